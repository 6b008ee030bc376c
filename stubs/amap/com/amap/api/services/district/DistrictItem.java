// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// DistrictItem: a city or district of amap-places.json with its centre and city code.
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

public class DistrictItem {

    private final String citycode;
    private final LatLonPoint center;

    DistrictItem(String citycode, LatLonPoint center) {
        this.citycode = citycode;
        this.center = center;
    }

    public String getCitycode() {
        return citycode;
    }

    public LatLonPoint getCenter() {
        return center;
    }
}
