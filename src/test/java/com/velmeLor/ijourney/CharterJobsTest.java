/*
 * Drives the home screen's charter tab end to end under Robolectric, against a server whose State
 * the tests seed and then read back. Each test logs in with loggedInA and credits 1000. The shared
 * helpers then walk the UI: charterFor picks the charter tab and tomorrow at ten and opens the
 * duration dialog, fourHours goes on to the order form, and payWithBalance books the order and
 * returns the server's record of it. Each test checks both what the screens show and the fields
 * the server received.
 */
package com.velmeLor.ijourney;

import static com.velmeLor.ijourney.BookingJobsTest.dialog;
import static com.velmeLor.ijourney.BookingJobsTest.fragment;
import static com.velmeLor.ijourney.BookingJobsTest.home;
import static com.velmeLor.ijourney.BookingJobsTest.pickTomorrowAtTen;
import static com.velmeLor.ijourney.BookingJobsTest.ready;
import static com.velmeLor.ijourney.BookingJobsTest.started;
import static com.velmeLor.ijourney.BookingJobsTest.tomorrow;
import static com.velmeLor.ijourney.BookingJobsTest.view;
import static com.velmeLor.ijourney.BookingJobsTest.wheel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velmeLor.ijourney.fragments.BcTakeOrderFragment;
import com.velmeLor.ijourney.fragments.ReadyForTakeOrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import stubserver.Order;
import stubserver.State;

/** Version A's charter (issue 7), from the home screen's charter tab. */
@RunWith(RobolectricTestRunner.class)
public class CharterJobsTest {

    private State state;
    private State.Account account;

    @Before
    public void setUp() {
        // The server and its State are shared, so each test reads fresh references and works only
        // through the logged-in account.
        state = TestServer.get().state();
        account = TestServer.loggedInA();
        // This credit is what lets balance payment go through; the hours test checks that 1000 −
        // 240 = 760 is left.
        state.credit(account, new BigDecimal("1000"));
    }

    /** The charter tab with tomorrow ten o'clock picked, and the duration dialog opened. */
    private static DialogFragment charterFor(MainMapActivity home) {
        ((TabLayout) home.findViewById(R.id.business_tab)).getTabAt(2).select();
        // Idling the main looper lets the tab switch attach BcTakeOrderFragment before fragment()
        // looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        BcTakeOrderFragment form = fragment(home, BcTakeOrderFragment.class);
        // Waits until the start address is filled in before any time is picked.
        TestServer.await(() -> ((TextView) view(form, R.id.start_edit)).getText().length() > 0);
        TestServer.click(view(form, R.id.time_select));
        pickTomorrowAtTen(home);
        // The duration button opens its dialog only once a time is set;
        // aCharterNeedsItsTimeBeforeTheDuration checks the toast shown otherwise.
        TestServer.click(view(form, R.id.use_time_select));
        TestServer.await(() -> dialog(home, "useTime") != null);
        return dialog(home, "useTime");
    }

    /** Four hours (the third row after 多日包车 and 2 hours), then the order form with its estimate. */
    private static ReadyForTakeOrderFragment fourHours(MainMapActivity home) {
        DialogFragment useTime = charterFor(home);
        // Wheel index 2 is the third row; row 0 is the multi-day choice, which the days test uses
        // by pressing sure without turning the wheel.
        wheel(useTime, R.id.use_time_pick, 2);
        TestServer.click(view(useTime, R.id.sure));
        return ready(home);
    }

    private Order payWithBalance(MainMapActivity home, Fragment ready) {
        TestServer.click(view(ready, R.id.radio_balance_pay));
        TestServer.click(view(ready, R.id.btn));
        // Submitting starts the order screen, so the order id comes from that intent's ORDER_ID
        // extra.
        Intent opened = started(home);
        assertEquals(OrderLifeCycleActivity.class.getName(), opened.getComponent().getClassName());
        // Returns the server's Order, whose booked() map holds the parameters the app sent.
        return state.order(opened.getStringExtra("ORDER_ID"));
    }

