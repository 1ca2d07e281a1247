/*
 * Shows a full-screen dialog that renders a news card and lets the user share it as an image or
 * save it to the gallery. The static show methods check the activity and add the fragment under
 * the tag "share". The card travels as a parcelable argument and is read back in bindCard during
 * onCreateView, so newsCard is set only once the view exists. A child ShareMenuFragment reports
 * the chosen platform to onSharePlatform. That method snapshots the scroll view into a cached
 * bitmap and passes it to ShareManager or to the background SaveImageTask.
 */
package com.lantarix.news.flash;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareInfo;
import com.app.lanjing.lib.share.ShareManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lantarix.app.news.binding.NewsCardShareBinding;
import com.lantarix.news.App;
import com.lantarix.news.bean.NewsCard;
import com.lantarix.news.model.News;
import com.lantarix.news.share.ShareMenuFragment;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.util.ActivityUtils;
import com.lantarix.news.util.DensityUtil;
import com.lantarix.news.util.ImageUtils;
import com.lantarix.news.util.PermissionRequester;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.qr.util.QRCodeUtil;
import com.lanjinger.framework.util.StorageUtil;

import java.io.File;

public class NewsCardFragment extends DialogFragment {
  /**
   * Bundle key under which the card is stored by the constructor and read back by bindCard.
   */
  private static final String CARD_ARG = "newsCard";
  private NewsCard newsCard;
  /**
   * Snapshot of the card, taken on the first share choice and reused for later choices so the view
   * is drawn only once.
   */
  private Bitmap bitmap;
  private NewsCardShareBinding binding;

  public static void show( FragmentActivity activity,
       NewsCard newsCard) {

    // Committing to a destroyed activity's fragment manager would fail, and a null card leaves
    // nothing to render, so both cases return quietly.
    if (ActivityUtils.isDestroyed(activity) || newsCard == null) {

      return;
    }
    activity.getSupportFragmentManager()
        .beginTransaction()
        .add(NewsCardFragment.create(newsCard), "share")
        .commit();
  }

  public static void show( FragmentActivity activity,
      News.FlashNewsShareInfo shareInfo) {
    if (ActivityUtils.isDestroyed(activity)|| shareInfo == null) {
      return;
    }
    activity.getSupportFragmentManager()
        .beginTransaction()
        .add(NewsCardFragment.create(shareInfo), "share")
        .commit();
  }

  /**
   * The framework uses this no-arg constructor to recreate the fragment, and the card then comes
   * back from the saved arguments.
   */
  public NewsCardFragment(){

  }

  /**
   * Wraps the share info in a NewsCard so both entry points store the same parcelable type under
   * CARD_ARG.
   */
  private NewsCardFragment( News.FlashNewsShareInfo shareInfo) {
    this(new NewsCard(shareInfo));
  }

  public NewsCardFragment(NewsCard newsCard) {
    // Keeping the card in the arguments rather than only in a field lets it survive recreation of
    // the fragment.
    Bundle args = new Bundle();
    args.putParcelable(CARD_ARG, newsCard);
    setArguments(args);
  }

  public static NewsCardFragment create( News.FlashNewsShareInfo shareInfo) {
    return new NewsCardFragment(shareInfo);
  }

  public static NewsCardFragment create(NewsCard newsCard) {
    return new NewsCardFragment(newsCard);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The dialog theme must be set here, before the dialog is built in onCreateDialog.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_full);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (getDialog() != null) {
      Window window = getDialog().getWindow();
      if (window != null) {
        // A transparent background and MATCH_PARENT size let the card layout fill the whole window
        // without the default dialog frame; the window only exists once the dialog has been
        // created.
        window.setBackgroundDrawable(
            new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      }
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_card, container, false);
    // Must run before anything reads newsCard, here and in onViewCreated.
    bindCard(binding);
    // Setting even a null listener makes the scroll view clickable, so taps on the card are
    // consumed there and do not reach the root, whose click dismisses the dialog.
    binding.scrollView.setOnClickListener(null);
    binding.btnCancel.setOnClickListener(this::onCancelClick);
    binding.getRoot().setOnClickListener(this::onRootClick);

    // The menu hides its link and "more" entries, and only gets the normal-news flag when the card
    // is normal news.
    ShareMenuFragment.Config.Builder config = new ShareMenuFragment.Config.Builder();
    if (newsCard.isNormalNews()) {
      config.setNormalNews(true);
    }
    config.setShowLink(false);
    config.setShowMore(false);

    getChildFragmentManager().beginTransaction()
        .replace(R.id.fragment_share_menus, ShareMenuFragment.newInstance(this::onSharePlatform, config.build()))
        .commit();
    return binding.getRoot();
  }

