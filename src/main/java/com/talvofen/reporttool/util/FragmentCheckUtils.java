package com.talvofen.reporttool.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * 切换页面: shows one fragment of the list in the container and hides the others. A fragment is
 * added the first time it is shown and kept afterwards.
 */
public class FragmentCheckUtils {
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<Fragment> fragments;
    private OnFragmentPageChangeListener onFragmentPageChangeListener;

    public FragmentCheckUtils(FragmentActivity activity, int containerId, List<Fragment> fragments) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerId = containerId;
        this.fragments = fragments;
    }

    public void setOnFragmentPageChangeListener(OnFragmentPageChangeListener listener) {
        this.onFragmentPageChangeListener = listener;
    }

    /**
     * Shows the fragment at index and returns it.
     */
    public Fragment getFragment(int index) {
        Fragment fragment = fragments.get(index);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment other : fragments) {
            if (other != fragment && other.isAdded()) {
                transaction.hide(other);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        // Run now, so that isAdded is up to date for the next switch.
        transaction.commitNowAllowingStateLoss();
        if (onFragmentPageChangeListener != null) {
            onFragmentPageChangeListener.fragment(index, fragment);
        }
        return fragment;
    }

    public interface OnFragmentPageChangeListener {
        void fragment(int index, Fragment fragment);
    }
}
