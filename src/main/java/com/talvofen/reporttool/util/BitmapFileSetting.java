package com.talvofen.reporttool.util;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapFileSetting {
    /**
     * 读取图片的旋转角度 from its EXIF data: 0, 90, 180 or 270.
     */
    public static int getBitmapDegree(String path) {
        return Math.max(ImageUtils.getRotateDegree(path), 0);
    }

    /**
     * The bitmap turned clockwise by degree around its centre.
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        return ImageUtils.rotate(bitmap, degree, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
    }

    /**
     * Writes the bytes to the file at path, creating its folder first.
     */
    public static void saveBitmapFile(byte[] data, String path) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }
}
