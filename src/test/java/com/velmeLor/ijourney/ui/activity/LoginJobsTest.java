/*
 * Robolectric tests that drive the login flow screen by screen against the TestServer stub and
 * then read the token and passengerId that SPUtils stored. Every computation scheduler is swapped
 * for one TestScheduler, so the start screen's wait passes only when a test advances it. Each test
 * seeds phones and accounts on the server, goes from start page to home to LoginActivity, and
 * enters a phone. In these tests a seeded phone goes on to SetAPasswordActivity and a fresh one to
 * CodeActivity. Codes are read back from the server state.
 */
package com.velmeLor.ijourney.ui.activity;

import static com.velmeLor.ijourney.TestServer.await;
import static com.velmeLor.ijourney.TestServer.click;
import static com.velmeLor.ijourney.ui.activity.HomeJobsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.TestServer;
import com.velmeLor.ijourney.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.State;

/** Version B's login (issue 12): from the start screen to a stored token, by code or password. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Virtual time for every computation scheduler, moved only by advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        TestServer.get();
        // This must run before any activity is built so their schedulers resolve to clock;
        // tearDown undoes it so later tests get real schedulers.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // a user who has used the app before: agreed, location allowed, the guide seen
        SPUtils.setBoolean("one", false);
        SPUtils.setBoolean("firstGuide", false);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** The user opens the app and taps the profile icon on the home screen. */
    private LoginActivity startToLogin() {
        Robolectric.buildActivity(StartPageActivity.class).setup();
        // Runs anything of up to three seconds queued on the computation scheduler, which lets the
        // start page move on to MainActivity.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        MainActivity home = open(MainActivity.class);
        click(home.findViewById(R.id.left_bar));
        return open(LoginActivity.class);
    }

    private static void enterPhone(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        // cb_login is ticked on every call, so between calls in one test only the phone number
        // differs.
        login.cb_login.setChecked(true);
        click(login.findViewById(R.id.submit_button));
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Three seconds on (OnSingleClickListener drops a second click within three seconds of real time). */
    private static void later() {
        // Uses wall time rather than clock, because advancing the TestScheduler does not move
        // System.currentTimeMillis.
        long end = System.currentTimeMillis() + 3000;
        await(() -> System.currentTimeMillis() >= end);
    }

    private static String token() {
        // An empty string means no token is stored, which is why the logged-out checks compare
        // against "".
        return SPUtils.getString("token", "");
    }

    private static State state() {
        return TestServer.get().state();
    }

    @Test
    public void aKnownPhoneLogsInWithAnSmsCode() {
        String phone = TestServer.newPhone();
        State.Account account = TestServer.passenger(phone, "abc12345");
        enterPhone(startToLogin(), phone);
        SetAPasswordActivity password = open(SetAPasswordActivity.class);
        click(password.findViewById(R.id.code));
        CodeActivity code = open(CodeActivity.class);
        // The code is taken from the server's record of what it sent to this phone, so the test
        // never hard-codes one.
        type(code, R.id.codeTextField, state().lastCode(phone));
        click(code.findViewById(R.id.submit_button));

        // The token is read only once the start screen has opened again, after the login response
        // has been handled.
        open(StartPageActivity.class);
        assertTrue(token().startsWith("bearer "));
        // The stored passengerId must equal the id the server gave the account seeded above.
        assertEquals(account.getPassengerId(), SPUtils.getString("passengerId", null));
    }

    @Test
    public void aNewPhoneGetsAnAccountWithTheCodeAndAPassword() {
        String phone = TestServer.newPhone();
        enterPhone(startToLogin(), phone);
        CodeActivity code = open(CodeActivity.class);
        type(code, R.id.codeTextField, state().lastCode(phone));
        click(code.findViewById(R.id.submit_button));
        // For a new phone the code comes first, and the password is set only after the code is
        // accepted.
        SetAPasswordActivity password = open(SetAPasswordActivity.class);
        type(password, R.id.password, "newpass123");
        click(password.findViewById(R.id.submit_button));

        open(StartPageActivity.class);
        assertNotNull(state().account(phone));
        assertTrue(token().startsWith("bearer "));
        assertEquals(state().account(phone).getPassengerId(), SPUtils.getString("passengerId", null));
    }

    @Test
    public void aKnownPhoneLogsInWithItsPassword() {
        String phone = TestServer.newPhone();
        TestServer.passenger(phone, "abc12345");
        enterPhone(startToLogin(), phone);
        SetAPasswordActivity password = open(SetAPasswordActivity.class);
        type(password, R.id.password, "abc12345");
        click(password.findViewById(R.id.submit_button));

        open(StartPageActivity.class);
        assertTrue(token().startsWith("bearer "));
    }

    @Test
    public void aChangedPasswordReplacesTheOldOne() {
        String phone = TestServer.newPhone();
        TestServer.passenger(phone, "abc12345");
        enterPhone(startToLogin(), phone);
        // The repassword button sends a code before the new password can be set on the next
        // SetAPasswordActivity.
        click(open(SetAPasswordActivity.class).findViewById(R.id.repassword));
        CodeActivity code = open(CodeActivity.class);
        type(code, R.id.codeTextField, state().lastCode(phone));
        click(code.findViewById(R.id.submit_button));
        SetAPasswordActivity reset = open(SetAPasswordActivity.class);
        type(reset, R.id.password, "changed999");
        click(reset.findViewById(R.id.submit_button));
        open(StartPageActivity.class);
        assertTrue(token().startsWith("bearer "));

        // logged out again, the old password is refused and the new one works
        SPUtils.remove("token");
        enterPhone(startToLogin(), phone);
        SetAPasswordActivity again = open(SetAPasswordActivity.class);
        type(again, R.id.password, "abc12345");
        click(again.findViewById(R.id.submit_button));
        // This waits rather than asserts, because the refusal arrives with the server's
        // asynchronous reply.
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused attempt must leave no token at all, since the earlier one was removed.
        assertEquals("", token());
        // Without this pause the same submit button would ignore the next click.
        later();
        type(again, R.id.password, "changed999");
        click(again.findViewById(R.id.submit_button));
        open(StartPageActivity.class);
        assertTrue(token().startsWith("bearer "));
    }

    @Test
    public void aTokenTheServerNoLongerKnowsLeadsBackToLogin() {
        // The token has the expected "bearer " form, but the server never issued it.
        SPUtils.setString("token", "bearer " + "0123456789abcdef0123456789abcdef");
        Robolectric.buildActivity(StartPageActivity.class).setup();
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        open(MainActivity.class);

        // The app must leave home for login and also clear the unknown token.
        open(LoginActivity.class);
        assertEquals("", token());
    }

    @Test
    public void mistakesShowTheCodesOwnMessages() {
        LoginActivity login = startToLogin();
        // Asserting straight after the click, with no await, shows this check happens before any
        // request.
        enterPhone(login, "");
        assertEquals("还未输入手机号", ShadowToast.getTextOfLatestToast());
        later();
        // Seven digits are too short for a phone number.
        enterPhone(login, "1390000");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        later();

        String phone = TestServer.newPhone();
        TestServer.passenger(phone, "abc12345");
        enterPhone(login, phone);
        SetAPasswordActivity password = open(SetAPasswordActivity.class);
        type(password, R.id.password, "wrong1234");
        click(password.findViewById(R.id.submit_button));
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        click(password.findViewById(R.id.code));
        CodeActivity code = open(CodeActivity.class);
        String sent = state().lastCode(phone);
        // Picks a code that cannot match the one sent: if "000000" was sent it types "111111",
        // otherwise "000000".
        type(code, R.id.codeTextField, sent.equals("000000") ? "111111" : "000000");
        click(code.findViewById(R.id.submit_button));
        await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // A failed code must not store a token.
        assertEquals("", token());
    }
}
