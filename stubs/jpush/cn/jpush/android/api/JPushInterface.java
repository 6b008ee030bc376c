package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for JPush's JPushInterface (cn.jpush, not served here). JPush is a push service run by
 * its vendor; this talks to no server, so no push ever arrives and no alias is ever set. It keeps
 * the debug switch and, with it on, logs each call and its sequence number.
 */
public class JPushInterface {

    private static final String TAG = "JPushInterface";

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init " + context.getPackageName() + " (no push service here)");
        }
    }

    public static void getAlias(Context context, int sequence) {
        if (debugMode) {
            Log.d(TAG, "getAlias sequence=" + sequence + ": no alias set");
        }
    }

    public static void deleteAlias(Context context, int sequence) {
        if (debugMode) {
            Log.d(TAG, "deleteAlias sequence=" + sequence + ": no alias set");
        }
    }
}
