/*
 * Launches one screen and prints what it shows. Each test builds a launcher activity, runs the
 * main looper and walks the visible view tree depth first. It prints each non-empty TextView's
 * text, then those of the latest dialog if it is showing. versionAHome first stores a logged-in
 * version A session and a location fix, waits out the splash, then opens the map screen the splash
 * started and waits for its start field to fill.
 */
package com.velmeLor.ijourney.run;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velmeLor.ijourney.MainMapActivity;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.TestServer;
import com.velmeLor.ijourney.WelcomActivity;
import com.velmeLor.ijourney.ui.activity.StartPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start commands (README): start the stand-in server, point the app's settings at it, launch
 * one version's launcher under Robolectric and print the screen shown.
 * mvn -B -q test -Dtest=Start#versionA       (WelcomActivity)
 * mvn -B -q test -Dtest=Start#versionB       (StartPageActivity)
 * mvn -B -q test -Dtest=Start#versionAHome   (WelcomActivity for a returning passenger who is logged
 *                                             in and standing at Tiananmen: the home screen)
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void versionA() {
        show(WelcomActivity.class);
    }

    @Test
    public void versionB() {
        show(StartPageActivity.class);
    }

    @Test
    public void versionAHome() {
        // loggedInA writes the token and passenger id to SHARED_PRE and UserSingle, so
        // WelcomActivity routes to the map instead of login.
        TestServer.loggedInA();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        here.setTime(System.currentTimeMillis());
        // simulateLocation sets the last known fix and also reports it to any location listeners.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Activity welcom = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        // Three seconds of looper time passes the splash delay, so next(welcom) then holds the
        // map's intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity home = Robolectric.buildActivity(MainMapActivity.class, TestServer.next(welcom)).setup().get();
        // The start field fills only after the location is resolved; printing earlier would show
        // it empty.
        TestServer.await(() -> ((TextView) home.findViewById(R.id.start_edit)).length() > 0);
        print(home);
    }

    private static void show(Class<? extends Activity> launcher) {
        // Starts the server and applies its settings before the launcher reads them.
        TestServer.get();
        print(Robolectric.buildActivity(launcher).setup().get());
    }

    private static void print(Activity activity) {
        // Runs posted work first, so that dialogs opened at start exist before the tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder screen = new StringBuilder("Screen: " + activity.getClass().getName() + "\n");
        texts(activity.getWindow().getDecorView(), screen);
        // The latest dialog may already have been dismissed, hence the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            screen.append("Dialog:\n");
            texts(dialog.getWindow().getDecorView(), screen);
        }
        System.out.println(screen);
    }

    private static void texts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts are appended in depth-first order, two-space indented, one per line.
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
