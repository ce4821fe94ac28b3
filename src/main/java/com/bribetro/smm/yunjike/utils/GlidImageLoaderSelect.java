/*
 * Adapts Glide to the image picker's ImageLoader interface so picked local files load into
 * ImageViews.
 */
package com.bribetro.smm.yunjike.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bribetro.smm.yunjike.R;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 *  图片选择器！
 */

public class GlidImageLoaderSelect implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Builds a file URI from the raw path and shows the default image until loading ends; the
        // width and height arguments are not used.
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .placeholder(R.mipmap.default_image)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
