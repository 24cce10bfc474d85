package com.fashare.stack_layout.transformer;

import android.view.View;

import com.fashare.stack_layout.StackLayout;

/**
 * Stand-in for StackLayout's angle transformer (com.fashare.stack_layout), which no registry serves.
 * Cards behind the top one are turned by backAngle degrees, the top card by topAngle; a card
 * coming to the top turns from the one to the other, and a card being swiped away tilts to its side.
 */
public class AngleTransformer extends StackLayout.PageTransformer {
    private static final float SWIPE_TILT = 15f;
    private final float backAngle, topAngle;

    public AngleTransformer(float backAngle, float topAngle) {
        this.backAngle = backAngle;
        this.topAngle = topAngle;
    }

    @Override
    public void transformPage(View view, float position, boolean isSwipeLeft) {
        if (position < 0) {
            view.setRotation(topAngle + (isSwipeLeft ? SWIPE_TILT : -SWIPE_TILT) * position);
        } else {
            view.setRotation(topAngle + (backAngle - topAngle) * Math.min(1f, position));
        }
    }
}
