/*
 * Static holder for the Application so that code without a Context can reach one. Before init,
 * getAppContext throws NullPointerException and getApp returns null.
 */
package com.dravefen.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application, set once by init() in Application.onCreate.
 */
public class AppUtils {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Context getAppContext() {
        return sApplication.getApplicationContext();
    }

    public static Application getApp() {
        return sApplication;
    }
}
