/*
 * Feeds a ViewPager from a fixed fragment list. Page `i` shows `mFragments[i]` and is titled
 * `mTitles[i]`.
 */
package com.talvofen.reporttool.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面适配器: one fragment a page, titled by the title at the same index.
 */
public class MyViewPagerTitleAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private final String[] mTitles;

    public MyViewPagerTitleAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        // With this behaviour only the visible fragment reaches RESUMED; the other pages the
        // manager keeps stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array must hold at least as many entries as there are fragments, or this
        // index throws.
        return mTitles[position];
    }
}
