/*
 * Reads the version name of the package the given context belongs to, through the utility library.
 */
package com.talvofen.reporttool.util;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

public class AppTools {
    /**
     * 版本名 of the installed app, e.g. "1.0".
     */
    public static String getVersionName(Context context) {
        return AppUtils.getAppVersionName(context.getPackageName());
    }
}
