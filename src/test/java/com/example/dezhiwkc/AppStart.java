/*
 * Runs as a single Robolectric test with native graphics through AppRunner. The whole app cycle is
 * driven by AppHost, the visible view tree is walked for its texts, and the screen is rendered
 * into a bitmap that is saved as a PNG.
 */
package com.example.dezhiwkc;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start (README): starts the backend stand-in, launches the MAIN/LAUNCHER activity,
 * lets the app run until it settles, prints what it shows and writes target/start.png.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost.backend();
        // launch returns null when no activity resolves for MAIN/LAUNCHER; the test then ends
        // without failing.
        if (AppHost.launch() == null) {
            System.out.println("The manifest has no MAIN/LAUNCHER activity yet: nothing to launch.");
            return;
        }
        Activity shown = AppHost.settle();
        System.out.println("Showing: " + shown.getClass().getName());
        // A dialog is drawn only while it is still showing; otherwise the activity's decor view is
        // used, so a dismissed dialog never replaces the screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : shown.getWindow().getDecorView();
        print(root);
        // createBitmap rejects a zero width or height, so a root that was never laid out still
        // gets a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The build.dir system property picks the folder; without it, "target" is resolved against
        // the working directory.
        File png = new File(System.getProperty("build.dir", "target"), "start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    private static void print(View v) {
        // isShown is false when this view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!v.isShown()) {
            return;
        }
        // Texts are printed depth-first in child order, and empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
