package com.zhouwei.mzbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MZBannerView (com.zhouwei.mzbanner), which no registry serves.
 * A FrameLayout around a ViewPager with one page per item (made by the MZHolderCreator's holders),
 * a row of indicator dots, auto-advance every setDelayedTime ms between start() and pause(), and
 * BannerPageClickListener.onPageClick on a page click.
 */
public class MZBannerView<T> extends FrameLayout {
    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final List<View> pages = new ArrayList<>();
    private final List<ImageView> dots = new ArrayList<>();
    private BannerPageClickListener pageClickListener;
    private int delayedTime = 3000;
    private boolean running;
    private int indicatorNormalRes, indicatorSelectedRes;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (running && pages.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size(), true);
            }
            if (running) {
                postDelayed(this, delayedTime);
            }
        }
    };

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    public MZBannerView(@NonNull Context context) {
        this(context, null);
    }

    public MZBannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.CENTER);
        int pad = dp(8);
        indicatorLayout.setPadding(pad, pad, pad, pad);
        addView(indicatorLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // a page the user is dragging is not moved on under the finger
                removeCallbacks(advance);
                if (state == ViewPager.SCROLL_STATE_IDLE && running) {
                    postDelayed(advance, delayedTime);
                }
            }
        });
    }

    public void setPages(List<T> datas, MZHolderCreator mzHolderCreator) {
        pages.clear();
        for (int i = 0; i < datas.size(); i++) {
            @SuppressWarnings("unchecked")
            MZViewHolder<T> holder = mzHolderCreator.createViewHolder();
            View page = holder.createView(getContext());
            holder.onBind(getContext(), i, datas.get(i));
            final int position = i;
            page.setOnClickListener(v -> {
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(v, position);
                }
            });
            pages.add(page);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        dots.clear();
        indicatorLayout.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(dp(3), 0, dp(3), 0);
            indicatorLayout.addView(dot, lp);
            dots.add(dot);
        }
        updateDots(viewPager.getCurrentItem());
        if (running) {
            start();
        }
    }

    public void setBannerPageClickListener(BannerPageClickListener bannerPageClickListener) {
        pageClickListener = bannerPageClickListener;
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    public void setIndicatorPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        indicatorLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /** Drawables of an unselected and of the selected dot. */
    public void setIndicatorRes(int unSelectRes, int selectRes) {
        indicatorNormalRes = unSelectRes;
        indicatorSelectedRes = selectRes;
        updateDots(viewPager.getCurrentItem());
    }

    /** Starts (or restarts) auto-advancing. */
    public void start() {
        running = true;
        removeCallbacks(advance);
        postDelayed(advance, delayedTime);
    }

    public void pause() {
        running = false;
        removeCallbacks(advance);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    private void updateDots(int selected) {
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageDrawable(dotDrawable(i == selected));
        }
    }

    private Drawable dotDrawable(boolean selected) {
        int res = selected ? indicatorSelectedRes : indicatorNormalRes;
        if (res != 0) {
            return ContextCompat.getDrawable(getContext(), res);
        }
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setSize(dp(7), dp(7));
        dot.setColor(selected ? Color.WHITE : Color.GRAY);
        return dot;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
