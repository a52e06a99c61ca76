package com.dravefen.databinding.rxjava3;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread, e.g. from a GATT (binder thread) callback.
 */
public class AsyncUtil {

    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void runOnUiThreadDelayed(long delayMillis, Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
