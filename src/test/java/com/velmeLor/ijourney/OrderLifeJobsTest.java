/*
 * Drives the passenger app's order screens under Robolectric against the stub server from
 * TestServer.get(), following one booked order from waiting to paid, cancelled or rated. Each test
 * moves the order by posting driver actions to the server's stub endpoint. It then opens the order
 * screen the way a user would, from the home reminder or from the trip list, and polls until the
 * screen and the server-side Order agree. Every activity controller and the socket service are
 * kept in fields so teardown can destroy them and free the order's driver. The helpers read view
 * text, dialled numbers, and the map's driver marker, which they reach by reflection on private
 * fields.
 */
package com.velmeLor.ijourney;

import static com.velmeLor.ijourney.TestServer.await;
import static com.velmeLor.ijourney.TestServer.click;
import static com.velmeLor.ijourney.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velmeLor.ijourney.fragments.CarCallingFragment;
import com.velmeLor.ijourney.fragments.OrderDetailFragment;
import com.velmeLor.ijourney.fragments.OrderLifeCancelFragment;
import com.velmeLor.ijourney.fragments.OrderLifeCycleFragment;
import com.velmeLor.ijourney.fragments.OrderLifeMapFragment;
import com.velmeLor.ijourney.fragments.OrderPayFragment;
import com.velmeLor.ijourney.service.SocketService;
import com.velmeLor.ijourney.singleton.UserSingle;
import com.velmeLor.ijourney.viewmodels.OrderLifeCycleViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import stubserver.ApiAOrder;
import stubserver.Order;
import stubserver.State;
import stubserver.StubServer;

/** Version A's order after booking (issue 8): follow it live, cancel, pay, fees, rating, alarm, calls. */
@RunWith(RobolectricTestRunner.class)
public class OrderLifeJobsTest {

    private StubServer server;
    private State.Account passenger;
    private Order order;
    /**
     * Every controller built by open(), in opening order; teardown reverses it so the most
     * recently opened screen is destroyed first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Set only by openFromHome(), so it stays null in tests that reach the order through the trip
     * list, which is why teardown checks it.
     */
    private ServiceController<SocketService> socket;

    @Before
    public void bookAnOrder() {
        server = TestServer.get();
        passenger = TestServer.loggedInA();
        // Books one order between two fixed points; the pickup coordinates come back later as
        // expected marker positions and as the alarm test's device location.
        order = ApiAOrder.bookA(server.state(), passenger, "北京站", 39.902842, 116.427341, "北京西站", 39.894912, 116.322056);
    }

    /**
     * Closes this test's screens and service (their receivers would hear the next test's
     * broadcasts) and frees the order's driver: a trip under way ends, an order not yet started is
     * cancelled.
     */
    @After
    public void closeAndFreeTheDriver() throws IOException {
        // Reversing the list in place is enough because the field is rebuilt for each test
        // instance.
        Collections.reverse(opened);
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        if (socket != null) {
            socket.destroy();
        }
        // The phase picks how the driver is freed: IN_TRIP is ended through the stub driver
        // endpoint, the four pre-trip phases are cancelled through the passenger API, and every
        // other phase is left as it is.
        if (order.getPhase() == Order.Phase.IN_TRIP) {
            driver("end");
        } else if (order.getPhase() == Order.Phase.ACCEPTED || order.getPhase() == Order.Phase.GOING
                || order.getPhase() == Order.Phase.ARRIVED || order.getPhase() == Order.Phase.WAITING) {
            call("POST", server.restBase() + "appPassenger/cancelOrder", "orderId=" + order.getId() + "&reason=test");
        }
    }

