/*
 * Robolectric tests that drive the home map screen through booking a ride: the order form, the
 * time, the destination, the car class, a coupon, the rider and the payment. Each test then checks
 * what the test server recorded and the passenger's balance. Static steps such as home, fragment,
 * dialog, choosePlace, ready and payAndBook build each job, and CertifyJobsTest uses them too.
 * They wait with TestServer.await for answers that arrive asynchronously. setUp credits the
 * logged-in account with 500, and payWithBalance ties the intent the screen started back to the
 * stored order.
 */
package com.velmeLor.ijourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.velmeLor.ijourney.common.Constant;
import com.velmeLor.ijourney.fragments.ApTakeOrderFragment;
import com.velmeLor.ijourney.fragments.ReadyForTakeOrderFragment;
import com.velmeLor.ijourney.fragments.ZcTakeOrderFragment;
import com.zyyoona7.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import stubserver.Order;
import stubserver.State;

/** Version A's booking (issue 6), from the home screen a logged-in passenger reaches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookingJobsTest {

    /**
     * Server-side state that the test server reads and writes. The tests query it for orders and
     * coupons, and one test locks it to hold back an answer.
     */
    private State state;
    /**
     * Account the tests pay from. Balance checks compare against 500.00 less what was spent.
     */
    private State.Account account;

    @Before
    public void setUp() {
        state = TestServer.get().state();
        account = TestServer.loggedInA();
        // The balance payments below draw on this 500, for example an estimate of 40.00 leaves
        // 460.00.
        state.credit(account, new BigDecimal("500"));
    }

    // ---------------------------------------------------------------- steps

    /** MainMapActivity as WelcomActivity opens it, located at Tiananmen, with the city's business tabs loaded. */
    static MainMapActivity home() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted beforehand so the screen can locate the passenger without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Tiananmen, at lat 39.908722, lon 116.397499. The route test's box for the map centre
        // starts at this point.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.908722);
        here.setLongitude(116.397499);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The shadow location service hands this fix to the screen as the GPS provider's last
        // location.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // setup runs create, start, resume and visible, as a real launch would.
        MainMapActivity home = Robolectric.buildActivity(MainMapActivity.class,
                new Intent(app, MainMapActivity.class)).setup().get();
        TabLayout tabs = home.findViewById(R.id.business_tab);
        // Three tabs mean the city's business list has come from the server. Tab 1 is the airport
        // business used below.
        TestServer.await(() -> tabs.getTabCount() == 3);
        return home;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Only fragments that have a view count, so one whose view is not made yet, or is gone, is
        // skipped.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return (T) f;
            }
        }
        // Null, not an exception, so await loops can poll until the fragment shows up.
        return null;
    }

    static View view(Fragment f, int id) {
        // Throws if the fragment has no view. Fragments from fragment() always have one.
        return f.getView().findViewById(id);
    }

    static DialogFragment dialog(FragmentActivity activity, String tag) {
        // Idles the main looper first so a dialog whose show was just posted has reached the
        // fragment manager. The result is null when nothing is added under that tag.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static View view(DialogFragment d, int id) {
        // Looks in the fragment's own view first. Dialogs built in onCreateDialog have no view, so
        // the search falls back to the dialog window.
        View v = d.getView() != null ? d.getView().findViewById(id) : null;
        return v != null ? v : d.getDialog().findViewById(id);
    }

    /**
     * Jumps the wheel straight to an index in its list, as if scrolled there.
     */
    static void wheel(DialogFragment d, int id, int position) {
        ((WheelView<?>) view(d, id)).setSelectedItemPosition(position);
    }

    /** In the open time picker: tomorrow, 10 o'clock. */
    static void pickTomorrowAtTen(FragmentActivity activity) {
        DialogFragment picker = dialog(activity, "time");
        // Date index 1 and hours index 10 give what the tests later read as 明天 10: and tomorrow()
        // plus " 10:".
        wheel(picker, R.id.wheel_view_date, 1);
        wheel(picker, R.id.wheel_view_hours, 10);
        TestServer.click(view(picker, R.id.sure_button));
    }

    /**
     * The local date of tomorrow in yyyy-MM-dd form, matched against the front of the stored
     * appointTime.
     */
    static String tomorrow() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** The next screen the activity starts, once the answer it waits for has come. */
    static Intent started(Activity activity) {
        Intent[] next = new Intent[1];
        // The condition both fetches and tests, so the one-element array carries out the intent
        // that ended the wait.
        TestServer.await(() -> (next[0] = TestServer.next(activity)) != null);
        return next[0];
    }

    /** Follows the place search the home screen opened: types the words (if any), picks the first place and hands it back. */
    static Intent choosePlace(Activity home, String words) {
        Intent search = started(home);
        // The field tapped before this must have opened the place search.
        assertEquals(POISearchActivity.class.getName(), search.getComponent().getClassName());
        // Built from the very intent the home screen sent, so extras such as ORDER_TYPE reach the
        // search.
        POISearchActivity poi = Robolectric.buildActivity(POISearchActivity.class, search).setup().get();
        // With null, the list shows what the search offers by itself. The drop-off test uses this
        // to get airports only.
        if (words != null) {
            ((EditText) poi.findViewById(R.id.search_edit)).setText(words);
        }
        RecyclerView list = poi.findViewById(R.id.poi_list);
        // Results arrive asynchronously, and the first row is the place taken.
        TestServer.await(() -> list.getChildCount() > 0);
        TestServer.click(list.getChildAt(0).findViewById(R.id.poi_list_item));
        // Robolectric does not pass results between activities built apart, so the search's result
        // is handed to the home screen by hand.
        shadowOf(home).receiveResult(search, shadowOf(poi).getResultCode(), shadowOf(poi).getResultIntent());
        // Returned so a test can check the extras the home screen sent.
        return search;
    }

    /** The order form of the home screen once its estimate shows. */
    static ReadyForTakeOrderFragment ready(MainMapActivity home) {
        // The order form must be up and its price must have text, which shows the estimate has
        // been answered.
        TestServer.await(() -> fragment(home, ReadyForTakeOrderFragment.class) != null
                && ((TextView) view(fragment(home, ReadyForTakeOrderFragment.class), R.id.price)).getText().length() > 0);
        return fragment(home, ReadyForTakeOrderFragment.class);
    }

    static String price(Fragment ready) {
        // The price as shown, with a leading ￥. Callers drop that first character to get the
        // number.
        return ((TextView) view(ready, R.id.price)).getText().toString();
    }

    /** A booking for tomorrow at ten from where the passenger stands to the place the words find. */
    static ReadyForTakeOrderFragment laterTo(MainMapActivity home, String words) {
        ZcTakeOrderFragment form = fragment(home, ZcTakeOrderFragment.class);
        // The start field fills from the located position, and time and end are set only after
        // that.
        TestServer.await(() -> ((TextView) view(form, R.id.start_edit)).getText().length() > 0);
        // A later booking needs its time before the end field. The last test checks the toast
        // shown otherwise.
        TestServer.click(view(form, R.id.time_select));
        pickTomorrowAtTen(home);
        TestServer.click(view(form, R.id.end_edit));
        choosePlace(home, words);
        return ready(home);
    }

    /** Taps 支付并预约 as the passenger sees it: shown whole inside the window, not cut off by the page. */
    static void payAndBook(Fragment ready) {
        TextView pay = (TextView) view(ready, R.id.btn);
        Rect seen = new Rect();
        // The visible rectangle must equal the whole button. A button partly scrolled or pushed
        // off the window fails this and keeps the wait going.
        TestServer.await(() -> pay.isShown() && pay.getGlobalVisibleRect(seen)
                && seen.width() == pay.getWidth() && seen.height() == pay.getHeight());
        assertEquals("支付并预约", pay.getText().toString());
        TestServer.click(pay);
    }

    /** Pays the prepayment from the balance and books; gives the order the order screen was opened with. */
    Order payWithBalance(MainMapActivity home, Fragment ready) {
        // Moves the payment choice from the default to the balance.
        TestServer.click(view(ready, R.id.radio_balance_pay));
        payAndBook(ready);
        // A booking that went through opens the order screen. Its ORDER_ID extra is the key into
        // the server state.
        Intent opened = started(home);
        assertEquals(OrderLifeCycleActivity.class.getName(), opened.getComponent().getClassName());
        return state.order(opened.getStringExtra("ORDER_ID"));
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void bookingForLaterShowsTheRouteAndEstimateAndBooksTheOrder() {
        MainMapActivity home = home();
        ReadyForTakeOrderFragment ready = laterTo(home, "三里屯");
        // Tomorrow with the picked hour. The minutes are not checked.
        assertTrue(((TextView) view(ready, R.id.use_time)).getText().toString().startsWith("明天 10:"));
        // the route is drawn and the map shows it whole: between Tiananmen and Sanlitun
        LatLng centre = ((MapView) home.findViewById(R.id.main_map)).getMap().getCameraPosition().target;
        // Start at 39.9087/116.3975 and the box's far corner at 39.9357/116.4548. A centre inside
        // the box means the camera framed the route, not just the passenger.
        assertTrue(centre.latitude > 39.9087 && centre.latitude < 39.9357 && centre.longitude > 116.3975 && centre.longitude < 116.4548);

        Order order = payWithBalance(home, ready);
        Map<String, Object> booked = order.booked();
        // APPOINTMENTCAR is the type stored for a ride booked for later.
        assertEquals("APPOINTMENTCAR", booked.get("orderType"));
        assertTrue(String.valueOf(booked.get("end")).endsWith("三里屯太古里"));
        assertTrue(String.valueOf(booked.get("appointTime")).startsWith(tomorrow() + " 10:"));
        BigDecimal estimate = (BigDecimal) booked.get("estimate");
        // The shown price is exactly the stored estimate, and all of it is prepaid from the
        // balance.
        assertEquals("￥" + estimate.toPlainString(), price(ready));
        assertEquals(estimate, booked.get("prepaid"));
        assertEquals(new BigDecimal("500.00").subtract(estimate), account.getBalance());
        // a paid WeChat answer for a later payment is not this booking's
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent(Constant.WXPAY_CALLBACK_BROADCAST));
        // Delivers the broadcast before the check below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(TestServer.next(home));
    }

    @Test
    public void airportPickupFindsTheFlightAndItsTerminalAndBooks() {
        MainMapActivity home = home();
        ((TabLayout) home.findViewById(R.id.business_tab)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        ApTakeOrderFragment form = fragment(home, ApTakeOrderFragment.class);
        TestServer.click(view(form, R.id.plane_number_edit));
        // The flight number dialog is tagged planeNumber, and confirming it opens the date dialog
        // tagged planeDate.
        DialogFragment number = dialog(home, "planeNumber");
        ((EditText) view(number, R.id.plane_number_edit)).setText("CZ3109");
        TestServer.click(view(number, R.id.sure));
        DialogFragment date = dialog(home, "planeDate");
        // Date index 1, the same day the tomorrow() checks expect.
        wheel(date, R.id.wheelView, 1);
        TestServer.click(view(date, R.id.sure_button));
        // the flight stops on the way: both legs are offered, the second lands at Daxing
        TestServer.await(() -> dialog(home, "flightSelect") != null);
        DialogFragment flights = dialog(home, "flightSelect");
        wheel(flights, R.id.wheelView, 1);
        TestServer.click(view(flights, R.id.sure_button));
        // The start field takes the arrival terminal of the chosen leg.
        TestServer.await(() -> "北京大兴国际机场航站楼".contentEquals(((TextView) view(form, R.id.plane_start_edit)).getText()));

        TestServer.click(view(form, R.id.plane_end_edit));
        choosePlace(home, "天安门");
        ReadyForTakeOrderFragment ready = ready(home);
        assertTrue(((TextView) view(ready, R.id.flight_info)).getText().toString().endsWith("到达北京大兴国际机场航站楼"));
        TestServer.click(view(ready, R.id.use_time));
        DialogFragment minutes = dialog(home, "time");
        // Index 2 on the delay wheel is 30 minutes after landing, as the next assertion shows.
        wheel(minutes, R.id.wheel_view_date, 2);
        TestServer.click(view(minutes, R.id.sure_button));
        assertEquals("落地30分钟后用车 >", ((TextView) view(ready, R.id.use_time)).getText().toString());

        Map<String, Object> booked = payWithBalance(home, ready).booked();
        assertEquals("PICKUPMACHINE", booked.get("orderType"));
        assertEquals("CZ3109", booked.get("flightNum"));
        // start is stored as text whose part after the last comma is the place name.
        assertEquals("北京大兴国际机场航站楼", booked.get("start").toString().substring(booked.get("start").toString().lastIndexOf(',') + 1));
        // With the 30 minutes chosen above, 13:40 means the chosen leg lands at 13:10.
        assertEquals(tomorrow() + " 13:40:00", booked.get("appointTime"));
    }

    @Test
    public void airportDropOffSearchesAirportsOnlyAndBooks() {
        MainMapActivity home = home();
        ((TabLayout) home.findViewById(R.id.business_tab)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        ApTakeOrderFragment form = fragment(home, ApTakeOrderFragment.class);
        ((TabLayout) view(form, R.id.order_type)).getTabAt(1).select();
        TestServer.click(view(form, R.id.time_select));
        pickTomorrowAtTen(home);
        TestServer.click(view(form, R.id.plane_end_edit));
        Intent search = choosePlace(home, null);
        // The home screen tells the search the order type, and the search limits itself to
        // airports for this type.
        assertEquals("SENDOFFMACHINE", search.getStringExtra("ORDER_TYPE"));

        Map<String, Object> booked = payWithBalance(home, ready(home)).booked();
        assertEquals("SENDOFFMACHINE", booked.get("orderType"));
        // The end picked is an airport, as its name ending shows.
        assertTrue(booked.get("end").toString().endsWith("国际机场"));
        assertTrue(String.valueOf(booked.get("appointTime")).startsWith(tomorrow() + " 10:"));
    }

    @Test
    public void switchingToBusinessClassAsksForANewHigherEstimate() {
        MainMapActivity home = home();
        ReadyForTakeOrderFragment ready = laterTo(home, "三里屯");
        // substring(1) drops the ￥ sign.
        BigDecimal family = new BigDecimal(price(ready).substring(1));
        RecyclerView cars = (RecyclerView) view(ready, R.id.scroll_pager);
        // Moving to the second car class makes the form ask for a new estimate.
        cars.scrollToPosition(1);
        // Waits for the price text to change rather than for a fixed time.
        TestServer.await(() -> !price(ready).equals("￥" + family.toPlainString()));
        // Business is 1.5 times family, within 0.011 for rounding to cents, for example 40.00
        // becomes 60.00.
        assertEquals(family.multiply(new BigDecimal("1.5")).doubleValue(), Double.parseDouble(price(ready).substring(1)), 0.011);
    }

    @Test
    public void aCouponChosenFromTheListLowersTheAmountAndIsSpent() {
        // giveCoupon's arguments follow State's own order. The asserts show the CASH coupon is
        // applied first (5.0), while the REBATE coupon is worth 3.0 on this trip.
        state.giveCoupon(account, "CASH", "立减5元", "5", "10", null, null, 30);
        State.Coupon rebate = state.giveCoupon(account, "REBATE", "八折", "8", null, "3", null, 30);
        state.giveCoupon(account, "VOUCHER", "机场券", "20", null, null, "SENDOFFMACHINE", 30);
        MainMapActivity home = home();
        ReadyForTakeOrderFragment ready = laterTo(home, "三里屯");
        TestServer.await(() -> ((TextView) view(ready, R.id.coupon_amount)).getVisibility() == View.VISIBLE);
        // A coupon is applied before the passenger chooses one.
        assertEquals("优惠券已抵扣5.0元", ((TextView) view(ready, R.id.coupon_amount)).getText().toString());

        TestServer.click(view(ready, R.id.check_coupon));
        Intent list = started(home);
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class, list).setup().get();
        RecyclerView cash = coupons.findViewById(R.id.cash_list);
        // Waiting for the one cash row makes sure the list screen has loaded before paging.
        TestServer.await(() -> cash.getChildCount() == 1);
        ((ViewPager) coupons.findViewById(R.id.coupon_list_view_pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView discount = coupons.findViewById(R.id.discount_list);
        TestServer.await(() -> discount.getChildCount() == 1);
        TestServer.click(discount.getChildAt(0).findViewById(R.id.item));
        // The result goes back by hand, as in choosePlace.
        shadowOf(home).receiveResult(list, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen rebate replaces the coupon applied first.
        assertEquals("优惠券已抵扣3.0元", ((TextView) view(ready, R.id.coupon_amount)).getText().toString());

        Order order = payWithBalance(home, ready);
        BigDecimal estimate = (BigDecimal) order.booked().get("estimate");
        // The stored order names the coupon, and the coupon names the order that used it.
        assertEquals(rebate.getId(), order.booked().get("couponId"));
        assertEquals(order.getId(), rebate.getUsedBy());
        // Balance is 500 less the estimate plus the 3 saved, for example estimate 40.00 gives
        // 463.00. 0.051 allows for rounding.
        assertEquals(new BigDecimal("500.00").subtract(estimate).add(new BigDecimal("3")).doubleValue(),
                account.getBalance().doubleValue(), 0.051);
    }

    @Test
    public void aRideForSomeoneElseBooksTheirNameAndPhone() {
        MainMapActivity home = home();
        ReadyForTakeOrderFragment ready = laterTo(home, "三里屯");
        TestServer.click(view(ready, R.id.change_passenger));
        // The rider dialog is tagged contact. The button then shows name and phone separated by a
        // space.
        DialogFragment contact = dialog(home, "contact");
        ((EditText) view(contact, R.id.passenger_name_edit)).setText("王小明");
        ((EditText) view(contact, R.id.passenger_phone_edit)).setText("13800138000");
        TestServer.click(view(contact, R.id.sureButton));
        assertEquals("王小明 13800138000", ((TextView) view(ready, R.id.change_passenger)).getText().toString());

        Map<String, Object> booked = payWithBalance(home, ready).booked();
        assertEquals("王小明", booked.get("riderName"));
        assertEquals("13800138000", booked.get("riderPhone"));
    }

    @Test
    public void alipayAnswersNotPaidSoNothingIsBooked() {
        MainMapActivity home = home();
        ReadyForTakeOrderFragment ready = laterTo(home, "三里屯");
        // WeChat is offered only where its app is installed; Alipay is the choice until another is made
        assertEquals(View.GONE, view(ready, R.id.radio_wx_pay).getVisibility());
        payAndBook(ready);
        // The test server answers this default payment as not paid, so the screen shows 支付已取消 and
        // opens nothing.
        TestServer.await(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(TestServer.next(home));
        // Nothing was taken from the balance.
        assertEquals(new BigDecimal("500.00"), account.getBalance());
    }

    @Test
    public void switchingToTheBalanceWhileTheAlipayPrepaymentIsAskedForStillPaysByAlipay() {
        MainMapActivity home = home();
        ReadyForTakeOrderFragment ready = laterTo(home, "三里屯");
        // Both taps happen while the lock is held, so the switch lands while the prepayment
        // request is still open. The cancelled result and untouched balance show the method chosen
        // at tap time is kept.
        synchronized (state) { // the server answers the prepayment only after the radio has changed
            payAndBook(ready);
            TestServer.click(view(ready, R.id.radio_balance_pay));
        }
        TestServer.await(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(TestServer.next(home));
        assertEquals(new BigDecimal("500.00"), account.getBalance());
    }

    @Test
    public void payTappedBeforeTheEstimateHasComeDoesNothing() {
        MainMapActivity home = home();
        ZcTakeOrderFragment form = fragment(home, ZcTakeOrderFragment.class);
        TestServer.await(() -> ((TextView) view(form, R.id.start_edit)).getText().length() > 0);
        TestServer.click(view(form, R.id.time_select));
        pickTomorrowAtTen(home);
        TestServer.click(view(form, R.id.end_edit));
        choosePlace(home, "三里屯");
        // Taken right after the place is chosen, before the estimate answer has been handled.
        ReadyForTakeOrderFragment early = fragment(home, ReadyForTakeOrderFragment.class);
        assertEquals("", price(early)); // the estimate is asked for but not yet shown
        // The tap comes while the price is still empty.
        TestServer.click(view(early, R.id.btn));
        // Lets the estimate arrive, so a booking held back from the early tap would have started
        // by the check below.
        ready(home);
        assertNull(TestServer.next(home));
    }

    @Test
    public void aLaterBookingNeedsItsTimeAndAPickupItsFlightBeforeTheEnd() {
        MainMapActivity home = home();
        // The end field is tapped without a time picked.
        TestServer.click(view(fragment(home, ZcTakeOrderFragment.class), R.id.end_edit));
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
        ((TabLayout) home.findViewById(R.id.business_tab)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Airport pickup with no flight number given.
        TestServer.click(view(fragment(home, ApTakeOrderFragment.class), R.id.plane_end_edit));
        assertEquals("请填写航班号", ShadowToast.getTextOfLatestToast());
        // Neither refusal opened a screen.
        assertNull(TestServer.next(home));
    }
}
