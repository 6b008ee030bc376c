// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// MapsInitializer: records the privacy consent the app reports (the stand-in sends nothing anywhere).
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {

    static boolean privacyShown;
    static boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
