/*
 * Runs version B's elder-care screens against the server from TestServer, reaching it over HTTP
 * both through the app and through call(). @Before logs a passenger in through SPUtils, turns
 * "main" off and fixes a GPS location at 天安门. It also swaps RxJava's computation scheduler for a
 * TestScheduler, so timers on it move only when the test advances it. Every screen opened goes
 * through screen() into a list, which @After drains of late answers and then destroys in reverse
 * order. Tests set server state directly (bookings, driver steps, credit), open the order screen
 * through the home banner, and check both the UI text and the server's order phase or balance.
 */
package com.velmeLor.ijourney.helpage;

import static com.velmeLor.ijourney.TestServer.await;
import static com.velmeLor.ijourney.TestServer.click;
import static com.velmeLor.ijourney.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.TestServer;
import com.velmeLor.ijourney.ui.activity.DialogActivity;
import com.velmeLor.ijourney.ui.activity.StartPageActivity;
import com.velmeLor.ijourney.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.Order;
import stubserver.State;

/** Version B's elder-care mode (issue 18): from StartPageActivity with "main" set to false. */
@RunWith(RobolectricTestRunner.class)
public class HelpageJobsTest {

    private final TestScheduler clock = new TestScheduler();
    private State.Account passenger;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void elderModeUser() {
        // The server is started first, so the login below and the app's settings have it to talk
        // to.
        TestServer.get();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        passenger = TestServer.loggedInB();
        // kept at login too: the push connection names the passenger with it
        SPUtils.setString("passengerId", passenger.getPassengerId());
        SPUtils.setBoolean("main", false);
        // Both location permissions are granted up front, so the app's location requests are not
        // refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // the passenger stands at 天安门
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // This becomes the last known GPS fix, which elderHome expects the app to resolve to
        // "天安门".
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /**
     * Closes the screens a test opened, as leaving the app does, so that none of them still takes
     * the order pushes of the next test: first the answers still on their way arrive.
     */
    @After
    public void closeScreensAndResetClock() throws InterruptedException {
        // For 500 ms the main looper is idled every 20 ms, so answers from the server that are
        // still being posted are handled before the screens go away.
        for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        // Removes the scheduler handler, so the next test starts with RxJava's real schedulers.
        RxJavaPlugins.reset();
    }

    private <T extends Activity> T screen(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** The start screen's count-down, then the elder-care home with the place located. */
    private HelpageMainActivity elderHome() {
        StartPageActivity start = screen(StartPageActivity.class, new Intent());
        // The start screen's timer runs on the test clock, and the idle then delivers what the
        // timer posted to the main thread, which starts the next screen.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = next(start);
        assertEquals(HelpageMainActivity.class.getName(), intent.getComponent().getClassName());
        HelpageMainActivity home = screen(HelpageMainActivity.class, intent);
        TextView address = home.findViewById(R.id.address);
        // The address label fills in only after location and server work, so await keeps the
        // looper running until it does.
        await(() -> "天安门".equals(address.getText().toString()));
        return home;
    }

    /**
     * The next screen of that type that the app starts, opened as the app opens it (screens opened
     * for a result, already answered, are passed over).
     */
    private <T extends Activity> T opened(Activity from, Class<T> type) {
        // A one-element array serves as a holder, because the lambda cannot assign a local
        // variable.
        Intent[] found = new Intent[1];
        // Each next() removes an intent, so intents of other types are discarded on the way. await
        // fails on its timeout if none of the type shows up.
        await(() -> (found[0] = next(from)) != null && found[0].getComponent().getClassName().equals(type.getName()));
        return screen(type, found[0]);
    }

    private Order order(String id) {
        return TestServer.get().state().order(id);
    }

    /** A request to the server with the passenger's token, as the app sends it; the answer's body. */
    private static String call(String method, String path, String json) {
        // With no JSON a GET is sent without a body. OkHttp refuses a POST without a body, so
        // other methods get an empty one.
        RequestBody body = json == null ? null : RequestBody.create(MediaType.parse("application/json"), json);
        if (body == null && !method.equals("GET")) {
            body = RequestBody.create(null, new byte[0]);
        }
        Request request = new Request.Builder().url(TestServer.get().restBase() + path)
                .header("Authorization", SPUtils.getString("token", "")).method(method, body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The body is returned whatever the status code; callers parse it or check its first
            // character.
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An elder-mode ride from 天安门 booked earlier (to a place, when one is given); its id. */
    private static String booked(String to, double lat, double lng) {
        // The destination fields are added only when a place is named. With null, the order has no
        // destination and the call screen shows the placeholder.
        String destination = to == null ? "" : ",\"destinationAddress\":\"" + to + "\",\"destinationLat\":\"" + lat
                + "\",\"destinationLong\":\"" + lng + "\",\"destinationCityCode\":\"010\"";
        JsonObject answer = JsonParser.parseString(call("POST", "app/v1/passenger/order", "{\"mode\":2,\"callType\":1,"
                + "\"type\":1,\"payType\":1,\"areaId\":\"110000\",\"appointAddress\":\"天安门\",\"appointLat\":\"39.908722\","
                + "\"appointLong\":\"116.397499\",\"appointCityCode\":\"010\"" + destination + "}")).getAsJsonObject();
        // The order id comes back in "data".
        return answer.get("data").getAsString();
    }

    /** The driver's side: accept, arrive, start, end[&fare=] (or cash: the driver took the money). */
    private static void driver(String orderId, String action) {
        // Every action except "cash" goes in the action parameter. For "end&fare=36.50" this gives
        // action=end&fare=36.50, so the fare travels as its own query parameter.
        String answer = call("POST", action.equals("cash") ? "stub/driver/cash?orderId=" + orderId
                : "stub/driver?orderId=" + orderId + "&action=" + action, null);
        // The server's answer serves as the failure message, and a leading "{" means a JSON reply.
        assertTrue(answer, answer.startsWith("{"));
    }

    /** The elder home's banner of the current order opens that order's screen. */
    private <T extends Activity> T fromTheBanner(Class<T> type) {
        HelpageMainActivity home = elderHome();
        View banner = home.findViewById(R.id.mCl2);
        // The banner becomes visible only once the home has loaded the current order.
        await(() -> banner.getVisibility() == View.VISIBLE);
        click(banner);
        return opened(home, type);
    }

    /** A row of a list, laid out as on a phone screen. */
    private static View row(RecyclerView list, int position) {
        // Waits until the adapter holds the wanted position; otherwise the lookup below would find
        // no holder.
        await(() -> list.getAdapter().getItemCount() > position);
        // A RecyclerView binds no rows until it is measured and laid out, so the list is given a
        // fixed 1080×1920 screen first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the place of that name among those found for it, on the destination screen opened for a result. */
    private void pick(Activity from, String words) {
        // Takes the intent of the last startActivityForResult, so the click just before pick must
        // have opened the destination search.
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        HelpageDestinationActivity search = screen(HelpageDestinationActivity.class, asked.intent);
        // Typing starts the search, and row(…, 0) waits for its first result.
        search.search_edit.setText(words);
        View place = row(search.mRlv, 0);
        // Walks the results until a title matches the words exactly; if none does, the await
        // inside row times out.
        for (int i = 1; !words.equals(((TextView) place.findViewById(R.id.title)).getText().toString()); i++) {
            place = row(search.mRlv, i);
        }
        click(place);
        assertTrue(search.isFinishing());
        // The two screens were built separately, so the destination screen's result is handed back
        // to the caller by hand.
        shadowOf(from).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /** The order as the server tells it (order/info). */
    private static JsonObject info(String orderId) {
        return JsonParser.parseString(call("GET", "app/v1/order/info/" + orderId, null)).getAsJsonObject().getAsJsonObject("data");
    }

    private static String destination(String orderId) {
        // Reads the destination of the order's first geography entry.
        return info(orderId).getAsJsonArray("orderGeographyVOS").get(0).getAsJsonObject().get("destinationAddress").getAsString();
    }

    /** The title and address of the passenger's saved places, as the server keeps them. */
    private static String savedPlaces() {
        StringBuilder all = new StringBuilder();
        JsonArray list = JsonParser.parseString(call("GET", "app/v1/passenger/addresses", null)).getAsJsonObject().getAsJsonArray("data");
        for (int i = 0; i < list.size(); i++) {
            JsonObject p = list.get(i).getAsJsonObject();
            // Entries are joined in the server's list order, for example "女儿家=颐和园;家=北京大学".
            all.append(i > 0 ? ";" : "").append(p.get("name").getAsString()).append("=").append(p.get("address").getAsString());
        }
        return all.toString();
    }

    @Test
    public void rideNowBooksFromTheLocatedPlaceAndWaitsForADriver() {
        HelpageMainActivity home = elderHome();
        // This button books at once from the located place, with no destination.
        click(home.findViewById(R.id.small_circle_back));

        HelpageInTheCallActivity call = opened(home, HelpageInTheCallActivity.class);
        assertEquals(Order.Phase.WAITING, order(call.getIntent().getStringExtra("orderId")).getPhase());
        TextView start = call.findViewById(R.id.start);
        await(() -> "天安门".equals(start.getText().toString()));
        // With no destination the end field shows its placeholder text.
        assertEquals("选择你要去的地方", ((TextView) call.findViewById(R.id.end)).getText().toString());
    }

    @Test
    public void savedPlacesAreAddedEditedDeletedAndBookedTo() {
        HelpageMainActivity home = elderHome();
        click(home.findViewById(R.id.helpage_address));
        HelpageAddressActivity places = opened(home, HelpageAddressActivity.class);

        click(places.findViewById(R.id.btn_add));
        places.remark.setText("女儿家");
        // Clicking the address field opens the destination search that pick() completes.
        click(places.address);
        pick(places, "颐和园");
        await(() -> "女儿家=颐和园".equals(savedPlaces()));
        click(places.findViewById(R.id.btn_add));
        // A blank remark is saved under the name "家", as the expected list below shows.
        places.remark.setText("");
        click(places.address);
        pick(places, "北京大学");
        await(() -> "女儿家=颐和园;家=北京大学".equals(savedPlaces()));

        EditText name = row(places.mRlv_add, 0).findViewById(R.id.remark);
        name.requestFocus();
        name.setText("二女儿家");
        // The name is sent to the server when the field loses focus, which is what the await then
        // checks.
        name.clearFocus();
        await(() -> "二女儿家=颐和园;家=北京大学".equals(savedPlaces()));

        // A long click opens the confirm dialog, and the idle attaches it before the tag lookup.
        row(places.mRlv_add, 1).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sure = (DialogFragment) places.getSupportFragmentManager().findFragmentByTag("HelpageCommonDialog");
        click(sure.getDialog().findViewById(R.id.sure));
        await(() -> "二女儿家=颐和园".equals(savedPlaces()));
        // The deletion is checked on the server and in the list shown.
        await(() -> places.mRlv_add.getAdapter().getItemCount() == 1);

        // The row's button books a ride to that saved place.
        click(row(places.mRlv_add, 0).findViewById(R.id.btn));
        HelpageInTheCallActivity call = opened(places, HelpageInTheCallActivity.class);
        assertEquals("颐和园", destination(call.getIntent().getStringExtra("orderId")));
        await(() -> "颐和园".equals(call.end.getText().toString()));
    }

    @Test
    public void aDestinationFoundBySearchIsWhereTheOrderGoes() {
        String orderId = booked(null, 0, 0);
        HelpageInTheCallActivity call = fromTheBanner(HelpageInTheCallActivity.class);
        await(() -> "天安门".equals(call.start.getText().toString()));
        assertEquals("选择你要去的地方", call.end.getText().toString());

        // Clicking the end field opens the destination search for this order.
        click(call.end);
        pick(call, "北京大学");
        await(() -> "北京大学".equals(call.end.getText().toString()));
        assertEquals("北京大学", destination(orderId));
        // The server's first fare estimate for the order, read after the destination is chosen,
        // must exceed 1000.
        assertTrue(info(orderId).getAsJsonArray("orderEstimateAmountVOS").get(0).getAsJsonObject().get("estimateAmount").getAsInt() > 1000);
    }

    @Test
    public void theWaitForADriverCountsDownFromFifteenMinutes() {
        booked(null, 0, 0);
        HelpageInTheCallActivity call = fromTheBanner(HelpageInTheCallActivity.class);
        // The countdown text ends in "s" once it runs. Fifteen minutes is 900 s, and the lower
        // bound of 850 leaves room for the seconds that pass before the read.
        await(() -> call.time.getText().toString().endsWith("s"));
        long left = Long.parseLong(call.time.getText().toString().replace("s", ""));
        assertTrue("left " + left, left > 850 && left <= 900);
    }

    @Test
    public void whenADriverAcceptsTheTripShowsAndCancellingEndsTheOrder() {
        String orderId = booked("颐和园", 39.999982, 116.275461);
        HelpageInTheCallActivity call = fromTheBanner(HelpageInTheCallActivity.class);
        // The accept reaches the app by push, so the test waits until the passenger's push
        // connection is registered.
        await(() -> TestServer.get().pushConnected(passenger.getPassengerId()));

        driver(orderId, "accept");
        HelpageOrderActivity trip = opened(call, HelpageOrderActivity.class);
        // Opening the trip screen finishes the call screen.
        assertTrue(call.isFinishing());
        await(() -> "等待接驾".equals(trip.title.getText().toString()));
        // The driver label is the server's driverLastName followed by "师傅".
        assertEquals(info(orderId).get("driverLastName").getAsString() + "师傅", trip.carName.getText().toString());

        click(trip.cancel);
        DialogFragment sure = (DialogFragment) trip.getSupportFragmentManager().findFragmentByTag("HelpageCancelDialog");
        click(sure.getDialog().findViewById(R.id.sure));
        await(trip::isFinishing);
        assertEquals(Order.Phase.CANCELLED, order(orderId).getPhase());
    }

    @Test
    public void theFareIsPaidFromTheBalanceAndTheOrderShowsPaid() {
        // The 100 credited minus the 36.50 fare leaves the 63.50 checked at the end.
        TestServer.get().state().credit(passenger, new BigDecimal("100"));
        String orderId = booked("颐和园", 39.999982, 116.275461);
        // The driver's steps run before the app opens, so the banner leads straight to the
        // finished trip.
        for (String step : new String[]{"accept", "arrive", "start", "end&fare=36.50"}) {
            driver(orderId, step);
        }
        HelpageOrderActivity trip = fromTheBanner(HelpageOrderActivity.class);
        await(() -> "行程已完成".equals(trip.title.getText().toString()));
        // The shown fare drops the trailing zero: 36.50 shows as "36.5".
        assertEquals("36.5", trip.pay_money.getText().toString());

        // Row 2 of the payment list is chosen, which this test expects to pay from the balance.
        click(row(trip.mRlv, 2));
        click(trip.findViewById(R.id.go_pay_for));
        await(() -> "支付完成".equals(trip.title.getText().toString()));
        assertEquals("36.5元", trip.evaluate_money.getText().toString());
        assertEquals(Order.Phase.PAID, order(orderId).getPhase());
        assertEquals(new BigDecimal("63.50"), passenger.getBalance());
    }

    @Test
    public void aFareWithCentsIsPaidInFullFromTheBalance() {
        TestServer.get().state().credit(passenger, new BigDecimal("100"));
        String orderId = booked("颐和园", 39.999982, 116.275461);
        for (String step : new String[]{"accept", "arrive", "start", "end&fare=19.99"}) {
            driver(orderId, step);
        }
        HelpageOrderActivity trip = fromTheBanner(HelpageOrderActivity.class);
        await(() -> "行程已完成".equals(trip.title.getText().toString()));

        click(row(trip.mRlv, 2));
        click(trip.findViewById(R.id.go_pay_for));
        await(() -> "支付完成".equals(trip.title.getText().toString()));
        // 100 − 19.99 = 80.01, so the cents are taken in full.
        assertEquals(new BigDecimal("80.01"), passenger.getBalance());
    }

    @Test
    public void paidInCashTheDriverTakesTheMoneyAndTheOrderShowsPaid() {
        String orderId = booked("颐和园", 39.999982, 116.275461);
        for (String step : new String[]{"accept", "arrive", "start", "end&fare=28.00"}) {
            driver(orderId, step);
        }
        HelpageOrderActivity trip = fromTheBanner(HelpageOrderActivity.class);
        await(() -> "行程已完成".equals(trip.title.getText().toString()));
        // The final paid state arrives by push, so the test waits until the connection is up
        // before paying.
        await(() -> TestServer.get().pushConnected(passenger.getPassengerId()));

        click(trip.findViewById(R.id.go_pay_for));
        DialogActivity notice = opened(trip, DialogActivity.class);
        // Paying in cash opens DialogActivity with type 3, which hosts the cash dialog.
        assertEquals(3, notice.getIntent().getIntExtra("type", 0));
        DialogFragment cash = (DialogFragment) notice.getSupportFragmentManager().findFragmentByTag("HelpageCashDialog");
        click(cash.getDialog().findViewById(R.id.sure));
        assertTrue(notice.isFinishing());
        // Confirming cash only closes the notice; the order stays UNPAID until the driver reports
        // the money.
        assertEquals(Order.Phase.UNPAID, order(orderId).getPhase());

        // The driver's cash report reaches the open trip screen by push, and the title turns to
        // paid.
        driver(orderId, "cash");
        await(() -> "支付完成".equals(trip.title.getText().toString()));
        assertEquals("28.0元", trip.evaluate_money.getText().toString());
    }
}
