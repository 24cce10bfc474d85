/*
 * Draws its image inside a rounded rectangle that covers the whole view. The radius is read once
 * in the constructor, and every onDraw rebuilds the clip from the current size.
 */
package com.talvofen.reporttool.costomview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.talvofen.reporttool.R;

/**
 * 圆角图片: an ImageView clipped to a rounded rectangle whose corner radius is app:corner_size.
 */
public class RoundImageView extends ImageView {
    /**
     * Kept and reset on each draw, so drawing allocates nothing.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float cornerSize;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        cornerSize = a.getDimension(R.styleable.RoundView_corner_size, 0);
        a.recycle();
    }

    protected float getCornerSize() {
        return cornerSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getCornerSize();
        // A radius of 0, the value when the attribute is missing, skips clipping.
        if (radius > 0) {
            bounds.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            // Clipping before super.onDraw keeps the image inside the shape; radius 12 on a 100 by
            // 60 view rounds each corner with a 12-pixel arc.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
