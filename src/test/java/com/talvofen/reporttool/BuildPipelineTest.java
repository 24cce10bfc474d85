package com.talvofen.reporttool;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resources apk that aapt builds is the one Robolectric reads: a layout of the app inflates with its views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildPipelineTest {
    @Test
    public void appLayoutInflatesFromTheResourcesApk() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_chat_more, null);
        assertNotNull(root.findViewById(R.id.Img_res));
        assertNotNull(root.findViewById(R.id.tv_name));
    }
}
