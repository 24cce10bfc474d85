/*
 * Builds a row of tabs and tracks which one is selected. addItem numbers each tab by the order it
 * was added and routes its click to selectTab. selectTab moves the selected state from the old tab
 * to the new one and then tells the listener. mCurrentPosition holds that index and looks tabs up
 * in mTabs, a list that setTabs can swap out.
 */
package com.talvofen.reporttool.costomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏: a row of BottomBarTab. Tapping a tab selects it and tells the listener; the first tab
 * starts selected.
 */
public class BottomBar extends LinearLayout {
    private final LinearLayout mTabLayout;
    /**
     * A tab's index in this list equals the position addItem gave it.
     */
    private List<BottomBarTab> mTabs = new ArrayList<>();
    private int mCurrentPosition = 0;
    private OnTabSelectedListener mListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mTabLayout = new LinearLayout(context);
        mTabLayout.setOrientation(HORIZONTAL);
        addView(mTabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // The list size before appending becomes the position, so the first tab gets 0 and the
        // third gets 2.
        tab.setTabPosition(mTabs.size());
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(tab.getTabPosition());
            }
        });
        // Width 0 with weight 1 gives each tab an equal share of the row: four tabs get a quarter
        // each.
        mTabLayout.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mTabs.add(tab);
        tab.setSelected(tab.getTabPosition() == mCurrentPosition);
        return this;
    }

    private void selectTab(int position) {
        // Tapping the selected tab changes no state and reports only onTabReselected.
        if (position == mCurrentPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        int prePosition = mCurrentPosition;
        mCurrentPosition = position;
        if (prePosition < mTabs.size()) {
            mTabs.get(prePosition).setSelected(false);
        }
        mTabs.get(position).setSelected(true);
        if (mListener != null) {
            // onTabSelected comes before onTabUnselected; moving from 0 to 2 calls
            // onTabSelected(2, 0) then onTabUnselected(0).
            mListener.onTabSelected(position, prePosition);
            mListener.onTabUnselected(prePosition);
        }
    }

    public ViewGroup getTabLayout() {
        return mTabLayout;
    }

    /**
     * Replaces the tab list (the views stay in getTabLayout); the first tab is selected again.
     */
    public void setTabs(List<BottomBarTab> tabs) {
        // Tab views keep the positions addItem gave them, so their clicks now index this list, and
        // no selected state is redrawn.
        mTabs = tabs;
        mCurrentPosition = 0;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
