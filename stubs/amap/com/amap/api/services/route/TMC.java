// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// TMC: the traffic state of a stretch of a drive step and its points. The stand-in has no traffic
// data, so every stretch is "畅通" (free flow).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class TMC {

    private final String status;
    private final List<LatLonPoint> polyline;

    TMC(String status, List<LatLonPoint> polyline) {
        this.status = status;
        this.polyline = polyline;
    }

    public String getStatus() {
        return status;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
