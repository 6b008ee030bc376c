/*
 * Exercises a version-B order from booking through cancelling, payment, rating, chat and the
 * safety features, against the stub server under Robolectric. Before each test the setup logs in
 * and stores the passenger id, phone and token. It grants location and call permissions, sets a
 * current GPS fix and builds the start page with a TestScheduler whose count-down never fires.
 * Orders are placed by posting JSON straight to the REST endpoint and are moved on through
 * BookingJobsTest.driver or stub endpoints. Each screen is built from the intent the app routed,
 * and starts meant for other screens are skipped. After each test the driver is released and
 * RxJava's hooks are reset.
 */
package com.velmeLor.ijourney.ui.activity;

import static com.velmeLor.ijourney.TestServer.await;
import static com.velmeLor.ijourney.TestServer.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.TestServer;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.Order;
import stubserver.State;

/** Version B's booked order and trip (issue 15): following it, cancelling, paying, rating and safety. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * The pickup that book posts. Tests expect it back as the first map marker and as the shared
     * location.
     */
    private static final double LAT = 39.908722;
    private static final double LNG = 116.397499;

    private State.Account passenger;
    /**
     * Read after login; book sends it as the Authorization header.
     */
    private String token;

    @Before
    public void logInAndStart() {
        TestServer.get();
        // the start page's count-down stays put: the tests open the order's screens themselves
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        passenger = TestServer.loggedInB();
        token = SPUtils.getString("token", "");
        SPUtils.setString("passengerId", passenger.getPassengerId());
        SPUtils.setString("phone", passenger.getPhone());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LNG);
        // The fix carries the current time, unlike the one in MeJobsTest.atHome.
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Robolectric.buildActivity(StartPageActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        BookingJobsTest.locate();
    }

    @After
    public void releaseTheDriver() throws Exception {
        // Runs after every test, passed or failed, through BookingJobsTest.
        BookingJobsTest.releaseTheDriverOf(passenger);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    /** Books a ride as the booking screens send it (type 2: an appointment), answers its order. */
    private Order book(int type) throws Exception {
        return book(type, 1);
    }

    /** As book(type), paid ahead (payType 2) or not (1). */
    private Order book(int type, int payType) throws Exception {
        // Every field is fixed except type and payType. The pickup comes from LAT and LNG, so
        // markers and locations can be compared against them.
        String json = "{\"appointAddress\":\"天安门\",\"appointLat\":\"" + LAT + "\",\"appointLong\":\"" + LNG + "\","
                + "\"destinationAddress\":\"北京西站\",\"destinationLat\":\"39.894809\",\"destinationLong\":\"116.321592\","
                + "\"areaId\":\"110000\",\"businessId\":\"110000ECO\",\"businessName\":\"经济型\",\"serviceTypeId\":\"110000ECO-1\","
                + "\"serviceTypeName\":\"用车\",\"serviceTypeCode\":1,\"type\":" + type + ",\"payType\":" + payType + ",\"callType\":1,"
                + "\"useVehicleTime\":\"2030-01-02 10:00:00\",\"orderEstimateAmountDTOList\":[{\"vehicleModelId\":\"ECO-5\"}]}";
        // This posts directly instead of going through the booking screens. A response other than
        // 200 fails the test before the state is read.
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().restBase() + "app/v1/passenger/order").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", token);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        // The order returned is whichever the server lists as this passenger's latest. It is the
        // object the later phase assertions read.
        return TestServer.get().state().latestOrder(passenger.getPassengerId());
    }

    /**
     * The next screen of this class the app starts by route; screens started for other orders (the
     * push connection outlives a test) are passed over.
     */
    private static Intent routedTo(Class<? extends android.app.Activity> screen) {
        Intent[] found = new Intent[1];
        // Each poll drains routed starts until it finds a match or the queue is empty. Starts
        // skipped on the way are dropped for good, while those after a match stay queued.
        await(() -> {
            for (Intent i; (i = routed()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static Intent routed() {
        // Idling first queues starts that were posted to the main looper by routing or by pushes.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void layout(RecyclerView list) {
        // measure(0, 0) is an unspecified measure, so the list sizes to its content. The layout
        // then places its rows as children that getChildAt can reach.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    /** The positions of a screen's map markers, once its map has loaded (a map loads within a second of its layout). */
    static List<String> markers(android.app.Activity screen) throws ReflectiveOperationException {
        // Waits one second of looper time so the map can load.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The marker list of AMap and the position of each Marker are private fields read by
        // reflection. If either field name is absent, NoSuchFieldException is thrown.
        Field all = AMap.class.getDeclaredField("markers");
        Field position = Marker.class.getDeclaredField("position");
        all.setAccessible(true);
        position.setAccessible(true);
        List<String> at = new ArrayList<>();
        for (Object marker : (List<?>) all.get(((MapView) screen.findViewById(R.id.map)).getMap())) {
            LatLng p = (LatLng) position.get(marker);
            // Each position is written as latitude,longitude in double's string form. Callers
            // therefore build their expected values with LAT + "," + LNG.
            at.add(p.latitude + "," + p.longitude);
        }
        return at;
    }

    @Test
    public void cancellingWithAReasonCancelsTheOrderAndShowsIt() throws Exception {
        Order order = book(2);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MakeAnAppointmentActivity.class).putExtra("orderId", order.getId());
        MakeAnAppointmentActivity booked = Robolectric.buildActivity(MakeAnAppointmentActivity.class, open).setup().get();
        // The time field fills only once the order's details arrive, so the menu is clicked after
        // that.
        await(() -> !((TextView) booked.findViewById(R.id.time)).getText().toString().isEmpty());

        click(booked.findViewById(R.id.menu));
        CancelOrderActivity confirm = Robolectric.buildActivity(CancelOrderActivity.class, routedTo(CancelOrderActivity.class)).setup().get();
        click(confirm.findViewById(R.id.cancel_order_btn));
        SelectCancelActivity reasons = Robolectric.buildActivity(SelectCancelActivity.class, routedTo(SelectCancelActivity.class)).setup().get();
        RecyclerView list = reasons.findViewById(R.id.mRlv);
        // Four reasons must load before the list is laid out and the radio of row 1 is checked.
        await(() -> list.getAdapter().getItemCount() == 4);
        layout(list);
        click(list.getChildAt(1).findViewById(R.id.cancel_type_radio));
        ((EditText) reasons.findViewById(R.id.note_edit)).setText("改乘地铁");
        click(reasons.findViewById(R.id.btn_commit));

        Intent shown = routedTo(OrderCancelActivity.class);
        // The phase and reason are read from the object book returned, which the server updates in
        // place. The reason recorded is row 1's text, not the typed note.
        assertEquals(Order.Phase.CANCELLED, order.getPhase());
        assertEquals("等待时间太长", order.getCancelReason());
        OrderCancelActivity cancelled = Robolectric.buildActivity(OrderCancelActivity.class, shown).setup().get();
        await(() -> "取消原因: 等待时间太长".equals(((TextView) cancelled.findViewById(R.id.cancel)).getText().toString()));
        // The markers must be exactly the pickup, then the destination, in that order.
        assertEquals(List.of(LAT + "," + LNG, "39.894809,116.321592"), markers(cancelled));
    }

    @Test
    public void theOneKeyAlarmIsRecordedAndTheDialerGetsTheNumber() throws Exception {
        Order order = book(1);
        AKeyAlarmActivity alarm = alarmFrom(order);
        click(alarm.findViewById(R.id.call));

        // The dialer intent is taken from the alarm screen's own shadow. It uses ACTION_CALL
        // because setup granted CALL_PHONE.
        Intent dial = shadowOf(alarm).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:110", dial.getDataString());
        await(() -> TestServer.get().state().alarms(passenger.getPassengerId()).size() == 1);
        // The server's alarm record begins with the order id, then "@", then the city name.
        assertTrue(TestServer.get().state().alarms(passenger.getPassengerId()).get(0).startsWith(order.getId() + "@北京市"));
    }

    @Test
    public void anAlarmCallAllowedOnlyAfterTheTapDialsTheNumberAndIsRecorded() throws Exception {
        AKeyAlarmActivity alarm = alarmFrom(book(1));
        // The tap happens while CALL_PHONE is denied. The dial appears only after the permission
        // result is delivered by hand with the granted code.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        click(alarm.findViewById(R.id.call));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        alarm.onRequestPermissionsResult(0, new String[]{Manifest.permission.CALL_PHONE}, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        assertEquals("tel:110", shadowOf(alarm).getNextStartedActivity().getDataString());
        await(() -> TestServer.get().state().alarms(passenger.getPassengerId()).size() == 1);
    }

    /** The one-key alarm screen, opened from the order's trip screen once its location is known. */
    private static AKeyAlarmActivity alarmFrom(Order order) {
        // The trip screen is built with type 2. The test waits for AppContext's location before
        // pressing the police button.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderCancelActivity.class).putExtra("orderId", order.getId()).putExtra("type", 2);
        OrderCancelActivity screen = Robolectric.buildActivity(OrderCancelActivity.class, open).setup().get();
        await(() -> AppContext.getMap().get("location") != null);
        click(screen.findViewById(R.id.call_the_police));
        return Robolectric.buildActivity(AKeyAlarmActivity.class, routedTo(AKeyAlarmActivity.class)).setup().get();
    }

    @Test
    public void anEmergencyContactIsAddedThenUpdatedAndTheServerKeepsIt() {
        MeSettingActivity settings = Robolectric.buildActivity(MeSettingActivity.class).setup().get();
        RecyclerView items = settings.findViewById(R.id.mRlv);
        layout(items);
        // Row 2 of the settings list opens the contact screen.
        click(items.getChildAt(2));
        Intent route = routedTo(EmergencyContactActivity.class);
        EmergencyContactActivity add = Robolectric.buildActivity(EmergencyContactActivity.class, route).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.et_name)).setText("王芳");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13612345678");
        click(add.findViewById(R.id.sure));
        // The server stores the contact as name and phone joined by a space.
        await(() -> "王芳 13612345678".equals(TestServer.get().state().emergencyContact(passenger.getPassengerId())));

        // A second screen is built from the same routed intent. It must load the saved phone from
        // the server before the phone is edited, and saving again replaces the stored value.
        EmergencyContactActivity again = Robolectric.buildActivity(EmergencyContactActivity.class, route).setup().get();
        EditText phone = again.findViewById(R.id.et_phone);
        await(() -> "13612345678".equals(phone.getText().toString()));
        phone.setText("13687654321");
        click(again.findViewById(R.id.sure));
        await(() -> "王芳 13687654321".equals(TestServer.get().state().emergencyContact(passenger.getPassengerId())));
    }

    /** A ride booked now and driven to its end: the fare is due. */
    private Order endedTrip() throws Exception {
        Order order = book(1);
        // The driver steps run in order. end has no fare here, so the due amount is whatever the
        // server sets.
        for (String action : new String[]{"accept", "arrive", "start", "end"}) {
            BookingJobsTest.driver(order.getId(), action);
        }
        return order;
    }

    @Test
    public void theFareIsPaidFromTheBalanceAndTheTripRated() throws Exception {
        Order order = endedTrip();
        State state = TestServer.get().state();
        state.credit(passenger, new BigDecimal("200"));
        // Adds a voucher worth 5 that the pay screen applies.
        state.giveCoupon(passenger, "VOUCHER", "五元代金券", "5", null, null, null, 7);
        BigDecimal fare = order.getDue();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class)
                .putExtra("orderId", order.getId()).putExtra("type", 2);
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, open).setup().get();
        TextView money = pay.findViewById(R.id.money);
        // With the voucher applied, the shown amount must be fare minus 5.
        await(() -> shows(money, fare.subtract(new BigDecimal("5"))));
        assertEquals(List.of(LAT + "," + LNG, "39.894809,116.321592"), markers(pay));

        RecyclerView ways = pay.findViewById(R.id.mRlv);
        layout(ways);
        click(ways.getChildAt(1));
        click(pay.findViewById(R.id.go_pay_for));
        // Payment is done only when the order reaches PAID and the rating panel is visible.
        await(() -> order.getPhase() == Order.Phase.PAID && pay.findViewById(R.id.mCl1).getVisibility() == android.view.View.VISIBLE);
        // The balance is 200 credited minus the fare paid after the 5 voucher, written as 205 -
        // fare at scale 2. For a fare of 30 that is 175.00.
        assertEquals(new BigDecimal("205").subtract(fare).setScale(2), state.balance(passenger));
        // After payment evaluate_money shows the full fare, before the discount.
        assertTrue(shows(pay.findViewById(R.id.evaluate_money), fare));
        assertEquals("已优惠 -5.0元", ((TextView) pay.findViewById(R.id.discounts)).getText().toString());
        click(pay.findViewById(R.id.evaluate_detail));
        LuxryCostDetailsActivity detail = Robolectric.buildActivity(LuxryCostDetailsActivity.class,
                routedTo(LuxryCostDetailsActivity.class)).setup().get();
        TextView discount = detail.findViewById(R.id.discounts_money);
        await(() -> "-5.0元".equals(discount.getText().toString()));

        ViewGroup stars = pay.findViewById(R.id.mRb_evaluate_sum);
        // Tapping the fifth star opens the rating dialog.
        click(stars.getChildAt(4));
        await(() -> pay.getSupportFragmentManager().findFragmentByTag("EvaluateDialog") != null);
        androidx.fragment.app.DialogFragment rate = (androidx.fragment.app.DialogFragment)
                pay.getSupportFragmentManager().findFragmentByTag("EvaluateDialog");
        ViewGroup tags = rate.getDialog().findViewById(R.id.fl);
        click(tags.getChildAt(1));
        ((EditText) rate.getDialog().findViewById(R.id.et_evaluate)).setText("师傅很专业");
        click(rate.getDialog().findViewById(R.id.sure));
        await(() -> order.getPhase() == Order.Phase.EVALUATED);
        // The server records the rating as stars:tag:comment, here with tag 1 and the typed
        // comment.
        assertEquals("5:驾驶平稳:师傅很专业", state.rating(order));
    }

    @Test
    public void aFareOf1999GoesWholeToPaymentByAnotherPerson() throws Exception {
        Order order = book(1);
        // "end&fare=19.99" appends a fare parameter to the driver's end call.
        for (String action : new String[]{"accept", "arrive", "start", "end&fare=19.99"}) {
            BookingJobsTest.driver(order.getId(), action);
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class)
                .putExtra("orderId", order.getId()).putExtra("type", 2);
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, open).setup().get();
        await(() -> "19.99".equals(((TextView) pay.findViewById(R.id.money)).getText().toString())
                && pay.findViewById(R.id.more_pay).getVisibility() == android.view.View.VISIBLE);
        click(pay.findViewById(R.id.more_pay));
        // The amount goes to the next screen multiplied by 100, as the int extra "moeny": 19.99
        // becomes 1999.
        assertEquals(1999, shadowOf(pay).getNextStartedActivityForResult().intent.getIntExtra("moeny", 0));
    }

    private static boolean shows(TextView text, BigDecimal yuan) {
        String s = text.getText().toString();
        // Values within 0.005 count as equal, so "19.99" matches 19.990. An empty text never
        // matches, which lets await poll until the amount loads.
        return !s.isEmpty() && Math.abs(Double.parseDouble(s) - yuan.doubleValue()) < 0.005;
    }

    @Test
    public void theEstimateIsPrepaidFromTheBalanceWithAChosenCoupon() throws Exception {
        State state = TestServer.get().state();
        state.credit(passenger, new BigDecimal("200"));
        State.Coupon five = state.giveCoupon(passenger, "VOUCHER", "五元代金券", "5", null, null, null, 7);
        state.giveCoupon(passenger, "VOUCHER", "八元代金券", "8", null, null, null, 7);
        Order order = book(1, 2);
        BigDecimal estimate = order.getDue();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EstimateOrderPayActivity.class)
                .putExtra("orderId", order.getId()).putExtra("type", 2).putExtra("carType", 1);
        EstimateOrderPayActivity pay = Robolectric.buildActivity(EstimateOrderPayActivity.class, open).setup().get();
        TextView money = pay.findViewById(R.id.money);
        // With vouchers of 5 and 8 given, the amount first shows the estimate less 8.
        await(() -> shows(money, estimate.subtract(new BigDecimal("8"))));

        click(pay.findViewById(R.id.discount));
        shadowOf(Looper.getMainLooper()).idle();
        // The coupon list opens for a result and is built from that start's intent.
        Intent choose = shadowOf(pay).getNextStartedActivityForResult().intent;
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class, choose).setup().get();
        RecyclerView vouchers = coupons.findViewById(R.id.mRlv);
        await(() -> vouchers.getAdapter().getItemCount() == 2);
        layout(vouchers);
        // Row 0 is expected to be the 5 voucher. Choosing it finishes the list, and its result is
        // handed back with receiveResult.
        click(vouchers.getChildAt(0));
        assertTrue(coupons.isFinishing());
        shadowOf(pay).receiveResult(choose, android.app.Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        await(() -> shows(money, estimate.subtract(new BigDecimal("5"))));

        // WeChat (the first way) has no payment app here: nothing is paid
        click(pay.findViewById(R.id.sure));
        // A real second passes, and only then does the test check that the phase and the balance
        // are unchanged.
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() >= end);
        assertEquals(Order.Phase.PREPAY, order.getPhase());
        assertEquals(new BigDecimal("200.00"), state.balance(passenger));

        RecyclerView ways = pay.findViewById(R.id.mRlv);
        layout(ways);
        // Row 1 of the payment ways pays from the balance.
        click(ways.getChildAt(1));
        while (routed() != null) {
            // the coupon list, opened for a result, stands in the same list: pass it
        }
        click(pay.findViewById(R.id.sure));
        Intent waiting = routedTo(EconomyCarSelectionActivity.class);
        // Paying moves the order to WAITING and binds the 5 voucher to it. The balance drops by
        // the estimate less 5: for an estimate of 40 it becomes 165.00.
        assertEquals(Order.Phase.WAITING, order.getPhase());
        assertEquals(order.getId(), five.getUsedBy());
        assertEquals(new BigDecimal("200").subtract(estimate).add(new BigDecimal("5")).setScale(2), state.balance(passenger));

        // cancelled, the order gives back what was paid, not what the voucher took off
        click(Robolectric.buildActivity(EconomyCarSelectionActivity.class, waiting).setup().get().findViewById(R.id.cancel));
        click(Robolectric.buildActivity(CancelOrderActivity.class, routedTo(CancelOrderActivity.class)).setup().get().findViewById(R.id.cancel_order_btn));
        SelectCancelActivity reasons = Robolectric.buildActivity(SelectCancelActivity.class, routedTo(SelectCancelActivity.class)).setup().get();
        await(() -> ((RecyclerView) reasons.findViewById(R.id.mRlv)).getAdapter().getItemCount() == 4);
        // No reason is chosen here, and the commit still cancels the order.
        click(reasons.findViewById(R.id.btn_commit));
        routedTo(OrderCancelActivity.class);
        assertEquals(Order.Phase.CANCELLED, order.getPhase());
        // The refund is what was actually paid, so the balance returns to exactly 200.00.
        assertEquals(new BigDecimal("200.00"), state.balance(passenger));
    }

    @Test
    public void theEstimateIsPrepaidByBankCardThroughTheBankSdk() throws Exception {
        Order order = book(1, 2);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EstimateOrderPayActivity.class)
                .putExtra("orderId", order.getId()).putExtra("type", 2).putExtra("carType", 1);
        EstimateOrderPayActivity pay = Robolectric.buildActivity(EstimateOrderPayActivity.class, open).setup().get();
        await(() -> shows(pay.findViewById(R.id.money), order.getDue())
                && pay.findViewById(R.id.more_pay).getVisibility() == android.view.View.VISIBLE);
        // more_pay opens the bank screen for a result.
        click(pay.findViewById(R.id.more_pay));
        PaymentByBankerActivity bank = Robolectric.buildActivity(PaymentByBankerActivity.class,
                shadowOf(pay).getNextStartedActivityForResult().intent).setup().get();
        click(bank.findViewById(R.id.recharge_button));
        // the bank card SDK gets the payment (and, here, pays nothing)
        String handed = "trxamt=" + order.getDue().movePointRight(2).intValue();
        await(() -> org.robolectric.shadows.ShadowLog.getLogsForTag("Allinpay").stream().anyMatch(l -> l.msg.contains(handed)));
        // Nothing is paid, so the order stays in PREPAY.
        assertEquals(Order.Phase.PREPAY, order.getPhase());
    }

    private static String title(android.app.Activity screen) {
        return ((TextView) screen.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void aBookedOrderIsFollowedToTheTripByPushes() throws Exception {
        Order order = book(2);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MakeAnAppointmentActivity.class).putExtra("orderId", order.getId());
        MakeAnAppointmentActivity booked = Robolectric.buildActivity(MakeAnAppointmentActivity.class, open).setup().get();
        await(() -> !((TextView) booked.findViewById(R.id.time)).getText().toString().isEmpty());
        // The driver's steps reach the app only as pushes, so the push connection is awaited
        // before accept.
        await(() -> TestServer.get().pushConnected(passenger.getPassengerId()));

        BookingJobsTest.driver(order.getId(), "accept");
        Intent trip = routedTo(SendACarActivity.class);
        // On accept the appointment screen must finish and the app must route to SendACarActivity.
        assertTrue(booked.isFinishing());
        SendACarActivity sendACar = Robolectric.buildActivity(SendACarActivity.class, trip).setup().get();
        await(() -> "等待接驾".equals(title(sendACar)));

        BookingJobsTest.driver(order.getId(), "arrive");
        await(() -> "司机已到达".equals(title(sendACar)));
        // After arrival the shared location must match the setup fix to within 1e-6 degrees before
        // the trip starts.
        await(() -> {
            LatLonPoint at = (LatLonPoint) AppContext.getMap().get("location");
            return at != null && Math.abs(at.getLatitude() - LAT) < 1e-6 && Math.abs(at.getLongitude() - LNG) < 1e-6;
        });
        BookingJobsTest.driver(order.getId(), "start");
        await(() -> "行程中".equals(title(sendACar)));
    }

    @Test
    public void aRouteDeviationAlarmIsAnsweredAndTheAnswerReachesTheServer() throws Exception {
        Order order = book(1);
        BookingJobsTest.driver(order.getId(), "accept");
        BookingJobsTest.driver(order.getId(), "arrive");
        BookingJobsTest.driver(order.getId(), "start");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SendACarActivity.class)
                .putExtra("orderId", order.getId()).putExtra("type", 2);
        SendACarActivity trip = Robolectric.buildActivity(SendACarActivity.class, open).setup().get();
        await(() -> "行程中".equals(title(trip)));
        // The deviation is pushed, so the push connection must be up before it is triggered.
        await(() -> TestServer.get().pushConnected(passenger.getPassengerId()));

        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().restBase() + "stub/deviate?orderId=" + order.getId()
                + "&radius=800").openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
        await(() -> trip.getSupportFragmentManager().findFragmentByTag("SafetyAlarmDialog") != null);
        androidx.fragment.app.DialogFragment alarm = (androidx.fragment.app.DialogFragment)
                trip.getSupportFragmentManager().findFragmentByTag("SafetyAlarmDialog");
        // While the dialog is up, the server's answer list holds a single 0. The tap on normal
        // must turn it into a single 1.
        assertEquals(Collections.singletonList(0), TestServer.get().state().deviationAnswers(order.getId()));
        click(alarm.getDialog().findViewById(R.id.normal));
        await(() -> Collections.singletonList(1).equals(TestServer.get().state().deviationAnswers(order.getId())));
    }

    @Test
    public void chatWithTheDriverGoesBothWaysOverPushes() throws Exception {
        // the home screen's push connection, before the trip screen opens its own
        com.velmeLor.ijourney.netty.ConnectNetty.getInstance().initNetty();
        await(() -> TestServer.get().pushConnected(passenger.getPassengerId()));
        Order order = book(1);
        BookingJobsTest.driver(order.getId(), "accept");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SendACarActivity.class)
                .putExtra("orderId", order.getId()).putExtra("type", 2);
        SendACarActivity trip = Robolectric.buildActivity(SendACarActivity.class, open).setup().get();
        long named = System.currentTimeMillis() + 1500; // a connection names its passenger a second after it opens
        await(() -> "等待接驾".equals(title(trip)));
        while (routed() != null) {
            // earlier screens of this test stand in the same list: pass them
        }
        click(trip.findViewById(R.id.message));
        ChitChatActivity chat = Robolectric.buildActivity(ChitChatActivity.class, routedTo(ChitChatActivity.class)).setup().get();
        RecyclerView phrases = chat.findViewById(R.id.mRlv_useful_expressions);
        RecyclerView lines = chat.findViewById(R.id.mRlv_chat);
        // Three stock phrases must load before anything is sent.
        await(() -> phrases.getAdapter().getItemCount() == 3);

        ((EditText) chat.findViewById(R.id.et_send)).setText("我在路口等您");
        // The typed line is sent, then phrase 0, and the server must hold both in that order. The
        // wait also lasts until named has passed.
        click(chat.findViewById(R.id.send));
        layout(phrases);
        click(phrases.getChildAt(0));
        await(() -> java.util.Arrays.asList("我在路口等您", "我已到达上车点").equals(TestServer.get().state().chatLines(order.getId()))
                && System.currentTimeMillis() >= named);

        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().restBase() + "stub/chat?orderId=" + order.getId()
                + "&msg=" + java.net.URLEncoder.encode("好的，马上到", "UTF-8")).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
        // A driver message posted through stub/chat must arrive as the third line, shown on the
        // left.
        await(() -> lines.getAdapter().getItemCount() == 3);
        layout(lines);
        assertEquals("好的，马上到", ((TextView) lines.getChildAt(2).findViewById(R.id.left)).getText().toString());
        // One more real second passes, and the count must still be 3, so the message was added
        // only once.
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() >= end);
        assertEquals(3, lines.getAdapter().getItemCount());
    }
}
