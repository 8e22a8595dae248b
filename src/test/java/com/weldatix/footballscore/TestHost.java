/*
 * Helpers that drive Robolectric's paused main looper and its connectivity state for the screen
 * tests.
 */
package com.weldatix.footballscore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.function.BooleanSupplier;

final class TestHost {
    /**
     * Polls up to 300 times, each time running due main-looper tasks and then sleeping 20 ms,
     * about 6 s in all. On timeout it returns quietly, and the caller's assertions report the
     * outcome.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static void advance(long millis) {
        // Moves the looper's virtual clock forward, running every task that comes due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Intent started(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idles first so posted callbacks can start their activity. Reading consumes the intent,
        // so a second call returns the next one or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void online(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }
}
