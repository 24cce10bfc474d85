package com.talvofen.reporttool.util;

import android.app.Application;
import android.os.Environment;

import com.lzy.okserver.download.DownloadTask;

import java.io.File;

/**
 * 下载管理: the download tasks of the app (the update apk), saved in the app's external Download
 * folder. init runs once in the Application.
 */
public class Task {
    private static Task instance;
    private final File folder;

    private Task(Application application) {
        folder = application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    public static void init(Application application) {
        instance = new Task(application);
    }

    public static Task getInstance() {
        return instance;
    }

    /**
     * A new task for url; register a listener, then start it.
     */
    public DownloadTask getTask(String url) {
        return new DownloadTask(url, folder);
    }
}
