/*
 * Drives version A's WelcomActivity under Robolectric by checking which screen the app starts
 * next. Each test seeds the "SHARED_PRE" preferences, builds the activity and runs the main
 * looper. It reads the next started intent from the activity's shadow. The agreement and
 * re-confirm dialogs are found by fragment tag and clicked through. The splash delay passes only
 * when the test advances the paused main looper by three seconds. The route depends on AGREEMENT,
 * FIRST_TIME and USER_TOKEN: without agreement the dialog shows, on a first time the guide opens,
 * and otherwise login or the map opens, depending on the token.
 */
package com.velmeLor.ijourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.velmeLor.ijourney.application.CustomApplication;
import com.velmeLor.ijourney.singleton.UserSingle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Version A's start (issue 3): WelcomActivity, its agreement gate, the guide and the routing. */
@RunWith(RobolectricTestRunner.class)
public class WelcomActivityTest {

    /**
     * This is the preferences file that WelcomActivity reads, so a test writes to it before
     * start() for the values to count at creation.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PRE", Context.MODE_PRIVATE);
    }

    private static WelcomActivity start(Intent intent) {
        WelcomActivity activity = Robolectric.buildActivity(WelcomActivity.class, intent).setup().get();
        // setup() runs create through resume, and idling then runs posted work, so fragment
        // transactions have attached the dialogs before dialog() looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        // Returns null when no fragment has that tag, so a caller's getDialog() would then throw.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static Intent next(Activity activity) {
        // Each call takes one intent off the shadow's queue, so successive calls return successive
        // screens and null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** ButterKnife drops clicks until the main looper has run once since the last one. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitThreeSeconds() {
        // Moves the paused looper's clock forward and runs the delayed messages that become due,
        // which is when the splash's timed navigation fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void firstStartShowsTheAgreementWhosePagesOpenAndAgreeingGoesToTheGuide() {
        WelcomActivity activity = start(new Intent());
        DialogFragment agreement = dialog(activity, "agreement");
        assertTrue(agreement.getDialog().isShowing());

        click(agreement.getDialog().findViewById(R.id.agreement));
        Intent page = next(activity);
        assertEquals(RegistAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("AGREEMENT_USER", page.getStringExtra("AGREEMENT_TYPE"));
        click(agreement.getDialog().findViewById(R.id.privacy));
        assertEquals("AGREEMENT_PRIVACY", next(activity).getStringExtra("AGREEMENT_TYPE"));

        // Agreeing stores AGREEMENT at once, but the following null shows that the guide waits for
        // the splash delay.
        click(agreement.getDialog().findViewById(R.id.agree));
        assertEquals("TRUE", prefs().getString("AGREEMENT", null));
        assertNull(next(activity));
        waitThreeSeconds();
        assertEquals(LeadPageActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void disagreeingAsksAgainAndCancelClosesTheApp() {
        WelcomActivity activity = start(new Intent());
        click(dialog(activity, "agreement").getDialog().findViewById(R.id.disagree));
        // Disagreeing swaps the agreement dialog for the one tagged "resure".
        DialogFragment resure = dialog(activity, "resure");
        assertTrue(resure.getDialog().isShowing());

        click(resure.getDialog().findViewById(R.id.check_again));
        assertTrue(dialog(activity, "agreement").getDialog().isShowing());

        click(dialog(activity, "agreement").getDialog().findViewById(R.id.disagree));
        click(dialog(activity, "resure").getDialog().findViewById(R.id.cancel));
        // Cancel on the second refusal calls finish(), which closes the app.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theGuidePagesToItsEnterButtonWhichLeadsToLogin() {
        // AGREEMENT is set but FIRST_TIME is not, so this start counts as the first one and routes
        // to the guide.
        prefs().edit().putString("AGREEMENT", "TRUE").commit();
        WelcomActivity welcom = start(new Intent());
        waitThreeSeconds();
        Intent guide = next(welcom);
        assertEquals(LeadPageActivity.class.getName(), guide.getComponent().getClassName());

        LeadPageActivity lead = Robolectric.buildActivity(LeadPageActivity.class, guide).setup().get();
        // Creating the guide already writes FIRST_TIME=FALSE, so later starts skip it.
        assertEquals("FALSE", prefs().getString("FIRST_TIME", null));
        ViewPager pager = lead.findViewById(R.id.pager);
        // Jumps to the second page without scrolling, and the idle lets the pager settle before
        // the enter button is clicked.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        click(lead.findViewById(R.id.enter));
        assertEquals(LoginActivity.class.getName(), next(lead).getComponent().getClassName());
        assertTrue(lead.isFinishing());
    }

    @Test
    public void laterStartsGoToLoginWithoutATokenAndToTheMapWithOne() {
        prefs().edit().putString("AGREEMENT", "TRUE").putString("FIRST_TIME", "FALSE").commit();
        WelcomActivity withoutToken = start(new Intent());
        waitThreeSeconds();
        assertEquals(LoginActivity.class.getName(), next(withoutToken).getComponent().getClassName());

        // The second start sees a token, so it routes to the map and first copies the token and
        // passenger id into UserSingle, as the next assertions check.
        prefs().edit().putString("USER_TOKEN", "token-1").putString("PASSENGER_ID", "7").commit();
        WelcomActivity withToken = start(new Intent());
        waitThreeSeconds();
        Intent map = next(withToken);
        assertEquals(MainMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("token-1", UserSingle.getInstance().getToken());
        assertEquals("7", UserSingle.getInstance().getPassengerId());
        MainMapActivity home = Robolectric.buildActivity(MainMapActivity.class, map).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(home.findViewById(R.id.drawer_layout));
    }

    @Test
    public void leavingWithBackDuringTheSplashOpensNoNextScreen() {
        prefs().edit().putString("AGREEMENT", "TRUE").putString("FIRST_TIME", "FALSE").commit();
        ActivityController<WelcomActivity> controller = Robolectric.buildActivity(WelcomActivity.class).setup();
        WelcomActivity activity = controller.get();
        // One second into the three-second splash, back is pressed and the activity is destroyed.
        // The further three seconds then prove that the pending navigation does not start a
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        waitThreeSeconds();
        assertNull(next(activity));
    }

    @Test
    public void aLinkWithAnIdKeepsItAsSpreadId() {
        // The link's id query parameter ends up in CustomApplication's spreadId.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://ridehail.example/invite?id=42")));
        assertEquals("42", CustomApplication.getApplication().spreadId);
    }
}
