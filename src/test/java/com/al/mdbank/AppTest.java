package com.al.mdbank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.al.mdbank.server.StubServer;
import com.al.mdbank.model.User;
import com.al.mdbank.model.UserAddress;
import com.al.mdbank.model.UserWorkshop;
import com.al.mdbank.utils.ApplicationInstance;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.paperdb.Paper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * Shared test helper: the server stand-in, the app's launcher, waiting on the main looper, and
 * clean state between tests.
 */
public final class AppTest {

    private static final Map<Class<?>, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();

    private AppTest() {
    }

    /** The server stand-in, back to its seed data. */
    public static StubServer server() throws Exception {
        StubServer server = StubServer.start();
        server.reset();
        return server;
    }

    /** Starts the manifest's MAIN/LAUNCHER activity, as the phone's launcher does. */
    public static Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return start(launcher, intent);
    }

    /** Starts the activity that the given one asked for last. */
    public static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity was started from " + from);
        }
        Class<? extends Activity> target = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return start(target, next);
    }

    private static Activity start(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(type, controller);
        idle();
        return controller.get();
    }

    /** Back to a started activity from the one on top of it: it pauses and resumes. */
    public static void returnTo(Class<? extends Activity> type) {
        CONTROLLERS.get(type).pause().resume();
        idle();
    }

    /** The system recreates a started activity, as when the phone is turned. */
    public static void recreate(Class<? extends Activity> type) {
        CONTROLLERS.get(type).recreate();
        idle();
    }

    /** The live instance of a started activity (a recreate replaces it). */
    public static <T extends Activity> T current(Class<T> type) {
        return type.cast(CONTROLLERS.get(type).get());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network replies arrive on it), at most 20 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // The host's clock moves too, so animations and delayed posts (a snackbar queued
            // behind another) come through.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 20 s");
            }
            Thread.sleep(20);
        }
    }

    /**
     * A fresh snackbar queue: it is static, and a snackbar still showing (from the last test's
     * screen, or one the host's clock has not yet animated away) holds back every new one.
     */
    public static void clearSnackbars() throws Exception {
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
    }

    /** Every text shown under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Clears what outlives one test in a sandbox: Paper's books, the shared wizard state (back to
     * how the app starts), Glide's static state (the app sets Glide's tag id once per Application
     * start) and the snackbar queue.
     */
    public static void reset() throws Exception {
        Paper.book().destroy();
        Glide.tearDown();
        Field tagUsed = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        tagUsed.setAccessible(true);
        tagUsed.setBoolean(null, false);
        clearSnackbars();
        ApplicationInstance app = ApplicationInstance.getInstance();
        app.setUser(new User());
        app.setUserAddress(new UserAddress());
        app.setUserWorkshop(new UserWorkshop());
        app.setUserRelationships(new ArrayList<>());
        app.setPurposeList(new ArrayList<>());
        app.setViewMode(false);
    }
}
