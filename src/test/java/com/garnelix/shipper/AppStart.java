package com.garnelix.shipper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The app's start (README): Robolectric as the device. It starts the stub server, launches the
 * launcher activity, and follows the screens the app opens by itself, printing each activity's
 * name and writing a PNG of each screen (and of a dialog it shows) to target/screens. It taps
 * nothing: what a user would do is left to the user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {
    private static final int MAX_SCREENS = 10;

    @Test
    public void start() throws IOException, ClassNotFoundException {
        System.out.println("stub server at " + AppDriver.baseUrl());
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent intent = AppDriver.app().getPackageManager().getLaunchIntentForPackage(AppDriver.app().getPackageName());
        for (int n = 1; intent != null && n <= MAX_SCREENS; n++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName(), true,
                    getClass().getClassLoader()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            String name = String.format("%02d-%s", n, type.getSimpleName());
            System.out.println(type.getName());
            png(activity.getWindow().getDecorView(), new File(dir, name + ".png"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                png(dialog.getWindow().getDecorView(), new File(dir, name + "-dialog.png"));
            }
            intent = shadowOf(AppDriver.app()).getNextStartedActivity();
        }
        System.out.println("screens in " + dir.getAbsolutePath());
    }

    private static void png(View view, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
