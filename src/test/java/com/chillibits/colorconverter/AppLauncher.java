/*
 * Runs one test that looks up the launcher activity through the package manager instead of naming
 * it. It builds that activity with setup(), which drives it through create, start and resume. It
 * then prints the launcher class's own fields and renders the decor view to a PNG.
 */
package com.chillibits.colorconverter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would: the manifest's application, then its launcher activity. Prints
 * what started and what was injected, and saves the window as target/launcher-activity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // Class.forName followed by asSubclass fails with ClassCastException if the manifest's
        // launcher is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Application: " + application.getClass().getName());
        System.out.println("Launcher activity: " + activity.getClass().getName());
        // getDeclaredFields lists only the fields the launcher class itself declares, not
        // inherited ones.
        for (Field field : launcher.getDeclaredFields()) {
            System.out.println("  " + field.getName() + " = " + field.get(activity));
        }
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/launcher-activity.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window saved: target/launcher-activity.png");
    }
}
