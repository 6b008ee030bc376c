// Stand-in for Tencent Bugly, a crash-reporting service tied to its vendor's servers. The served SDK
// starts under Robolectric, but its crash handler ends the whole JVM on any uncaught exception and
// it reports to hosts this machine can't reach, so the app's one call keeps to itself here.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    /** Crash reporting would start here; with no service to report to, nothing is collected. */
    public static void init(Context context, String appId, boolean isDebug) {
    }
}
