/*
 * Hands out the utility library's cached thread pool for work off the main thread.
 */
package com.talvofen.reporttool.util;

import java.util.concurrent.ExecutorService;

public class ThreadUtils {
    /**
     * 缓存线程池 for short background jobs.
     */
    public static ExecutorService CachedThreadPool() {
        return com.blankj.utilcode.util.ThreadUtils.getCachedPool();
    }
}
