/*
 * Writes a bitmap into the shared picture collection through the media content provider. The
 * outcome is reported as a text posted on an event-bus channel, not as a return value. getFilePath
 * and getFileNameByTime supply the relative folder and time-stamped name that savePic takes.
 * savePic fills the relative-path column on Android 10 and later, and an absolute file path on
 * older versions, then streams a JPEG into the new entry. Each call posts exactly one message,
 * success or failure.
 */
package com.talvofen.reporttool.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 保存图片到相册 (MediaStore). The result text is posted on LiveEventBus "savePic".
 */
public class SavePictureUtil {
    private static final SavePictureUtil INSTANCE = new SavePictureUtil();

    public static SavePictureUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The album folder, relative to the shared storage: Pictures/ReportTool[/sub].
     */
    public String getFilePath(String sub) {
        String dir = Environment.DIRECTORY_PICTURES + File.separator + "ReportTool";
        // An empty or null sub gives the base folder; "a" gives the base folder, a separator and
        // "a".
        return TextUtils.isEmpty(sub) ? dir : dir + File.separator + sub;
    }

    public String getFileNameByTime() {
        // Millisecond precision keeps two saves in the same second apart; a save at 14:03:07.125
        // is named IMG_, then the date, then _140307_125.jpg.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date()) + ".jpg";
    }

    /**
     * Saves the bitmap as a JPEG named fileName in the album folder dir, then posts "图片已保存到相册"
     * or "图片保存失败" on "savePic". May run on any thread.
     */
    public void savePic(Context context, Bitmap bitmap, String dir, String fileName) {
        boolean saved = false;
        if (bitmap != null) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 the provider places the file under this relative folder itself.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, dir);
            } else {
                // Before Android 10 the entry needs a real folder and an absolute path in the DATA
                // column.
                File folder = Environment.getExternalStoragePublicDirectory(dir);
                folder.mkdirs();
                values.put(MediaStore.Images.Media.DATA, new File(folder, fileName).getAbsolutePath());
            }
            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    // saved stays false when the stream is null or compress reports failure.
                    // Quality 100 asks for the highest JPEG quality.
                    saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (IOException e) {
                    Log.i("ReportTool", "savePic: " + e.getMessage());
                }
                if (!saved) {
                    // Removes the entry again, so a failed write leaves no empty picture in the
                    // collection.
                    resolver.delete(uri, null, null);
                }
            }
        }
        // Also posted when the bitmap is null or insert returns null, so listeners always get a
        // result.
        LiveEventBus.get("savePic", String.class).post(saved ? "图片已保存到相册" : "图片保存失败");
    }
}
