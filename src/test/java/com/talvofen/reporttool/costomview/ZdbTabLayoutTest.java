package com.talvofen.reporttool.costomview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.bean.CustomTitleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The title strip of the report screens: a tapped title turns the pager, a turned page checks its title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZdbTabLayoutTest {
    @Test
    public void titleTapAndPageChangeStayInStep() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        ZdbTabLayout tab = new ZdbTabLayout(activity);
        ViewPager pager = new ViewPager(activity);
        root.addView(tab);
        root.addView(pager, new LinearLayout.LayoutParams(-1, 400));
        activity.setContentView(root);
        List<CustomTitleBean> titles = Arrays.asList(new CustomTitleBean("全部", true),
                new CustomTitleBean("待评估", false), new CustomTitleBean("已评估", false));
        tab.bind(pager);
        tab.setData(titles);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView strip = tab.findViewById(R.id.recyclerView);
        strip.getChildAt(2).findViewById(R.id.rl_allitem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(titles.get(2).isCheck());
        assertFalse(titles.get(0).isCheck());

        pager.setCurrentItem(1);
        assertTrue(titles.get(1).isCheck());
        assertFalse(titles.get(2).isCheck());
    }
}
