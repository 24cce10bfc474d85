package com.fashare.stack_layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for StackLayout (com.fashare.stack_layout), which no registry serves.
 * Shows the adapter's items as a stack of cards, the current item on top and the next ones behind
 * it. Dragging or flinging the top card sideways moves it off the screen, makes the next item the
 * top card and calls OnSwipeListener.onSwiped(card, its position, isSwipeLeft, items left after it).
 * The PageTransformers place each card from its depth (0 = top; fractional while the top card moves).
 */
public class StackLayout extends FrameLayout {
    private static final int VISIBLE_CARDS = 3;

    private Adapter adapter;
    private final List<PageTransformer> transformers = new ArrayList<>();
    private OnSwipeListener onSwipeListener;
    private int current;
    private final List<View> cards = new ArrayList<>(); // cards.get(0) is the top card
    private final int touchSlop, minFling;
    private float downX, downY;
    private boolean dragging, swiping;
    private VelocityTracker velocityTracker;

    public StackLayout(Context context) {
        this(context, null);
    }

    public StackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity() * 8;
        // room below the top card for the edges of the cards behind it
        int peek = (int) ((VISIBLE_CARDS - 1) * 12 * getResources().getDisplayMetrics().density);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + peek);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.stackLayout = this;
        current = 0;
        refresh();
    }

    public void addPageTransformer(PageTransformer... transformers) {
        this.transformers.addAll(Arrays.asList(transformers));
        transformCards(0, false);
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    /** Rebuilds the cards from the adapter, keeping the current top position. */
    @SuppressWarnings("unchecked")
    void refresh() {
        removeAllViews();
        cards.clear();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        if (current > count) {
            current = count;
        }
        for (int pos = current; pos < count && pos < current + VISIBLE_CARDS; pos++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, pos);
            cards.add(holder.itemView);
        }
        // the deepest card first, so that the top card is drawn last
        for (int i = cards.size() - 1; i >= 0; i--) {
            addView(cards.get(i));
        }
        transformCards(0, false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!dragging && !swiping) {
            transformCards(0, false);
        }
    }

    /** progress: how far the top card has gone, 0..1. */
    private void transformCards(float progress, boolean isSwipeLeft) {
        for (int i = 0; i < cards.size(); i++) {
            float position = i == 0 ? -progress : i - progress;
            for (PageTransformer t : transformers) {
                t.transformPage(cards.get(i), position, isSwipeLeft);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (swiping || cards.isEmpty()) {
            return swiping;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (swiping || cards.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        View top = cards.get(0);
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    top.setTranslationX(dx);
                    transformCards(Math.min(1f, Math.abs(dx) / getWidth()), dx < 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float vx = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging && (Math.abs(dx) > getWidth() / 3f || (Math.abs(vx) > minFling && vx * dx > 0))) {
                    swipeTop(dx < 0);
                } else {
                    top.animate().translationX(0).setDuration(200).setListener(null)
                            .setUpdateListener(a -> transformCards(
                                    Math.min(1f, Math.abs(top.getTranslationX()) / getWidth()), top.getTranslationX() < 0))
                            .start();
                }
                dragging = false;
                return true;
        }
        return false;
    }

    /** Moves the top card off to one side, then shows the next card on top. */
    private void swipeTop(boolean isSwipeLeft) {
        View top = cards.get(0);
        swiping = true;
        top.animate().translationX(isSwipeLeft ? -getWidth() * 1.5f : getWidth() * 1.5f).setDuration(200)
                .setUpdateListener(a -> transformCards(
                        Math.min(1f, Math.abs(top.getTranslationX()) / getWidth()), isSwipeLeft))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        top.animate().setListener(null).setUpdateListener(null);
                        swiping = false;
                        int position = current;
                        current++;
                        refresh();
                        if (onSwipeListener != null) {
                            onSwipeListener.onSwiped(top, position, isSwipeLeft,
                                    adapter.getItemCount() - 1 - position);
                        }
                    }
                }).start();
    }

    /** Places one card; position is its depth in the stack (0 = top, negative while it is swiped away). */
    public abstract static class PageTransformer {
        public abstract void transformPage(View view, float position, boolean isSwipeLeft);
    }

    public abstract static class OnSwipeListener {
        public abstract void onSwiped(View swipedView, int swipedItemPos, boolean isSwipeLeft, int itemLeft);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private StackLayout stackLayout;

        public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void notifyDataSetChanged() {
            if (stackLayout != null) {
                stackLayout.refresh();
            }
        }
    }
}