    /** Picks a row of the CustomItemSelectDialog open under tag. */
    private static void pickItem(FragmentActivity activity, String tag, int row) {
        DialogFragment items = dialog(activity, tag);
        RecyclerView list = (RecyclerView) view(items, R.id.recycle_view);
        // Rows bind asynchronously, so the click waits until the wanted zero-based row exists.
        TestServer.await(() -> list.getChildCount() > row);
        TestServer.click(list.getChildAt(row).findViewById(R.id.item));
    }

    @Test
    public void charterByHoursShowsTheEstimateAndBooks() {
        MainMapActivity home = home();
        ReadyForTakeOrderFragment ready = fourHours(home);
        // 240.0 is the estimate for four hours, and the custom-options entry must be offered on
        // this form.
        assertEquals("￥240.0", ((TextView) view(ready, R.id.price)).getText().toString());
        assertEquals(View.VISIBLE, view(ready, R.id.custom_made_layout).getVisibility());

        Map<String, Object> booked = payWithBalance(home, ready).booked();
        assertEquals("HOURSCHARTER", booked.get("orderType"));
        assertEquals(1, booked.get("subType"));
        assertEquals(4, booked.get("appointDuration"));
        // Ten o'clock plus four hours: the first 14 characters of "yyyy-MM-dd HH:mm:ss" are the
        // date, a space, "14" and the colon.
        assertEquals(tomorrow() + " 14:", String.valueOf(booked.get("appointEndTime")).substring(0, 14));
        // 1000 credited in setUp minus the 240 estimate.
        assertEquals(new BigDecimal("760.00"), account.getBalance());
    }

