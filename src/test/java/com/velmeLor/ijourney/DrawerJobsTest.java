/*
 * Exercises the passenger app's side-drawer screens under Robolectric against a server, seeding
 * its State directly and checking both what each screen shows and what the server recorded. trip()
 * books an order, drives it through accept, arrive, start and end, and pays it from the balance,
 * so later screens see finished, paid orders. fromDrawer opens a drawer item from a fresh home
 * screen, and follow() builds whatever activity was started, skipping permission requests, since
 * Robolectric records started intents without launching them. list(), row() and rows() force
 * layout and binding so list rows can be read, and clickAgain waits out a click throttle on the
 * real clock.
 */
package com.velmeLor.ijourney;

import static com.velmeLor.ijourney.TestServer.await;
import static com.velmeLor.ijourney.TestServer.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.velmeLor.ijourney.fragments.InvoiceFormFragment;
import com.velmeLor.ijourney.singleton.UserSingle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import stubserver.ApiAOrder;
import stubserver.Order;
import stubserver.State;
import stubserver.StubServer;

/** Version A's drawer screens (issue 9): trips, wallet, recharge, bills, coupons, invoices, service, feedback, complaints, about. */
@RunWith(RobolectricTestRunner.class)
public class DrawerJobsTest {

    private StubServer server;
    private State state;
    private State.Account passenger;

    @Before
    public void logIn() {
        server = TestServer.get();
        state = server.state();
        // The logged-in passenger owns every order, coupon, bill and complaint the tests seed, and
        // its token is what post() sends.
        passenger = TestServer.loggedInA();
    }

    /** A trip of the passenger, driven and paid from the balance, as the booking and order jobs leave it. */
    private Order trip(String from, double fromLat, double fromLng, String to, double toLat, double toLng, String fare) {
        Order o = ApiAOrder.bookA(state, passenger, from, fromLat, fromLng, to, toLat, toLng);
        // The driver steps run in this order, each moving the order on; end then carries the fare.
        for (String step : new String[]{"accept", "arrive", "start"}) {
            state.driverAct(o.getId(), step, null);
        }
        state.driverAct(o.getId(), "end", new BigDecimal(fare));
        // The fare is credited first so payFromBalance finds enough balance; a false result fails
        // the test here.
        state.credit(passenger, new BigDecimal(fare));
        assertTrue(state.payFromBalance(o));
        return o;
    }

    private Order stationTrip(String fare) {
        // A fixed route between two stations; the complaint progress test expects 北京西站 as this
        // trip's destination.
        return trip("北京站", 39.902842, 116.427341, "北京西站", 39.894912, 116.322056, fare);
    }

    /** The home screen's drawer: opens it, picks the item, and follows to the screen it starts. */
    private <T extends Activity> T fromDrawer(int item, Class<T> screen) {
        // A fresh home screen each time; left_bar opens the drawer before the menu item is
        // performed.
        MainMapActivity home = Robolectric.buildActivity(MainMapActivity.class).setup().get();
        click(home.findViewById(R.id.left_bar));
        ((NavigationView) home.findViewById(R.id.drawer_menu)).getMenu().performIdentifierAction(item, 0);
        return follow(home, screen);
    }

    /** The next screen started, passing over the permission requests the home screen makes meanwhile. */
    private static Intent next(Activity from) {
        Intent intent = TestServer.next(from);
        // The home screen requests permissions while it starts, which Robolectric records as
        // started intents with this action; those are skipped, and null comes back once none
        // remain.
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = TestServer.next(from);
        }
        return intent;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = next(from);
        // Fails before building anything if the started screen is not the expected one.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling lets the new screen run the work it posts during startup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // Robolectric does not lay views out on its own, so the list is measured and laid out at a
        // fixed 1080×4000 to create view holders for its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static int rows(View root, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(id)).getAdapter();
        // Counts the adapter's items, that is the data size rather than the bound views, or 0
        // before an adapter is set.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The row at position, laid out and bound (bindings run on the next frame). */
    private static View row(View root, int listId, int position) {
        list(root, listId);
        // The first layout posts the binding; 100 ms of idle time lets it run, and the second
        // layout returns the bound holder. A row that is not laid out has no holder, and .itemView
        // then throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list(root, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View root(Activity activity) {
        // The decor view covers the whole window, so lookups reach every view of the screen.
        return activity.getWindow().getDecorView();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        // Idles so work posted by text watchers, such as the character counter, has run before the
        // test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The alert showing (android.app or androidx.appcompat) whose message starts with text, or null. */
    private static Dialog alertSaying(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Both alert classes are checked, and a showing alert whose message only starts with
            // text matches, so callers may pass just the start.
            if ((d instanceof AlertDialog || d instanceof android.app.AlertDialog) && d.isShowing()
                    && ((TextView) d.findViewById(android.R.id.message)).getText().toString().startsWith(text)) {
                return d;
            }
        }
        return null;
    }

