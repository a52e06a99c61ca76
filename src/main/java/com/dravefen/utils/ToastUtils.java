/*
 * Shows a short toast with the application context, re-posting itself to the main looper when
 * called from another thread.
 */
package com.dravefen.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    /** 可在任意线程调用：非主线程时转到主线程显示 */
    public static void showShort(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showShort(message));
            return;
        }
        Toast.makeText(AppUtils.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }
}
