package com.talvofen.reporttool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the jobs rest on: login hash, tap debounce, cache size and clearing, tab page switching, region picker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilTest {
    @Test
    public void md5IsThe32LowercaseHexDigestTheServerCompares() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5.string2MD5("123456"));
    }

    @Test
    public void repeatedTapWithinTheIntervalIsDropped() {
        int[] clicks = {0};
        View button = new View(RuntimeEnvironment.getApplication());
        button.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                clicks[0]++;
            }
        });
        button.performClick();
        button.performClick();
        assertEquals(1, clicks[0]);
        ShadowSystemClock.advanceBy(Duration.ofMillis(NoFastClickListener.MIN_CLICK_DELAY_TIME));
        button.performClick();
        assertEquals(2, clicks[0]);
    }

    @Test
    public void cacheSizeCountsTheCacheFilesAndClearingEmptiesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "img/a.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        assertEquals("2.00KB", DataCleanManager.getTotalCacheSize(context));
        DataCleanManager.clearAllCache(context);
        assertFalse(file.exists());
        assertNotEquals("2.00KB", DataCleanManager.getTotalCacheSize(context));
    }

    @Test
    public void getFragmentShowsTheChosenPageAndHidesTheOthers() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        List<Fragment> pages = Arrays.asList(new Fragment(), new Fragment());
        List<Integer> changes = new ArrayList<>();
        FragmentCheckUtils utils = new FragmentCheckUtils(activity, container.getId(), pages);
        utils.setOnFragmentPageChangeListener((i, fragment) -> changes.add(i));

        utils.getFragment(0);
        utils.getFragment(1);
        assertTrue(pages.get(0).isHidden());
        assertTrue(pages.get(1).isAdded() && !pages.get(1).isHidden());
        utils.getFragment(0);
        assertFalse(pages.get(0).isHidden());
        assertTrue(pages.get(1).isHidden());
        assertEquals(Arrays.asList(0, 1, 0), changes);
    }

    @Test
    public void regionPickerHandsOnTheThreeChosenNamesOfTheShippedList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[][] chosen = {null};
        AddressUtils addressUtils = new AddressUtils(activity, 0);
        addressUtils.setOnDoneClickListener(address -> chosen[0] = address);
        addressUtils.ShowPickerView();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("新疆维吾尔自治区", "乌鲁木齐市", "天山区"), Arrays.asList(chosen[0]));
    }
}
