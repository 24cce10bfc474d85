package com.zhouyou.http.callback;

/**
 * Stand-in for RxEasyHttp's SimpleCallBack (com.zhouyou.http), which no registry serves.
 * A CallBack where only onSuccess and onError need to be written.
 */
public abstract class SimpleCallBack<T> extends CallBack<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
