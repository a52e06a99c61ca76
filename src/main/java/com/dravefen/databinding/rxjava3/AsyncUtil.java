/*
 * Runs code on the main thread through one Handler bound to the main looper: at once, after a
 * delay, or cancelled while still queued.
 */
package com.dravefen.databinding.rxjava3;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread, e.g. from a GATT (binder thread) callback.
 */
public class AsyncUtil {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    public static void runOnUiThreadDelayed(long delayMillis, Runnable runnable) {
        // The delay is in milliseconds, counted from this call.
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    /**
     * Drops a runnable posted here that has not run yet.
     */
    public static void removeCallbacks(Runnable runnable) {
        // Matches the same Runnable instance that was posted.
        MAIN_HANDLER.removeCallbacks(runnable);
    }
}
