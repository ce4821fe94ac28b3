package com.bribetro.smm.yunjike;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bribetro.smm.yunjike.activitys.LoginActivity;
import com.bribetro.smm.yunjike.activitys.SplashActivity;
import com.bribetro.smm.yunjike.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: every test runs the app under Robolectric against the backend stand-in,
 * which starts from its seed data, with the app's static state cleared.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /** Seeded accounts: employee 1 (balance 600, one card), 2 (invited by 1), 3 (invited by 2). */
    protected static final String ACCOUNT_1 = "13800000001";
    protected static final String ACCOUNT_2 = "13800000002";
    protected static final String PASSWORD = "123456";

    protected Backend backend;

    @Before
    public void freshState() throws Exception {
        backend = Backend.start();
        backend.reset();
        clear(SPUtils.class, "instance");
        clear(EventBus.class, "defaultInstance");
        // Robolectric would otherwise run a view animation to its end at once, moving the clock by
        // the loading dialog's 6 s: time passes only where a test says so.
        ShadowView.setUseRealViewAnimations(true);
        // The Qiniu SDK would send its upload log to Qiniu's own server.
        com.qiniu.android.collect.Config.isUpload = false;
    }

    private static void clear(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Logs in through LoginActivity as a user would, which stores the ids every screen reads. */
    protected void logIn(String account) {
        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.aut_tv_phone, account);
        type(login, R.id.aut_tv_pw, PASSWORD);
        click(login, R.id.tv_login);
        waitUntil("login", () -> SPUtils.getInstance(login).getBoolean("LOGIN_STATE"));
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the activity that the last startActivity asked for. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T openNext(Class<T> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds; answers arrive from OkHttp's threads. */
    protected static void waitUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until a toast with this text shows. */
    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Lays a list out tall enough for every row to bind, and returns the rows. */
    protected static List<View> rows(View list) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rows.add(rv.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    protected static View row(Activity activity, int listId, int i) {
        return rows(activity.findViewById(listId)).get(i);
    }

    protected static int count(View root, int listId) {
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    protected static int count(Activity activity, int listId) {
        return count(activity.getWindow().getDecorView(), listId);
    }

    /** The texts of these views, joined by spaces. */
    protected static String texts(View root, int... ids) {
        StringJoiner joined = new StringJoiner(" ");
        for (int id : ids) {
            joined.add(text(root, id));
        }
        return joined.toString();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The AMap SDK reports to its servers from a thread when it opens its download page; here it
     * does nothing (robolectric.properties installs it for every test).
     */
    @Implements(className = "com.amap.api.maps.AMapUtils$a")
    public static class NoAmapReport {
        @Implementation
        protected void run() {
        }
    }
}
