package com.talvofen.reporttool.costomview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The main tab bar: a tap selects its tab alone and reports the change; a rebuild starts on the first tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BottomBarTest {
    @Test
    public void tappingATabSelectsItAndTellsTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        BottomBar bar = new BottomBar(context);
        List<String> events = new ArrayList<>();
        bar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                events.add("selected " + position + " from " + prePosition);
            }

            @Override
            public void onTabUnselected(int position) {
                events.add("unselected " + position);
            }

            @Override
            public void onTabReselected(int position) {
                events.add("reselected " + position);
            }
        });
        for (String title : new String[]{"首页", "谣言查证", "我的"}) {
            bar.addItem(new BottomBarTab(context, android.R.drawable.star_on, title));
        }
        assertTrue(bar.getTabLayout().getChildAt(0).isSelected());

        bar.getTabLayout().getChildAt(2).performClick();
        bar.getTabLayout().getChildAt(2).performClick();
        assertFalse(bar.getTabLayout().getChildAt(0).isSelected());
        assertTrue(bar.getTabLayout().getChildAt(2).isSelected());
        assertEquals(List.of("selected 2 from 0", "unselected 0", "reselected 2"), events);

        bar.getTabLayout().removeAllViews();
        bar.setTabs(new ArrayList<>());
        bar.addItem(new BottomBarTab(context, android.R.drawable.star_on, "首页"));
        bar.addItem(new BottomBarTab(context, android.R.drawable.star_on, "我的"));
        assertTrue(bar.getTabLayout().getChildAt(0).isSelected());
        bar.getTabLayout().getChildAt(1).performClick();
        assertEquals("selected 1 from 0", events.get(3));
    }
}
