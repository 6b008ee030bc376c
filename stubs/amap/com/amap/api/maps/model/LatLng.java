// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// LatLng: a map position in degrees (AMap's GCJ-02 coordinates); Gson fills it from
// {"latitude":..,"longitude":..}.
package com.amap.api.maps.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

}
