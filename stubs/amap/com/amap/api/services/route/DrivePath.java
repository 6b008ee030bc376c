// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// DrivePath: a driving route as straight steps between its points, its length in metres and its
// time in seconds.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DrivePath {

    private final List<DriveStep> steps;
    private final List<LatLonPoint> polyline;
    private final float distance;
    private final long duration;

    DrivePath(List<DriveStep> steps, List<LatLonPoint> polyline, float distance, long duration) {
        this.steps = steps;
        this.polyline = polyline;
        this.distance = distance;
        this.duration = duration;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
