/*
 * Drives the home map screen with Robolectric against the shared TestServer state. Each test
 * places a simulated GPS fix and lets WelcomActivity's three-second timer start MainMapActivity,
 * then works its views through window touches, clicks and list rows. A screen opened for a result
 * is built from its recorded intent, and its result is handed back by hand, so openForResult must
 * come before returnResult for the same pair. Server answers arrive asynchronously, so every check
 * on them polls through TestServer.await. Saved addresses, open orders and releases are written
 * into state before the home screen opens.
 */
package com.velmeLor.ijourney;

import static com.velmeLor.ijourney.TestServer.await;
import static com.velmeLor.ijourney.TestServer.click;
import static com.velmeLor.ijourney.TestServer.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.velmeLor.ijourney.fragments.ApTakeOrderFragment;
import com.velmeLor.ijourney.fragments.ZcTakeOrderFragment;
import com.velmeLor.ijourney.viewmodels.MainMapViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.State;

/** Version A's home: the map, the city, the business tabs, place search and common addresses (issue 5). */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** 天安门 and 西单大悦城 (places of the AMap stand-in's data), 杭州东站 (a city without service). */
    private static final LatLng TIANANMEN = new LatLng(39.908722, 116.397499);
    private static final LatLng XIDAN = new LatLng(39.91059, 116.3735);
    private static final LatLng HANGZHOU_EAST = new LatLng(30.290851, 120.212597);

    /**
     * The server's shared state, fetched in setUp. Tests write to it directly (addresses,
     * bookings, releases) before opening any screen.
     */
    private State state;
    /**
     * The account loggedInA returns. The drawer test waits for its phone to show, and the address
     * and order seeds are made for it.
     */
    private State.Account account;

    @Before
    public void setUp() {
        state = TestServer.get().state();
        account = TestServer.loggedInA();
    }

    /** Logged in, with the device at a position: WelcomActivity opens MainMapActivity after its three seconds. */
    private static MainMapActivity openHome(LatLng position) {
        return openHome(position, true);
    }

    /** As openHome, with location allowed or, on a first launch, not yet. */
    private static MainMapActivity openHome(LatLng position, boolean located) {
        Application app = RuntimeEnvironment.getApplication();
        // With located false nothing is granted, so the permission request the home screen makes
        // is left recorded for aFirstLaunchAsksForFineLocationAlone to read.
        if (located) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(position.latitude);
        here.setLongitude(position.longitude);
        here.setTime(System.currentTimeMillis());
        // The fix is simulated before WelcomActivity is built, so it is already in place when the
        // home screen starts locating.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        WelcomActivity welcom = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        // Advances the main looper's clock by three seconds, so WelcomActivity's delayed launch
        // runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The intent WelcomActivity started is reused to build MainMapActivity, so whatever it
        // carries reaches the home screen as in a real launch.
        Intent home = next(welcom);
        assertEquals(MainMapActivity.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(MainMapActivity.class, home).setup().get();
    }

    /** The text of a view, or null while the view isn't there (a business page comes with the service check). */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        // Returning null instead of throwing lets await polls run before a business page's views
        // exist. String.valueOf turns any CharSequence into a String that equals can compare.
        return view == null ? null : String.valueOf(view.getText());
    }

    private static AMap map(MainMapActivity a) {
        return ((MapView) a.findViewById(R.id.main_map)).getMap();
    }

    /**
     * A finger on the pin at the map's centre drags the map so that the given point comes there; the
     * touches go to the window, so whatever stands over the pin takes them.
     */
    private static void dragToCentre(MainMapActivity a, LatLng point) {
        MapView view = a.findViewById(R.id.main_map);
        // The point's position in the map view's own coordinates, which is the frame the view's
        // half width and half height are measured in.
        Point at = map(a).getProjection().toScreenLocation(point);
        int[] origin = new int[2];
        view.getLocationInWindow(origin);
        float x = origin[0] + view.getWidth() / 2f;
        float y = origin[1] + view.getHeight() / 2f;
        // The finger moves by (view centre − point), so the point ends under the centre. Example:
        // width 1080, origin 0, at.x 700: x = 540 and toX = 540 + 540 − 700 = 380, so the finger
        // moves 160 px left and carries 700 to 540.
        float toX = x + view.getWidth() / 2f - at.x;
        float toY = y + view.getHeight() / 2f - at.y;
        View window = a.getWindow().getDecorView();
        // All three events share down time t; move and up are 50 ms apart in event time only, and
        // the looper clock is not advanced.
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** The row of a list that shows this text in the view textId; the list is laid out first. */
    private static View row(RecyclerView list, int textId, String text) {
        // A fixed 1080 by 4000 px layout makes rows exist as children even if the activity never
        // laid the list out. A row that doesn't fit in that height isn't a child, and the method
        // returns null for it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(textId);
            // contentEquals compares the text with whatever CharSequence the view holds, spans
            // included.
            if (shown != null && text.contentEquals(shown.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits for the row, then taps its view clickId. */
    private static void tapRow(RecyclerView list, int textId, String text, int clickId) {
        // await only reports a boolean, so the row is looked up again (and the list laid out
        // again) before the click.
        await(() -> row(list, textId, text) != null);
        click(row(list, textId, text).findViewById(clickId));
    }

    /**
     * Waits until the activity starts the screen for a result (Robolectric's list holds earlier plain
     * starts too: they are passed over), then builds the screen from its intent.
     */
    private static <T extends Activity> T openForResult(Activity from, Class<T> screen) {
        // A one-element array lets the lambda keep the entry it found across await's polls, since
        // a captured local must be effectively final.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        await(() -> {
            // Drains the shadow's queue one entry at a time until an entry with a non-negative
            // request code turns up. Entries with a negative code are dropped for good, so a later
            // call never sees them.
            for (ShadowActivity.IntentForResult s; started[0] == null && (s = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
                started[0] = s.requestCode >= 0 ? s : null;
            }
            return started[0] != null;
        });
        // Fails at once if the result launch was for another screen, before that screen is built
        // from its intent.
        assertEquals(screen.getName(), started[0].intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started[0].intent).setup().get();
    }

    /** Hands the result the screen finished with back to the activity that started it. */
    private static void returnResult(Activity from, Activity screen) {
        assertTrue(screen.isFinishing());
        // Robolectric does not deliver a finished screen's result on its own. receiveResult passes
        // the screen's result code and data to from, and the idle then runs whatever from posts in
        // reply.
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertNear(LatLng expected, LatLng actual) {
        // A tolerance of 1e-5 degrees is about a metre of latitude, tight enough that the camera
        // must sit on the expected place.
        assertEquals(expected.latitude, actual.latitude, 1e-5);
        assertEquals(expected.longitude, actual.longitude, 1e-5);
    }

    /** On a phone's screen, where the form below leaves the pin free (BookingJobsTest's size). */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void locateMeFillsCityAndStartAndMovingTheMapMovesTheStart() {
        // The fix at TIANANMEN must yield both the start name and the city, and the camera must
        // centre on the fix itself.
        MainMapActivity a = openHome(TIANANMEN);
        await(() -> "天安门".equals(text(a, R.id.start_edit)));
        assertEquals("北京市", text(a, R.id.city_text));
        assertNear(TIANANMEN, map(a).getCameraPosition().target);

        // Only the camera moves here. The new start name has to come from the place under the new
        // centre.
        dragToCentre(a, XIDAN);
        await(() -> "西单大悦城".equals(text(a, R.id.start_edit)));
        assertNear(XIDAN, map(a).getCameraPosition().target);
    }

    /** Back on 用车 from the shorter 接送机, its form shows whole: 您要去哪儿 takes a tap where it shows. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void aTabsFormShowsWholeAfterAnotherTab() {
        MainMapActivity home = openHome(TIANANMEN);
        TabLayout tabs = home.findViewById(R.id.business_tab);
        // Tabs appear only after the city's service check answers, so their count is awaited
        // before any tab is clicked.
        await(() -> tabs.getTabCount() == 3);
        // Going to tab 1 and then back to tab 0 is the sequence under test. Idling after each
        // click lets the fragment swap finish.
        for (int tab : new int[] {1, 0}) {
            click(tabs.getTabAt(tab).view);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View end = BookingJobsTest.view(BookingJobsTest.fragment(home, ZcTakeOrderFragment.class), R.id.end_edit);
        Rect seen = new Rect();
        // The end field must be wholly visible: its visible rect's height equals its full height,
        // so nothing clips or covers it.
        assertTrue(end.getGlobalVisibleRect(seen) && seen.height() == end.getHeight());
        View window = home.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // The tap goes to the window at the centre of the visible rect, so it reaches whatever is
        // on top there. The expected toast proves the form's own field took it.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, seen.centerX(), seen.centerY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, seen.centerX(), seen.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
    }

    /** From API 30 a request naming background location beside fine location is ignored whole. */
    @Test
    public void aFirstLaunchAsksForFineLocationAlone() {
        // With location not granted, the home screen makes its own permission request, and the
        // shadow records it.
        MainMapActivity home = openHome(TIANANMEN, false);
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }

    /** A send-off's end is refused while the start of a dragged map is still being looked up. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void theAirportEndAsksForTheStartWhileTheDraggedMapsPlaceIsComing() {
        MainMapActivity home = openHome(TIANANMEN);
        TabLayout tabs = home.findViewById(R.id.business_tab);
        await(() -> tabs.getTabCount() == 3 && "天安门".equals(text(home, R.id.start_edit)));
        // Tab 1 opens the second business form; the order_type tab and the time pick below fill it
        // except for the start.
        click(tabs.getTabAt(1).view);
        ApTakeOrderFragment form = BookingJobsTest.fragment(home, ApTakeOrderFragment.class);
        click(((TabLayout) BookingJobsTest.view(form, R.id.order_type)).getTabAt(1).view);
        click(BookingJobsTest.view(form, R.id.time_select));
        BookingJobsTest.pickTomorrowAtTen(home);
        dragToCentre(home, XIDAN);
        // the map reports the drag, which clears the start; the new start's reverse-geocode answer has not come
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        // The end field is tapped while the start is empty. The refusal toast must show, and next
        // returning null shows no screen was started.
        click(BookingJobsTest.view(form, R.id.plane_end_edit));
        assertEquals("请填写上车地点", ShadowToast.getTextOfLatestToast());
        assertNull(next(home));
    }

    @Test
    public void theCitysBusinessesFillTheTabsAndACityWithoutServiceSaysSo() {
        MainMapActivity beijing = openHome(TIANANMEN);
        TabLayout tabs = beijing.findViewById(R.id.business_tab);
        // All three tabs must be there before their labels and order are checked.
        await(() -> tabs.getTabCount() == 3);
        assertEquals("用车", tabs.getTabAt(0).getText());
        assertEquals("接送机", tabs.getTabAt(1).getText());
        assertEquals("包车", tabs.getTabAt(2).getText());

        // A second home screen at HANGZHOU_EAST: the city is found but has no service, so the
        // dialog shows and the tab bar stays empty.
        MainMapActivity hangzhou = openHome(HANGZHOU_EAST);
        // The dialog follows the city lookup, so both are awaited together before the alert is
        // read.
        await(() -> "杭州市".equals(text(hangzhou, R.id.city_text)) && ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("该地区暂未开通业务，敬请期待", shadowOf(alert).getMessage());
        assertEquals(0, ((TabLayout) hangzhou.findViewById(R.id.business_tab)).getTabCount());
    }

    @Test
    public void pickingACityMovesTheMapThere() {
        MainMapActivity home = openHome(TIANANMEN);
        await(() -> "北京市".equals(text(home, R.id.city_text)));
        click(home.findViewById(R.id.city_text));
        // Tapping the city text must start the city list for a result, not as a plain start.
        CityListActivity cities = openForResult(home, CityListActivity.class);
        RecyclerView list = cities.findViewById(R.id.city_list);
        await(() -> row(list, R.id.city_name, "广州市") != null);
        // The list holds only served cities: 深圳市 is in it and 杭州市 is not.
        assertTrue(row(list, R.id.city_name, "深圳市") != null && row(list, R.id.city_name, "杭州市") == null);

        tapRow(list, R.id.city_name, "上海市", R.id.city_list_item);
        returnResult(home, cities);
        // The returned city moves the camera to that city's centre, and the place found there
        // becomes the new start.
        await(() -> "上海市".equals(text(home, R.id.city_text)) && "人民广场".equals(text(home, R.id.start_edit)));
        assertNear(new LatLng(31.23166, 121.47516), map(home).getCameraPosition().target);

        // the city's station, named after it, comes first in a search for it
        click(home.findViewById(R.id.start_edit));
        POISearchActivity search = openForResult(home, POISearchActivity.class);
        ((EditText) search.findViewById(R.id.search_edit)).setText("上海站");
        RecyclerView places = search.findViewById(R.id.poi_list);
        await(() -> row(places, R.id.poi_title, "上海站") != null);
        // Child 0 is checked, so the station must be the first result, not merely present.
        assertEquals("上海站", text(places.getChildAt(0), R.id.poi_title));
    }

    @Test
    public void searchingAPlaceGivesSubPlacesWhoseChoiceIsTheStartAndTheShortcutsShowHomeAndCompany() {
        // Seeded before the home screen opens, so the search screen's shortcut subtitles must come
        // from the server.
        state.saveAddress(account, "HOME", "颐和园", "北京市,北京市,海淀区,颐和园", 39.999982, 116.275461);
        state.saveAddress(account, "COMPANY", "中国国际贸易中心", "北京市,北京市,朝阳区,中国国际贸易中心", 39.90856, 116.45972);
        MainMapActivity home = openHome(TIANANMEN);
        await(() -> "天安门".equals(text(home, R.id.start_edit)));

        click(home.findViewById(R.id.start_edit));
        POISearchActivity search = openForResult(home, POISearchActivity.class);
        await(() -> "颐和园".equals(text(search, R.id.home_subtitle)));
        assertEquals("中国国际贸易中心", text(search, R.id.company_subtitle));
        ((EditText) search.findViewById(R.id.search_edit)).setText("机场");
        RecyclerView list = search.findViewById(R.id.poi_list);
        // One airport row appearing shows the results have loaded. The other airport's row is then
        // searched for its nested list.
        await(() -> row(list, R.id.poi_title, "北京大兴国际机场") != null);
        // Each place row holds its own RecyclerView of sub-places. Only the capital airport's list
        // is searched for T3.
        RecyclerView terminals = row(list, R.id.poi_title, "北京首都国际机场").findViewById(R.id.sub_list);
        tapRow(terminals, R.id.sub_title, "T3航站楼", R.id.sub_item);
        returnResult(home, search);
        // The start shows the parent place's title followed by the chosen sub-place's.
        await(() -> "北京首都国际机场T3航站楼".equals(text(home, R.id.start_edit)));
    }

    @Test
    public void homeAndCompanyAreAddedAndUpdatedFromSettings() throws InterruptedException {
        MainMapActivity home = openHome(TIANANMEN);
        await(() -> "北京市".equals(text(home, R.id.city_text)));
        ((NavigationView) home.findViewById(R.id.drawer_menu)).getMenu().performIdentifierAction(R.id.setting, 0);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next(home)).setup().get();
        tapRow(settings.findViewById(R.id.setting_list), R.id.title, "常用地址", R.id.list_item);
        Intent addressesIntent = next(settings);
        CommonAddressListActivity addresses = Robolectric.buildActivity(CommonAddressListActivity.class, addressesIntent).setup().get();
        View homeItem = addresses.findViewById(R.id.home_address);
        View companyItem = addresses.findViewById(R.id.company_address);
        // With no home address saved, the item shows its prompt text instead of an address.
        assertEquals("设置家的地址", text(homeItem, R.id.address));

        setAddress(addresses, homeItem, "颐和园", "颐和园");
        await(() -> "北京市,北京市,海淀区,颐和园".equals(text(homeItem, R.id.address)));
        setAddress(addresses, companyItem, "国际贸易", "中国国际贸易中心");
        await(() -> "北京市,北京市,朝阳区,中国国际贸易中心".equals(text(companyItem, R.id.address)));

        Thread.sleep(3000); // the item takes one tap in three seconds (OnSingleClickListener, wall clock)
        setAddress(addresses, homeItem, "北京大学", "北京大学");
        await(() -> "北京市,北京市,海淀区,北京大学".equals(text(homeItem, R.id.address)));
        // Replacing home must leave the company address as it was.
        assertEquals("北京市,北京市,朝阳区,中国国际贸易中心", text(companyItem, R.id.address));
    }

    /** Taps a list item, searches the words in CommonAddressSetActivity and picks the place. */
    private static void setAddress(CommonAddressListActivity addresses, View item, String words, String place) {
        click(item);
        CommonAddressSetActivity set = openForResult(addresses, CommonAddressSetActivity.class);
        ((EditText) set.findViewById(R.id.search_edit)).setText(words);
        tapRow(set.findViewById(R.id.address_recycle_view), R.id.poi_title, place, R.id.poi_list_item);
        // The set screen finishes itself after a pick; only then can returnResult read its code
        // and data.
        await(set::isFinishing);
        returnResult(addresses, set);
    }

    @Test
    public void anOpenOrderIsRemindedOfAndBookingIsRefused() {
        // The order is booked on the server first, so the home screen finds it open on arrival.
        String orderId = state.bookA(account, "天安门", 39.908722, 116.397499, "北京南站", 39.865246, 116.378517).getId();
        MainMapActivity again = openHome(TIANANMEN);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog reminder = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您有正在进行中的订单", shadowOf(reminder).getMessage());
        click(reminder.getButton(AlertDialog.BUTTON_POSITIVE));
        // The reminder's positive button opens the order screen with the open order's id as
        // ORDER_ID.
        Intent follow = next(again);
        assertEquals(OrderLifeCycleActivity.class.getName(), follow.getComponent().getClassName());
        assertEquals(orderId, follow.getStringExtra("ORDER_ID"));

        await(() -> "天安门".equals(text(again, R.id.start_edit)));
        click(again.findViewById(R.id.start_edit));
        // Waits for a dialog other than the reminder, so the refusal message is read from a new
        // dialog.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != reminder);
        assertEquals("您有未完成的订单，请将当前订单完成再继续下单", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // The refused tap must not start the place search.
        assertNull(next(again));
    }

    @Test
    public void aNewerReleaseOnTheServerShowsTheUpdatePromptAndTheSameOneDoesNot() {
        MainMapActivity same = openHome(TIANANMEN);
        // the answer has come (the view model holds it), and no prompt
        await(() -> new ViewModelProvider(same).get(MainMapViewModel.class).getAppVersion().getValue() != null);
        // No dialog fragment tagged "update" is added while the server's release matches the
        // app's.
        assertNull(same.getSupportFragmentManager().findFragmentByTag("update"));

        // A newer release is set on the server, so a fresh home screen must add the update prompt.
        state.setRelease("2.4.0", "新增行程分享", false);
        try {
            MainMapActivity older = openHome(TIANANMEN);
            await(() -> older.getSupportFragmentManager().findFragmentByTag("update") != null);
        } finally {
            // Puts back the release the first half ran against, so later tests open home without
            // an update prompt.
            state.setRelease("2.3.2", "修复已知问题，提升稳定性", false);
        }
    }

    @Test
    public void theDrawerShowsThePhoneAndOpensWalletTripsSettingsAndService() {
        MainMapActivity a = openHome(TIANANMEN);
        NavigationView drawer = a.findViewById(R.id.drawer_menu);
        TextView phone = drawer.getHeaderView(0).findViewById(R.id.user_phone);
        // The header's phone comes from the server, so it is awaited rather than read once.
        await(() -> account.getPhone().equals(String.valueOf(phone.getText())));

        int[] items = {R.id.wallet, R.id.journey, R.id.setting, R.id.service};
        Class<?>[] screens = {MyWalletActivity.class, MyJourneyActivity.class, SettingActivity.class, CustomerServiceCenterActivity.class};
        // items and screens pair up by index. next consumes each started intent, so every check
        // sees only the latest item's launch.
        for (int i = 0; i < items.length; i++) {
            drawer.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), next(a).getComponent().getClassName());
        }
    }
}