    @Test
    public void charterByDaysBooksInDaysCharterActivityAndTheServiceWillCall() throws Exception {
        MainMapActivity home = home();
        DialogFragment useTime = charterFor(home);
        // With the wheel left on row 0 the multi-day charter is chosen, which hands off to
        // DaysCharterActivity instead of the order form.
        TestServer.click(view(useTime, R.id.sure));
        Intent days = started(home);
        // Robolectric only records the started intent, so the activity is built from it by hand.
        DaysCharterActivity charter = Robolectric.buildActivity(DaysCharterActivity.class, days).setup().get();
        // The service phone comes from the server, so the screen is used only once the text shows
        // the label followed by seven or more digits or dashes.
        TestServer.await(() -> ((TextView) charter.findViewById(R.id.server_phone)).getText().toString().matches("客服电话[0-9-]{7,}"));

        TestServer.click(charter.findViewById(R.id.appoint_time));
        DialogFragment picker = dialog(charter, "appointTime");
        // Date row 2 and hour row 9 are picked; only the hour, 9, is checked below against the
        // booked appointTime.
        wheel(picker, R.id.wheel_view_date, 2);
        wheel(picker, R.id.wheel_view_hours, 9);
        TestServer.click(view(picker, R.id.sure_button));
        TestServer.click(charter.findViewById(R.id.use_day));
        DialogFragment useDay = dialog(charter, "useDay");
        // Row 2 of the day wheel reads 3日包车, so appointDuration is 3.
        wheel(useDay, R.id.use_time_pick, 2);
        TestServer.click(view(useDay, R.id.sure));
        assertEquals("3日包车", ((TextView) charter.findViewById(R.id.use_day)).getText().toString());
        TestServer.click(charter.findViewById(R.id.car_type));
        // Row 1 of the car-type list is the business car, booked as carType BUSINESS.
        pickItem(charter, "itemSelect", 1);
        assertEquals("商务用车", ((TextView) charter.findViewById(R.id.car_type)).getText().toString());

        TestServer.click(charter.findViewById(R.id.btn));
        // Waits for a showing dialog that has a message view, since the latest dialog may be one
        // without it.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("客服人员会尽快与您联系并进行确认，请您耐心等待",
                ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        // The days charter leads to no order screen, so its record is read from the passenger's
        // orders on the server; it is the only one.
        Map<String, Object> booked = state.ordersOf(account.getPassengerId()).get(0).booked();
        assertEquals("DAYSCHARTER", booked.get("orderType"));
        assertEquals(2, booked.get("subType"));
        assertEquals(3, booked.get("appointDuration"));
        assertEquals("BUSINESS", booked.get("carType"));
        Calendar end = Calendar.getInstance();
        // appointEndTime must be exactly three days after appointTime in the same format; e.g.
        // 09:00 on one day ends at 09:00 three days later.
        end.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(String.valueOf(booked.get("appointTime"))));
        assertEquals(9, end.get(Calendar.HOUR_OF_DAY));
        end.add(Calendar.DATE, 3);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end.getTime()), booked.get("appointEndTime"));
        // 2700.00 is the estimate booked for three days of a business car.
        assertEquals(new BigDecimal("2700.00"), booked.get("estimate"));
    }

    @Test
    public void customOptionsComeBackToTheOrderAndAreBooked() {
        MainMapActivity home = home();
        ReadyForTakeOrderFragment ready = fourHours(home);
        TestServer.click(view(ready, R.id.custom_made));
        Intent custom = started(home);
        CharterCustomConfigActivity config = Robolectric.buildActivity(CharterCustomConfigActivity.class, custom).setup().get();
        TestServer.click(config.findViewById(R.id.music));
        // Music, drink and seat each open a sheet under the tag custom, which the pick closes, so
        // row 1 is chosen in each in turn.
        pickItem(config, "custom", 1);
        TestServer.click(config.findViewById(R.id.drink));
        pickItem(config, "custom", 1);
        TestServer.click(config.findViewById(R.id.seat));
        pickItem(config, "custom", 1);
        ((EditText) config.findViewById(R.id.note_edit)).setText("带两把雨伞");
        assertEquals("需要儿童安全座椅", ((TextView) config.findViewById(R.id.seat)).getText().toString());
        TestServer.click(config.findViewById(R.id.btn));
        // Robolectric does not route the config screen's result back, so the test hands its code
        // and intent to the home screen, whose order form then books them.
        shadowOf(home).receiveResult(custom, shadowOf(config).getResultCode(), shadowOf(config).getResultIntent());

        Map<String, Object> booked = payWithBalance(home, ready).booked();
        // Row 1 of each picker maps to these values; the seat reads 需要儿童安全座椅 on screen but is
        // booked as 需要.
        assertEquals("精选音乐", booked.get("musicType"));
        assertEquals("巴黎气泡水", booked.get("waterType"));
        assertEquals("需要", booked.get("childSeat"));
        assertEquals("带两把雨伞", booked.get("remarks"));
    }

    @Test
    public void aCustomOptionSheetStillWorksAfterTheScreenTurns() {
        MainMapActivity home = home();
        TestServer.click(view(fourHours(home), R.id.custom_made));
        ActivityController<CharterCustomConfigActivity> screen =
                Robolectric.buildActivity(CharterCustomConfigActivity.class, started(home)).setup();
        TestServer.click(screen.get().findViewById(R.id.seat));
        TestServer.await(() -> dialog(screen.get(), "custom") != null);
        // recreate() rebuilds the activity while the sheet is open; the restored sheet, found
        // again by its tag, must write its pick into the new activity's seat view.
        screen.recreate();
        pickItem(screen.get(), "custom", 1);
        assertEquals("需要儿童安全座椅", ((TextView) screen.get().findViewById(R.id.seat)).getText().toString());
    }

    @Test
    public void aCharterNeedsItsTimeBeforeTheDuration() {
        MainMapActivity home = home();
        ((TabLayout) home.findViewById(R.id.business_tab)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing the duration button before a time is chosen must only show a toast.
        TestServer.click(view(fragment(home, BcTakeOrderFragment.class), R.id.use_time_select));
        TestServer.await(() -> "请选择用车时间".equals(ShadowToast.getTextOfLatestToast()));
        // No duration dialog is added in that case.
        assertNull(dialog(home, "useTime"));
    }
}
