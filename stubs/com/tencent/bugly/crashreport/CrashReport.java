package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for Bugly's CrashReport (com.tencent.bugly), a crash-report service that cannot be
 * reached from this host. initCrashReport only records that it was called; nothing is sent.
 */
public final class CrashReport {
    private static boolean initialized;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        initialized = true;
    }
}
