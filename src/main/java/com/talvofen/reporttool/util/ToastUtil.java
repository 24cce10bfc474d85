package com.talvofen.reporttool.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Shows msg; isLong keeps it on screen longer.
     */
    public static void showToast(String msg, boolean isLong, Context context) {
        Toast.makeText(context, msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
