package com.talvofen.reporttool.util;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

public class BitmapCompressUtil {
    /**
     * Scales the bitmap, keeping its aspect ratio, to the largest size that fits maxWidth x maxHeight.
     */
    public static Bitmap ScaleImgMax(Bitmap bitmap, int maxWidth, int maxHeight) {
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        return ImageUtils.scale(bitmap, scale, scale);
    }

    /**
     * 质量压缩: the bitmap as JPEG bytes, at the best quality that stays within maxKb kilobytes.
     */
    public static byte[] compressImage(Bitmap bitmap, int maxKb) {
        return ImageUtils.compressByQuality(bitmap, maxKb * 1024L);
    }
}
