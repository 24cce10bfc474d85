package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;

import com.leon.lfilepickerlibrary.ui.LFilePickerActivity;

/**
 * Stand-in for LFilePicker (com.leon.lfilepickerlibrary), which no registry serves.
 * Starts LFilePickerActivity for a result: with RESULT_OK its data carries the picked file's path
 * as the String ArrayList extra "paths".
 */
public class LFilePicker {
    private Activity activity;
    private int requestCode;
    private String startPath;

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

    /** Ignored: only the single mode is kept, where one tap picks one file. */
    public LFilePicker withMutilyMode(boolean mutilyMode) {
        return this;
    }

    /** Ignored: the single mode picks one file. */
    public LFilePicker withMaxNum(int maxNum) {
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, LFilePickerActivity.class)
                .putExtra(LFilePickerActivity.EXTRA_START_PATH, startPath);
        activity.startActivityForResult(intent, requestCode);
    }
}
