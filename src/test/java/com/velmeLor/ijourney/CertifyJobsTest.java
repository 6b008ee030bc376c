/*
 * Robolectric tests for certification reached from booking. A new, uncertified passenger taps the
 * start field, gets the certify dialog and completes the personal or enterprise form. The tests
 * then read what the test server stored, and compare the uploaded licence photo byte for byte with
 * the file given. A last test opens the safety centre directly and walks its navigation.
 * logInUncertified writes both the preferences and UserSingle before any screen is built, and the
 * booking steps come from BookingJobsTest.
 */
package com.velmeLor.ijourney;

import static com.velmeLor.ijourney.TestServer.await;
import static com.velmeLor.ijourney.TestServer.click;
import static com.velmeLor.ijourney.TestServer.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.fragments.CallPoliceFragment;
import com.velmeLor.ijourney.fragments.EmergencyAddFragment;
import com.velmeLor.ijourney.fragments.ZcTakeOrderFragment;
import com.velmeLor.ijourney.singleton.UserSingle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import stubserver.ApiAOrder;
import stubserver.State;
import stubserver.StubServer;

/**
 * Version A's certification (issue 10): personal and enterprise with the licence photo, and the
 * safety centre. Taking the photo is TakePhotoJobsTest (a sandbox of its own, for the camera stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class CertifyJobsTest {

    /**
     * Test server shared with the other job tests. It is read through ApiAOrder to see what the
     * forms sent.
     */
    private StubServer server;
    private State.Account passenger;

    /** A passenger logged in as version A's login leaves it, not yet real-name certified. */
    @Before
    public void logInUncertified() {
        server = TestServer.get();
        // A new phone number gives a new account, so it starts uncertified.
        passenger = server.state().register(TestServer.newPhone(), "abc12345", null, "北京市", "010");
        // The token the app sends with its requests as this passenger.
        String token = server.state().login(passenger, "A");
        // commit rather than apply, so the values are written before the first activity reads
        // them.
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PRE", Context.MODE_PRIVATE).edit()
                .putString("AGREEMENT", "TRUE").putString("FIRST_TIME", "FALSE")
                .putString("USER_TOKEN", token).putString("PASSENGER_ID", passenger.getPassengerId()).commit();
        // Set alongside the preferences so code reading either one sees the same login.
        UserSingle.getInstance().setToken(token);
        UserSingle.getInstance().setPassengerId(passenger.getPassengerId());
    }

    /** Booking from the home screen: the start field asks the server first, which wants certification. */
    private static DialogFragment bookUncertified(MainMapActivity home) {
        ZcTakeOrderFragment form = BookingJobsTest.fragment(home, ZcTakeOrderFragment.class);
        // Tapping start checks certification with the server first. An uncertified passenger gets
        // the dialog tagged certify instead of the place search.
        click(BookingJobsTest.view(form, R.id.start_edit));
        await(() -> BookingJobsTest.dialog(home, "certify") != null);
        return BookingJobsTest.dialog(home, "certify");
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static AlertDialog shownAlert() {
        // Null unless the latest dialog is an AlertDialog still showing, which lets await poll for
        // it.
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    @Test
    public void personalCertificationLetsTheNextBookingThrough() throws Exception {
        MainMapActivity home = BookingJobsTest.home();
        DialogFragment certify = bookUncertified(home);
        // Time of the first start tap, so the retap at the end can wait out the rest of the 3 s
        // window.
        long firstBooking = System.currentTimeMillis();
        click(BookingJobsTest.view(certify, R.id.user_btn));
        Intent intent = next(home);
        assertEquals(RealNameCertifyActivity.class.getName(), intent.getComponent().getClassName());
        RealNameCertifyActivity form = Robolectric.buildActivity(RealNameCertifyActivity.class, intent).setup().get();

        click(form.findViewById(R.id.user_authorize_agreement));
        // The agreement link opens the protocol screen, whose title and text are checked.
        RealNameProtocolActivity protocol = Robolectric.buildActivity(RealNameProtocolActivity.class, next(form)).setup().get();
        assertEquals("用户授权协议", ((TextView) protocol.findViewById(R.id.navi_title)).getText().toString());
        assertTrue(((TextView) protocol.findViewById(R.id.protocol)).getText().length() > 0);

        click(form.findViewById(R.id.agree_check_box));
        // The sure button works only once the agreement box is ticked.
        assertTrue(form.findViewById(R.id.sure_button).isEnabled());
        type(form, R.id.id_card_number, "11010519491231002X");
        type(form, R.id.bank_card_edit, "6222021234567890128");
        type(form, R.id.phone_number_edit, passenger.getPhone());
        click(form.findViewById(R.id.sure_button));
        // With the name empty the form refuses with a toast.
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());

        type(form, R.id.real_name_edit, "张三");
        Thread.sleep(3000); // the button takes one click in 3 s (OnSingleClickListener, on the real clock)
        click(form.findViewById(R.id.sure_button));
        await(() -> shownAlert() != null);
        // Confirming the success alert closes the form.
        click(shownAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(form.isFinishing());
        // What the server stored for this passenger.
        ApiAOrder.Certification stored = ApiAOrder.of(server).certification(passenger.getPassengerId());
        assertEquals("张三", stored.userName);
        assertEquals("11010519491231002X", stored.idCard);
        assertEquals("6222021234567890128", stored.bankCardNum);

        // Sleeps only the rest of 3 s since the first tap, for example 1200 ms if 1800 ms have
        // passed, or 0 if more than 3 s have.
        Thread.sleep(Math.max(0, firstBooking + 3000 - System.currentTimeMillis()));
        click(BookingJobsTest.view(BookingJobsTest.fragment(home, ZcTakeOrderFragment.class), R.id.start_edit));
        Intent search = BookingJobsTest.started(home);
        // Once certified, the same tap opens the place search.
        assertEquals(POISearchActivity.class.getName(), search.getComponent().getClassName());
    }

    @Test
    public void enterpriseCertificationUploadsTheLicencePhoto() throws Exception {
        MainMapActivity home = BookingJobsTest.home();
        // group_btn chooses enterprise certification.
        click(BookingJobsTest.view(bookUncertified(home), R.id.group_btn));
        Intent intent = next(home);
        assertEquals(GroupCertifyActivity.class.getName(), intent.getComponent().getClassName());
        GroupCertifyActivity form = Robolectric.buildActivity(GroupCertifyActivity.class, intent).setup().get();

        click(form.findViewById(R.id.img_view));
        // Tapping the image opens the photo screen.
        Intent camera = next(form);
        assertEquals(TakePhotoActivity.class.getName(), camera.getComponent().getClassName());
        // the photo screen's answer: a JPEG in the app's files folder, its path under IMAGE
        File dir = new File(form.getExternalFilesDir(null), form.getPackageName());
        dir.mkdirs();
        // A time-based name keeps the files of repeated runs apart.
        File photo = new File(dir, System.currentTimeMillis() + ".jpg");
        Bitmap licence = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        // A filled bitmap gives real JPEG bytes to compare after upload.
        licence.eraseColor(Color.rgb(200, 160, 80));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            licence.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The photo screen is not run, so its answer is delivered to the form by hand.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(TakePhotoActivity.IMAGE, photo.getPath()));

        // The enterprise form reuses the personal field ids. The name field takes the company, the
        // id-card field the admin name and the bank-card field the phone, as the stored fields
        // below confirm.
        type(form, R.id.real_name_edit, "北京行远科技有限公司");
        type(form, R.id.id_card_number, "李四");
        type(form, R.id.bank_card_edit, "13912345678");
        click(form.findViewById(R.id.agree_check_box));
        click(form.findViewById(R.id.sure_button));
        await(() -> shownAlert() != null);
        assertEquals("认证成功", ((TextView) shownAlert().findViewById(android.R.id.message)).getText().toString());

        ApiAOrder.Enterprise enterprise = ApiAOrder.of(server).enterprise(passenger.getPassengerId());
        assertEquals("北京行远科技有限公司", enterprise.enterpriseName);
        assertEquals("李四", enterprise.adminName);
        assertEquals("13912345678", enterprise.phone);
        // Fetches the upload by its key from the test server. Equal bytes show the file was sent
        // unchanged.
        try (InputStream in = new URL(server.imagesUrl() + enterprise.licenceKey).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), readAll(in));
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Copies in 8 KB chunks until read no longer returns a positive count, which at end of
        // stream is -1.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void theSafetyCentreScreensOpenWhenStartedDirectly() {
        // Built without an intent, as when it is started directly.
        SafeCenterActivity centre = Robolectric.buildActivity(SafeCenterActivity.class).setup().get();
        RecyclerView rows = centre.findViewById(R.id.safe_center_list);
        // The list is filled once it shows three rows.
        await(() -> rows.getChildCount() == 3);
        NavController nav = centre.navController;
        assertEquals(R.id.safeCenterFragment, nav.getCurrentDestination().getId());

        click(rows.getChildAt(0).findViewById(R.id.list_item));
        // Row 0 leads to record authorisation.
        assertEquals(R.id.recordAuthorizeFragment, nav.getCurrentDestination().getId());
        nav.popBackStack();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Popping back rebuilds the list fragment's view, so the list is looked up again instead
        // of reusing the old rows.
        RecyclerView again = centre.findViewById(R.id.safe_center_list);
        await(() -> again.getChildCount() == 3);
        click(again.getChildAt(1).findViewById(R.id.list_item));
        // Row 1 leads to emergency contacts.
        assertEquals(R.id.emergencyContactFragment, nav.getCurrentDestination().getId());

        // These two pages are added straight over the content. commitNow builds them at once so
        // their views can be checked.
        for (Fragment page : new Fragment[]{new EmergencyAddFragment(), new CallPoliceFragment()}) {
            centre.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            assertNotNull(page.getView());
            // The page's view must be visible.
            assertFalse(page.getView().getVisibility() != android.view.View.VISIBLE);
        }
    }
}
