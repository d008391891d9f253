package com.caltalin.m_eakiba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.caltalin.m_eakiba.helpers.SessionManagerHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/**
 * Starts the stand-in API server once on 127.0.0.1 with the tests' own data, points the app at it,
 * and gives it fresh data before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final ApiServer server;

    static {
        // As on a device: Retrofit then hands its callbacks to the main looper, not OkHttp's threads.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            server = ApiServer.start(0, Paths.get("src/test/resources/test-data.json"));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        if (System.getProperty("meakiba.baseUrl") == null) {
            System.setProperty("meakiba.baseUrl", "http://127.0.0.1:" + server.port() + "/app/v1/");
        }
    }

    protected Context context;

    @Before
    public void freshServer() {
        server.reset();
        context = RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (the API answers on other threads). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting");
    }

    /** The latest dialog, once one is showing whose message contains the text. */
    protected static AlertDialog awaitDialog(String text) {
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().contains(text));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses OK on the latest dialog, once it shows the text. */
    protected static void pressOk(String text) {
        awaitDialog(text).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the screen the activity started next, and brings it up. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The state a member has after signing in and setting a PIN. */
    protected void signedIn(String memberNo) {
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("intro_shown", true).putBoolean("isLoggedIn", true)
                .putBoolean("isPinSet", true).putString("memberNo", memberNo).commit();
        new SessionManagerHelper(context).saveSession(memberNo, "JANE AKINYI OTIENO", "254700000100", "jane@example.com", "Active");
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
