/*
 * Runs the app from its splash screen to the main HsLaunchActivity under Robolectric with native
 * graphics, and reports what ends up on screen. The launch test drives both activities in order:
 * it builds the splash, accepts its consent dialog, and builds the main activity from the intent
 * the splash started. After each activity is built, settle gives the app's background requests
 * real time to answer, and show prints the visible view tree. At the end, screenshot renders the
 * main window to a PNG file.
 */
package com.sydefen.wedding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.main.HsLaunchActivity;
import com.sydefen.wedding.splash.HsSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: this is a phone app and Robolectric is its host here. With the backend stand-in
 * that the test run starts (StartBackend), opens the launcher activity from the manifest, accepts the
 * consent dialog, follows the app to HsLaunchActivity, prints the views on screen and writes target/screens/launch.png.
 * Run: mvn -B test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // setup() takes the activity through create, start and resume, so the consent dialog is
        // already added to the fragment manager when settle returns.
        HsSplashActivity splash = Robolectric.buildActivity(HsSplashActivity.class).setup().get();
        settle();
        show("splash", splash);
        clickInDialog(splash.getSupportFragmentManager(), R.id.tvOk);
        // The next started intent is the splash's jump after consent. Building the main activity
        // with it passes on the same extras the app set.
        Intent next = shadowOf(splash).getNextStartedActivity();
        HsLaunchActivity main = Robolectric.buildActivity(HsLaunchActivity.class, next).setup().get();
        settle();
        show("main", main);
        screenshot(main, new File("target/screens/launch.png"));
    }

    /** Lets the app's requests to the stand-in come back and their answers reach the screen. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 100 ms give threads off the main looper about two seconds of real time.
        // Each idle then runs whatever they posted back. The last idle catches posts made during
        // the final sleep.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Searches depth-first through the fragments and their child managers, and clicks the first
     * dialog view with this id. It returns false if none is found. The isAdded check comes first
     * because getChildFragmentManager throws on a fragment that is not attached.
     */
    private static boolean clickInDialog(FragmentManager fm, int id) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment) {
                Dialog d = ((DialogFragment) f).getDialog();
                View v = d == null ? null : d.findViewById(id);
                if (v != null) {
                    v.performClick();
                    ShadowLooper.idleMainLooper();
                    return true;
                }
            }
            if (f.isAdded() && clickInDialog(f.getChildFragmentManager(), id)) {
                return true;
            }
        }
        return false;
    }

    private static void show(String label, Activity activity) {
        System.out.println("LAUNCH: --- " + label + ": " + activity.getClass().getSimpleName());
        dump(activity.getWindow().getDecorView(), "");
    }

    private static void dump(View v, String indent) {
        if (!v.isShown()) {
            return;
        }
        // Only ids whose top byte is nonzero are looked up by name, because getResourceEntryName
        // throws for ids made at runtime, which lie below 0x01000000.
        String id = v.getId() > 0 && (v.getId() >>> 24) != 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println("LAUNCH: " + indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    private static void screenshot(Activity activity, File out) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Forces an exact 1080x1920 measure and layout so the decor view has a size before
        // drawing. Without it, the view could still be zero-sized and the bitmap would stay blank.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bmp = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // The quality value 100 is ignored for PNG, which is lossless.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("LAUNCH: screenshot " + out.getAbsolutePath());
    }
}