    /** Clicks again on a view whose listener lets one click through in three seconds (of the real clock). */
    private static void clickAgain(View view) throws InterruptedException {
        // Sleeps on the real clock because the listener measures real time; three seconds after
        // the earlier click lets this one through.
        Thread.sleep(3000);
        click(view);
    }

    /** A request to the stand-in server with the passenger's token, as an earlier job would make it. */
    private void post(String path, String... params) throws IOException {
        StringBuilder body = new StringBuilder();
        // params are name, value pairs, so an odd count throws at params[i + 1]; only values are
        // URL-encoded, e.g. ("a", "x y") gives a=x+y.
        for (int i = 0; i < params.length; i += 2) {
            body.append(i > 0 ? "&" : "").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.restBase() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The logged-in user's token authorizes the request the same way the app's own calls are
        // authorized.
        c.setRequestProperty("Authorization", UserSingle.getInstance().getToken());
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            // "\\A" makes the Scanner return the whole body at once; a reply without code "200"
            // fails the test.
            assertTrue(in.useDelimiter("\\A").next().contains("\"code\":\"200\""));
        }
        c.disconnect();
    }

    @Test
    public void myTripsListsThePassengersOrdersAndOpensOne() {
        Order done = stationTrip("35.50");
        ApiAOrder.bookA(state, passenger, "天安门", 39.908722, 116.397499, "北京站", 39.902842, 116.427341);
        MyJourneyActivity trips = fromDrawer(R.id.journey, MyJourneyActivity.class);
        // Both orders are listed, the finished trip and the open booking.
        await(() -> rows(root(trips), R.id.my_journey_list) == 2);

        // Newest first: the open booking to 北京站 is at index 0, the finished station trip at index
        // 1.
        View newest = row(root(trips), R.id.my_journey_list, 0);
        assertEquals("北京站", text(newest, R.id.destination));
        assertEquals("正在呼叫车辆", text(newest, R.id.status));
        assertEquals("已完成", text(row(root(trips), R.id.my_journey_list, 1), R.id.status));

        click(row(root(trips), R.id.my_journey_list, 1).findViewById(R.id.item));
        Intent order = next(trips);
        assertEquals(OrderLifeCycleActivity.class.getName(), order.getComponent().getClassName());
        // Clicking a finished trip opens its order screen with that order's id.
        assertEquals(done.getId(), order.getStringExtra("ORDER_ID"));
    }

    @Test
    public void walletShowsTheServersBalance() {
        state.credit(passenger, new BigDecimal("88.50"));
        MyWalletActivity wallet = fromDrawer(R.id.wallet, MyWalletActivity.class);
        // The balance shown is read from the server, with two decimals.
        await(() -> "88.50".equals(text(root(wallet), R.id.balance)));
    }

    @Test
    public void rechargeListsTheServersAmountsAndAlipayAnswersNotPaid() {
        MyWalletActivity wallet = fromDrawer(R.id.wallet, MyWalletActivity.class);
        click(wallet.findViewById(R.id.recharg_text_view));
        RechargeActivity recharge = follow(wallet, RechargeActivity.class);
        // The server offers four amounts; the second is 200 with a bonus of 10.
        await(() -> rows(root(recharge), R.id.recharge_amout_rv) == 4);
        View second = row(root(recharge), R.id.recharge_amout_rv, 1);
        assertEquals("200元", text(second, R.id.amount));
        assertEquals("赠送：10元", text(second, R.id.reward));

        click(second.findViewById(R.id.amout_item));
        click(recharge.findViewById(R.id.recharge_button));
        // The payment comes back not paid here, so the app shows this toast and no money reaches
        // the balance.
        await(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, passenger.getBalance().signum());
    }

