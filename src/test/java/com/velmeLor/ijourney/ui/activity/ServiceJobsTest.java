/*
 * Drives the passenger app's service pages under Robolectric against the shared TestServer state.
 * Each test logs in, starts from the home screen and reaches its page by clicking through menus
 * and list rows. Some tests seed orders and complaints straight into state, then read back what
 * the screens sent. When a screen starts a picker for result, the helper answer hands the picker's
 * result back to it, the same order of calls a device would make. RxJava's computation scheduler
 * is swapped for clock, so timed work only runs when the clock is advanced.
 */
package com.velmeLor.ijourney.ui.activity;

import static com.velmeLor.ijourney.TestServer.await;
import static com.velmeLor.ijourney.TestServer.click;
import static com.velmeLor.ijourney.ui.activity.MeJobsTest.open;
import static com.velmeLor.ijourney.ui.activity.MeJobsTest.openedForResult;
import static com.velmeLor.ijourney.ui.activity.MeJobsTest.rows;
import static com.velmeLor.ijourney.ui.activity.MeJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.TestServer;
import com.velmeLor.ijourney.custom.BannerViewPager;
import com.velmeLor.ijourney.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.Order;
import stubserver.State;

/** Version B's service pages (issue 17): customer service, complaints, settings, VIP, messages, invitations, image pages. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {

    /**
     * Every computation-scheduler task lands on this scheduler; the MeJobsTest helpers and the
     * start-page countdown in the message test take it or advance it.
     */
    private final TestScheduler clock = new TestScheduler();
    private State state;
    private State.Account passenger;

    @Before
    public void logIn() {
        // Server-side data shared with the app's requests; tests write fixtures into it and poll
        // it after a submit.
        state = TestServer.get().state();
        // Installed before logging in, so computation work started by the login and home screen is
        // also held on clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        passenger = TestServer.loggedInB();
        MeJobsTest.atHome(passenger);
    }

    @After
    public void reset() {
        // Drops the scheduler handler so later tests get RxJava's normal schedulers again.
        RxJavaPlugins.reset();
    }

    /** A row of the customer service centre (0 call, 1 feedback, 2 complaint, 3 progress), from MeActivity. */
    private void service(int row) {
        // Menu entry 2 must lead to CustomerServiceCenterActivity, because open expects that
        // activity to have been started.
        MeJobsTest.menu(clock, 2);
        CustomerServiceCenterActivity center = open(CustomerServiceCenterActivity.class);
        // Rows are indexed by their laid-out child position, so the numbering in the comment above
        // follows the adapter's order.
        click(rows(center, R.id.mRlv).getChildAt(row));
    }

    /** A row of the settings (0 about, 1 addresses, 2 emergency contact, 3 log out, 4 close the account), from MeActivity. */
    private MeSettingActivity settings(int row) {
        // Menu entry 3 is expected to start MeSettingActivity; the screen is returned so callers
        // can check that it finishes.
        MeJobsTest.menu(clock, 3);
        MeSettingActivity settings = open(MeSettingActivity.class);
        click(rows(settings, R.id.mRlv).getChildAt(row));
        return settings;
    }

    /** The complaint screen, from customer service, with the passenger's one trip chosen in it. */
    private ComplainActivity complaintAboutTheOnlyTrip() {
        service(2);
        ComplainActivity complain = open(ComplainActivity.class);

        // Clicking the order area must start MyJourneyActivity for result, with type 2 in its
        // intent.
        click(complain.findViewById(R.id.mCl));
        ShadowActivity.IntentForResult askedTrip = openedForResult(complain, MyJourneyActivity.class);
        assertEquals(2, askedTrip.intent.getIntExtra("type", 0));
        // The picker is built from the exact intent that was asked for, so it sees the type extra.
        // The await needs the caller to have seeded exactly one trip.
        MyJourneyActivity trips = Robolectric.buildActivity(MyJourneyActivity.class, askedTrip.intent).setup().get();
        await(() -> trips.my_journey_list.getAdapter().getItemCount() == 1);
        click(rows(trips, R.id.my_journey_list).getChildAt(0));
        answer(complain, askedTrip, trips);
        return complain;
    }

    /** Hands a screen's result back to the screen that asked for it. */
    private static void answer(Activity from, ShadowActivity.IntentForResult asked, Activity picker) {
        // The row click must already have finished the picker, so its result code and data are
        // final before they are delivered.
        assertTrue(picker.isFinishing());
        // receiveResult matches the request intent to find the request code and calls the asking
        // screen's onActivityResult. Idling the main looper then runs any UI work that
        // onActivityResult posted.
        shadowOf(from).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedbackIsSent() {
        service(1);
        FeedBackActivity feedback = open(FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.edit_text)).setText("司机很准时，车内很干净");
        // The typed text is 11 characters: five, one comma, then five. The counter shows the
        // current length over a limit of 200.
        assertEquals("11/200", text(feedback.getWindow().getDecorView(), R.id.count));
        click(feedback.findViewById(R.id.commit));
        assertTrue(feedback.isFinishing());
        // Submitting is asynchronous and the screen finishes first, so the server state is polled
        // until the text arrives.
        await(() -> state.opinionsOf(passenger.getPassengerId()).contains("司机很准时，车内很干净"));
    }

    @Test
    public void emptyFeedbackShowsTheCodesMessage() {
        service(1);
        FeedBackActivity feedback = open(FeedBackActivity.class);
        click(feedback.findViewById(R.id.commit));
        // The empty text is rejected locally with a toast. The screen stays open and nothing
        // reaches the server.
        assertEquals("反馈内容不可以为空", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertTrue(state.opinionsOf(passenger.getPassengerId()).isEmpty());
    }

    @Test
    public void aComplaintAboutAChosenOrderAndQuestionIsRecorded() {
        Order trip = MeJobsTest.paidTrip(state, passenger, "经济型", "35");
        ComplainActivity complain = complaintAboutTheOnlyTrip();
        // Once a trip is chosen, the order chooser area is hidden.
        assertEquals(View.GONE, complain.mCl.getVisibility());

        click(complain.mCl1);
        ShadowActivity.IntentForResult askedType = openedForResult(complain, TypesOfLitigationActivity.class);
        TypesOfLitigationActivity types = Robolectric.buildActivity(TypesOfLitigationActivity.class, askedType.intent).setup().get();
        RecyclerView categories = types.findViewById(R.id.mRlv);
        // The type picker loads three categories. Each category row holds its own nested list,
        // which also has the id mRlv, so findViewById on the row finds the inner list.
        await(() -> categories.getAdapter().getItemCount() == 3);
        RecyclerView labels = rows(types, R.id.mRlv).getChildAt(0).findViewById(R.id.mRlv);
        ((CheckBox) labels.getChildAt(1).findViewById(R.id.cancel_type_radio)).setChecked(true);
        click(types.findViewById(R.id.btn));
        answer(complain, askedType, types);
        // The checked label, the second of the first category, is copied into the complaint type
        // field.
        assertEquals("故意绕路", text(complain.getWindow().getDecorView(), R.id.complain_type));

        ((EditText) complain.findViewById(R.id.lawsuit)).setText("多绕了三公里");
        click(complain.findViewById(R.id.btn_commit));
        // The test waits for any toast before checking its text, because the submit answer comes
        // back asynchronously.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("投诉成功", ShadowToast.getTextOfLatestToast());
        await(() -> state.complaintsOf(passenger.getPassengerId()).size() == 1);
        State.Complaint recorded = state.complaintsOf(passenger.getPassengerId()).get(0);
        assertEquals(trip.getId(), recorded.getOrderId());
        // The stored content is the chosen label, not the text typed into the lawsuit field.
        assertEquals("故意绕路", recorded.getContent());
    }

    @Test
    public void aSecondComplaintWhileTheFirstIsPendingIsRefusedAndKeepsTheScreen() {
        Order trip = MeJobsTest.paidTrip(state, passenger, "经济型", "35");
        // Seeds a complaint that is still pending for the same trip, so the server refuses the
        // next one.
        state.complain(passenger.getPassengerId(), trip.getId(), "Q1", "司机服务", "迟到", "晚到十分钟");
        ComplainActivity complain = complaintAboutTheOnlyTrip();

        ((EditText) complain.findViewById(R.id.lawsuit)).setText("又绕了一次路");
        click(complain.findViewById(R.id.btn_commit));
        await(() -> "该订单的投诉正在处理中".equals(ShadowToast.getTextOfLatestToast()));
        // Besides the refusal toast, no success toast may have appeared at any point.
        assertFalse(ShadowToast.showedToast("投诉成功"));
        assertFalse(complain.isFinishing());
        assertEquals(1, state.complaintsOf(passenger.getPassengerId()).size());
    }

    @Test
    public void complaintProgressListsThemAndAHandledOneOpensItsResult() {
        Order trip = MeJobsTest.paidTrip(state, passenger, "经济型", "35");
        // One complaint is handled and a later one is left pending. The list is expected to show
        // the pending one as row 0 and the handled one as row 1.
        State.Complaint handled = state.complain(passenger.getPassengerId(), trip.getId(), "Q3", "费用问题", "多收费用", "");
        state.handleComplaint(handled, "已核实，多收费用已退回余额", "平台责任");
        state.complain(passenger.getPassengerId(), trip.getId(), "Q1", "司机服务", "迟到", "晚到十分钟");
        service(3);
        ScheduleActivity progress = open(ScheduleActivity.class);
        RecyclerView list = progress.findViewById(R.id.list);
        await(() -> list.getAdapter().getItemCount() == 2);
        RecyclerView shown = rows(progress, R.id.list);
        assertEquals("未处理", text(shown.getChildAt(0), R.id.status));
        assertEquals("处理结束", text(shown.getChildAt(1), R.id.status));
        // Unhandled rows hide the area that opens the handling result.
        assertEquals(View.GONE, shown.getChildAt(0).findViewById(R.id.mRl).getVisibility());

        click(shown.getChildAt(1).findViewById(R.id.mRl));
        // The click shows a DialogFragment with this tag. Its result field shows the complaint's
        // own label argument, not the handling text passed to handleComplaint.
        DialogFragment result = (DialogFragment) progress.getSupportFragmentManager().findFragmentByTag("ResultOfHandlingDialog");
        assertTrue(result.getDialog().isShowing());
        assertEquals("多收费用", text(result.getDialog().getWindow().getDecorView(), R.id.result));
    }

    /** Picks a place on the address search page that UsualAddressActivity opens, and hands it back. */
    private void pick(UsualAddressActivity addresses, int row, String place) {
        // row here is the view id of the home or company row, not an index.
        click(addresses.findViewById(row));
        ShadowActivity.IntentForResult asked = openedForResult(addresses, SelectAddressActivity.class);
        SelectAddressActivity search = Robolectric.buildActivity(SelectAddressActivity.class, asked.intent).setup().get();
        ((EditText) search.findViewById(R.id.search_edit)).setText(place);
        RecyclerView found = search.findViewById(R.id.address_recycle_view);
        await(() -> found.getAdapter().getItemCount() > 0);
        click(rows(search, R.id.address_recycle_view).getChildAt(0));
        answer(addresses, asked, search);
    }

    @Test
    public void commonAddressesAreAddedAndEditedAndTheListFollows() {
        // Settings row 1 opens the common-address screen.
        settings(1);
        UsualAddressActivity addresses = open(UsualAddressActivity.class);
        pick(addresses, R.id.mRl_home, "北京大学");
        await(() -> "北京大学".equals(text(addresses.getWindow().getDecorView(), R.id.mHome_address)));
        pick(addresses, R.id.mRl_company, "中国国际贸易中心");
        await(() -> "中国国际贸易中心".equals(text(addresses.getWindow().getDecorView(), R.id.company_address)));

        // Picking home again replaces it. The company address set earlier must stay unchanged,
        // which the next line checks.
        pick(addresses, R.id.mRl_home, "三里屯太古里");
        await(() -> "三里屯太古里".equals(text(addresses.getWindow().getDecorView(), R.id.mHome_address)));
        assertEquals("中国国际贸易中心", text(addresses.getWindow().getDecorView(), R.id.company_address));
    }

    @Test
    public void loggingOutDropsTheTokenAndShowsLogin() {
        MeSettingActivity settings = settings(3);
        // The log-out row opens a confirmation AlertDialog; nothing is cleared until its positive
        // button is clicked.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("", SPUtils.getString("token", ""));
        assertEquals("", SPUtils.getString("passengerId", ""));
        assertTrue(settings.isFinishing());
        // open fails unless LoginActivity was the screen started after logging out.
        open(LoginActivity.class);
    }

    @Test
    public void theVipLevelsShowInTheBannerAndALevelOpensItsEquities() {
        // The trip is seeded before MeActivity opens, so the page built from it starts with this
        // order in place.
        MeJobsTest.paidTrip(state, passenger, "豪华型", "600");
        MeActivity me = MeJobsTest.openMe(clock);
        click(me.findViewById(R.id.constraintLayout1));
        EnjoyActivity enjoy = open(EnjoyActivity.class);
        RecyclerView benefits = enjoy.findViewById(R.id.mRlv);
        await(() -> benefits.getAdapter().getItemCount() == 3);
        BannerViewPager banner = enjoy.findViewById(R.id.banner_3d);
        // The banner's second child must hold six child views.
        assertEquals(6, ((android.view.ViewGroup) banner.getChildAt(1)).getChildCount());

        click(rows(enjoy, R.id.mRlv).getChildAt(1));
        // MeJobsTest.routed returns the intent the row click routed to. Its position extra equals
        // the clicked row index, 1.
        Intent details = MeJobsTest.routed();
        assertEquals(EquitiesDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("position", -1));
        EquitiesDetailsActivity page = Robolectric.buildActivity(EquitiesDetailsActivity.class, details).setup().get();
        assertEquals("司机免费等待10分钟", text(rows(page, R.id.mRlv).getChildAt(0), R.id.content));
    }

    @Test
    public void messagesAreListedAndReadingThemClearsTheBadge() {
        // Starting from StartPageActivity and advancing the clock three seconds ends its
        // countdown. TestServer.next then yields the intent it started for MainActivity.
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // The controller is kept so the home screen can be paused and resumed around the message
        // page, as on a device.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, TestServer.next(start)).setup();
        View badge = home.get().findViewById(R.id.message_num);
        await(() -> badge.getVisibility() == View.VISIBLE);

        click(home.get().findViewById(R.id.message));
        // Home goes to the background while the message page is in front. Restarting it later lets
        // the badge be refreshed.
        home.pause().stop();
        PassenageMessageActivity messages = open(PassenageMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.mRlv_system_notice);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("欢迎加入", text(rows(messages, R.id.mRlv_system_notice).getChildAt(0), R.id.title));

        messages.finish();
        // Coming back to the home screen must hide the unread badge once the message has been
        // shown.
        home.restart().start().resume();
        await(() -> badge.getVisibility() != View.VISIBLE);
    }

    @Test
    public void theInviteListShowsTheInvitedPassengers() {
        // Both new accounts name the passenger as their inviter, but only one of them takes a paid
        // trip. The details page is expected to show 2 invited people and 1 in the roll field.
        State.Account friend = state.register(TestServer.newPhone(), "abc12345", passenger.getPassengerId(), "北京市", "010");
        state.register(TestServer.newPhone(), "abc12345", passenger.getPassengerId(), "北京市", "010");
        MeJobsTest.paidTrip(state, friend, "经济型", "30");
        MeActivity me = MeJobsTest.openMe(clock);
        // The invite entry only appears after the profile data loads, so the test waits before
        // clicking it.
        await(() -> me.findViewById(R.id.invite).getVisibility() == View.VISIBLE);
        click(me.findViewById(R.id.invite));
        CommonUrlActivity invite = open(CommonUrlActivity.class);
        click(invite.findViewById(R.id.menu));
        InviteFriendsDetailsActivity details = open(InviteFriendsDetailsActivity.class);
        await(() -> "2".equals(text(details.getWindow().getDecorView(), R.id.person)));
        assertEquals("1", text(details.getWindow().getDecorView(), R.id.roll));
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.mRlv)).getAdapter().getItemCount());

        Activity share = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        click(share.findViewById(R.id.wx));
        // Clicking this share button starts no activity.
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void theImagePagesShowTheirImageFromTheImagesHost() {
        MeActivity me = MeJobsTest.openMe(clock);
        click(me.findViewById(R.id.invite));
        CommonUrlActivity invite = open(CommonUrlActivity.class);
        ImageView inviteImage = invite.findViewById(R.id.img);
        // The image loads asynchronously, so the test waits for a drawable before checking the
        // title.
        await(() -> inviteImage.getDrawable() != null);
        assertEquals(invite.getString(R.string.invite), text(invite.getWindow().getDecorView(), R.id.title));
        // Each listed type gets its own page, built with that type extra. Every one must end up
        // showing a drawable of positive width.
        for (int type : new int[]{1, 2, 3, 5}) {
            CommonUrlActivity page = Robolectric.buildActivity(CommonUrlActivity.class,
                    new Intent(me, CommonUrlActivity.class).putExtra("type", type)).setup().get();
            ImageView image = page.findViewById(R.id.img);
            await(() -> image.getDrawable() != null);
            Drawable shown = image.getDrawable();
            assertTrue(shown.getIntrinsicWidth() > 0);
        }
    }
}
