/*
 * Walks LoginActivity's navigation graph against TestServer's state. Each login starts at
 * WelcomActivity, with preferences preset so it reaches LoginActivity after three seconds. A known
 * phone leads from the phone step to the password step; the new phone with an invite code leads to
 * the verification step. enterCode types the code the server recorded, and a finished login writes
 * the passenger id and token to the SHARED_PRE preferences. Steps are read through the
 * NavController's current destination, and views through the primary navigation fragment, so
 * view() sees only the step now shown.
 */
package com.velmeLor.ijourney;

import static com.velmeLor.ijourney.TestServer.await;
import static com.velmeLor.ijourney.TestServer.click;
import static com.velmeLor.ijourney.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.singleton.UserSingle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.State;

/** Version A's login, registration, password reset and logout (issue 4), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * The server's shared state: accounts, sent codes and registration links are read from it.
     */
    private State state;

    @Before
    public void setUp() {
        state = TestServer.get().state();
    }

    private static SharedPreferences prefs() {
        // The same preferences file the app writes login data to, so tests can preset flags and
        // read the stored id and token.
        return RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PRE", Context.MODE_PRIVATE);
    }

    /** WelcomActivity without a stored token opens LoginActivity after its three seconds. */
    private static LoginActivity openLogin(Intent launch) {
        // commit writes at once, so WelcomActivity reads these flags when it is built, and its
        // three-second path leads to login, as the assertion below checks.
        prefs().edit().putString("AGREEMENT", "TRUE").putString("FIRST_TIME", "FALSE").commit();
        // The launch intent is passed through, so a deep link such as the spread-id link in
        // registerWithInviteCodeAndSpreadId reaches the flow.
        WelcomActivity welcom = Robolectric.buildActivity(WelcomActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent login = next(welcom);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    }

    private static int at(LoginActivity a) {
        // The id of the navigation destination now shown, compared with R.id.passwordFragment,
        // vertifyFragment or setPassFragment.
        return a.getNavController().getCurrentDestination().getId();
    }

    /** A view of the login step now shown. */
    @SuppressWarnings("unchecked")
    private static <T extends android.view.View> T view(LoginActivity a, int id) {
        androidx.fragment.app.Fragment host = a.getSupportFragmentManager().findFragmentById(R.id.loginNav);
        // The nav host at loginNav makes the current step its primary navigation fragment.
        // requireView throws if that step has no view yet.
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(id);
    }

    /** The phone number fields shown under v. */
    private static int phoneFields(View v) {
        // Counts recursively: each child group adds up its own phone fields.
        if (v instanceof ViewGroup) {
            int n = 0;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += phoneFields(((ViewGroup) v).getChildAt(i));
            return n;
        }
        // isShown drops fields hidden by a gone parent. The mask keeps only the class bits, so a
        // phone field with variation flags still counts.
        return v instanceof EditText && v.isShown()
                && (((EditText) v).getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE ? 1 : 0;
    }

    private static void enterPhone(LoginActivity a, String phone, String inviteCode) {
        ((EditText) view(a, R.id.phone_number)).setText(phone);
        ((EditText) view(a, R.id.code)).setText(inviteCode);
        ((CheckBox) view(a, R.id.agreement_check_box)).setChecked(true);
        click(view(a, R.id.next_button));
    }

    /** Waits for the code the server "sent" on entering the step, then types it. */
    private void enterCode(LoginActivity a, String phone) {
        // lastCode stays null until the server has recorded a send for this phone, which happens
        // only after the step asks for it.
        await(() -> state.lastCode(phone) != null);
        ((EditText) view(a, R.id.codeTextField)).setText(state.lastCode(phone));
    }

    private static void assertLoggedIn(LoginActivity a, State.Account account) {
        // Waits for either a started screen or finishing, since the login finishes asynchronously;
        // finishing is then required.
        await(() -> shadowOf(a).getNextStartedActivity() != null || a.isFinishing());
        assertTrue(a.isFinishing());
        assertEquals(account.getPassengerId(), prefs().getString("PASSENGER_ID", null));
        // The token held in memory must equal the stored one, and the next line requires that one
        // to exist.
        assertEquals(UserSingle.getInstance().getToken(), prefs().getString("USER_TOKEN", null));
        assertNotNull(prefs().getString("USER_TOKEN", null));
    }

    private static void assertOpensMap(LoginActivity a) {
        Intent map = next(a);
        assertEquals(MainMapActivity.class.getName(), map.getComponent().getClassName());
    }

    @Test
    public void logInWithPassword() {
        // A fresh number, registered with a password, so the phone step leads to the password
        // step.
        String phone = TestServer.newPhone();
        State.Account account = TestServer.passenger(phone, "abc12345");
        LoginActivity a = openLogin(new Intent());
        // The first step must show exactly one phone field, counted over the whole window.
        assertEquals(1, phoneFields(a.getWindow().getDecorView()));
        enterPhone(a, phone, "");
        await(() -> at(a) == R.id.passwordFragment);

        ((EditText) view(a, R.id.password)).setText("abc12345");
        click(view(a, R.id.submit_button));
        // Login answers asynchronously; the stored passenger id marks its end.
        await(() -> prefs().getString("PASSENGER_ID", "").equals(account.getPassengerId()));
        assertOpensMap(a);
        assertLoggedIn(a, account);
    }

    @Test
    public void logInWithSmsCode() {
        String phone = TestServer.newPhone();
        State.Account account = TestServer.passenger(phone, "abc12345");
        LoginActivity a = openLogin(new Intent());
        enterPhone(a, phone, "");
        await(() -> at(a) == R.id.passwordFragment);

        click(view(a, R.id.use_vertify));
        // Switching to the code step happens on the click itself, so it is checked without
        // waiting.
        assertEquals(R.id.vertifyFragment, at(a));
        enterCode(a, phone);
        await(() -> prefs().getString("PASSENGER_ID", "").equals(account.getPassengerId()));
        assertOpensMap(a);
        assertLoggedIn(a, account);
    }

    @Test
    public void registerWithInviteCodeAndSpreadId() {
        State.Account inviter = TestServer.passenger(TestServer.newPhone(), "abc12345");
        State.Account promoter = TestServer.passenger(TestServer.newPhone(), "abc12345");
        String phone = TestServer.newPhone();
        // The deep link carries the promoter's passenger id as its id parameter; the new account
        // must record it as spread by.
        LoginActivity a = openLogin(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://ridehail.example/invite?id=" + promoter.getPassengerId())));
        // The inviter's invitation code goes in the code field, and the account must record the
        // inviter as invited by.
        enterPhone(a, phone, inviter.getInvitationCode());
        await(() -> at(a) == R.id.vertifyFragment);

        enterCode(a, phone);
        await(() -> at(a) == R.id.setPassFragment);
        ((EditText) view(a, R.id.set_pass_edit_text)).setText("new12345");
        click(view(a, R.id.submit_button));
        // A stored passenger id marks the end of registration; the new account is then read back
        // from the server by phone.
        await(() -> prefs().getString("PASSENGER_ID", null) != null);

        State.Account account = state.account(phone);
        assertEquals(inviter.getPassengerId(), account.getInvitedBy());
        assertEquals(promoter.getPassengerId(), account.getSpreadBy());
        assertOpensMap(a);
        assertLoggedIn(a, account);
    }

    @Test
    public void resetForgottenPassword() throws InterruptedException {
        String phone = TestServer.newPhone();
        State.Account account = TestServer.passenger(phone, "old12345");
        LoginActivity a = openLogin(new Intent());
        enterPhone(a, phone, "");
        await(() -> at(a) == R.id.passwordFragment);

        click(view(a, R.id.forget_pass));
        assertEquals(R.id.vertifyFragment, at(a));
        enterCode(a, phone);
        await(() -> at(a) == R.id.setPassFragment);
        ((EditText) view(a, R.id.set_pass_edit_text)).setText("new12345");
        click(view(a, R.id.submit_button));
        // After the reset the flow returns to the password step with the success toast, without
        // logging in.
        await(() -> at(a) == R.id.passwordFragment);
        assertEquals("修改密码成功，请重新登录", ShadowToast.getTextOfLatestToast());

        ((EditText) view(a, R.id.password)).setText("old12345");
        click(view(a, R.id.submit_button));
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(3000); // the button takes one click in three seconds (OnSingleClickListener, wall clock)
        ((EditText) view(a, R.id.password)).setText("new12345");
        click(view(a, R.id.submit_button));
        await(() -> account.getPassengerId().equals(prefs().getString("PASSENGER_ID", "")));
        assertOpensMap(a);
    }

    @Test
    public void logOutFromSettings() {
        TestServer.loggedInA();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView list = settings.findViewById(R.id.setting_list);
        // Unspecified measure specs plus a fixed layout create the view holders, so position 2's
        // item can be found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Position 2 is the row whose dialog, once confirmed, clears the session.
        click(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.list_item));

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        click(alert.getButton(AlertDialog.BUTTON_POSITIVE));
        assertNull(UserSingle.getInstance().getToken());
        assertNull(UserSingle.getInstance().getPhone());
        assertNull(prefs().getString("USER_TOKEN", null));
        assertNull(prefs().getString("PASSENGER_ID", null));
        Intent login = next(settings);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Exactly these two flags: the login screen starts a new task with the old one cleared, so
        // back can't return to settings.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }

    @Test
    public void harmlessMistakesShowTheMessageAndGoNoFurther() {
        String phone = TestServer.newPhone();
        TestServer.passenger(phone, "abc12345");
        LoginActivity a = openLogin(new Intent());
        ((CheckBox) view(a, R.id.agreement_check_box)).setChecked(true);
        ((EditText) view(a, R.id.phone_number)).setText("");
        // An empty phone keeps the next button disabled.
        assertFalse(view(a, R.id.next_button).isEnabled());
        ((EditText) view(a, R.id.phone_number)).setText("2" + phone.substring(1));
        assertFalse(view(a, R.id.next_button).isEnabled());
        enterPhone(a, phone, "");
        await(() -> at(a) == R.id.passwordFragment);

        ((EditText) view(a, R.id.password)).setText("wrong123");
        click(view(a, R.id.submit_button));
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.id.passwordFragment, at(a));

        click(view(a, R.id.forget_pass));
        await(() -> state.lastCode(phone) != null);
        // A code sure to differ from the real one: 000000, or 111111 when 000000 is the code sent.
        String wrong = state.lastCode(phone).equals("000000") ? "111111" : "000000";
        ((EditText) view(a, R.id.codeTextField)).setText(wrong);
        // Only setText is called: typing the code is enough to run the check, with no submit
        // click.
        await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.id.vertifyFragment, at(a));

        enterCode(a, phone);
        await(() -> at(a) == R.id.setPassFragment);
        ((EditText) view(a, R.id.set_pass_edit_text)).setText("abcdefgh");
        // A password of letters alone keeps submit disabled; the same length with digits enables
        // it.
        assertFalse(view(a, R.id.submit_button).isEnabled());
        ((EditText) view(a, R.id.set_pass_edit_text)).setText("abcd1234");
        assertTrue(view(a, R.id.submit_button).isEnabled());
        // No step of the mistakes above logged in, so no passenger id was stored.
        assertNull(prefs().getString("PASSENGER_ID", null));
    }
}
