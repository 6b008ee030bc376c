package com.velmeLor.ijourney.utils;

import android.util.Log;

/**
 * Log switch: messages are written only while debug is on (AppContext turns it off at start).
 */
public class L {

    private static boolean isDeBug = true;

    public static void setDeBug(boolean deBug) {
        isDeBug = deBug;
    }

    public static void e(String tag, String msg) {
        if (isDeBug) {
            Log.e(tag, msg);
        }
    }
}
