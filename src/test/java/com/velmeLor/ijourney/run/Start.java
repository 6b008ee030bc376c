package com.velmeLor.ijourney.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velmeLor.ijourney.WelcomActivity;
import com.velmeLor.ijourney.ui.activity.StartPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The start commands (README): start the stand-in server, point the app's settings at it, launch
 * one version's launcher under Robolectric and print the screen shown.
 * mvn -B -q test -Dtest=Start#versionA   (WelcomActivity)
 * mvn -B -q test -Dtest=Start#versionB   (StartPageActivity)
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void versionA() throws Exception {
        show(WelcomActivity.class);
    }

    @Test
    public void versionB() throws Exception {
        show(StartPageActivity.class);
    }

    private static void show(Class<? extends Activity> launcher) throws Exception {
        StubServer server = new StubServer();
        server.start();
        server.applySettings();
        try {
            Activity activity = Robolectric.buildActivity(launcher).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            StringBuilder screen = new StringBuilder("Screen: " + activity.getClass().getName() + "\n");
            texts(activity.getWindow().getDecorView(), screen);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                screen.append("Dialog:\n");
                texts(dialog.getWindow().getDecorView(), screen);
            }
            System.out.println(screen);
        } finally {
            server.stop();
        }
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
