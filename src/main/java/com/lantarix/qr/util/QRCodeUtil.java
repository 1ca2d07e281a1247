/*
 * Encodes text as a QR code with ZXing and paints it into a new ARGB bitmap, black modules on
 * white, with an optional logo drawn centred on top.
 */
package com.lantarix.qr.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes as bitmaps, with an optional logo drawn in the middle.
 */
public class QRCodeUtil {

    /** Null for empty content or content that cannot be encoded. */
    public static Bitmap createQrCode(String content, int width, int height, Bitmap logo) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        // UTF-8 lets non-ASCII text encode. Level H is ZXing's highest error correction, so the
        // code stays readable when the logo covers some modules. A margin of 1 leaves a one-module
        // quiet zone.
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        // One int per pixel in row-major order at index y * width + x. For example, with width 200
        // the pixel (5, 2) is at 2 * 200 + 5 = 405.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // The offsets centre the logo: a 60-pixel logo on a 200-pixel code is drawn from (200
            // - 60) / 2 = 70. A logo larger than the code gets a negative offset and is clipped.
            new Canvas(bitmap).drawBitmap(logo, (width - logo.getWidth()) / 2f, (height - logo.getHeight()) / 2f, null);
        }
        return bitmap;
    }
}
