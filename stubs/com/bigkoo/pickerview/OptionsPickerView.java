/*
 * Keeps up to three nested option lists and, on each show(), builds fresh NumberPicker wheels from
 * them, one per level whose list is not null. setPicker resets the remembered indexes to zero. A
 * missing inner list gives a wheel with one blank entry. Pressing 确定 while the first list is empty
 * calls no listener and keeps the earlier choice.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Android-PickerView 3.2.x's OptionsPickerView (com.bigkoo.pickerview), which no
 * registry serves. show() opens a dialog with one to three wheels (each item shown by toString();
 * the items of a wheel depend on the choice in the wheels before it and start again at the first
 * when that choice changes) and 取消 / 确定 buttons;
 * 确定 calls onOptionsSelect with the chosen indexes and the View passed to show(). The next show()
 * starts from the last confirmed choice.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private int selected1, selected2, selected3;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView<>(this);
        }
    }

    private OptionsPickerView(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        title = builder.title;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        selected1 = selected2 = selected3 = 0;
    }

    public void show(View v) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker wheel1 = addWheel(row);
        NumberPicker wheel2 = options2 == null ? null : addWheel(row);
        NumberPicker wheel3 = options3 == null ? null : addWheel(row);
        fill(wheel1, options1, selected1);
        Runnable fill3 = () -> {
            if (wheel3 != null) {
                fill(wheel3, get(get(options3, wheel1.getValue()), wheel2.getValue()), 0);
            }
        };
        Runnable fill2 = () -> {
            if (wheel2 != null) {
                fill(wheel2, get(options2, wheel1.getValue()), 0);
                fill3.run();
            }
        };
        if (wheel2 != null) {
            fill(wheel2, get(options2, selected1), selected2);
        }
        if (wheel3 != null) {
            fill(wheel3, get(get(options3, selected1), selected2), selected3);
        }
        wheel1.setOnValueChangedListener((p, oldVal, newVal) -> fill2.run());
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((p, oldVal, newVal) -> fill3.run());
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (options1.isEmpty()) {
                        return;
                    }
                    selected1 = wheel1.getValue();
                    selected2 = wheel2 == null ? 0 : wheel2.getValue();
                    selected3 = wheel3 == null ? 0 : wheel3.getValue();
                    listener.onOptionsSelect(selected1, selected2, selected3, v);
                })
                .show();
    }

    private NumberPicker addWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Shows items on the wheel (one blank entry when there are none) with value chosen. */
    private static void fill(NumberPicker wheel, List<?> items, int value) {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.min(value, labels.length - 1));
        wheel.setWrapSelectorWheel(false);
    }

    private static <E> List<E> get(List<List<E>> lists, int index) {
        return lists == null || index >= lists.size() || lists.get(index) == null
                ? Collections.emptyList() : lists.get(index);
    }
}
