package com.lzy.okserver.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for OkServer's DownloadTask (com.lzy.okserver), which no registry serves.
 * Downloads one URL through OkHttp into a folder (file name = last segment of the URL path) on a
 * background thread, and reports start, progress, error and finish to the registered listeners on
 * the main thread. A failed download leaves no partial file behind.
 */
public class DownloadTask {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final File folder;
    private final List<DownloadListener> listeners = new ArrayList<>();
    private final Progress progress = new Progress();
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadTask(String url, File folder) {
        this.url = url;
        this.folder = folder;
    }

    public DownloadTask register(DownloadListener listener) {
        listeners.add(listener);
        return this;
    }

    public void start() {
        String name = Uri.parse(url).getLastPathSegment();
        File file = new File(folder, TextUtils.isEmpty(name) ? "download" : name);
        post(l -> l.onStart(progress));
        Thread thread = new Thread(() -> download(file), "DownloadTask");
        thread.setDaemon(true);
        thread.start();
    }

    private void download(File file) {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            progress.totalSize = response.body().contentLength();
            folder.mkdirs();
            long lastReport = 0;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    progress.currentSize += n;
                    long now = SystemClock.uptimeMillis();
                    if (now - lastReport >= 100) {
                        lastReport = now;
                        post(l -> l.onProgress(progress));
                    }
                }
            }
            post(l -> l.onProgress(progress));
            post(l -> l.onFinish(file, progress));
        } catch (IOException | RuntimeException e) {
            file.delete();
            post(l -> l.onError(progress));
        }
    }

    private interface Event {
        void call(DownloadListener listener);
    }

    private void post(Event event) {
        main.post(() -> {
            for (DownloadListener l : listeners) {
                event.call(l);
            }
        });
    }
}
