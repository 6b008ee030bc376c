/*
 * Drives the booking screens end to end under Robolectric against TestServer. Each test builds a
 * screen from the Intent the previous screen started, clicks real views, and waits with await
 * until the views or the server's State reach the expected point. Set-up logs a passenger in and
 * stores their id and phone in SPUtils. It then builds the start page with RxJava's computation
 * scheduler swapped for TestSchedulers, and reverse-geocodes a fixed point into AppContext.
 * Helpers pop started Intents off the shadows after idling the main looper, and driver and
 * endedTrip move orders through their phases over HTTP. After each test the last order's driver is
 * freed and RxJavaPlugins is reset.
 */
package com.velmeLor.ijourney.ui.activity;

import static com.velmeLor.ijourney.TestServer.await;
import static com.velmeLor.ijourney.TestServer.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.GeocodeResult;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.TestServer;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.common.Common;
import com.velmeLor.ijourney.mvp.bean.EconomyCarSelectionBean;
import com.velmeLor.ijourney.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import com.google.gson.Gson;
import com.velmeLor.ijourney.mvp.model.DictionaryValueModel;
import com.velmeLor.ijourney.utils.SpBeanUtils;

import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.Order;
import stubserver.State;

/** Version B's booking (issue 14): economy and luxury cars, drivers, customisation, estimates, fares. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobsTest {

    /**
     * The account the current test books for. It is set in logInAndStart and read by
     * releaseTheDriver afterwards. fareDetailsShowTheServersCostLines replaces it mid-test, so its
     * second booking starts with no earlier orders and the after-step frees that account's order.
     */
    private State.Account passenger;
    /**
     * Used by bookingForm as both the context and the launching activity for Common.Jump, so the
     * booking screen's Intent is found on this activity's shadow.
     */
    private StartPageActivity start;

    @Before
    public void logInAndStart() {
        TestServer.get();
        // the start page's count-down stays put: the tests open the booking screens themselves
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        // Login happens before the start page is built, so the screens below find a passenger
        // already in place.
        passenger = TestServer.loggedInB();
        // The id and phone go into SPUtils before any screen exists, so every screen built later
        // reads them from there.
        SPUtils.setString("passengerId", passenger.getPassengerId());
        SPUtils.setString("phone", passenger.getPhone());
        start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        // Runs the tasks the start page posted while starting, so its start-up work has settled
        // before the geocode below.
        shadowOf(Looper.getMainLooper()).idle();
        // locate blocks until an address is stored, so every test begins with a geocoded position
        // in AppContext.
        locate();
    }

    /** Frees the driver of the test's last order (the server and its drivers outlive the test). */
    @After
    public void releaseTheDriver() throws Exception {
        releaseTheDriverOf(passenger);
    }

    /**
     * Clears the passenger's latest order out of any phase that holds a driver. IN_TRIP is ended
     * through the driver endpoint. ACCEPTED, GOING and ARRIVED are cancelled through the
     * passenger's own cancel API, authorised by a fresh B login of the same account. With no
     * order, or one in WAITING or PREPAY, it returns at once. Any other phase skips both branches
     * and only waits.
     */
    static void releaseTheDriverOf(State.Account passenger) throws Exception {
        Order o = TestServer.get().state().latestOrder(passenger.getPassengerId());
        // These cases hold no driver, and returning here also skips the 1.5 s wait below, so such
        // tests end sooner.
        if (o == null || o.getPhase() == Order.Phase.WAITING || o.getPhase() == Order.Phase.PREPAY) {
            return;
        }
        if (o.getPhase() == Order.Phase.IN_TRIP) {
            // An order already on its way can only be ended by the driver side, not cancelled by
            // the passenger.
            driver(o.getId(), "end");
        } else if (o.getPhase() == Order.Phase.ACCEPTED || o.getPhase() == Order.Phase.GOING || o.getPhase() == Order.Phase.ARRIVED) {
            // Cancels the way the app does: a JSON POST with the order id and type 2, sent with a
            // bearer token from a new login.
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().restBase() + "app/v1/order/cancel").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "bearer " + TestServer.get().state().login(passenger, "B"));
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(("{\"orderId\":\"" + o.getId() + "\",\"type\":2}").getBytes("UTF-8"));
            // Any answer other than 200 fails the after-step, so a driver that could not be freed
            // shows up in this test and not as a puzzling failure in a later one.
            assertEquals(200, c.getResponseCode());
        }
        // the screens still open hear of it and ask the server again: let their answers come in
        // now, not in the next test
        long end = System.currentTimeMillis() + 1500;
        // A real-clock wait: the TestScheduler does not govern it, so the screens' network answers
        // get 1.5 s to arrive.
        await(() -> System.currentTimeMillis() >= end);
    }

    @After
    public void reset() {
        // Restores RxJava's default scheduler handlers, so the TestSchedulers installed in
        // logInAndStart do not carry over into other test classes.
        RxJavaPlugins.reset();
    }

    /** What the home screen does on a location fix: reverse-geocode it and keep the address. */
    static void locate() {
        // Queries the AMap geocoder at the same point bookingForm uses as the start, with a 200 m
        // radius and all extensions.
        GeocodeSearch search = new GeocodeSearch(RuntimeEnvironment.getApplication());
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                // The result code is not checked: whatever address the result carries is stored,
                // and the await below ends only once the stored entry is non-null.
                AppContext.getMap().put("RegeocodeAddress", result.getRegeocodeAddress());
            }

            // Only reverse geocoding is requested here, so the forward-geocoding callback has
            // nothing to do.
            @Override
            public void onGeocodeSearched(GeocodeResult result, int code) {
            }
        });
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(39.908722, 116.397499), 200, GeocodeSearch.AMAP);
        query.setExtensions("all");
        // The search answers asynchronously, so the method waits on the map entry instead of on a
        // return value.
        search.getFromLocationAsyn(query);
        await(() -> AppContext.getMap().get("RegeocodeAddress") != null);
    }

    /** The booking form's hand-over (UseCarFragment): a trip from Tian'anmen to Beijing West, now. */
    private Intent bookingForm(int at, String business) {
        // at 1 selects the economy business name and any other value the luxury one. business is
        // appended to area code 110000 to build both ids: ECO gives business id 110000ECO and
        // service type id 110000ECO-1. Start and end names, coordinates and city codes are fixed,
        // so every booking in this class is the same trip.
        EconomyCarSelectionBean bean = Common.getBean("天安门", "北京西站", 1, 2, "", "用车", at == 1 ? "经济型" : "豪华型",
                "010", "北京市", "010", "北京市", 39.908722, 116.397499, "天安门", "北京西站", 39.894809, 116.321592,
                "110000", "110000" + business, "110000" + business + "-1", "2026-12-16 10:00:00", 1);
        // Jump starts the screen for at from the start page. The Intent is taken off the start
        // page's shadow instead of being launched, and the caller builds the activity from it.
        Common.Jump(at, start, start, bean);
        // getNextStartedActivity removes the Intent it returns, so each bookingForm call yields
        // its own Intent once.
        return shadowOf(start).getNextStartedActivity();
    }

    /**
     * The next screen of this class the app starts by route; screens started for other orders (the
     * push connection outlives a test) are passed over.
     */
    private static Intent routedTo(Class<? extends android.app.Activity> screen) {
        // A one-element array lets the lambda pass the match out, because locals captured by a
        // lambda must be effectively final.
        Intent[] found = new Intent[1];
        await(() -> {
            // Every poll drains all Intents started so far. Those for other screens are discarded
            // for good, so a later routedTo for such a screen will not find them.
            for (Intent i; (i = routed()) != null; ) {
                // Intents without a component, such as implicit ones, never match and are passed
                // over.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Idles the main looper first so posted navigation has run. It then pops the next Intent
     * started through the application, or returns null when none is queued.
     */
    private static Intent routed() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Plays the driver's side: posts action for the order to the server's driver endpoint and
     * fails unless it answers 200. The actions used in this class are accept, arrive, start and
     * end.
     */
    static void driver(String orderId, String action) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().restBase() + "stub/driver?orderId=" + orderId
                + "&action=" + action).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Reads the server State directly, without HTTP. The lambdas in await call it on every poll,
     * so they see a newly placed order as soon as it exists.
     */
    private Order latestOrder() {
        return TestServer.get().state().latestOrder(passenger.getPassengerId());
    }

    /**
     * Measures with unspecified specs (0) and lays the list out in a 1000 by 2000 box, so its rows
     * exist as child views that getChildAt and clicks can reach.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    /** The economy screen with its estimates shown. */
    private EconomyCarSelectionActivity economy() {
        // Returns only after the estimates adapter holds exactly two models and the list has been
        // laid out, so callers can index child rows 0 and 1.
        EconomyCarSelectionActivity screen = Robolectric.buildActivity(EconomyCarSelectionActivity.class, bookingForm(1, "ECO")).setup().get();
        RecyclerView models = screen.findViewById(R.id.mRlv);
        await(() -> models.getAdapter().getItemCount() == 2);
        layout(models);
        return screen;
    }

    /** Calls the chosen models and waits until the order waits for a driver. */
    private Order call(EconomyCarSelectionActivity screen) {
        // Clicking sure places the order. The wait needs both a server order in WAITING and
        // exactly one row in the calling list, so the screen has switched to its waiting view.
        click(screen.findViewById(R.id.sure));
        await(() -> latestOrder() != null && latestOrder().getPhase() == Order.Phase.WAITING
                && ((RecyclerView) screen.findViewById(R.id.mRlv_use_car)).getAdapter().getItemCount() == 1);
        return latestOrder();
    }

    /**
     * The whole economy path: estimates shown, order placed, push connected, driver accepts, then
     * the trip screen names the assigned driver and car.
     */
    @Test
    public void economyShowsEstimatesPlacesTheOrderAndMovesOnWhenADriverTakesIt() throws Exception {
        EconomyCarSelectionActivity screen = economy();
        RecyclerView models = screen.findViewById(R.id.mRlv);
        TextView first = models.getChildAt(0).findViewById(R.id.name);
        // The first estimate row carries the first economy model's name.
        assertEquals("经济型轿车", first.getText().toString());

        Order order = call(screen);
        // The accept is sent only after the server reports the passenger's push connection, so the
        // app is connected when it goes out.
        await(() -> TestServer.get().pushConnected(passenger.getPassengerId()));

        driver(order.getId(), "accept");
        // The accept routes the app to the trip screen, carrying the order id, and the economy
        // screen finishes itself.
        Intent next = routedTo(SendACarActivity.class);
        assertEquals(order.getId(), next.getStringExtra("orderId"));
        assertTrue(screen.isFinishing());
        // the fleet's first free economy driver, not one of the luxury drivers before him
        SendACarActivity trip = Robolectric.buildActivity(SendACarActivity.class, next).setup().get();
        await(() -> "张师傅".equals(((TextView) trip.findViewById(R.id.name)).getText().toString()));
        assertEquals("沪C24680-大众帕萨特", ((TextView) trip.findViewById(R.id.car_name)).getText().toString());
    }

    /**
     * Changing the departure time reloads the estimates. The ticked models are then called once
     * each, with no duplicates from the reload.
     */
    @Test
    public void aChangedTimeBooksTheModelsTickedOnceEach() {
        EconomyCarSelectionActivity screen = economy();
        RecyclerView models = screen.findViewById(R.id.mRlv);
        // Tapping depart opens the time dialog, whose date wheel is moved to its second entry
        // before confirming.
        click(screen.findViewById(R.id.depart));
        android.app.Dialog when = ((androidx.fragment.app.DialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("SelectUseCarTimeDialog")).getDialog();
        ((com.zyyoona7.wheel.WheelView) when.findViewById(R.id.wheel_view_date)).setSelectedItemPosition(1);
        // The observer is registered before confirming, so the reload that the new time starts is
        // seen. A flag array is used because the lambda cannot assign a local.
        boolean[] reloaded = new boolean[1];
        models.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        click(when.findViewById(R.id.sure));
        await(() -> reloaded[0]);
        // Laid out again because the reload replaced the rows.
        layout(models);
        // Ticks the second model. The assertion below shows the first model is also called, so the
        // two appear once each in list order.
        click(models.getChildAt(1).findViewById(R.id.layout));

        click(screen.findViewById(R.id.sure));
        RecyclerView called = screen.findViewById(R.id.mRlv_use_car);
        // Waits for the order and at least one row in the calling list. The exact list is then
        // compared, so a repeated model would fail the test.
        await(() -> latestOrder() != null && called.getAdapter().getItemCount() > 0);
        layout(called);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < called.getChildCount(); i++) {
            names.add(((TextView) called.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        assertEquals(java.util.List.of("经济型轿车", "经济型七座"), names);
    }

    /**
     * The select-all box ticks every model, so the calling list shows both rows.
     */
    @Test
    public void tickingSelectAllCallsEveryModel() {
        EconomyCarSelectionActivity screen = economy();
        click(screen.findViewById(R.id.check));
        click(screen.findViewById(R.id.sure));
        RecyclerView called = screen.findViewById(R.id.mRlv_use_car);
        await(() -> latestOrder() != null && called.getAdapter().getItemCount() == 2);
    }

    /**
     * While the order waits for a driver, the coupons list is loaded from the server.
     */
    @Test
    public void couponsWhileCallingComeFromTheServer() {
        EconomyCarSelectionActivity screen = economy();
        call(screen);
        RecyclerView gifts = screen.findViewById(R.id.mRlv_progressbar);
        // Three offers arrive and the progress area showing them is visible.
        await(() -> gifts.getAdapter().getItemCount() == 3);
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.mLl_progressbar).getVisibility());
        layout(gifts);

        // Tapping the first offer opens the upgrade dialog. By then the server counts exactly one
        // coupon for the passenger.
        click(gifts.getChildAt(0));
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("CarServerTypeUpGradeDialog") != null);
        assertEquals(1, TestServer.get().state().couponCount(passenger.getPassengerId()));
    }

    /**
     * The rider entered in the passenger dialog is shown on the screen and stored on the server's
     * order.
     */
    @Test
    public void aRiderChosenForSomeoneElseReachesTheOrder() {
        EconomyCarSelectionActivity screen = economy();
        click(screen.findViewById(R.id.passenger));
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("ChangePasengerDialog");
        ((TextView) dialog.getDialog().findViewById(R.id.passenger_name_edit)).setText("李四");
        ((TextView) dialog.getDialog().findViewById(R.id.passenger_phone_edit)).setText("13712345678");
        click(dialog.getDialog().findViewById(R.id.sureButton));
        // The passenger field shows the entered name and phone joined by one space.
        assertEquals("李四 13712345678", ((TextView) screen.findViewById(R.id.passenger)).getText().toString());

        Order order = call(screen);
        // The order that reached WAITING carries the rider's name and phone, not the account's.
        assertEquals("李四", order.getRiderName());
        assertEquals("13712345678", order.getRiderPhone());
    }

    /**
     * Cancelling passes through three screens in order: the confirmation, the reason list, then
     * the commit that routes to the cancelled-order screen.
     */
    @Test
    public void cancellingWhileWaitingCancelsTheOrderOnTheServer() {
        EconomyCarSelectionActivity screen = economy();
        Order order = call(screen);
        click(screen.findViewById(R.id.cancel));
        Intent confirm = routedTo(CancelOrderActivity.class);
        CancelOrderActivity confirmation = Robolectric.buildActivity(CancelOrderActivity.class, confirm).setup().get();
        click(confirmation.findViewById(R.id.cancel_order_btn));
        SelectCancelActivity reasons = Robolectric.buildActivity(SelectCancelActivity.class, routedTo(SelectCancelActivity.class)).setup().get();
        RecyclerView list = reasons.findViewById(R.id.mRlv);
        // The reason list shows four reasons once loaded. None is clicked before commit.
        await(() -> list.getAdapter().getItemCount() == 4);

        click(reasons.findViewById(R.id.btn_commit));
        routedTo(OrderCancelActivity.class);
        // The order fetched before the cancel now reads CANCELLED, so the server changed that same
        // object in place.
        assertEquals(Order.Phase.CANCELLED, order.getPhase());
        // With no row clicked, the recorded reason is still this one.
        assertEquals("行程有变，暂时不需要用车", order.getCancelReason());
    }

    /** Books through the server as the booking screens send it, then drives the trip to its end. */
    private Order endedTrip(String path, String model, String serviceTypeName) throws Exception {
        // Posts the booking JSON a luxury screen sends to path, authorised by the token kept in
        // SPUtils. Only the model id and service type name vary. The use time at 21:00 with 240
        // minutes of service runs to 01:00, which gives the charter its night minutes. The 50000
        // in serviceMileages comes back on the charter lines as 50.0 km.
        String json = "{\"appointAddress\":\"天安门\",\"appointLat\":\"39.908722\",\"appointLong\":\"116.397499\","
                + "\"destinationAddress\":\"北京西站\",\"destinationLat\":\"39.894809\",\"destinationLong\":\"116.321592\","
                + "\"areaId\":\"110000\",\"businessId\":\"110000LUX\",\"businessName\":\"豪华型\",\"serviceTypeId\":\"110000LUX-4\","
                + "\"serviceTypeName\":\"" + serviceTypeName + "\",\"type\":2,\"payType\":1,\"vehicleModelId\":\"" + model + "\","
                + "\"serviceHours\":240,\"serviceMileages\":50000,\"serviceDays\":1,\"useVehicleTime\":\"2030-01-02 21:00:00\","
                + "\"estimateAmount\":100000,"
                + "\"orderEstimateAmountDTOList\":[{\"vehicleModelId\":\"" + model + "\"}]}";
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().restBase() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", SPUtils.getString("token", ""));
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());
        // The order just posted is the passenger's latest one, provided the account has no newer
        // order.
        Order order = latestOrder();
        // Each action must answer 200, so a step the server refuses fails here instead of leaving
        // a half-finished trip.
        for (String action : new String[]{"accept", "arrive", "start", "end"}) {
            driver(order.getId(), action);
        }
        return order;
    }

    /** The fare screen of an ended trip, its cost details link followed. */
    private Intent costDetails(Order order, int type) {
        // Opens the fare screen for the order with the given type and waits until the amount is
        // shown. It then drains older started Intents, so the next Intent is the one the detail
        // link starts. That Intent is returned, or null if the link starts nothing.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class)
                .putExtra("orderId", order.getId()).putExtra("type", type);
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, open).setup().get();
        TextView money = pay.findViewById(R.id.money);
        await(() -> !money.getText().toString().isEmpty());
        while (routed() != null) {
            // screens started before: pass them
        }
        click(pay.findViewById(R.id.detail));
        return routed();
    }

    @Test
    public void fareDetailsShowTheServersCostLines() throws Exception {
        // The ride is booked through the ordinary order path and ended, then its fare details are
        // opened with type 2.
        Order ride = endedTrip("app/v1/passenger/order", "LUX-5", "用车");
        Intent luxury = costDetails(ride, 2);
        assertEquals(LuxryCostDetailsActivity.class.getName(), luxury.getComponent().getClassName());
        LuxryCostDetailsActivity lines = Robolectric.buildActivity(LuxryCostDetailsActivity.class, luxury).setup().get();
        TextView total = lines.findViewById(R.id.ordermoney);
        // The total must equal the server's due amount printed as a float plus the unit: a due of
        // 100 prints as 100.0 and the unit.
        await(() -> total.getText().toString().equals(ride.getDue().floatValue() + "元"));
        // The ride line reports the 3.0 km and 0 minutes the server recorded for the trip.
        assertEquals("含里程3.0公里,含行程时长0分钟", ((TextView) lines.findViewById(R.id.starting_price_instruction)).getText().toString());

        // A new passenger is logged in and its token stored, so endedTrip posts the charter under
        // an account with no earlier orders. latestOrder then finds that charter, and the
        // after-step frees its driver.
        passenger = TestServer.passenger(TestServer.newPhone(), "abc12345");
        SPUtils.setString("token", "bearer " + TestServer.get().state().login(passenger, "B"));
        Order charter = endedTrip("app/v1/save/order/charter", "LUX-7", "包车");
        Intent chartered = costDetails(charter, 1);
        assertEquals(CharteredCostDetailsActivity.class.getName(), chartered.getComponent().getClassName());
        // The fare screen hands the night minutes to the detail screen as an extra.
        assertEquals(120, chartered.getIntExtra("nightTime", 0));
        CharteredCostDetailsActivity charterLines = Robolectric.buildActivity(CharteredCostDetailsActivity.class, chartered).setup().get();
        TextView charterTotal = charterLines.findViewById(R.id.ordermoney);
        // its package and its night minutes (23:00 to 01:00 at 0.50 a minute), as booked
        await(() -> charterTotal.getText().toString().equals("1000.0元"));
        assertEquals("夜间费用(120分钟)", ((TextView) charterLines.findViewById(R.id.night_name)).getText().toString());
        // 120 minutes at 0.50 gives 60.0, and 940.0 plus 60.0 is the 1000.0 total above.
        assertEquals("60.0元", ((TextView) charterLines.findViewById(R.id.night_fee)).getText().toString());
        assertEquals("940.0元", ((TextView) charterLines.findViewById(R.id.starting_fare)).getText().toString());
        assertEquals("含里程50.0公里,含行程时长240分钟",
                ((TextView) charterLines.findViewById(R.id.starting_price_instruction)).getText().toString());
    }

    /** What the home screen does once it starts: keeps the server's dictionary. */
    private static void dictionary() throws Exception {
        // Fetches the whole dictionary with the stored token and parses it with Gson into
        // DictionaryValueModel. It is saved through SpBeanUtils under the key bean before the
        // luxury screen is built.
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().restBase() + "app/v1/app/dict/all").openConnection();
        c.setRequestProperty("Authorization", SPUtils.getString("token", ""));
        String json = new String(c.getInputStream().readAllBytes(), "UTF-8");
        SpBeanUtils.putObject(RuntimeEnvironment.getApplication(), "bean", new Gson().fromJson(json, DictionaryValueModel.class));
    }

    /**
     * Idles the looper, then pops the next activity this activity started for a result, returning
     * its Intent or null. The same starts also appear in the application's list that routed reads,
     * which the luxury test drains.
     */
    private static Intent forResult(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        return next == null ? null : next.intent;
    }

    /** Clicks a row's view; rows debounce clicks for 3 s, so the clock moves on first. */
    private static void clickRow(RecyclerView list, int row, int id) {
        // Advances the main looper's clock by 4 s, more than the 3 s debounce, so a click soon
        // after the previous one is not swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        layout(list);
        android.view.View item = list.getChildAt(row);
        // id 0 clicks the row itself; any other id clicks that view inside the row.
        click(id == 0 ? item : item.findViewById(id));
    }

    /**
     * Books a luxury car with a chosen favourite driver and a customisation, checks the estimate's
     * cost lines, prepays from the balance, and sees the chosen driver take the order.
     */
    @Test
    public void luxuryWithAFavouriteDriverAndCustomisationIsBooked() throws Exception {
        // The dictionary is stored before the luxury screen is built.
        dictionary();
        LuxuryCarActivity screen = Robolectric.buildActivity(LuxuryCarActivity.class, bookingForm(2, "LUX")).setup().get();
        // The luxury screen is ready once the first model's name is shown.
        await(() -> "豪华轿车".equals(((TextView) screen.findViewById(R.id.name)).getText().toString()));

        click(screen.findViewById(R.id.steward));
        Intent stewardIntent = forResult(screen);
        StewardActivity steward = Robolectric.buildActivity(StewardActivity.class, stewardIntent).setup().get();
        RecyclerView nearby = steward.findViewById(R.id.mRlv_all);
        RecyclerView favourites = steward.findViewById(R.id.mRlv);
        await(() -> nearby.getAdapter().getItemCount() >= 2);
        // Marks the first nearby driver as a favourite, then unmarks it from the favourites list.
        // The server's favourites must then be empty.
        clickRow(nearby, 0, R.id.usual);
        await(() -> favourites.getAdapter().getItemCount() == 1);
        clickRow(favourites, 0, R.id.usual);
        await(() -> favourites.getAdapter().getItemCount() == 0);
        assertTrue(TestServer.get().state().favourites(passenger.getPassengerId()).isEmpty());
        // not the first free driver: the one the order gets is the one chosen
        clickRow(nearby, 1, R.id.usual);
        await(() -> favourites.getAdapter().getItemCount() == 1);
        // After the second nearby driver is marked, the server holds exactly one favourite. That
        // is the driver the order must get.
        String chosen = TestServer.get().state().favourites(passenger.getPassengerId()).iterator().next();
        // Clicking the favourite row itself picks that driver and finishes the steward screen.
        clickRow(favourites, 0, 0);
        assertTrue(steward.isFinishing());
        // The steward's result is passed back by hand, because each screen here is a separately
        // built activity.
        shadowOf(screen).receiveResult(stewardIntent, Activity.RESULT_OK, shadowOf(steward).getResultIntent());
        String name = ((TextView) favourites.getChildAt(0).findViewById(R.id.name)).getText().toString();
        // The luxury screen's steward field now shows the picked driver's name.
        assertEquals(name, ((TextView) screen.findViewById(R.id.steward)).getText().toString());

        click(screen.findViewById(R.id.customization));
        Intent customIntent = forResult(screen);
        CustomizationActivity custom = Robolectric.buildActivity(CustomizationActivity.class, customIntent).setup().get();
        // Opens the water choice and ticks its second row. The server's booking options later read
        // water=2.
        click(custom.findViewById(R.id.water));
        androidx.fragment.app.DialogFragment water = (androidx.fragment.app.DialogFragment)
                custom.getSupportFragmentManager().findFragmentByTag("CustomizationWaterDialog");
        RecyclerView waters = water.getDialog().findViewById(R.id.mRlv);
        layout(waters);
        ((android.widget.CheckBox) waters.getChildAt(1).findViewById(R.id.type_radio)).setChecked(true);
        click(custom.findViewById(R.id.sure));
        shadowOf(screen).receiveResult(customIntent, Activity.RESULT_OK, shadowOf(custom).getResultIntent());

        // Drains what is left, so the next routed Intent is the one the info icon starts.
        while (routed() != null) {
            // the screens opened for a result stand in the same list: pass them
        }
        click(screen.findViewById(R.id.exclamation_point));
        Intent costs = routed();
        assertEquals(LuxryCostDetailsActivity.class.getName(), costs.getComponent().getClassName());
        LuxryCostDetailsActivity lines = Robolectric.buildActivity(LuxryCostDetailsActivity.class, costs).setup().get();
        String estimate = ((TextView) lines.findViewById(R.id.ordermoney)).getText().toString();
        assertEquals("含里程3.0公里,含行程时长0分钟", ((TextView) lines.findViewById(R.id.starting_price_instruction)).getText().toString());
        // The three fare parts must each be visible and not 0.0, and their sum must equal the
        // estimate within 0.005.
        double parts = 0;
        for (int id : new int[]{R.id.starting_fare, R.id.mileage_fee, R.id.duration_fee}) {
            String line = ((TextView) lines.findViewById(id)).getText().toString();
            assertTrue(line, !line.equals("0.0元") && lines.findViewById(id).isShown());
            parts += Double.parseDouble(line.replace("元", ""));
        }
        assertEquals(Double.parseDouble(estimate.replace("元", "")), parts, 0.005);

        // Booking a luxury car goes to the prepay screen, and the order waits in PREPAY.
        click(screen.findViewById(R.id.sure));
        Intent prepay = routedTo(EstimateOrderPayActivity.class);
        Order order = latestOrder();
        assertEquals(Order.Phase.PREPAY, order.getPhase());
        // The prepay order's due, printed as a float plus the unit, equals the estimate shown
        // before booking.
        assertEquals(estimate, order.getDue().floatValue() + "元");
        // The server records the chosen driver, water option 2, and no music or child seat.
        assertEquals("driver=" + chosen + " water=2 music=0 childSeat=0", TestServer.get().state().bookingOptions(order));

        // the prepay screen and, once paid from the balance, the booked appointment mark the trip on their maps;
        // the order goes to the chosen steward
        TestServer.get().state().credit(passenger, new java.math.BigDecimal("2000"));
        // The balance credited just above is in place before the prepay screen loads its payment
        // ways.
        EstimateOrderPayActivity pay = Robolectric.buildActivity(EstimateOrderPayActivity.class, prepay).setup().get();
        RecyclerView ways = pay.findViewById(R.id.mRlv);
        await(() -> ((TextView) pay.findViewById(R.id.money)).length() > 0 && ways.getAdapter().getItemCount() > 1);
        // Start and destination as lat,lng strings: the same two points bookingForm sets.
        java.util.List<String> trip = java.util.List.of("39.908722,116.397499", "39.894809,116.321592");
        assertEquals(trip, OrderJobsTest.markers(pay));
        layout(ways);
        // The second payment row is ticked before paying.
        click(ways.getChildAt(1));
        click(pay.findViewById(R.id.sure));
        MakeAnAppointmentActivity booked = Robolectric.buildActivity(MakeAnAppointmentActivity.class, routedTo(MakeAnAppointmentActivity.class)).setup().get();
        await(() -> ((TextView) booked.findViewById(R.id.time)).length() > 0);
        assertEquals(trip, OrderJobsTest.markers(booked));
        // Payment moves the order from PREPAY to WAITING, and only then does the driver accept.
        await(() -> order.getPhase() == Order.Phase.WAITING);
        driver(order.getId(), "accept");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SendACarActivity.class).putExtra("orderId", order.getId()).putExtra("type", 2);
        SendACarActivity onTrip = Robolectric.buildActivity(SendACarActivity.class, open).setup().get();
        // The trip screen's driver name is the first character of the chosen favourite's name plus
        // the title suffix, so it is the chosen driver and not the first free one.
        await(() -> (name.charAt(0) + "师傅").equals(((TextView) onTrip.findViewById(R.id.name)).getText().toString()));
    }

    /**
     * Depth-first search through a manager's fragments and each one's child manager. It returns
     * the first instance of type, subclasses included, or null.
     */
    @SuppressWarnings("unchecked")
    private static <T extends androidx.fragment.app.Fragment> T child(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            T inner = child(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Polls the host's child fragment manager until a fragment with tag exists, then returns it
     * cast to DialogFragment.
     */
    private static androidx.fragment.app.DialogFragment dialog(androidx.fragment.app.Fragment host, String tag) {
        await(() -> host.getChildFragmentManager().findFragmentByTag(tag) != null);
        return (androidx.fragment.app.DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * A charter booked from the home screen's charter form reaches the luxury screen with its
     * package priced, then goes to prepay.
     */
    @Test
    public void aCharterIsBookedFromTheCharterFormThroughTheLuxuryScreen() {
        // the home screen, as the start page opens it where the device stands
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        SPUtils.setBoolean("firstGuide", false);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(39.908722);
        here.setLongitude(116.397499);
        here.setTime(System.currentTimeMillis());
        // The last known GPS fix is the same point locate geocodes, so the home screen locates the
        // device there.
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("type", 1)).setup().get();
        // Ready once the charter fragment exists anywhere in the nested fragments and has a view
        // to click in.
        await(() -> {
            com.velmeLor.ijourney.ui.fragment.CharteredBusFragment f = child(home.getSupportFragmentManager(),
                    com.velmeLor.ijourney.ui.fragment.CharteredBusFragment.class);
            return f != null && f.getView() != null;
        });
        com.velmeLor.ijourney.ui.fragment.CharteredBusFragment form = child(home.getSupportFragmentManager(),
                com.velmeLor.ijourney.ui.fragment.CharteredBusFragment.class);

        click(form.getView().findViewById(R.id.use_car_time));
        // tomorrow at 10: a charter of daytime hours, with no night fee
        android.app.Dialog when = dialog(form, "SelectUseCarTimeDialog").getDialog();
        ((com.zyyoona7.wheel.WheelView) when.findViewById(R.id.wheel_view_date)).setSelectedItemPosition(1);
        ((com.zyyoona7.wheel.WheelView) when.findViewById(R.id.wheel_view_hours)).setSelectedItemPosition(10);
        click(when.findViewById(R.id.sure));
        TextView time = form.getView().findViewById(R.id.use_car_time);
        // The shown time now begins with a year instead of the placeholder text, so a time was
        // set.
        assertTrue(time.getText().toString().startsWith("20"));
        click(form.getView().findViewById(R.id.where_to_go));
        // Tapping the destination field on the charter form opens the package wheel rather than an
        // address picker. Its second entry is chosen.
        androidx.fragment.app.DialogFragment hours = dialog(form, "CharterUseTimeDialog");
        ((com.zyyoona7.wheel.WheelView) hours.getDialog().findViewById(R.id.use_time_pick)).setSelectedItemPosition(1);
        while (routed() != null) {
            // the screens the home screen opened on its way: pass them
        }
        click(hours.getDialog().findViewById(R.id.sure));
        shadowOf(Looper.getMainLooper()).idle();
        // Taken from the home activity's own shadow, after the drain above emptied the
        // application's list.
        Intent cars = shadowOf(home).getNextStartedActivity();
        assertEquals(LuxuryCarActivity.class.getName(), cars.getComponent().getClassName());
        // The luxury screen is opened with type 2 for a charter.
        assertEquals(2, cars.getIntExtra("type", 0));

        LuxuryCarActivity luxury = Robolectric.buildActivity(LuxuryCarActivity.class, cars).setup().get();
        // every model offered has its page
        assertEquals(((java.util.List<?>) cars.getSerializableExtra("list")).size(),
                ((androidx.viewpager.widget.ViewPager) luxury.findViewById(R.id.viewPager)).getAdapter().getCount());
        TextView money = luxury.findViewById(R.id.money);
        // The estimate has loaded once the money text is a plain decimal.
        await(() -> money.getText().toString().matches("\\d+\\.\\d+"));
        // 4 hours and 50 km of a 奔驰S级 at 160.00 an hour and 6.00 a km
        assertEquals("奔驰S级", ((TextView) luxury.findViewById(R.id.name)).getText().toString());
        // 4 × 160.00 plus 50 × 6.00 is 640 plus 300, giving 940.0.
        assertEquals("940.0", money.getText().toString());
        click(luxury.findViewById(R.id.sure));
        // The prepay screen is opened with type 3 for a charter.
        assertEquals(3, routedTo(EstimateOrderPayActivity.class).getIntExtra("type", 0));
        Order order = latestOrder();
        assertEquals(Order.Phase.PREPAY, order.getPhase());
        // The server's due for the PREPAY order matches the shown estimate within 0.005.
        assertEquals(order.getDue().doubleValue(), Double.parseDouble(money.getText().toString()), 0.005);
    }
}