    @Test
    public void fundsFlowListsTheServersBills() {
        // more bills than a page of the server's: the screen asks for no page, so all come
        for (int i = 0; i < 5; i++) {
            state.transferArrived(passenger, 2, 20000);
        }
        stationTrip("35.50");
        MyWalletActivity wallet = fromDrawer(R.id.wallet, MyWalletActivity.class);
        click(wallet.findViewById(R.id.financial));
        MyFinancialListActivity bills = follow(wallet, MyFinancialListActivity.class);
        // Eleven bills are expected from the five transfers and the paid trip; newest first, the
        // payment is at 0, then a bonus row and a 200.00 recharge row.
        await(() -> rows(root(bills), R.id.financial_list) == 11);

        View paid = row(root(bills), R.id.financial_list, 0);
        assertEquals("订单支付", text(paid, R.id.title));
        assertEquals("-35.50", text(paid, R.id.amount));
        assertEquals("充值赠送", text(row(root(bills), R.id.financial_list, 1), R.id.title));
        assertEquals("+200.00", text(row(root(bills), R.id.financial_list, 2), R.id.amount));
    }

    @Test
    public void couponsShowInThreeTabs() {
        state.giveCoupon(passenger, "CASH", "5元立减券", "5", null, null, null, 30);
        // The three kinds go to separate tabs: CASH to cash_list, VOUCHER to allowance_list, and
        // REBATE to discount_list on page 2.
        state.giveCoupon(passenger, "REBATE", "八折券", "8", null, "20", null, 30);
        state.giveCoupon(passenger, "VOUCHER", "满30减10", "10", "30", null, null, 30);
        MyWalletActivity wallet = fromDrawer(R.id.wallet, MyWalletActivity.class);
        click(wallet.findViewById(R.id.discount));
        CouponListActivity coupons = follow(wallet, CouponListActivity.class);
        await(() -> rows(root(coupons), R.id.cash_list) == 1 && rows(root(coupons), R.id.allowance_list) == 1);
        assertEquals("5元立减券", text(row(root(coupons), R.id.cash_list, 0), R.id.coupon_title));
        assertEquals("满30减10", text(row(root(coupons), R.id.allowance_list, 0), R.id.coupon_title));

        ((ViewPager) coupons.findViewById(R.id.coupon_list_view_pager)).setCurrentItem(2, false);
        // Page 2 is built only after the pager moves to it, so its list may not exist at first.
        await(() -> coupons.findViewById(R.id.discount_list) != null && rows(root(coupons), R.id.discount_list) == 1);
        View rebate = row(root(coupons), R.id.discount_list, 0);
        // A rebate shows its rate with the unit 折 rather than an amount, and is still unused.
        assertEquals("8", text(rebate, R.id.coupon_amount));
        assertEquals("折", text(rebate, R.id.unit));
        assertEquals("待使用", text(rebate, R.id.use));
    }

