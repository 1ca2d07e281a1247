/*
 * Shows a list of image URLs full screen, one zoomable page per image, in a black ViewPager.
 * Callers go through open, which packs the URLs and the start position into the intent; onCreate
 * reads them back, builds the pager with its adapter and jumps to that position. The adapter
 * creates each page when the pager asks for it: it adds a subsampling image view, has Glide fetch
 * the image as a file, and gives the file's URI to the view once it is ready.
 */
package com.lantarix.news.common.gallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.lantarix.news.view.FixedSubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen image viewer: one zoomable page per image, opened at the given position.
 */
public class Gallery extends AppCompatActivity {
    public static final String KEY_IMAGES = "images";
    public static final String KEY_POSITION = "position";

    private ViewPager pager;

    /**
     * Nothing is opened for a null activity or a null or empty list, so the viewer never starts
     * without images.
     */
    public static void open(Activity activity, List<String> imageUrls, int position) {
        if (activity == null || imageUrls == null || imageUrls.isEmpty()) {
            return;
        }
        // The extra needs an ArrayList, so the caller's list is wrapped in one first.
        activity.startActivity(new Intent(activity, Gallery.class)
                .putStringArrayListExtra(KEY_IMAGES, new ArrayList<>(imageUrls))
                .putExtra(KEY_POSITION, position));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which becomes an empty list so the adapter's getCount still
        // works.
        List<String> images = getIntent().getStringArrayListExtra(KEY_IMAGES);
        pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new ImagePagerAdapter(images == null ? new ArrayList<>() : images));
        pager.setCurrentItem(getIntent().getIntExtra(KEY_POSITION, 0));
        setContentView(pager);
    }

    public ViewPager getPager() {
        return pager;
    }

    private static class ImagePagerAdapter extends PagerAdapter {
        private final List<String> images;

        ImagePagerAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page object is the view itself, since instantiateItem returns the image view it
            // added.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FixedSubsamplingScaleImageView imageView = new FixedSubsamplingScaleImageView(container.getContext());
            imageView.setTag(images.get(position));
            container.addView(imageView);
            // Glide loads the image as a file because the subsampling view takes a file URI rather
            // than a bitmap.
            Glide.with(imageView).asFile().load(images.get(position)).into(new CustomTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    imageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
                }

                // Left empty: the view is not given a placeholder when the load is cleared.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added for this position.
            container.removeView((View) object);
        }
    }
}
