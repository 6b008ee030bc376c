/*
 * Reads and writes simple values in one private preferences file through the application context.
 */
package com.velmeLor.ijourney.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.velmeLor.ijourney.common.AppContext;

/**
 * SharedPreferences 存取（token、passengerId、phone、city 及各类开关）
 */
public class SPUtils {

    private static final String FILE_NAME = "ijourney_sp";

    /**
     * Fetched on every call; Android keeps one instance per file name, so each call sees the same
     * data.
     */
    private static SharedPreferences getSp() {
        return AppContext.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void setString(String key, String value) {
        // apply writes to disk in the background, but later reads see the new value at once.
        getSp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    /**
     * After removal, the getters return the default value passed in.
     */
    public static void remove(String key) {
        getSp().edit().remove(key).apply();
    }
}
