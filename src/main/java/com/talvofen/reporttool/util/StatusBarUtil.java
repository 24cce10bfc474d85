package com.talvofen.reporttool.util;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtil {
    /**
     * 沉浸式状态栏: the page draws under a transparent status bar; darkText makes its icons dark.
     */
    public static void setImmersiveStatusBar(Activity activity, boolean darkText) {
        BarUtils.transparentStatusBar(activity);
        BarUtils.setStatusBarLightMode(activity, darkText);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        BarUtils.setStatusBarColor(activity, color);
    }
}
