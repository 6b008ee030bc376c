/*
 * Exercises the home screen, its booking form fragments and real-name certification under
 * Robolectric against TestServer. home() installs a GPS fix, builds the start page, and advances
 * the test's TestScheduler by 3 s so the start page opens MainActivity, which is built from that
 * Intent. Tests click into the nested form fragments and dialogs. Picker screens are answered by
 * building them and feeding their result Intents back with receiveResult. Tests then check the
 * Intent and bean the form moves on with, the toasts shown, or what the server recorded. The
 * scheduler and location permissions are set before each test, and RxJavaPlugins is reset after.
 */
package com.velmeLor.ijourney.ui.activity;

import static com.velmeLor.ijourney.TestServer.await;
import static com.velmeLor.ijourney.TestServer.click;
import static com.velmeLor.ijourney.ui.activity.MeJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.TestServer;
import com.velmeLor.ijourney.ui.fragment.AirportDropOffFragment;
import com.velmeLor.ijourney.ui.fragment.CharteredBusFragment;
import com.velmeLor.ijourney.ui.fragment.EconomyFragment;
import com.velmeLor.ijourney.ui.fragment.LuxuryFragment;
import com.velmeLor.ijourney.ui.fragment.ShuttleFragment;
import com.velmeLor.ijourney.ui.fragment.UseCarFragment;
import com.velmeLor.ijourney.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.Order;
import stubserver.State;

