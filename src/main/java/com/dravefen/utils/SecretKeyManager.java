/*
 * A single shared instance returns this install's key string. It creates the key on the first
 * request from SecureRandom and stores it for every later call.
 */
package com.dravefen.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.security.SecureRandom;

/**
 * The AES key of this install: 16 random characters, made on first use and kept in a
 * SharedPreferences file of its own (not SPUtils', whose keys the H5 page can read and write).
 */
public class SecretKeyManager {
    private static final String FILE_NAME = "secret_key";
    private static final String KEY_SECRET_KEY_AES = "KEY_SECRET_KEY_AES";
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private SecretKeyManager() {
    }

    private static final class InstanceHolder {
        static final SecretKeyManager instance = new SecretKeyManager();
    }

    public static SecretKeyManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * synchronized so that two first calls cannot each create and store a different key.
     */
    public synchronized String getSecretKeyAES() {
        SharedPreferences sp = AppUtils.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String key = sp.getString(KEY_SECRET_KEY_AES, "");
        if (TextUtils.isEmpty(key)) {
            SecureRandom random = new SecureRandom();
            StringBuilder builder = new StringBuilder(16);
            for (int i = 0; i < 16; i++) {
                // Each pick is uniform over the 62 characters; 16 picks give 62^16 combinations,
                // about 95 bits.
                builder.append(CHARS.charAt(random.nextInt(CHARS.length())));
            }
            key = builder.toString();
            // apply makes the key readable from memory at once, so the next call returns it even
            // before the disk write finishes.
            sp.edit().putString(KEY_SECRET_KEY_AES, key).apply();
        }
        return key;
    }
}
