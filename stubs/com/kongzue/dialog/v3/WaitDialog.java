package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for DialogV3's WaitDialog (com.kongzue.dialog.v3), which no registry serves.
 * One wait dialog at a time: a spinner with an optional message over the given Activity. show()
 * replaces the one showing; dismiss() closes it. Both may be called from any thread.
 */
public final class WaitDialog {
    private static Dialog dialog;
    private static AppCompatActivity owner;

    private WaitDialog() {
    }

    public static void show(AppCompatActivity activity, String message) {
        onMain(() -> {
            close();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            LinearLayout box = new LinearLayout(activity);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            box.addView(new ProgressBar(activity));
            if (!TextUtils.isEmpty(message)) {
                TextView text = new TextView(activity);
                text.setText(message);
                box.addView(text);
            }
            owner = activity;
            dialog = new Dialog(activity);
            dialog.setContentView(box);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        });
    }

    public static void dismiss() {
        onMain(WaitDialog::close);
    }

    private static void close() {
        if (dialog != null) {
            Dialog shown = dialog;
            AppCompatActivity shownOwner = owner;
            dialog = null;
            owner = null;
            if (shown.isShowing() && !shownOwner.isDestroyed()) {
                shown.dismiss();
            }
        }
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