    /**
     * setup() runs create, start and resume, so the returned activity is already on screen;
     * registering the controller first puts it under teardown.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        opened.add(c);
        return c.setup().get();
    }

    /** The home screen's ongoing-order reminder → 查看 → the order's screen, with its STOMP service running. */
    private OrderLifeCycleActivity openFromHome() {
        MainMapActivity home = open(MainMapActivity.class, null);
        // The reminder dialog appears asynchronously, so poll until reminder() finds a showing
        // alert dialog before pressing its positive button.
        await(() -> reminder() != null);
        AlertDialog reminder = reminder();
        click(reminder.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent intent = next(home);
        assertEquals(OrderLifeCycleActivity.class.getName(), intent.getComponent().getClassName());
        OrderLifeCycleActivity activity = open(OrderLifeCycleActivity.class, intent);
        // The activity only requests the service; Robolectric records the intent without running
        // it, so the test builds SocketService from that intent and calls onStartCommand itself.
        Intent service = shadowOf(activity).getNextStartedService();
        socket = Robolectric.buildService(SocketService.class, service).create();
        socket.startCommand(0, 1);
        String user = "/user/" + passenger.getPassengerId() + "/";
        // Pushes sent after a driver action reach the screen through these four per-user STOMP
        // destinations, so the test waits until the server sees all of them subscribed before any
        // driver step.
        await(() -> server.stompSubscribed(user + "receiptOrderMsg") && server.stompSubscribed(user + "orderStatusMsg")
                && server.stompSubscribed(user + "toBePaidOrderMsg") && server.stompSubscribed(user + "getDriverXYMsg"));
        return activity;
    }

    private static AlertDialog reminder() {
        // ShadowDialog lists every dialog ever shown, dismissed ones included, so isShowing()
        // filters down to the dialog currently up.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    /** My trips → the order's row → the order's screen. */
    private OrderLifeCycleActivity openFromMyTrips() {
        MyJourneyActivity trips = open(MyJourneyActivity.class, null);
        RecyclerView list = trips.findViewById(R.id.my_journey_list);
        // Rows are bound only after the trip list loads, so clicking row 0 must wait for at least
        // one child.
        await(() -> list.getChildCount() > 0);
        click(list.getChildAt(0).findViewById(R.id.item));
        Intent intent = next(trips);
        assertEquals(OrderLifeCycleActivity.class.getName(), intent.getComponent().getClassName());
        return open(OrderLifeCycleActivity.class, intent);
    }

    /**
     * Sends the logged-in user's token as Authorization; a non-null form goes as a url-encoded
     * UTF-8 body. Any status other than 200 fails the test. The "\A" delimiter makes Scanner
     * return the whole body as one token, and an empty body makes next() throw.
     */
    private static String call(String method, String url, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", UserSingle.getInstance().getToken());
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** The driver's steps, through the stub server's own endpoint; gives the last answer. */
    private JsonObject driver(String... actions) throws IOException {
        // Posts each action in order, so driver("accept", "arrive", "start", "end") walks the
        // order through its whole trip. Only the last answer is parsed; with no actions the answer
        // stays null and parsing throws.
        String answer = null;
        for (String action : actions) {
            answer = call("POST", server.restBase() + "stub/driver?orderId=" + order.getId() + "&action=" + action, null);
        }
        return JsonParser.parseString(answer).getAsJsonObject();
    }

    /** The order as the server answers the app (/appPassenger/orderInfo). */
    private JsonObject orderInfo() throws IOException {
        // Unwraps the "data" member of the response envelope, which holds the order fields such as
        // mobilePhone.
        return JsonParser.parseString(call("GET", server.restBase() + "appPassenger/orderInfo?orderId=" + order.getId(), null))
                .getAsJsonObject().getAsJsonObject("data");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The number dialled last (the shadow hands the most recent start first); the older starts are dropped. */
    private static String lastDialled(Activity activity) {
        String number = null;
        // Drains every pending started-activity intent, so a later call only sees newer starts;
        // this is why callers can poll it inside await. Each drained intent is checked against a
        // "tel:null" dial, and the first ACTION_DIAL met is kept.
        for (Intent i = next(activity); i != null; i = next(activity)) {
            assertNotEquals("tel:null", i.getDataString());
            if (number == null && Intent.ACTION_DIAL.equals(i.getAction())) {
                number = i.getData().getSchemeSpecificPart();
            }
        }
        return number;
    }

    private static String title(OrderLifeCycleActivity activity) {
        return ((TextView) activity.findViewById(R.id.navi_title)).getText().toString();
    }

    private static Fragment shown(OrderLifeCycleActivity activity) {
        // Tests identify the stage the order screen shows by the class of this fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Waits until the map's driver marker stands at lat/lng. */
    private static void awaitDriverMarkerAt(OrderLifeCycleActivity activity, double lat, double lng) {
        await(() -> {
            LatLng at = driverMarker(activity);
            // Coordinates are doubles, so positions are compared within 1e-6 degrees rather than
            // exactly.
            return at != null && Math.abs(at.latitude - lat) < 1e-6 && Math.abs(at.longitude - lng) < 1e-6;
        });
    }

    private static LatLng driverMarker(OrderLifeCycleActivity activity) {
        try {
            // driverMarker and Marker.position are private, so both are read by reflection. The
            // method returns null until some OrderLifeMapFragment holds a marker, and a missing
            // field surfaces as IllegalStateException.
            Field marker = OrderLifeMapFragment.class.getDeclaredField("driverMarker");
            marker.setAccessible(true);
            Field position = Marker.class.getDeclaredField("position");
            position.setAccessible(true);
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof OrderLifeMapFragment && marker.get(f) != null) {
                    return (LatLng) position.get(marker.get(f));
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void followAnOrderFromWaitingToArrived() throws Exception {
        OrderLifeCycleActivity activity = openFromHome();
        // Before any driver accepts, the screen shows CarCallingFragment.
        await(() -> shown(activity) instanceof CarCallingFragment);
        assertEquals("等待应答", title(activity));

        driver("accept");
        await(() -> shown(activity) instanceof OrderLifeCycleFragment && "等待接驾".equals(title(activity)));
        await(() -> "司机已接单".equals(((TextView) activity.findViewById(R.id.order_status)).getText().toString()));
        // After accept, the marker is expected 0.009 north and 0.011 east of pickup, at 39.911842,
        // 116.427341 + 0.011 = 116.438341; after arrive it must sit exactly on the pickup point.
        awaitDriverMarkerAt(activity, 39.902842 + 0.009, 116.427341 + 0.011);

        driver("arrive");
        await(() -> "司机已到达预约地，请尽快上车".equals(((TextView) activity.findViewById(R.id.order_status)).getText().toString()));
        awaitDriverMarkerAt(activity, 39.902842, 116.427341);

        driver("start");
        await(() -> "行程中".equals(title(activity)));
        assertEquals("行程开始，请全程系好安全带", ((TextView) activity.findViewById(R.id.order_status)).getText().toString());

        driver("end");
        await(() -> "待支付".equals(title(activity)));
        // The test's Order object is read after the title changes, checking that the server state
        // reached UNPAID and not only the screen.
        assertEquals(Order.Phase.UNPAID, order.getPhase());
    }

    @Test
    public void onceADriverTakesTheWaitingOrderTheNaviBarOffersCancel() throws Exception {
        OrderLifeCycleActivity activity = openFromHome();
        await(() -> shown(activity) instanceof CarCallingFragment);
        driver("accept");
        await(() -> shown(activity) instanceof OrderLifeCycleFragment && "等待接驾".equals(title(activity)));
        // Once the order is accepted, the navigation bar's right item must be visible and offer
        // cancelling; clicking it must start OrderCancelResureActivity.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.navi_right_item).getVisibility());
        assertEquals("取消订单", text(activity, R.id.navi_right_item));
        click(activity.findViewById(R.id.navi_right_item));
        assertEquals(OrderCancelResureActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void cancelWithAReasonFromTheServersList() throws Exception {
        OrderLifeCycleActivity activity = openFromHome();
        await(() -> shown(activity) instanceof CarCallingFragment);
        // Separately built activities do not pass results to each other under Robolectric, so each
        // child's result code and intent are handed back with receiveResult in the order the
        // screen expects: confirmation first, then the reason.
        click(activity.findViewById(R.id.cancel_button));
        Intent resureIntent = next(activity);
        OrderCancelResureActivity resure = open(OrderCancelResureActivity.class, resureIntent);
        click(resure.findViewById(R.id.cancel_order_btn));
        assertTrue(resure.isFinishing());
        shadowOf(activity).receiveResult(resureIntent, shadowOf(resure).getResultCode(), shadowOf(resure).getResultIntent());

        Intent reasonIntent = next(activity);
        CancelReasonSelectActivity reasons = open(CancelReasonSelectActivity.class, reasonIntent);
        RecyclerView list = reasons.findViewById(R.id.reason_list);
        // The server's reason list is expected to yield five rows; row 1's text is both what is
        // chosen and what the cancelled screen must show.
        await(() -> list.getChildCount() == 5);
        assertEquals("司机迟迟未到", ((TextView) list.getChildAt(1).findViewById(R.id.reason)).getText().toString());
        click(list.getChildAt(1).findViewById(R.id.item));
        click(reasons.findViewById(R.id.submit_button));
        shadowOf(activity).receiveResult(reasonIntent, shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());

        await(() -> shown(activity) instanceof OrderLifeCancelFragment && "已取消".equals(title(activity)));
        await(() -> "司机迟迟未到".equals(text(activity, R.id.cancel_reason)));
        assertEquals(Order.Phase.CANCELLED, order.getPhase());
    }

    @Test
    public void payAnEndedOrderWithACouponFromTheBalanceWhileAlipayAnswersNotPaid() throws Exception {
        // The fare comes from the stub server's answer to the final "end" action.
        BigDecimal fare = driver("accept", "arrive", "start", "end").get("fare").getAsBigDecimal();
        server.state().credit(passenger, new BigDecimal("200"));
        State.Coupon five = server.state().giveCoupon(passenger, "VOUCHER", "五元代金券", "5", null, null, null, 7);
        // the best coupon goes on by itself; the app shows and pays the rest to one decimal
        String due = fare.subtract(new BigDecimal("5")).setScale(1, java.math.RoundingMode.HALF_EVEN).toPlainString();
        OrderLifeCycleActivity activity = openFromMyTrips();
        await(() -> shown(activity) instanceof OrderPayFragment && due.equals(text(activity, R.id.order_amount)));
        RecyclerView types = activity.findViewById(R.id.pay_type_list);
        // Two payment types are expected; row 1 is tried first and must leave the order unpaid.
        await(() -> types.getChildCount() == 2);

        click(types.getChildAt(1).findViewById(R.id.item));
        click(activity.findViewById(R.id.pay_button));
        await(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Order.Phase.UNPAID, order.getPhase());
        // BigDecimal.equals compares scale as well as value, so the untouched balance must read
        // 200.00 with two decimals.
        assertEquals(new BigDecimal("200.00"), passenger.getBalance());

        click(types.getChildAt(0).findViewById(R.id.item));
        Thread.sleep(3000); // the button takes one click in 3 s (OnSingleClickListener, on the real clock)
        click(activity.findViewById(R.id.pay_button));
        await(() -> shown(activity) instanceof OrderDetailFragment && "已完成".equals(title(activity)));
        assertEquals(Order.Phase.PAID, order.getPhase());
        assertEquals(order.getId(), five.getUsedBy());
        // Only the displayed one-decimal amount is taken from the balance, and the coupon is
        // marked as used by this order.
        assertEquals(new BigDecimal("200.00").subtract(new BigDecimal(due)), passenger.getBalance());
    }

    @Test
    public void theFeeBreakdownListsTheServersLinesAndTotal() throws Exception {
        BigDecimal fare = driver("accept", "arrive", "start", "end").get("fare").getAsBigDecimal();
        OrderLifeCycleActivity activity = openFromMyTrips();
        await(() -> shown(activity) instanceof OrderPayFragment);
        click(activity.findViewById(R.id.check_detail));
        OrderFeeDetailActivity fees = open(OrderFeeDetailActivity.class, next(activity));
        RecyclerView lines = fees.findViewById(R.id.detail_list);
        // The fee breakdown is expected to have exactly three lines, the first being a 10.00 base
        // fare.
        await(() -> lines.getChildCount() == 3);
        assertEquals("起步价", ((TextView) lines.getChildAt(0).findViewById(R.id.settle_title)).getText().toString());
        assertEquals("10.00", ((TextView) lines.getChildAt(0).findViewById(R.id.settle_amount)).getText().toString());
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < 3; i++) {
            sum = sum.add(new BigDecimal(((TextView) lines.getChildAt(i).findViewById(R.id.settle_amount)).getText().toString()));
        }
        // The lines must add up to the fare exactly, scale included, because BigDecimal.equals is
        // strict about scale.
        assertEquals(fare, sum);
        assertEquals(fare.toPlainString(), text(fees, R.id.order_fee));
    }

    @Test
    public void rateATripWithTagsByStarLevel() throws Exception {
        BigDecimal fare = driver("accept", "arrive", "start", "end").get("fare").getAsBigDecimal();
        // Credits exactly the fare and pays through confirmPay directly, so the order opens
        // straight on OrderDetailFragment without going through the pay screen.
        server.state().credit(passenger, fare);
        call("POST", server.restBase() + "appPay/confirmPay", "orderId=" + order.getId() + "&payAmount=" + fare + "&type=0&subType=1");
        OrderLifeCycleActivity activity = openFromMyTrips();
        await(() -> shown(activity) instanceof OrderDetailFragment);
        click(activity.findViewById(R.id.order_evaluate));
        // The rating sheet is found by its fragment tag; its views are used only after the view
        // model's evaluation tag lists have loaded.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("evaluate");
        OrderLifeCycleViewModel model = ViewModelProviders.of(activity).get(OrderLifeCycleViewModel.class);
        await(() -> model.getEvaluateModels().getValue() != null);
        View view = sheet.getView();
        MaterialRatingBar stars = view.findViewById(R.id.rating_bar);
        RecyclerView tags = view.findViewById(R.id.list);

        // The tag list follows the star level: one star is expected to offer four tags, and five
        // stars to offer five different ones.
        stars.setRating(1);
        await(() -> tags.getChildCount() == 4);
        assertEquals("态度恶劣", ((TextView) tags.getChildAt(0).findViewById(R.id.check_box)).getText().toString());
        stars.setRating(5);
        await(() -> tags.getChildCount() == 5);
        click(tags.getChildAt(0).findViewById(R.id.check_box));
        click(view.findViewById(R.id.submit_button));

        // The server records the evaluation asynchronously, so the test polls for it; tags are
        // stored as a bracketed list of the checked labels.
        await(() -> ApiAOrder.of(server).evaluation(order.getId()) != null);
        assertEquals(5, ApiAOrder.of(server).evaluation(order.getId()).score);
        assertEquals("[服务热情]", ApiAOrder.of(server).evaluation(order.getId()).tags);
        await(() -> activity.findViewById(R.id.rating_bar).getVisibility() == View.VISIBLE);
        assertEquals(Order.Phase.EVALUATED, order.getPhase());
    }

    @Test
    public void oneKeyAlarmShowsWhereIAmRecordsItAndDialsTheServiceLine() throws Exception {
        driver("accept", "arrive", "start");
        // The permissions and a fresh last-known GPS fix at the pickup point must exist before the
        // screen opens, so that AlertActivity can fill location_name.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.902842);
        here.setLongitude(116.427341);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        OrderLifeCycleActivity activity = openFromMyTrips();
        await(() -> shown(activity) instanceof OrderLifeCycleFragment && "行程中".equals(title(activity)));
        // During a trip, phone_call is expected to open AlertActivity instead of dialling.
        click(activity.findViewById(R.id.phone_call));
        Intent alertIntent = next(activity);
        assertEquals(AlertActivity.class.getName(), alertIntent.getComponent().getClassName());
        AlertActivity alert = open(AlertActivity.class, alertIntent);
        await(() -> !text(alert, R.id.location_name).isEmpty());

        click(alert.findViewById(R.id.call));
        // The alarm record on the server and the dial are both asynchronous, so each is polled
        // separately.
        await(() -> ApiAOrder.of(server).alarms().stream().anyMatch(a -> a.orderId.equals(order.getId())));
        await(() -> "4008009999".equals(lastDialled(alert)));
    }

    @Test
    public void callTheDriverOrCustomerService() throws Exception {
        driver("accept");
        // The driver's number is taken from the server's orderInfo answer after accept, and the
        // screen must dial the same number.
        String driverPhone = orderInfo().get("mobilePhone").getAsString();
        OrderLifeCycleActivity activity = openFromMyTrips();
        await(() -> shown(activity) instanceof OrderLifeCycleFragment);
        click(activity.findViewById(R.id.phone_call));
        assertEquals(driverPhone, lastDialled(activity));
        click(activity.findViewById(R.id.service));
        await(() -> "4008009999".equals(lastDialled(activity)));
    }
}
