/*
 * Static access to a private SharedPreferences file in which each key is an SSID and each value is
 * its password.
 */
package vip.qdpower.volta.constants;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravefen.utils.AppUtils;

import java.util.Map;

/**
 * BluFi 配网用过的 Wi-Fi：SSID → 密码，存于单独的 SharedPreferences 文件。
 */
public class BlufiSsidSharedPref {
    private static final String NAME = "blufi_ssid";

    private static SharedPreferences getSharedPreferences() {
        return AppUtils.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Every stored SSID with its password.
     */
    public static Map<String, ?> getAllMapData() {
        // Values written by putString come back as Strings.
        return getSharedPreferences().getAll();
    }

    /**
     * Stores the password of an SSID, replacing an earlier one.
     */
    public static void putString(String ssid, String password) {
        // apply updates memory at once and writes to disk in the background.
        getSharedPreferences().edit().putString(ssid, password).apply();
    }
}
