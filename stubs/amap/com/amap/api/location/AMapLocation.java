// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// AMapLocation: a fix from Android's LocationManager, with the address of the nearest place in
// amap-places.json when the client's option asks for addresses.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private final String address;

    AMapLocation(Location location, String address) {
        super(location);
        this.address = address;
    }

    /** 0: the fix came from Android's LocationManager, so it never fails here. */
    public int getErrorCode() {
        return 0;
    }

    public String getAddress() {
        return address;
    }
}
