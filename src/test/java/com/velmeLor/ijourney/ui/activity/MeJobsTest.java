/*
 * Drives the passenger's personal-centre screens under Robolectric against the stub server's
 * State. Each test seeds State with transfers, bookings and driver steps, walks from the start
 * page through MainActivity into MeActivity, then follows the screens the app routes to and checks
 * their views and the server's records. logIn runs before every test: it takes the shared State,
 * points RxJava's computation scheduler at the clock field, logs in a version-B account and
 * prepares the phone. reset undoes the scheduler hook afterwards. The helpers are static and take
 * their inputs as parameters; menu and paidTrip also have instance overloads that pass this test's
 * own fields.
 */
package com.velmeLor.ijourney.ui.activity;

import static com.velmeLor.ijourney.TestServer.await;
import static com.velmeLor.ijourney.TestServer.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.TestServer;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.utils.SPUtils;
import com.velmeLor.ijourney.utils.SpBeanUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.Order;
import stubserver.State;

/** Version B's personal centre (issue 16): me, trips, wallet, recharge, bills and invoices, from MeActivity. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    /**
     * After logIn this replaces RxJava's computation scheduler, so time passes only through
     * advanceTimeBy. openMe uses that to end the start page's three-second wait on purpose.
     */
    private final TestScheduler clock = new TestScheduler();
    private State state;
    /**
     * The account logIn signs in. paidTrip, the phone and invitation-code assertions and the
     * recharge checks all read it.
     */
    private State.Account passenger;

    @Before
    public void logIn() {
        state = TestServer.get().state();
        // This must be set before any screen subscribes. RxJava consults the handler each time the
        // computation scheduler is fetched, so activities built later get the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        passenger = TestServer.loggedInB();
        // This runs after loggedInB because atHome needs the account's passenger id.
        atHome(passenger);
    }

    /** A logged-in passenger's phone after the first launch: guide seen, location allowed, a fix in Beijing. */
    static void atHome(State.Account passenger) {
        SPUtils.setString("passengerId", passenger.getPassengerId());
        SPUtils.setBoolean("firstGuide", false);
        // Both location permissions are granted up front, so the app reads the shadow
        // LocationManager without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The pickup coordinates used by paidTrip's booking, set as the GPS provider's last known
        // fix with the provider enabled.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.908722);
        here.setLongitude(116.397499);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @After
    public void reset() {
        // Removes the handler set in logIn so the TestScheduler does not carry over into later
        // tests.
        RxJavaPlugins.reset();
    }

    /** The next screen ARouter opened (it starts them from the application, after its interceptors). */
    static Intent routed() {
        Intent[] found = new Intent[1];
        // The lambda assigns inside its condition and await repeats it until a start is queued.
        // The array carries the intent out of the lambda. Each call removes one intent from the
        // application's queue.
        await(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0];
    }

    static <T extends Activity> T open(Class<T> screen) {
        Intent intent = routed();
        // This fails if the next start is another screen, so callers must consume unrelated starts
        // first. The activity is then built from that same intent so its extras reach onCreate.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen an activity opened for a result (Robolectric keeps every start in one queue: earlier ones are passed over). */
    static org.robolectric.shadows.ShadowActivity.IntentForResult openedForResult(Activity from, Class<?> screen) {
        org.robolectric.shadows.ShadowActivity.IntentForResult[] found = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        // Each poll drains the whole for-result queue of the given activity and keeps the last
        // start of the wanted class. Entries that don't match are discarded, so a later call will
        // not see them.
        await(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult next;
            while ((next = shadowOf(from).getNextStartedActivityForResult()) != null) {
                if (next.intent.getComponent() != null && screen.getName().equals(next.intent.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The rows of a list, laid out. */
    static RecyclerView rows(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // Exact measure specs of 1080 by 4000 make the RecyclerView lay out every row that fits.
        // getChildAt only returns rows that were laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** A finger drags the list up from its end, past the load-more threshold, and lets go. */
    static void pullUp(View layout) {
        long t = android.os.SystemClock.uptimeMillis();
        // Four points 20 ms apart drag the finger 1300 pixels upward, from 1500 to 200. The
        // release comes 100 ms after the down, and every event shares downTime t.
        float[] ys = {1500, 1400, 900, 200};
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 300, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, 300, ys[i], 0));
        }
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 300, ys[ys.length - 1], 0));
        // Idling runs what the release posted, including any load-more request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View row, int id) {
        // The id must name a TextView inside row; otherwise the cast or the lookup throws.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The app's start, the home screen (city found, dictionary kept), then MeActivity from its left bar. */
    static MeActivity openMe(TestScheduler clock) {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        // The start page waits on the computation scheduler. Advancing three seconds lets that
        // wait fire, and idling runs the main-thread work it queued.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, TestServer.next(start)).setup().get();
        // The left bar is clicked only once the home screen has stored a cityCode in AppContext's
        // map and a bean object in preferences.
        await(() -> AppContext.getMap().get("cityCode") != null
                && SpBeanUtils.getObject(RuntimeEnvironment.getApplication(), "bean") != null);
        click(home.findViewById(R.id.left_bar));
        MeActivity me = open(MeActivity.class);
        // The menu adapter arrives asynchronously, so callers can index rows as soon as this
        // returns.
        await(() -> ((RecyclerView) me.findViewById(R.id.mRlv)).getAdapter() != null);
        return me;
    }

    private MeActivity menu(int row) {
        return menu(clock, row);
    }

    /** A row of MeActivity's menu, clicked. */
    static MeActivity menu(TestScheduler clock, int row) {
        MeActivity me = openMe(clock);
        // row is an index into the laid-out menu. The tests use 0 for trips, 1 for the wallet and
        // 4 for the invitation code.
        click(rows(me, R.id.mRlv).getChildAt(row));
        return me;
    }

    private Order paidTrip(String business, String fare) {
        return paidTrip(state, passenger, business, fare);
    }

    /** A trip as booking, the driver and a balance payment leave it. */
    static Order paidTrip(State state, State.Account passenger, String business, String fare) {
        state.transferArrived(passenger, 2, 100000);
        Order o = state.bookB(passenger, business, "用车", "天安门", 39.908722, 116.397499, "北京西站", 39.894809, 116.321592);
        // accept, arrive and start come first. Only end carries the fare, as a BigDecimal parsed
        // from the text given.
        for (String step : new String[]{"accept", "arrive", "start"}) {
            state.driverAct(o.getId(), step, null);
        }
        state.driverAct(o.getId(), "end", new BigDecimal(fare));
        // Asserting that the balance payment succeeded means no caller starts from an unpaid trip.
        assertTrue(state.payFromBalance(o));
        return o;
    }

    @Test
    public void meShowsTheProfileTheVipGradeAndTheMenuFromTheServer() {
        paidTrip("豪华型", "600");
        MeActivity me = openMe(clock);
        String phone = passenger.getPhone();
        // The middle four digits are masked. An eleven-digit number abcdefghijk must show as
        // abc****hijk.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(me.getWindow().getDecorView(), R.id.user_phone));
        // A single 600 luxury trip must yield this grade label, an enjoy value of 600 and a trip
        // count of 1.
        assertEquals("白银会员", text(me.findViewById(R.id.enjoy), R.id.vip_name));
        assertEquals("600", text(me.findViewById(R.id.enjoy), R.id.enjoy_value));
        assertEquals("1", text(me.findViewById(R.id.enjoy), R.id.bus_number));
        RecyclerView menu = rows(me, R.id.mRlv);
        // The server supplies six menu rows, and row 4 shows the account's invitation code.
        assertEquals(6, menu.getAdapter().getItemCount());
        assertEquals(passenger.getInvitationCode(), text(menu.getChildAt(4), R.id.content));
        // The invite view turns visible asynchronously, so it is awaited rather than asserted.
        await(() -> me.findViewById(R.id.invite).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theInvitationCodeRowShowsTheCodeAndItsLinkAsAQrCode() throws Exception {
        menu(4);
        ZxingActivity zxing = open(ZxingActivity.class);
        assertEquals(zxing.getString(R.string.invitation_zxing_code), text(zxing.getWindow().getDecorView(), R.id.title));
        assertEquals(passenger.getInvitationCode(), text(zxing.getWindow().getDecorView(), R.id.zxing_code));
        // The ImageView's bitmap pixels are read as ARGB ints and decoded with ZXing.
        Bitmap qr = ((BitmapDrawable) ((ImageView) zxing.findViewById(R.id.zxing_img)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The decoded text must be a URL whose id query parameter equals the invitation code.
        assertEquals(passenger.getInvitationCode(), Uri.parse(link).getQueryParameter("id"));
    }

    @Test
    public void myTripsListTheOrdersAndOneOpensTheScreenForItsStatus() {
        Order paid = paidTrip("经济型", "35");
        // The second trip is only booked, never driven, so the two lists below each hold one
        // order.
        state.bookB(passenger, "经济型", "用车", "国贸", 39.908, 116.459, "首都机场", 40.08, 116.584);
        menu(0);
        MyJourneyActivity trips = open(MyJourneyActivity.class);
        // Both adapters fill from the server, so the counts are awaited; img must then be gone.
        await(() -> trips.my_journey.getAdapter().getItemCount() == 1 && trips.my_journey_list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, trips.img.getVisibility());
        RecyclerView done = rows(trips, R.id.my_journey_list);
        assertEquals("已完成", text(done.getChildAt(0), R.id.title));

        // Clicking the finished trip must route to OrderPayActivity, with the order's id under the
        // orderId extra.
        click(done.getChildAt(0));
        Intent pay = routed();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(paid.getId(), pay.getStringExtra("orderId"));
    }

    @Test
    public void theWalletShowsTheBalanceAndTheGiftBalances() {
        state.transferArrived(passenger, 1, 100000);
        state.transferArrived(passenger, 2, 50000);
        menu(1);
        MyWalletActivity wallet = open(MyWalletActivity.class);
        // The balance loads from the server, so it is awaited. The two gift fields are then
        // asserted with their unit suffix.
        await(() -> "1500.0".equals(text(wallet.getWindow().getDecorView(), R.id.money)));
        assertEquals("100.0元", text(wallet.getWindow().getDecorView(), R.id.luxucy_money));
        assertEquals("50.0元", text(wallet.getWindow().getDecorView(), R.id.use_car_money));
    }

    @Test
    public void rechargeOffersTheCityTiersAndNoPaymentChannelCreditsAnything() {
        menu(1);
        MyWalletActivity wallet = open(MyWalletActivity.class);
        click(wallet.findViewById(R.id.use_car));
        RechargeActivity recharge = open(RechargeActivity.class);
        // The tier list and the more_pay view are both awaited, because the later clicks need the
        // rows laid out and the view visible.
        await(() -> ((RecyclerView) recharge.findViewById(R.id.recharge_amout_rv)).getAdapter().getItemCount() == 4
                && recharge.findViewById(R.id.more_pay).getVisibility() == View.VISIBLE);
        assertEquals("100.0元", text(rows(recharge, R.id.recharge_amout_rv).getChildAt(0), R.id.amount));
        assertEquals("赠送5元", text(rows(recharge, R.id.recharge_amout_rv).getChildAt(0), R.id.reward));
        assertEquals("赠送10元", text(rows(recharge, R.id.recharge_amout_rv).getChildAt(1), R.id.reward));

        // With the default first payment row selected, submitting must end in this toast text.
        click(recharge.findViewById(R.id.recharge_button));
        await(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));

        // Row 1 of the payment types gives a different toast.
        click(rows(recharge, R.id.recharge_type_rv).getChildAt(1));
        click(recharge.findViewById(R.id.recharge_button));
        await(() -> "您未安装微信应用，请使用其他方式付款".equals(ShadowToast.getTextOfLatestToast()));

        click(recharge.findViewById(R.id.more_pay));
        // more_pay opens the bank screen for a result. It is built from that start's intent, so it
        // shows the first tier's amount of 100.0.
        BankPrepaidPhoneActivity bank = Robolectric.buildActivity(BankPrepaidPhoneActivity.class,
                openedForResult(recharge, BankPrepaidPhoneActivity.class).intent).setup().get();
        assertEquals("100.0", text(bank.getWindow().getDecorView(), R.id.money));
        click(bank.findViewById(R.id.recharge_button));
        // By the end there must be three recharge records on the server. Idling afterwards runs
        // anything the bank screen posted before isFinishing is checked.
        await(() -> state.rechargesOf(passenger.getPassengerId()).size() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bank.isFinishing());
        // Every record stays in state 0 and the first carries channel 7. The balance and the first
        // gift balance stay at zero, so nothing was credited.
        for (State.Recharge c : state.rechargesOf(passenger.getPassengerId())) {
            assertEquals(0, c.getState());
        }
        assertEquals(7, state.rechargesOf(passenger.getPassengerId()).get(0).getChannel());
        assertEquals(0, passenger.getBalance().signum());
        assertEquals(0, state.giftsOf(passenger.getPassengerId())[0]);
    }

    @Test
    public void theFundsFlowPagesInAsTheListIsPulled() {
        for (int i = 0; i < 6; i++) {
            // The test expects six transfers to give twelve fund-flow rows. The first page shows
            // ten, and the pull must bring the last two.
            state.transferArrived(passenger, 2, 20000);
        }
        menu(1);
        MyWalletActivity wallet = open(MyWalletActivity.class);
        click(wallet.findViewById(R.id.capital));
        MyFinanciaActivity bills = open(MyFinanciaActivity.class);
        RecyclerView list = bills.findViewById(R.id.financial_list);
        await(() -> list.getAdapter().getItemCount() == 10);
        // The newest row is a gift entry of +10.0.
        assertEquals("充值赠送", text(rows(bills, R.id.financial_list).getChildAt(0), R.id.title));
        assertEquals("+10.0", text(rows(bills, R.id.financial_list).getChildAt(0), R.id.amount));

        // The drag goes to the refresh layout that wraps the list, not to the list itself.
        pullUp(bills.findViewById(R.id.mRefresh_recommend));
        await(() -> list.getAdapter().getItemCount() == 12);
    }

    /** The electronic invoice form for all the uninvoiced trips, reached from My trips. */
    private InvoiceApplyForActivity invoiceForm() {
        // Callers must first create exactly two paid trips, because the order list is awaited at
        // two rows before select-all. The email and tax number are filled in, but the title is
        // left for each test to set.
        menu(0);
        MyJourneyActivity trips = open(MyJourneyActivity.class);
        click(trips.findViewById(R.id.menu));
        InvoiceActivity invoice = open(InvoiceActivity.class);
        click(invoice.findViewById(R.id.mRl));
        ElectricInvoiceActivity orders = open(ElectricInvoiceActivity.class);
        await(() -> ((RecyclerView) orders.findViewById(R.id.order_list)).getAdapter().getItemCount() == 2);
        click(orders.findViewById(R.id.select_all_button));
        click(orders.findViewById(R.id.next_button));
        InvoiceApplyForActivity form = open(InvoiceApplyForActivity.class);
        ((EditText) form.findViewById(R.id.e_mail)).setText("bills@example.com");
        ((EditText) form.findViewById(R.id.duty_paragraph)).setText("91110000100000000X");
        return form;
    }

    @Test
    public void anElectronicInvoiceIsAskedForTheChosenTripsWhichThenCountAsInvoiced() {
        Order first = paidTrip("经济型", "35");
        Order second = paidTrip("经济型", "42.5");
        InvoiceApplyForActivity form = invoiceForm();
        // The form sums the chosen fares: 35 + 42.5 = 77.5.
        assertEquals("77.5", text(form.getWindow().getDecorView(), R.id.money));
        ((EditText) form.findViewById(R.id.invoice_title)).setText("示例科技有限公司");
        click(form.findViewById(R.id.invoice_submit_button));
        // A successful submit closes the form, and both orders must count as invoiced on the
        // server.
        await(form::isFinishing);
        assertTrue(state.invoiced(first.getId()));
        assertTrue(state.invoiced(second.getId()));
    }

    @Test
    public void anEmptyInvoiceTitleShowsTheCodesMessage() {
        Order trip = paidTrip("经济型", "35");
        // The second trip exists only so invoiceForm finds its two rows.
        paidTrip("经济型", "20");
        InvoiceApplyForActivity form = invoiceForm();
        click(form.findViewById(R.id.invoice_submit_button));
        // The toast is asserted right after the click with no wait. The form stays open and the
        // server records no invoice.
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertFalse(state.invoiced(trip.getId()));
    }

    @Test
    public void invoiceHistoryShowsWhatItsCodeShows() {
        menu(1);
        MyWalletActivity wallet = open(MyWalletActivity.class);
        // This reaches the invoice screens from the wallet rather than from My trips.
        click(wallet.findViewById(R.id.wallet_invo));
        InvoiceActivity invoice = open(InvoiceActivity.class);
        click(invoice.findViewById(R.id.mRl1));
        ElectricInvoiceActivity orders = open(ElectricInvoiceActivity.class);
        click(orders.findViewById(R.id.history));
        InvoiceHistoryListActivity history = open(InvoiceHistoryListActivity.class);
        assertEquals(history.getString(R.string.invoice_history), text(history.getWindow().getDecorView(), R.id.title));
        // The test asserts that the history list has no adapter set.
        assertEquals(null, ((RecyclerView) history.findViewById(R.id.invoice_history_list)).getAdapter());
    }
}
