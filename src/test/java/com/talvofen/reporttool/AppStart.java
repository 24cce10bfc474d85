package com.talvofen.reporttool;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import com.talvofen.reporttool.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start (README: mvn -q test -Pstart): the server of stubs/ on 127.0.0.1, then the app as its
 * host launches it, from SplashActivity until MainActivity's banner shows its first picture; prints
 * what the screen shows and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void start() throws IOException {
        AppHost.launch();
        AppHost.runUntil(() -> AppHost.top() instanceof MainActivity, 15000);
        Activity main = AppHost.top();
        // the home page's banner shows its first picture
        AppHost.runUntil(() -> {
            ImageView picture = main.findViewById(R.id.mzbanner).findViewById(R.id.imageView);
            return picture != null && picture.getDrawable() != null;
        }, 15000);
        View root = main.getWindow().getDecorView();
        System.out.println("The screen shows: " + AppHost.visibleTexts(root));
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File(System.getProperty("user.dir"), "target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