/** Version B's home screen, booking forms and certification (issue 13), from the start screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * The device fix most tests use. A test that needs another city passes its own coordinates to
     * home().
     */
    private static final double BEIJING_LAT = 39.908722;
    private static final double BEIJING_LNG = 116.397499;

    /**
     * The computation scheduler for the whole test. Time on it moves only when a test advances it,
     * as home() does for the start page.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        TestServer.get();
        // Every request for a computation scheduler gets this same clock, so all timed Rx steps
        // share one controllable time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The firstGuide flag is cleared before any screen is built.
        SPUtils.setBoolean("firstGuide", false);
    }

    @After
    public void tearDown() {
        // Undoes the handler so the clock does not outlive this test.
        RxJavaPlugins.reset();
    }

    private static State state() {
        return TestServer.get().state();
    }

    /** A logged-in passenger who has not yet certified their real name. */
    private static State.Account uncertified() {
        // Registers a new phone number each call, so every test gets an account no other test has
        // used, then logs it in for B. The bearer token is stored under token and the flag one is
        // cleared in SPUtils before any screen reads them.
        State.Account account = state().register(TestServer.newPhone(), "abc12345", null, "北京市", "010");
        SPUtils.setBoolean("one", false);
        SPUtils.setString("token", "bearer " + state().login(account, "B"));
        return account;
    }

    /** The next screen the app starts (by Intent or by route), once it has been started. */
    static <T extends Activity> T open(Class<T> screen) {
        // Waits for the screen's Intent and builds the activity from it. It then idles the main
        // looper so work the screen posted while starting has run before the caller looks at it.
        Intent intent = started(screen);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * On each poll, pops Intents started through the application until one names screen. The
     * others are discarded and cannot be found later.
     */
    private static Intent started(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The app opened where the device stands; the home screen once it has the city's services. */
    private MainActivity home(double lat, double lng) {
        // The fix is set as the GPS last known location before the start page is built, so the
        // first location the app reads is this one.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Only the start page's start of MainActivity matters, so the start page itself is not
        // kept.
        Robolectric.buildActivity(StartPageActivity.class).setup();
        // Moving the shared clock 3 s lets the start page's timed step run and start the home
        // screen.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        MainActivity home = open(MainActivity.class);
        // Home is ready once the luxury fragment exists and its tab layout holds at least one tab.
        await(() -> fragment(home, LuxuryFragment.class) != null && tabs(fragment(home, LuxuryFragment.class)).size() > 0);
        return home;
    }

    /** The home screen's economy tab, once its service pages are there. */
    private static EconomyFragment economy(MainActivity home) {
        // Clicking the economy button adds the economy fragment. It is returned once its tabs are
        // filled.
        click(home.findViewById(R.id.economy));
        await(() -> fragment(home, EconomyFragment.class) != null && tabs(fragment(home, EconomyFragment.class)).size() > 0);
        return fragment(home, EconomyFragment.class);
    }

    /**
     * Searches only the activity's top-level fragments and needs the exact class, so a subclass
     * does not match, unlike child.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type) {
                return (T) f;
            }
        }
        return null;
    }

    /**
     * Searches one level down, the parent's child fragments only, and does match subclasses.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    /**
     * Empty when the host has no view yet, so the readiness awaits simply try again.
     */
    private static List<String> tabs(Fragment host) {
        List<String> names = new ArrayList<>();
        if (host.getView() == null) {
            return names;
        }
        TabLayout tab = host.getView().findViewById(R.id.mTab);
        for (int i = 0; i < tab.getTabCount(); i++) {
            // String.valueOf turns a null tab text into the string null instead of failing.
            names.add(String.valueOf(tab.getTabAt(i).getText()));
        }
        return names;
    }

    /** A row of a list whose text view id shows text, found on screen. */
    private static View row(View root, int id, String text) {
        // Collects matching text views depth first and takes the first. It then climbs parents
        // until reaching the view whose parent is a RecyclerView, which is the row, so a click
        // lands on the row's listener. Returns null when nothing matches.
        List<View> found = new ArrayList<>();
        collect(root, id, text, found);
        if (found.isEmpty()) {
            return null;
        }
        View v = found.get(0);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * A view matches on id, TextView type and exact text. The search then recurses into every
     * child of a ViewGroup, so matches are found in layout order.
     */
    private static void collect(View view, int id, String text, List<View> found) {
        if (view.getId() == id && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            found.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), id, text, found);
            }
        }
    }

    /** Searches a place in SelectAddressActivity and taps it; the picker's answer. */
    private static Intent pick(SelectAddressActivity picker, String keyword, String title) {
        ((EditText) picker.findViewById(R.id.search_edit)).setText(keyword);
        // Typing the keyword starts the search. The wait ends when a result row with title
        // appears. Tapping it must finish the picker, and its result Intent is returned for the
        // caller to feed back.
        View root = picker.getWindow().getDecorView();
        await(() -> row(root, R.id.title, title) != null);
        click(row(root, R.id.title, title));
        assertTrue(picker.isFinishing());
        return shadowOf(picker).getResultIntent();
    }

    /**
     * The plain ride form, one level inside the economy fragment. Each call clicks the economy
     * button and waits again.
     */
    private static UseCarFragment useCar(MainActivity home) {
        return child(economy(home), UseCarFragment.class);
    }

    @Test
    public void aPlaceFoundInTheAddressSearchBecomesTheStart() {
        TestServer.loggedInB();
        MainActivity home = home(BEIJING_LAT, BEIJING_LNG);
        click(useCar(home).getView().findViewById(R.id.mTv_use));
        Intent asked = started(SelectAddressActivity.class);
        // The start field asks the picker with type 2.
        assertEquals(2, asked.getIntExtra("type", 0));
        SelectAddressActivity picker = Robolectric.buildActivity(SelectAddressActivity.class, asked).setup().get();
        Intent answer = pick(picker, "颐和园", "颐和园");

        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
        // The start field shows the picked place's name followed by one space.
        assertEquals("颐和园 ", text(useCar(home).getView(), R.id.mTv_use));
    }

    @Test
    public void theRideFormTakesADestinationAndGoesOnToTheEconomyCars() {
        TestServer.loggedInB();
        MainActivity home = home(BEIJING_LAT, BEIJING_LNG);
        click(useCar(home).getView().findViewById(R.id.where_to_go));
        Intent asked = started(SelectAddressActivity.class);
        SelectAddressActivity picker = Robolectric.buildActivity(SelectAddressActivity.class, asked).setup().get();
        Intent answer = pick(picker, "首都", "北京首都国际机场");

        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, answer);
        // Picking a destination on the ride form goes straight on to the economy car screen, with
        // the trip in its bean.
        Intent cars = started(EconomyCarSelectionActivity.class);
        com.velmeLor.ijourney.mvp.bean.EconomyCarSelectionBean bean =
                (com.velmeLor.ijourney.mvp.bean.EconomyCarSelectionBean) cars.getSerializableExtra("bean");
        assertEquals("北京首都国际机场 ", bean.getEndName());
        assertEquals("用车", bean.getServiceTypeName());
        // A use time is filled in even though none was chosen.
        assertTrue(bean.getUseVehicleTime().length() > 0);
    }

    /**
     * Polls the host's child fragment manager until tag is there, then casts the fragment to
     * DialogFragment.
     */
    private static DialogFragment dialog(Fragment host, String tag) {
        await(() -> host.getChildFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** Waits on the real clock (the app's single-click guards and some answers are timed by it). */
    private static void pause(long ms) {
        // Measured on System.currentTimeMillis, not on the TestScheduler, which pause never
        // advances.
        long end = System.currentTimeMillis() + ms;
        await(() -> System.currentTimeMillis() >= end);
    }

    /**
     * Waits for the economy screen's Intent and returns its bean, which holds what the form handed
     * over.
     */
    private static com.velmeLor.ijourney.mvp.bean.EconomyCarSelectionBean economyBooking() {
        return (com.velmeLor.ijourney.mvp.bean.EconomyCarSelectionBean)
                started(EconomyCarSelectionActivity.class).getSerializableExtra("bean");
    }

    @Test
    public void theAirportPickupFormFindsTheFlightAndGoesOnToTheEconomyCars() {
        TestServer.loggedInB();
        MainActivity home = home(BEIJING_LAT, BEIJING_LNG);
        ShuttleFragment form = child(economy(home), ShuttleFragment.class);
        // Flight entry goes through two dialogs in order: the number, then the date, whose confirm
        // button is sure_button.
        click(form.getView().findViewById(R.id.flight_number));
        DialogFragment number = dialog(form, "PlaneNumberDialog");
        ((EditText) number.getDialog().findViewById(R.id.plane_number_edit)).setText("MU5102");
        click(number.getDialog().findViewById(R.id.sure));
        DialogFragment day = dialog(form, "PlaneDateSelectDialog");
        click(day.getDialog().findViewById(R.id.sure_button));
        // The server's flight lookup fills in the number and the arrival text for the airport
        // terminal.
        await(() -> "MU5102".equals(text(form.getView(), R.id.flight_number)));
        assertTrue(text(form.getView(), R.id.flight_number_text).endsWith("到达北京市北京首都国际机场T2接您"));

        // A real 1 s pause before the next tap, for the single-click guard.
        pause(1000);
        click(form.getView().findViewById(R.id.where_to_go));
        Intent asked = started(SelectAddressActivity.class);
        SelectAddressActivity picker = Robolectric.buildActivity(SelectAddressActivity.class, asked).setup().get();
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, pick(picker, "国际贸易", "中国国际贸易中心"));
        com.velmeLor.ijourney.mvp.bean.EconomyCarSelectionBean bean = economyBooking();
        // The flight number travels in the bean to the economy screen.
        assertEquals("MU5102", bean.getFlightNo());
        assertEquals("中国国际贸易中心 ", bean.getEndName());
    }

    @Test
    public void theAirportDropOffFormTakesTheAirportAndGoesOnToTheEconomyCars() {
        TestServer.loggedInB();
        MainActivity home = home(BEIJING_LAT, BEIJING_LNG);
        AirportDropOffFragment form = child(economy(home), AirportDropOffFragment.class);
        click(form.getView().findViewById(R.id.where_to_go));
        Intent asked = started(SelectAddressActivity.class);
        // The drop-off form's destination field asks the picker with type 3.
        assertEquals(3, asked.getIntExtra("type", 0));
        SelectAddressActivity picker = Robolectric.buildActivity(SelectAddressActivity.class, asked).setup().get();
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, pick(picker, "大兴", "北京大兴国际机场"));
        com.velmeLor.ijourney.mvp.bean.EconomyCarSelectionBean bean = economyBooking();
        assertTrue(bean.getEndName().startsWith("北京大兴国际机场"));
        // The service type name in the bean marks an airport drop-off.
        assertEquals("送机", bean.getServiceTypeName());
    }

    @Test
    public void anAirportDropOffForNowIsBookedWithTheTimeOfNow() {
        TestServer.loggedInB();
        MainActivity home = home(BEIJING_LAT, BEIJING_LNG);
        AirportDropOffFragment form = child(economy(home), AirportDropOffFragment.class);
        click(form.getView().findViewById(R.id.use_car_time));
        // at_present picks now, and the field shows the now label.
        click(dialog(form, "SelectUseCarTimeDialog").getDialog().findViewById(R.id.at_present));
        assertEquals("现在", text(form.getView(), R.id.use_car_time));

        pause(1000);
        click(form.getView().findViewById(R.id.where_to_go));
        Intent asked = started(SelectAddressActivity.class);
        SelectAddressActivity picker = Robolectric.buildActivity(SelectAddressActivity.class, asked).setup().get();
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, pick(picker, "大兴", "北京大兴国际机场"));
        String time = economyBooking().getUseVehicleTime();
        // The booking still carries a concrete date-time string, not the now label.
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} .*"));
    }

    @Test
    public void theCharterFormTakesTheTimeAndAPackageAndShowsItsPrices() {
        TestServer.loggedInB();
        MainActivity home = home(BEIJING_LAT, BEIJING_LNG);
        CharteredBusFragment form = child(economy(home), CharteredBusFragment.class);
        click(form.getView().findViewById(R.id.use_car_time));
        // Confirming the time dialog unchanged still sets a time, so the placeholder is replaced.
        click(dialog(form, "SelectUseCarTimeDialog").getDialog().findViewById(R.id.sure));
        assertFalse(text(form.getView(), R.id.use_car_time).equals("请选择用车时间"));

        click(form.getView().findViewById(R.id.where_to_go));
        DialogFragment packages = dialog(form, "CharterUseTimeDialog");
        com.zyyoona7.wheel.WheelView<?> wheel = packages.getDialog().findViewById(R.id.use_time_pick);
        // Picks the second package on the wheel before confirming.
        wheel.setSelectedItemPosition(1);
        click(packages.getDialog().findViewById(R.id.sure));

        Intent luxury = started(LuxuryCarActivity.class);
        assertEquals(2, luxury.getIntExtra("type", 0));
        // The list extra holds two offered models.
        assertEquals(2, ((List<?>) luxury.getSerializableExtra("list")).size());
        com.velmeLor.ijourney.mvp.bean.OrderCharteredBusBean bean =
                (com.velmeLor.ijourney.mvp.bean.OrderCharteredBusBean) luxury.getSerializableExtra("bean");
        // 4 hours at 70.00 an hour and 50 km at 3.00 a km for the first economy model, in cents and metres
        assertEquals(43000, bean.getServiceAmount());
        // 4 × 70.00 plus 50 × 3.00 is 280.00 plus 150.00, giving 430.00, stored as 43000. The
        // hours are stored as 240 minutes and the distance as 50000 m.
        assertEquals(240, bean.getServiceHours());
        assertEquals(50000, bean.getServiceMileages());
    }

    @Test
    public void homeShowsTheCitysServicesTheBadgeTheCurrentOrderAndThePopup() {
        State.Account account = TestServer.loggedInB();
        // A booking made through the server gives the home screen a current order to show.
        Order order = state().bookB(account, "经济型", "用车", "广州塔", 23.106, 113.324, "广州白云国际机场", 23.392, 113.298);
        String link = TestServer.get().imagesUrl() + "乘客邀请.png";
        // A popup registered for city code 020, the city of the fix passed below.
        state().addPopup("020", TestServer.get().imagesUrl() + "包车H5.png", link);
        // A fix in a different city, so the city text, badge and popup are that city's.
        MainActivity home = home(23.125178, 113.280637);

        assertEquals(List.of("用车", "接机", "送机", "包车"), tabs(economy(home)));
        assertEquals(List.of("用车", "接机", "送机", "包车"), tabs(fragment(home, LuxuryFragment.class)));
        assertEquals("广州市", text(home.getWindow().getDecorView(), R.id.cityText));
        await(() -> home.findViewById(R.id.message_num).getVisibility() == View.VISIBLE);
        // The badge counts one.
        assertEquals("1", text(home.getWindow().getDecorView(), R.id.message_num));
        await(() -> home.findViewById(R.id.mRl).getVisibility() == View.VISIBLE);
        assertEquals("您有一个进行中的行程 ", text(home.getWindow().getDecorView(), R.id.go_main_text));
        click(home.findViewById(R.id.mRl));
        // The current-order bar reopens the economy screen for that order's id.
        assertEquals(order.getId(), started(EconomyCarSelectionActivity.class).getStringExtra("orderId"));

        await(() -> home.getSupportFragmentManager().findFragmentByTag("PopupsActivityDialog") != null);
        DialogFragment popup = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("PopupsActivityDialog");
        click(popup.getDialog().findViewById(R.id.img));
        // Tapping the popup image opens the web screen at the link given to addPopup.
        assertEquals(link, started(WebUpActivity.class).getStringExtra("url"));
    }

    @Test
    public void aNewerForcedReleaseOnTheServerShowsTheUpdatePromptThatBackLeavesUp() {
        TestServer.loggedInB();
        // A forced release newer than the app makes the home screen show its update prompt.
        state().setRelease("9.0.0", "全新的首页", true);
        try {
            MainActivity home = home(BEIJING_LAT, BEIJING_LNG);
            await(() -> home.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null);
            DialogFragment update = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("UpdateDialog");
            android.app.Dialog prompt = update.getDialog();
            assertTrue(prompt.isShowing());
            // Back is sent as a key down and then a key up. Because the release is forced, the
            // prompt stays showing.
            prompt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            prompt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(prompt.isShowing());
        } finally {
            // Restored in finally, so later tests see a release that is not forced even if an
            // assertion fails.
            state().setRelease("2.3.2", "修复已知问题，提升稳定性", false);
        }
    }

    @Test
    public void anUncertifiedPassengerCertifiesAndThenBooks() {
        uncertified();
        MainActivity home = home(BEIJING_LAT, BEIJING_LNG);
        UseCarFragment form = useCar(home);
        click(form.getView().findViewById(R.id.where_to_go));
        // Without certification, the destination tap gives this toast and the app routes to the
        // certification gate.
        await(() -> "当前账号未进行实名认证".equals(ShadowToast.getTextOfLatestToast()));
        RealNameAuthenticationActivity gate = open(RealNameAuthenticationActivity.class);

        click(gate.findViewById(R.id.person));
        PersonalCertificateActivity certificate = open(PersonalCertificateActivity.class);
        ((EditText) certificate.findViewById(R.id.name)).setText("张三");
        ((EditText) certificate.findViewById(R.id.identity_card)).setText("110105199001011232");
        // cb_login is reached directly as a field and ticked.
        certificate.cb_login.setChecked(true);
        click(certificate.findViewById(R.id.sure));
        await(() -> "认证成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(certificate.isFinishing());

        // A 3 s real-clock wait, so the single-click guard on where_to_go lets the second tap
        // through.
        long end = System.currentTimeMillis() + 3000;
        await(() -> System.currentTimeMillis() >= end);
        // The form is looked up again through the economy fragment rather than through useCar,
        // which would click the economy button again.
        form = child(fragment(home, EconomyFragment.class), UseCarFragment.class);
        click(form.getView().findViewById(R.id.where_to_go));
        // Now certified, the destination tap opens the picker with type 1.
        assertEquals(1, started(SelectAddressActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void mistakesShowTheCodesOwnMessages() {
        uncertified();
        MainActivity home = home(BEIJING_LAT, BEIJING_LNG);
        click(useCar(home).getView().findViewById(R.id.where_to_go));
        PersonalCertificateActivity certificate;
        click(open(RealNameAuthenticationActivity.class).findViewById(R.id.person));
        certificate = open(PersonalCertificateActivity.class);
        certificate.cb_login.setChecked(true);
        ((EditText) certificate.findViewById(R.id.identity_card)).setText("110105199001011232");
        // With the name left empty, submitting shows the incomplete-information toast and keeps
        // the screen open.
        click(certificate.findViewById(R.id.sure));
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        assertFalse(certificate.isFinishing());
    }

    @Test
    public void theAirportPickupWantsAFlightBeforeADestination() {
        TestServer.loggedInB();
        MainActivity home = home(BEIJING_LAT, BEIJING_LNG);
        ShuttleFragment form = child(economy(home), ShuttleFragment.class);
        click(form.getView().findViewById(R.id.where_to_go));
        // A destination tap before any flight is entered gives a toast instead of the picker.
        await(() -> "请输入航班号".equals(ShadowToast.getTextOfLatestToast()));
        // a flight the server doesn't know: its answer shows (utils.ToastUtil, on SDK 35)
        click(form.getView().findViewById(R.id.flight_number));
        ((EditText) dialog(form, "PlaneNumberDialog").getDialog().findViewById(R.id.plane_number_edit)).setText("XX0000");
        // Each dialog is looked up by its tag just before use.
        click(dialog(form, "PlaneNumberDialog").getDialog().findViewById(R.id.sure));
        click(dialog(form, "PlaneDateSelectDialog").getDialog().findViewById(R.id.sure_button));
        // A flight the server does not know gives this toast.
        await(() -> "未查询到该航班信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Touches the index bar at the vertical centre of letter's slot, treating the bar as 26 equal
     * slots from A. For example, S is slot 18, so on a 260 px bar y = 260 × 18.5 / 26 = 185.
     */
    private static void touchLetter(View letters, char letter) {
        float y = letters.getHeight() * (letter - 'A' + 0.5f) / 26;
        // Only a down event is sent; the looper is then idled so the list's scroll has happened
        // before the caller checks it.
        letters.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Android drops a broadcast that reaches a receiver after it was unregistered; Robolectric
     * delivers it anyway. The city change sends one while the old service pages are being replaced.
     */
    @org.robolectric.annotation.Implements(android.content.BroadcastReceiver.class)
    public static class ShadowReceiverUnregisteredOnArrival extends org.robolectric.shadows.ShadowBroadcastReceiver {
        /**
         * The real receiver this shadow belongs to, injected by Robolectric.
         */
        @org.robolectric.annotation.RealObject
        private android.content.BroadcastReceiver self;

        /**
         * Delivers the broadcast only if this receiver is still among the application's registered
         * receivers. Otherwise it returns without calling the default delivery, so the broadcast
         * is dropped.
         */
        @Override
        public void onReceive(Context context, Intent intent, java.util.concurrent.atomic.AtomicBoolean abort) {
            for (org.robolectric.shadows.ShadowApplication.Wrapper w
                    : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
                if (w.broadcastReceiver == self) {
                    super.onReceive(context, intent, abort);
                    return;
                }
            }
        }
    }

    /** A short screen, so that the city list scrolls. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h240dp", shadows = ShadowReceiverUnregisteredOnArrival.class)
    public void aCityPickedFromTheServersListBecomesTheHomeCity() {
        TestServer.loggedInB();
        MainActivity home = home(BEIJING_LAT, BEIJING_LNG);
        click(home.findViewById(R.id.cityText));
        Intent asked = started(SelectCityActivity.class);
        SelectCityActivity cities = Robolectric.buildActivity(SelectCityActivity.class, asked).setup().get();
        View root = cities.getWindow().getDecorView();
        // The list comes from the server and is ready once the row for the city shows.
        await(() -> row(root, R.id.name, "广州市") != null);
        androidx.recyclerview.widget.RecyclerView list = cities.findViewById(R.id.city_list);
        View letters = cities.findViewById(R.id.quick);
        // Touching S scrolls the list so position 2 is first and the city's row is no longer
        // drawn. Touching G brings it back, so it can be clicked.
        touchLetter(letters, 'S');
        assertEquals(2, ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertNull(row(root, R.id.name, "广州市"));
        touchLetter(letters, 'G');

        click(row(root, R.id.name, "广州市"));
        assertTrue(cities.isFinishing());
        // The city screen's result is passed back to home by hand.
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        await(() -> "广州市".equals(text(home.getWindow().getDecorView(), R.id.cityText)));
        // AppContext's cityCode becomes the picked city's code.
        await(() -> "020".equals(com.velmeLor.ijourney.common.AppContext.getMap().get("cityCode")));
    }

    @Test
    public void anEnterpriseSendsItsFormWithTheLicenceUploadedThroughOss() throws Exception {
        State.Account account = uncertified();
        MainActivity home = home(BEIJING_LAT, BEIJING_LNG);
        click(useCar(home).getView().findViewById(R.id.where_to_go));
        click(open(RealNameAuthenticationActivity.class).findViewById(R.id.enterprise));
        EnterpriseCertificationActivity form = open(EnterpriseCertificationActivity.class);

        click(form.findViewById(R.id.upload));
        // The upload button starts a gallery picker for a result. Its Intent is the one answered
        // below.
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        // the gallery's answer: one picture on the device
        java.io.File picture = new java.io.File(form.getCacheDir(), "licence.png");
        // A 200 × 120 solid-colour PNG is written to the cache dir as the picked file.
        android.graphics.Bitmap licence = android.graphics.Bitmap.createBitmap(200, 120, android.graphics.Bitmap.Config.ARGB_8888);
        licence.eraseColor(android.graphics.Color.rgb(30, 90, 160));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            licence.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(picture.getPath());
        // The answer is the picture library's selection extra, holding one LocalMedia that points
        // at that file.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(
                com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(List.of(media))));
        // The wait ends when a log under tag PutObject reads UploadSuccess.
        await(() -> org.robolectric.shadows.ShadowLog.getLogsForTag("PutObject").stream().anyMatch(l -> l.msg.equals("UploadSuccess")));

        ((EditText) form.findViewById(R.id.company)).setText("北京行远科技有限公司");
        ((EditText) form.findViewById(R.id.name)).setText("李四");
        ((EditText) form.findViewById(R.id.phone)).setText("13912345678");
        // The agreement box is ticked directly through its field before submitting.
        form.cb_login.setChecked(true);
        click(form.findViewById(R.id.sure));
        // The server keeps the licence bytes for the passenger. They must match the file's bytes
        // exactly.
        await(() -> stubserver.ApiBHome.of(TestServer.get()).licence(account.getPassengerId()) != null);
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(picture.toPath()),
                stubserver.ApiBHome.of(TestServer.get()).licence(account.getPassengerId())));
    }
}
