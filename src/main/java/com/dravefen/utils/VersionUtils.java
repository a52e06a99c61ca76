/*
 * Reads this app's versionName from PackageManager, turning a missing package into an empty
 * string.
 */
package com.dravefen.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {

    /** 当前应用的版本名，取不到时为空字符串 */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
