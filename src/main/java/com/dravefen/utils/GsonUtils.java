/*
 * Shared Gson that reads numbers into Object or Map targets as LazilyParsedNumber, keeping the
 * JSON digits, instead of Double.
 */
package com.dravefen.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

public class GsonUtils {
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create();

    public static Gson getInstance() {
        return GSON;
    }
}
