/*
 * Hides the soft keyboard raised for the given input field, through the utility library's keyboard
 * helper.
 */
package com.talvofen.reporttool.util;

import android.content.Context;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

public class KeyBoardUtils {
    /**
     * 关闭软键盘 of the given input field.
     */
    public static void closeKeybord(EditText editText, Context context) {
        KeyboardUtils.hideSoftInput(editText);
    }
}
