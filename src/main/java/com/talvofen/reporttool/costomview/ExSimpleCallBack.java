package com.talvofen.reporttool.costomview;

import android.content.Context;

import com.zhouyou.http.callback.SimpleCallBack;

/**
 * The EasyHttp callback of the screens: built with the screen that asks, it receives the whole
 * reply parsed as T (onSuccess) or the failure (onError), on the main thread.
 */
public abstract class ExSimpleCallBack<T> extends SimpleCallBack<T> {
    protected final Context context;

    public ExSimpleCallBack(Context context) {
        this.context = context;
    }
}
