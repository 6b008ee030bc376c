// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// RegeocodeQuery: a point to reverse-geocode (AMap coordinates), the radius (metres) for nearby
// places and the extensions ("all" also returns the nearby places).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    final LatLonPoint point;
    final float radius;
    String extensions = "base";

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }
}
