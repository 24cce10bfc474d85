package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

/**
 * Stand-in for RxEasyHttp's request callback (com.zhouyou.http), which no registry serves.
 * All methods are called on the main thread: onStart before the request goes out, then onSuccess
 * with the whole reply parsed as T, or onError; then onCompleted.
 */
public abstract class CallBack<T> {
    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
