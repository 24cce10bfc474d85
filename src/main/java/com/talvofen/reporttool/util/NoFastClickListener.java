package com.talvofen.reporttool.util;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击: a tap that comes within MIN_CLICK_DELAY_TIME of the last accepted tap on the same
 * listener is dropped; the others go on to onSingleClick.
 */
public abstract class NoFastClickListener implements View.OnClickListener {
    public static final long MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = now;
        onSingleClick();
    }

    protected abstract void onSingleClick();
}
