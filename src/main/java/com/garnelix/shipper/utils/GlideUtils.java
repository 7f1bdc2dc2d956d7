package com.garnelix.shipper.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images (a URL or a local path) into ImageViews with Glide, bound to the view's lifecycle.
 */
public class GlideUtils {

    private static final GlideUtils INSTANCE = new GlideUtils();

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    /**
     * A null url leaves the view empty.
     */
    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Same as loadImage, cropped to a circle (for avatars).
     */
    public void loadCircle(ImageView imageView, String url) {
        Glide.with(imageView).load(url).circleCrop().into(imageView);
    }
}