    @Test
    public void anInvoiceRequestedForTheUninvoicedTripsCountsThemInvoiced() {
        Order first = stationTrip("35.50");
        Order second = trip("天安门", 39.908722, 116.397499, "北京站", 39.902842, 116.427341, "20.10");
        // This third trip is only booked, never ended or paid, so the invoice list holds just the
        // two finished trips.
        ApiAOrder.bookA(state, passenger, "北京西站", 39.894912, 116.322056, "天安门", 39.908722, 116.397499);
        InvoiceActivity invoice = twoTripsToInvoice();

        click(invoice.findViewById(R.id.select_all_button));
        assertTrue(invoice.findViewById(R.id.next_button).isEnabled());
        click(invoice.findViewById(R.id.next_button));
        // 35.50 + 20.10 = 55.6, shown without a trailing zero, for 2 trips.
        android.app.AlertDialog check = (android.app.AlertDialog) alertSaying("已选择待开票行程2个，金额55.6元，请认真核对");
        click(check.getButton(DialogInterface.BUTTON_POSITIVE));
        // The form is the current child of the navigation host, found through shownForm.
        View form = shownForm(invoice).getView();
        type(form, R.id.invoice_head_edit_text, "示例科技有限公司");
        type(form, R.id.tax_number, "91110000000000000X");
        type(form, R.id.email_edit, "finance@example.com");
        click(form.findViewById(R.id.invoice_submit_button));

        // Submitting the form opens a confirmation under tag resure, and its own submit button
        // sends the request.
        DialogFragment confirm = (DialogFragment) invoice.getSupportFragmentManager().findFragmentByTag("resure");
        click(confirm.getDialog().findViewById(R.id.invoice_submit_button));
        // Both trips must be marked invoiced on the server before the success alert is checked.
        await(() -> state.invoiced(first.getId()) && state.invoiced(second.getId()));
        await(() -> alertSaying("开票申请已提交，请等待审核结果") != null);
    }

    @Test
    public void theInvoiceAmountIsTheExactSumOfTheTripsChosen() {
        stationTrip("12.34");
        trip("天安门", 39.908722, 116.397499, "北京站", 39.902842, 116.427341, "56.78");
        InvoiceActivity invoice = twoTripsToInvoice();
        click(invoice.findViewById(R.id.select_all_button));
        click(invoice.findViewById(R.id.next_button));
        // The message must carry the exact sum, 12.34 + 56.78 = 69.12, with no rounding residue.
        assertTrue(alertSaying("已选择待开票行程2个，金额69.12元，请认真核对") != null);
    }

    /** Wallet -> invoice -> electronic invoice, once the list shows the two finished trips. */
    private InvoiceActivity twoTripsToInvoice() {
        MyWalletActivity wallet = fromDrawer(R.id.wallet, MyWalletActivity.class);
        click(wallet.findViewById(R.id.invoice));
        InvoiceActivity invoice = follow(wallet, InvoiceActivity.class);
        // electric_invoice opens the list of finished trips not yet invoiced.
        click(invoice.findViewById(R.id.electric_invoice));
        await(() -> rows(root(invoice), R.id.order_list) == 2);
        return invoice;
    }

