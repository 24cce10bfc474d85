package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup), which no registry serves.
 * A dialog with a title, a text, 取消 and 确定; 确定 calls the OnConfirmListener.
 */
public class ConfirmPopupView {
    private final AlertDialog dialog;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .create();
    }

    public ConfirmPopupView show() {
        dialog.show();
        return this;
    }
}
