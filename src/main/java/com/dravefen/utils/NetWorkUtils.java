/*
 * Tells whether the app context's ConnectivityManager reports an active network that is connected.
 */
package com.dravefen.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils {

    /** 当前是否有已连接的网络 */
    public static boolean isNetConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppUtils.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as not connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
