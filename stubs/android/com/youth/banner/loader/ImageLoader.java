/*
 * Stand-in for Banner 1.x (com.youth.banner), which no registry serves here. Only the members the
 * app calls.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Puts one of the banner's images (whatever the app gave setImages) into a slide's view. */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