    private static Fragment shownForm(InvoiceActivity invoice) {
        Fragment host = invoice.getSupportFragmentManager().findFragmentById(R.id.navigation_invoice);
        // The shown page is the host's primary navigation fragment; the assertion fails unless
        // navigation reached the invoice form.
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof InvoiceFormFragment);
        return shown;
    }

    @Test
    public void invoiceHistoryListsTheInvoicesMade() throws IOException {
        Order o = stationTrip("35.50");
        // The invoice is applied for through the server's API directly, so the history screen has
        // one to list.
        post("appInvoice/applyInvoice", "orderIds", o.getId(), "money", "35.5", "type", "PERSONAL", "vbrk", "张三",
                "category", "PAPER", "address", "北京市东城区示例路1号", "content", "服务费");
        MyWalletActivity wallet = fromDrawer(R.id.wallet, MyWalletActivity.class);
        click(wallet.findViewById(R.id.invoice));
        InvoiceActivity invoice = follow(wallet, InvoiceActivity.class);
        click(invoice.findViewById(R.id.navi_right));
        InvoiceHistoryListActivity history = follow(invoice, InvoiceHistoryListActivity.class);
        await(() -> rows(root(history), R.id.invoice_history_list) == 1);

        View row = row(root(history), R.id.invoice_history_list, 0);
        assertEquals("张三", text(row, R.id.note));
        assertEquals("35.50", text(row, R.id.amount));
        // A fresh application is listed with its title, amount and the state awaiting review.
        assertEquals("待审核", text(row, R.id.status));
    }

    @Test
    public void customerServiceRowsCallAndOpenFeedbackComplaintAndProgress() {
        CustomerServiceCenterActivity centre = fromDrawer(R.id.service, CustomerServiceCenterActivity.class);
        // Four rows in this order: phone, feedback, complaint and complaint progress.
        assertEquals(4, rows(root(centre), R.id.list));

        click(row(root(centre), R.id.list, 0).findViewById(R.id.list_item));
        Intent[] started = new Intent[1];
        // A lambda cannot assign a local, so the one-slot array keeps the intent found once next()
        // stops returning null.
        await(() -> (started[0] = next(centre)) != null);
        Intent call = started[0];
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // A dial intent whose tel: number starts with a digit and has at least seven digits or
        // dashes.
        assertTrue(call.getData().toString().matches("tel:\\d[\\d-]{6,}"));
        click(row(root(centre), R.id.list, 1).findViewById(R.id.list_item));
        assertEquals(FeedBackActivity.class.getName(), next(centre).getComponent().getClassName());
        click(row(root(centre), R.id.list, 2).findViewById(R.id.list_item));
        assertEquals(ComplainActivity.class.getName(), next(centre).getComponent().getClassName());
        click(row(root(centre), R.id.list, 3).findViewById(R.id.list_item));
        assertEquals(ComplainListActivity.class.getName(), next(centre).getComponent().getClassName());
    }

    @Test
    public void feedbackOfAtMost200CharactersReachesTheServerAndEmptyTextIsRefused() throws InterruptedException {
        CustomerServiceCenterActivity centre = fromDrawer(R.id.service, CustomerServiceCenterActivity.class);
        click(row(root(centre), R.id.list, 1).findViewById(R.id.list_item));
        FeedBackActivity feedback = follow(centre, FeedBackActivity.class);
        // With nothing typed, submitting only shows a toast.
        click(feedback.findViewById(R.id.navi_right));
        assertEquals("请填写您的建议", ShadowToast.getTextOfLatestToast());

        StringBuilder text = new StringBuilder();
        // 41 × 5 = 205 characters, over the 200 limit, so the field keeps the first 200 and the
        // counter reads 200/200.
        for (int i = 0; i < 41; i++) {
            text.append("车很干净。");
        }
        type(root(feedback), R.id.edit_text, text.toString());
        assertEquals("200/200", text(root(feedback), R.id.count));
        // The empty submit above opened the throttle window, so this click waits it out.
        clickAgain(feedback.findViewById(R.id.navi_right));
        await(() -> "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        List<String> sent = state.opinionsOf(passenger.getPassengerId());
        assertEquals(1, sent.size());
        // The server receives exactly the 200 characters the field kept.
        assertEquals(text.substring(0, 200), sent.get(0));
        // A successful send clears the field.
        assertEquals("0/200", text(root(feedback), R.id.count));
    }

    @Test
    public void aComplaintAboutAPickedTripWithTypeOtherAndANoteIsRecorded() {
        Order trip = stationTrip("35.50");
        ApiAOrder.bookA(state, passenger, "天安门", 39.908722, 116.397499, "北京站", 39.902842, 116.427341);
        CustomerServiceCenterActivity centre = fromDrawer(R.id.service, CustomerServiceCenterActivity.class);
        click(row(root(centre), R.id.list, 2).findViewById(R.id.list_item));
        ComplainActivity complain = follow(centre, ComplainActivity.class);

        click(complain.findViewById(R.id.select_order));
        MyJourneyActivity picker = follow(complain, MyJourneyActivity.class);
        // Only the finished trip is offered, not the open booking.
        await(() -> rows(root(picker), R.id.my_journey_list) == 1);
        click(row(root(picker), R.id.my_journey_list, 0).findViewById(R.id.item));
        // Picking a trip finishes the picker with a result.
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver the picker's result, so it is handed back by hand.
        shadowOf(complain).receiveResult(new Intent(complain, MyJourneyActivity.class), Activity.RESULT_OK,
                shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        click(complain.findViewById(R.id.select_type));
        DialogFragment types = (DialogFragment) complain.getSupportFragmentManager().findFragmentByTag("selectType");
        // The sheet's views live in the dialog's window, so lookups start from its root view.
        View sheet = types.getDialog().findViewById(R.id.list).getRootView();
        await(() -> rows(sheet, R.id.list) == 6);
        // Row 5, the last of six, is 其他.
        click(row(sheet, R.id.list, 5).findViewById(R.id.item));
        click(sheet.findViewById(R.id.submit_button));
        assertEquals("其他", text(complain.findViewById(R.id.select_type), R.id.sub_title));

        click(complain.findViewById(R.id.submit_button));
        // Submitting without a note only shows a toast.
        assertEquals("请填写备注", ShadowToast.getTextOfLatestToast());
        type(complain.findViewById(R.id.note_layout), R.id.edit_text, "司机接打电话");
        click(complain.findViewById(R.id.submit_button));
        await(() -> !state.complaintsOf(passenger.getPassengerId()).isEmpty());
        State.Complaint recorded = state.complaintsOf(passenger.getPassengerId()).get(0);
        assertEquals(trip.getId(), recorded.getOrderId());
        // The recorded content is the type name, not the note.
        assertEquals("其他", recorded.getContent());
    }

    @Test
    public void complaintProgressListsTheComplaintsWithTheirState() {
        Order first = stationTrip("35.50");
        Order second = trip("天安门", 39.908722, 116.397499, "北京站", 39.902842, 116.427341, "20.10");
        // This complaint is handled and compensated with a coupon; the later one stays pending.
        State.Complaint handled = state.complain(passenger.getPassengerId(), first.getId(), null, "司机迟到", "司机迟到", "");
        State.Coupon made = state.giveCoupon(passenger, "VOUCHER", "十元代金券", "10", null, null, null, 30);
        state.handleComplaint(handled, "已对司机进行处罚", "司机责任", made);
        state.complain(passenger.getPassengerId(), second.getId(), null, "车内环境脏乱", "车内环境脏乱", "");
        CustomerServiceCenterActivity centre = fromDrawer(R.id.service, CustomerServiceCenterActivity.class);
        click(row(root(centre), R.id.list, 3).findViewById(R.id.list_item));
        ComplainListActivity progress = follow(centre, ComplainListActivity.class);
        await(() -> rows(root(progress), R.id.list) == 2);
        // The list must sit directly under the navigation bar.
        assertEquals(progress.findViewById(R.id.navi_bar).getBottom(), progress.findViewById(R.id.list).getTop());

        View newest = row(root(progress), R.id.list, 0);
        assertEquals("车内环境脏乱", text(newest, R.id.reason));
        assertEquals("待处理", text(newest, R.id.status));
        // A pending complaint has no result to open.
        assertEquals(View.GONE, newest.findViewById(R.id.result).getVisibility());
        View older = row(root(progress), R.id.list, 1);
        assertEquals("司机迟到", text(older, R.id.reason));
        assertEquals("已处理", text(older, R.id.status));
        assertEquals("北京西站", text(older, R.id.destination));
        click(older.findViewById(R.id.result));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The handling text built for the dialog combines the handling result with the name of the
        // coupon given.
        assertEquals("经K9用车客服核实，情况属实，已对司机进行处罚。为表歉意平台赠送您1张十元代金券进行补偿。",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.handle_result));
    }

    @Test
    public void aboutOpensTheAgreementAndPrivacyPages() {
        SettingActivity settings = fromDrawer(R.id.setting, SettingActivity.class);
        // Row 1 of the settings list opens the about screen.
        click(row(root(settings), R.id.setting_list, 1).findViewById(R.id.list_item));
        AboutActivity about = follow(settings, AboutActivity.class);

        List<String> titles = new ArrayList<>();
        List<String> pages = new ArrayList<>();
        // Each of the two about rows opens the same page activity with its own title and address.
        for (int i = 0; i < 2; i++) {
            click(row(root(about), R.id.about_list, i).findViewById(R.id.list_item));
            RegistAgreementActivity page = follow(about, RegistAgreementActivity.class);
            titles.add(text(root(page), R.id.navi_title));
            pages.add(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
        assertEquals("示例出行用户协议", titles.get(0));
        assertEquals("示例出行隐私政策", titles.get(1));
        // Row 0 is the user agreement, row 1 the privacy policy.
        assertEquals("https://admin.example/userPrivacy.html", pages.get(0));
        assertEquals("http://admin.example/privacy.html", pages.get(1));
    }
}
