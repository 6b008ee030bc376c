package com.velmeLor.ijourney;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velmeLor.ijourney.singleton.UserSingle;
import com.velmeLor.ijourney.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubserver.State;
import stubserver.StubServer;

/**
 * What the job tests share: one stand-in server for the test JVM, with the app's host settings
 * pointed at it before any app class reads them, and the few steps every screen test takes.
 */
public final class TestServer {

    private static StubServer server;
    private static Application testApplication;
    private static final AtomicInteger phones = new AtomicInteger();

    private TestServer() {
    }

    /**
     * The server, started on first use. At a test's first call it also drops what earlier tests'
     * screens, never destroyed, left subscribed on the app's process-wide buses (EventBus,
     * LocalBroadcastManager), which outlive a test in Robolectric's sandbox.
     */
    public static synchronized StubServer get() {
        if (RuntimeEnvironment.getApplication() != testApplication) {
            testApplication = RuntimeEnvironment.getApplication();
            forget(EventBus.class, "defaultInstance");
            forget(LocalBroadcastManager.class, "mInstance");
        }
        if (server == null) {
            try {
                server = new StubServer();
                server.start();
                server.applySettings();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    private static void forget(Class<?> owner, String singleton) {
        try {
            Field field = owner.getDeclaredField(singleton);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A phone number no other test has used in this JVM. */
    public static String newPhone() {
        return String.format("139%08d", phones.incrementAndGet());
    }

    /** A registered, real-name certified passenger. */
    public static State.Account passenger(String phone, String password) {
        State state = get().state();
        State.Account account = state.register(phone, password, null, "北京市", "010");
        state.certify(account);
        return account;
    }

    /** Version A's stored session, as its login leaves it. */
    public static State.Account loggedInA() {
        State.Account account = passenger(newPhone(), "abc12345");
        String token = get().state().login(account, "A");
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PRE", Context.MODE_PRIVATE).edit()
                .putString("AGREEMENT", "TRUE").putString("FIRST_TIME", "FALSE")
                .putString("USER_TOKEN", token).putString("PASSENGER_ID", account.getPassengerId()).commit();
        UserSingle.getInstance().setToken(token);
        UserSingle.getInstance().setPassengerId(account.getPassengerId());
        return account;
    }

    /** Version B's stored session, as its login leaves it. */
    public static State.Account loggedInB() {
        State.Account account = passenger(newPhone(), "abc12345");
        SPUtils.setBoolean("one", false);
        SPUtils.setString("token", "bearer " + get().state().login(account, "B"));
        SPUtils.setString("passengerId", account.getPassengerId());
        return account;
    }

    /** Runs the main looper until the condition holds; answers from the server arrive meanwhile. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A click, then the main looper runs once (ButterKnife drops clicks until it has). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
