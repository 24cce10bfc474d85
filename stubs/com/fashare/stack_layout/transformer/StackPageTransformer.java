package com.fashare.stack_layout.transformer;

import android.view.View;

import com.fashare.stack_layout.StackLayout;

/**
 * Stand-in for StackLayout's stack transformer (com.fashare.stack_layout), which no registry serves.
 * Cards behind the top one are drawn smaller and lower, so their bottom edges show under it.
 */
public class StackPageTransformer extends StackLayout.PageTransformer {
    private static final float SCALE_STEP = 0.08f;

    @Override
    public void transformPage(View view, float position, boolean isSwipeLeft) {
        float depth = Math.max(0f, position);
        float scale = 1f - SCALE_STEP * depth;
        view.setScaleX(scale);
        view.setScaleY(scale);
        // the scaled card is shifted down so that it peeks out below the one in front
        float step = 12 * view.getResources().getDisplayMetrics().density;
        view.setTranslationY(depth * step + view.getHeight() * (1f - scale) / 2f);
    }
}
