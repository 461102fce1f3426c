/*
 * Provides static test helpers shared by the Robolectric tests. waitUntil is the core helper: it
 * drains the main looper, tests the condition, and sleeps briefly so background work can move on,
 * failing after 10 s. waitForToast and nextStarted are conditions built on it. The login helpers
 * call the app's own LoginService, obtained through the app component, and block on the first
 * result. drag sends a synthetic gesture straight to a view.
 */
package com.melridor.worthplatform;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.worthplatform.mvp.model.api.service.LoginService;
import com.melridor.worthplatform.mvp.model.entity.LoginResult;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Waits for answers that the backend stand-in delivers through AndroidSchedulers.mainThread(); logs the demo partner in.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /** Idles the main looper and sleeps until the condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // Putting the latest toast in the message shows what the app reported when the
                // wait timed out.
                throw new AssertionError("condition not met within 10 s (latest toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            try {
                // The 20 ms pause gives other threads time to deliver results that idling alone
                // cannot produce.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The demo partner logs in through the app's own LoginService, as the login screen does. */
    public static void login() {
        login("13800000000");
    }

    /** A seeded account (password a123456) logs in through the app's own LoginService, as the login screen does. */
    public static void login(String mobile) {
        // blockingFirst waits on the calling thread for the first result, so the call finishes
        // before the user is stored.
        LoginResult result = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(LoginService.class).token(mobile, "a123456").blockingFirst();
        Gson gson = new Gson();
        // The expand data is turned into a JSON tree so that its "partner" member can be read as a
        // UserEntity, whatever type the data was parsed into.
        UserEntity.setUser(gson.fromJson(gson.toJsonTree(result.getExpandData()).getAsJsonObject().get("partner"), UserEntity.class));
        // The token is whatever toString() returns for the result's data.
        UserEntity.setToken(result.getData().toString());
    }

    /** Whether the account logs in with this password (in clear) through the app's LoginService. */
    public static boolean logsIn(String mobile, String password) {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(LoginService.class).token(mobile, password).blockingFirst().isSuccess();
    }

    /** Waits until a toast with this text has shown. */
    public static void waitForToast(String text) {
        // String.valueOf turns a missing toast into the text "null", so the comparison is made
        // without a null check.
        waitUntil(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Waits until an activity has been started and returns the intent of the most recent one (and forgets it). */
    public static Intent nextStarted() {
        Intent[] started = new Intent[1];
        // The one-element array carries the intent out of the lambda; getNextStartedActivity
        // removes it from the queue, so the same start is not returned twice.
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** A finger drags down or up the view from fromY to toY in five moves and lifts. */
    public static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // For example, a fromY of 100 and a toY of 600 send a down at 100, moves at 200, 300, 400,
        // 500 and 600 at t+10 to t+50 ms, and an up at 600 at t+60.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int k = 1; k <= 5; k++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * k, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * k / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, toY, 0));
    }
}
