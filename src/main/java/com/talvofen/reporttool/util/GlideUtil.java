package com.talvofen.reporttool.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {
    /**
     * Loads the picture at url into imageView.
     */
    public static void loadCommenImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
