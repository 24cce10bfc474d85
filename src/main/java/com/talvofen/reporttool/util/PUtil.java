/*
 * Converts dp to pixels and reads the screen width through the utility library's size and screen
 * helpers.
 */
package com.talvofen.reporttool.util;

import android.content.Context;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class PUtil {
    public static int dip2px(Context context, float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    /**
     * 屏幕宽度 in px.
     */
    public static int getScreenW(Context context) {
        return ScreenUtils.getScreenWidth();
    }
}
