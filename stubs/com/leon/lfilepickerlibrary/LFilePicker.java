package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;

import com.leon.lfilepickerlibrary.ui.LFilePickerActivity;

/**
 * Stand-in for LFilePicker (com.leon.lfilepickerlibrary), which no registry serves.
 * Starts LFilePickerActivity for a result: with RESULT_OK its data carries the picked files' paths
 * as the String ArrayList extra "paths".
 */
public class LFilePicker {
    private Activity activity;
    private int requestCode;
    private String startPath;
    private boolean mutilyMode;
    private int maxNum = Integer.MAX_VALUE;

    public LFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** The folder shown first (external storage when it does not exist). */
    public LFilePicker withStartPath(String startPath) {
        this.startPath = startPath;
        return this;
    }

    /** true: several files with a confirm button; false: one tap picks one file. */
    public LFilePicker withMutilyMode(boolean mutilyMode) {
        this.mutilyMode = mutilyMode;
        return this;
    }

    public LFilePicker withMaxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, LFilePickerActivity.class)
                .putExtra(LFilePickerActivity.EXTRA_START_PATH, startPath)
                .putExtra(LFilePickerActivity.EXTRA_MULTI, mutilyMode)
                .putExtra(LFilePickerActivity.EXTRA_MAX, maxNum);
        activity.startActivityForResult(intent, requestCode);
    }
}
