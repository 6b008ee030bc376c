/*
 * Tests StartPageActivity's first-run flow: the agreement dialog, the dialog that asks again after
 * a refusal, the links in the agreement, the stored flags that choose the next screen, and reading
 * an id from a launching link. Each test swaps RxJava's computation scheduler for clock, so the
 * start page's countdown only ends when waitForTheCountDown advances it three seconds. start,
 * click and waitForTheCountDown each idle the main looper afterwards, so posted UI work and
 * fragment commits are done before assertions run. next takes the intents the activity started,
 * one at a time and in order.
 */
package com.velmeLor.ijourney.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.helpage.HelpageMainActivity;
import com.velmeLor.ijourney.ui.holder.WxLogin;
import com.velmeLor.ijourney.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xutils.x;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Version B's start (issue 11): StartPageActivity, its agreement gate, the SDKs and the routing. */
@RunWith(RobolectricTestRunner.class)
public class StartPageActivityTest {

    private final TestScheduler clock = new TestScheduler();

    @Before
    public void useTestClock() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void resetClock() {
        RxJavaPlugins.reset();
    }

    private static StartPageActivity start(Intent intent) {
        StartPageActivity activity = Robolectric.buildActivity(StartPageActivity.class, intent).setup().get();
        // Idling lets the dialog fragments committed during setup attach before dialog() looks
        // them up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static DialogFragment dialog(StartPageActivity activity, String tag) {
        // Returns null when no fragment with that tag has been added.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitForTheCountDown() {
        // Three seconds is enough for the countdown to start the next screen.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity) {
        // Robolectric removes the intent it returns, so each call yields the next started
        // activity, or null when none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void agreeingStoresTheFlagStartsTheSdksAndOpensTheMainScreen() {
        StartPageActivity activity = start(new Intent());
        DialogFragment agreement = dialog(activity, "AppAgreementDialog");
        assertTrue(agreement.getDialog().isShowing());

        click(agreement.getDialog().findViewById(R.id.agree));
        // The default is true, so reading false proves that agreeing stored the flag as false.
        assertFalse(SPUtils.getBoolean("one", true));
        assertNotNull(x.app());
        assertNotNull(WxLogin.api);
        Postcard route = ARouter.getInstance().build("/activity/MainActivity");
        // completion resolves the path against ARouter's registered routes, so a MainActivity
        // destination shows that the router was initialised by agreeing.
        LogisticsCenter.completion(route);
        assertEquals(MainActivity.class, route.getDestination());

        waitForTheCountDown();
        Intent main = next(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The start page passes type 1 to the main screen.
        assertEquals(1, main.getIntExtra("type", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeingAsksAgainAndCancelFinishes() {
        StartPageActivity activity = start(new Intent());
        click(dialog(activity, "AppAgreementDialog").getDialog().findViewById(R.id.disagree));
        DialogFragment resure = dialog(activity, "DisagreeResureDialog");
        assertTrue(resure.getDialog().isShowing());

        // Checking again must show the agreement dialog once more.
        click(resure.getDialog().findViewById(R.id.check_again));
        assertTrue(dialog(activity, "AppAgreementDialog").getDialog().isShowing());

        click(dialog(activity, "AppAgreementDialog").getDialog().findViewById(R.id.disagree));
        click(dialog(activity, "DisagreeResureDialog").getDialog().findViewById(R.id.cancel));
        assertTrue(activity.isFinishing());
        // Cancelling the second dialog finishes the start page without starting any screen.
        assertNull(next(activity));
    }

    @Test
    public void theAgreementAndPrivacyLinksOpenTheirPages() {
        StartPageActivity activity = start(new Intent());
        DialogFragment agreement = dialog(activity, "AppAgreementDialog");
        click(agreement.getDialog().findViewById(R.id.agreement));
        // Each link starts its own page, read in turn through next.
        Intent user = next(activity);
        assertEquals(UserActivity.class.getName(), user.getComponent().getClassName());
        click(agreement.getDialog().findViewById(R.id.privacy));
        Intent privacy = next(activity);
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("http://admin.example/privacy.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void withMainSetToFalseTheStartOpensElderMode() {
        // With "one" already false the agreement dialog is skipped. With "main" false, the
        // countdown routes to HelpageMainActivity.
        SPUtils.setBoolean("one", false);
        SPUtils.setBoolean("main", false);
        StartPageActivity activity = start(new Intent());
        waitForTheCountDown();
        assertEquals(HelpageMainActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void aLinkWithAnIdKeepsItInTheAppContext() {
        // The id query parameter of the launching link is kept as the string "42".
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://ridehail.example/invite?id=42")));
        assertEquals("42", AppContext.getInstance().spreadId);
    }
}
