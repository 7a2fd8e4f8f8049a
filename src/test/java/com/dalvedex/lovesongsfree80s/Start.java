package com.dalvedex.lovesongsfree80s;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (run through JUnitCore, not by surefire): Robolectric opens the launcher activity
 * that the manifest names, as a phone would, prints what the screen shows and saves
 * target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** Opens the manifest's launcher activity from its launch intent and lets its work run. */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest names no launcher activity, and then the next line throws
        // NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Work posted during setup, such as ad load answers, runs only when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void start() throws Exception {
        Activity home = launch();
        System.out.println("Screen: " + home.getClass().getSimpleName() + " - " + home.getTitle());
        RecyclerView songList = home.findViewById(R.id.songList);
        // getChildCount counts laid-out rows only, not every song.
        for (int i = 0; i < songList.getChildCount(); i++) {
            TextView row = songList.getChildAt(i).findViewById(R.id.judul);
            System.out.println("  row " + i + ": " + row.getText());
        }
        View banner = home.findViewById(R.id.adslyout1);
        System.out.println("Banner container adslyout1 shown: " + (banner.getVisibility() == View.VISIBLE));

        View root = home.getWindow().getDecorView();
        // The window must already be laid out, because createBitmap rejects a width or height of
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target/ must exist or
        // FileNotFoundException is thrown.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
