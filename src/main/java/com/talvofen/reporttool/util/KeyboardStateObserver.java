/*
 * Wraps the utility library's soft-input listener for one activity, turning each reported keyboard
 * height into a show or hide call. Instances come from the static factory.
 */
package com.talvofen.reporttool.util;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 监听软键盘的显示和隐藏 of one activity's window.
 */
public class KeyboardStateObserver {
    private final Activity activity;

    private KeyboardStateObserver(Activity activity) {
        this.activity = activity;
    }

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        KeyboardUtils.registerSoftInputChangedListener(activity, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A positive height means the keyboard takes up space, so a height of 0 counts as
                // hidden.
                if (height > 0) {
                    listener.onKeyboardShow();
                } else {
                    listener.onKeyboardHide();
                }
            }
        });
    }

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }
}