  private void onCancelClick(View v) {
    dismiss();
  }

  private void onRootClick(View v) {
    dismiss();
  }



  /**
   * Only a non-null capture is cached, so a failed capture is retried on the next tap.
   */
  private void onSharePlatform(ShareInfo.SharePlatform platform) {
    if (this.bitmap == null) {
      this.bitmap = captureScroll(binding.scrollView);
    }
    if (this.bitmap == null) {
      return;
    }
    // The four share platforms build the same image-only ShareInfo and close the dialog later in
    // onSuccess. SAVE_PIC closes at once, and any other platform value does nothing.
    switch (platform) {
      case WECHAT: {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setPlatform(platform.getValue());
        shareInfo.setBitmap(bitmap);
        ShareManager.create()
            .shareImage(getActivity(), shareInfo, createShareListener());
      }
      break;
      case WECHAT_MOMENT: {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setPlatform(platform.getValue());
        shareInfo.setBitmap(bitmap);
        ShareManager.create()
            .shareImage(getActivity(), shareInfo, createShareListener());
      }
      break;
      case WEIBO: {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setPlatform(platform.getValue());
        shareInfo.setBitmap(bitmap);
        ShareManager.create()
            .shareImage(getActivity(), shareInfo, createShareListener());
      }
      break;
      case QQ: {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setPlatform(platform.getValue());
        shareInfo.setBitmap(bitmap);
        ShareManager.create()
            .shareImage(getActivity(), shareInfo, createShareListener());
      }
      break;
      case SAVE_PIC:
        SaveImageTask.save(getActivity(), bitmap);
        // The save goes on without the fragment, because SaveImageTask is static and holds only
        // the bitmap.
        dismissAllowingStateLoss();
        break;
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Flash news uses a stock QR drawable. Other cards hide the flash layout, get a QR code of
    // their own content with a small logo in the middle, and load a header image.
    if (newsCard.isFlashNews()) {
      binding.cardAnchorView.setImageResource(R.drawable.default_qrcode);
    } else {
      binding.flashNewsLayout.setVisibility(View.GONE);
      Bitmap icon = ResourceUtil.getBitmap(R.drawable.logo_blue_bg);
      int iconPx = DensityUtil.dip2px(requireContext(), 12);
      // At a density of 3, the logo becomes 36×36 px and the QR code 168×168 px.
      icon = Bitmap.createScaledBitmap(icon, iconPx, iconPx, false);
      int pxSize = DensityUtil.dip2px(requireContext(), 56);
      Bitmap iconQrcode = QRCodeUtil.createQrCode(newsCard.getQrcodeContent(), pxSize, pxSize, icon);
      binding.cardAnchorView.setImageBitmap(iconQrcode);
      // Glide is bound to this fragment, so the header load stops with the fragment's lifecycle.
      RequestBuilder builder = Glide.with(this)
          .load(newsCard.getHeaderImageUrl())
          .placeholder(R.drawable.news_card_header_default);
      builder.into(binding.normalNewsLayout);
    }
  }

  private void bindCard(NewsCardShareBinding binding) {
    // Without arguments the dialog is dismissed and newsCard stays null, so no binding is set.
    Bundle arguments = getArguments();
    if (arguments != null) {
      newsCard = arguments.getParcelable(CARD_ARG);
    } else {
      dismiss();
    }
    if (newsCard != null) {
      binding.setNewsCard(newsCard);
    }
  }

  private Bitmap captureScroll(ScrollView scrollView) {
    if (scrollView == null) {
      return null;
    }
    // Summing the children's heights gives the full scrollable content height rather than the
    // visible height. For example, 2400 px of content in a 1200 px viewport yields a 2400 px tall
    // bitmap.
    int h = 0;
    for (int i = 0; i < scrollView.getChildCount(); i++) {
      h += scrollView.getChildAt(i).getHeight();
    }
    // Before layout every child height is 0, so no bitmap is made.
    if (h <= 0) return null;
    scrollView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    // RGB_565 takes 2 bytes per pixel and has no alpha, so a 1080×2400 capture needs 5,184,000
    // bytes.
    Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
    scrollView.draw(new Canvas(bitmap));
    return bitmap;
  }

  /**
   * Writes the bitmap to the app's image directory on a background thread. Then, on the main
   * thread, it tells the gallery about the file and shows a toast.
   */
  private static class SaveImageTask extends AsyncTask<Bitmap, Void, File> {

    @Override protected File doInBackground(Bitmap... bitmaps) {
      return saveToFile(bitmaps);
    }

    @Override protected void onPostExecute( File file) {
      onSaved(file);
    }

    /**
     * Nothing is saved unless the activity is alive, the bitmap is usable and the storage
     * permission is granted; the permission result arrives later through startSave.
     */
    public static void save( FragmentActivity activity,  Bitmap bitmap) {
      if (ActivityUtils.isDestroyed(activity)) {
        return;
      }
      if (bitmap == null || bitmap.isRecycled()) {
        return;
      }
      PermissionRequester.with(activity)
          .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
          .rationale(R.string.tips_permission_write_storage)
          .onResult(hasPermission -> startSave(bitmap, hasPermission))
          .request();
    }

    private static void startSave(Bitmap bitmap, Boolean hasPermission) {
      if (hasPermission) {
        new SaveImageTask().execute(bitmap);
      }
    }

    /**
     * Only the first bitmap is written; null is returned when there is no image directory or the
     * write fails.
     */
    protected File saveToFile( Bitmap... bitmaps) {
      String path = StorageUtil.getImageDir(App.getContext());
      if (path == null) {
        return null;
      }
      File file = uniqueFile(path);
      boolean result = ImageUtils.saveBitmap(bitmaps[0], file);
      return result ? file : null;
    }

    /**
     * The gallery update and the success toast happen only for a valid file; a failure is silent.
     */
    protected void onSaved( File result) {
      super.onPostExecute(result);
      if (ImageUtils.isFileValid(result)) {
        StorageUtil.notifyGallery(result);
        Toast.makeText(App.getContext(), R.string.toast_save_image_success_common,
            Toast.LENGTH_SHORT).show();
      }
    }

    // picks a time-based file name that does not exist yet
    private File uniqueFile( String path) {
      // The path is joined directly to the name, so it must end with a separator. Names look like
      // lantarix_<millis>.png, and a taken name is retried until the clock moves on.
      File file;
      do {
        String filename = createFileName();
        file = new File(path + filename);
      } while (file.exists());
      return file;
    }

    private String createFileName() {
      return String.format("lantarix_%s.png", System.currentTimeMillis());
    }
  }

  /**
   * Only onSuccess acts: it counts the share as a flash-news share when the card is flash news,
   * then closes the dialog even if its state was already saved.
   */
  private ShareManager.ShareCallback createShareListener() {
    return new ShareManager.ShareCallback() {
      @Override public void onStart(ShareInfo.SharePlatform platform) {

      }

      @Override public void onSuccess(ShareInfo.SharePlatform platform) {
        if (newsCard != null && newsCard.isFlashNews()) {
          UserAction.FLASH_NEWS_SHARE.commit();
        }
        dismissAllowingStateLoss();
      }

      @Override public void onError(ShareInfo.SharePlatform platform, Throwable e) {

      }

      @Override public void onCancel(ShareInfo.SharePlatform platform) {

      }
    };
  }
}
