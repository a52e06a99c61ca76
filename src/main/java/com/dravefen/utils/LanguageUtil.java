/*
 * Works out the app's locale and language string from a stored tag or the system locale, and
 * applies a language tag to a context's resources.
 */
package com.dravefen.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

/**
 * The app language: the tag stored under KEY_LANGUAGE (set by the H5 page) wins over the system
 * locale.
 */
public class LanguageUtil {
    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";

    public static Locale getCurrentLocale() {
        String language = SPUtils.getString(KEY_LANGUAGE, "");
        if (!TextUtils.isEmpty(language)) {
            // A tag such as "en-US" gives language en and country US.
            return Locale.forLanguageTag(language);
        }
        // Resources.getSystem reflects the device locales, not any override on the app; the first
        // entry is the preferred one.
        return ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
    }

    /** 将语言应用到 context 的资源配置 */
    public static void updateApplicationLocale(Context context, String language) {
        Resources resources = context.getResources();
        // Copied so the live configuration changes only through updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * @param withRegion false: the language code ("en"); true: language and region ("en-US"), or
     *                   only the language when the locale has no region
     */
    public static String getCurrentLanguage(boolean withRegion) {
        Locale locale = getCurrentLocale();
        // For zh-CN, withRegion true gives "zh-CN" and false gives "zh"; a locale "en" gives "en"
        // either way.
        if (!withRegion || TextUtils.isEmpty(locale.getCountry())) {
            return locale.getLanguage();
        }
        return locale.getLanguage() + "-" + locale.getCountry();
    }
}
