/*
 * Static get and put helpers over the private sp_data SharedPreferences file, reached through
 * AppUtils, so AppUtils.init must have run first.
 */
package com.dravefen.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value storage in one SharedPreferences file.
 */
public class SPUtils {
    private static final String FILE_NAME = "sp_data";

    private static SharedPreferences getSp() {
        return AppUtils.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates memory at once, so the next get sees the value, and writes to disk in the
        // background.
        getSp().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }
}
