/*
 * Verbose logging that stays silent until enableLog(true) is called; each message goes out under
 * one fixed tag.
 */
package com.telvolix.screenshot.lib;

import android.util.Log;

/**
 * 日志类
 */

public class MLog {

    private static final String TAG = "ScreenshotManager";
    private static boolean isLogEnable = false;

    /**
     * 是否启用日志系统
     */
    static void enableLog(boolean enable) {
        isLogEnable = enable;
    }

    public static void v(String msg, Object... args) {
        if (!isLogEnable) {
            return;
        }
        // String.format runs only while logging is enabled.
        Log.v(TAG, String.format(msg, args));
    }
}
