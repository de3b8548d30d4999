/*
 * Runs an app activity under Robolectric and saves a screenshot. start finds the launcher intent
 * and builds the chosen activity through its full setup. It lets pending main-thread work run,
 * then draws the decor view into a bitmap and writes it as a PNG named after the activity's simple
 * class name.
 */
package com.jd.dh;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's start, not a test: opens the manifest's launcher activity, or the one named by
 * -Dactivity, and writes a PNG of its window under target/.
 * mvn test -Dtest=Launcher [-Dactivity=com.jd.dh.settings_shougang.activirt.AboutActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jd.dh");
        // The manifest must declare a launcher activity, because its class name is evaluated as
        // the default even when -Dactivity is given.
        String name = System.getProperty("activity", intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name),
                intent.setClassName("com.jd.dh", name)).setup().get();
        // The pause lets work started off the main thread post its results, which idle() then runs
        // before drawing.
        Thread.sleep(500);
        shadowOf(activity.getMainLooper()).idle();

        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // For example, ...AboutActivity is saved as target/AboutActivity.png. The quality value
        // 100 has no effect on PNG output.
        File file = new File("target", name.substring(name.lastIndexOf('.') + 1) + ".png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
