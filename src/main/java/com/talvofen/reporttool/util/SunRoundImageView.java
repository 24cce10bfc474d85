package com.talvofen.reporttool.util;

import android.content.Context;
import android.util.AttributeSet;

import com.talvofen.reporttool.costomview.RoundImageView;

/**
 * 圆形头像: a RoundImageView whose corners are half its shorter side, so it shows a circle.
 */
public class SunRoundImageView extends RoundImageView {
    public SunRoundImageView(Context context) {
        super(context);
    }

    public SunRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getCornerSize() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }
}
