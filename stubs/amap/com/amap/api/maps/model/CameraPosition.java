// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// CameraPosition: where the map looks: target, zoom level, tilt and bearing (degrees).
package com.amap.api.maps.model;

public class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
