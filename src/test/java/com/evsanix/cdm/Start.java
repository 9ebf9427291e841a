/*
 * Launches the app's launcher activity, after loading an optional data file into the registered
 * Device. It runs the main looper until the visible texts stop changing, prints them and draws the
 * decor view to a PNG. The device is closed at the end, after both the printing and the drawing.
 */
package com.evsanix.cdm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as the launcher does, on a device holding the data file named by -Dcdm.data (or
 * the CDM_DATA environment variable), prints the texts on screen and draws it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication(); // created from the manifest, as on a device
        Device device = Device.register();
        // The system property wins, and the environment variable is only its default; an empty
        // value counts as no data file.
        String data = System.getProperty("cdm.data", System.getenv("CDM_DATA"));
        if (data != null && !data.isEmpty()) {
            device.load(new File(data));
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class comes from the manifest's launch intent; asSubclass throws
        // ClassCastException if the component is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View decor = activity.getWindow().getDecorView();

        // let the loaders on background threads finish: run the main looper until the screen is still for 0.5 s
        List<String> texts = new ArrayList<>();
        // Stops after 5 rounds in a row with an unchanged text list or after 50 rounds, about 5 s
        // at most. The first round compares against the empty list, so a screen with no text
        // counts as still at once.
        for (int still = 0, i = 0; still < 5 && i < 50; i++) {
            // The looper is idled before and after the sleep, so results that background threads
            // post during the pause are shown before the texts are read.
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            List<String> now = new ArrayList<>();
            collectTexts(decor, now);
            still = now.equals(texts) ? still + 1 : 0;
            texts = now;
        }
        System.out.println("Start: " + launcher.getName() + ", " + texts.size() + " texts on screen");
        for (String text : texts) {
            System.out.println("  " + text);
        }

        File png = new File("target/start.png");
        try {
            // A decor view of zero width or height makes createBitmap throw; the catch below turns
            // that into the "no picture" message.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Start: wrote " + png + " (" + decor.getWidth() + "x" + decor.getHeight() + ")");
        } catch (Throwable e) { // native graphics may not load on every machine
            System.out.println("Start: no picture, native graphics failed: " + e);
        }
        device.close();
    }

    /** Depth first: the text of every shown TextView (recycler rows included). */
    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews add nothing, so the list holds only non-empty texts, in the order a
        // pre-order walk meets them.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
