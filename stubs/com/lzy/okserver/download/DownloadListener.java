package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

/**
 * Stand-in for OkServer's DownloadListener (com.lzy.okserver), which no registry serves.
 * Registered on a DownloadTask; every method is called on the main thread.
 */
public abstract class DownloadListener {
    public DownloadListener(Object tag) {
    }

    public abstract void onStart(Progress progress);

    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    public abstract void onRemove(Progress progress);
}
