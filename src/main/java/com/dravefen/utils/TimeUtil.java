/*
 * Returns the id of the default time zone.
 */
package com.dravefen.utils;

import java.util.TimeZone;

public class TimeUtil {

    /** 当前时区 id，如 "Asia/Shanghai" */
    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }
}
