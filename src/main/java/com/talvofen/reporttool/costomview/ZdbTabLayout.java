/*
 * Shows titles in a horizontal RecyclerView and keeps the checked title in step with a ViewPager.
 * A tap moves the bound pager, whose page change then checks the matching title; with no pager the
 * tap checks the title directly. setData loads the titles and checks the first one marked, and the
 * other setters pass look settings straight to the adapter.
 */
package com.talvofen.reporttool.costomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.adapter.MyCustomArticleTitleAdapter;
import com.talvofen.reporttool.bean.CustomTitleBean;

import java.util.List;

/**
 * 标题栏 of a ViewPager: a horizontal MyCustomArticleTitleAdapter strip. Tapping a title turns the
 * bound pager to that page; a page change checks its title.
 */
public class ZdbTabLayout extends LinearLayout {
    /**
     * Holds the titles and the checked state; every change of selection here goes through its
     * changeCheck.
     */
    private final MyCustomArticleTitleAdapter mAdapter;
    private ViewPager mViewPager;

    public ZdbTabLayout(Context context) {
        this(context, null);
    }

    public ZdbTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZdbTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.zdb_tab_layout, this, true);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mAdapter = new MyCustomArticleTitleAdapter(context);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int pos) {
                if (mViewPager != null) {
                    // The title is checked by the listener that bind added, so page and title
                    // change together.
                    mViewPager.setCurrentItem(pos);
                } else {
                    mAdapter.changeCheck(pos);
                }
            }
        });
    }

    public void bind(ViewPager viewPager) {
        mViewPager = viewPager;
        // Each call adds one more listener to the given pager, while taps go only to the last
        // pager bound.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mAdapter.changeCheck(position);
            }
        });
    }

    /**
     * Shows the titles; the first one marked checked is the selected one.
     */
    public void setData(List<CustomTitleBean> titles) {
        // Titles go in first so the index passed to changeCheck exists.
        mAdapter.setDatas(titles);
        // Only the first checked title counts; with none checked, or an empty list, nothing is
        // checked here, and the pager is never moved.
        for (int i = 0; i < titles.size(); i++) {
            if (titles.get(i).isCheck()) {
                mAdapter.changeCheck(i);
                break;
            }
        }
    }

    public void setColor_SelectTv(int color) {
        mAdapter.setColor_SelectTv(color);
    }

    public void setColor_Line(int color) {
        mAdapter.setColor_Line(color);
    }

    public void setTitle_size_select(int sp) {
        mAdapter.setmTitle_size_select(sp);
    }

    public void setTitle_size_unselect(int sp) {
        mAdapter.setmTitle_size_unselect(sp);
    }

    public void setWidth_Line(int dp) {
        mAdapter.setmWidth_Line(dp);
    }

    public void setMarginDp(int marginDp) {
        mAdapter.setMarginDp(marginDp);
    }

    public void setColor_pointBg(int color) {
        mAdapter.setColor_pointBg(color);
    }
}
