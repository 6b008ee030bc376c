// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// Projection: converts between map positions and screen pixels of the map view (Web Mercator with
// 256-pixel tiles, the camera target at the view's centre).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {

    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    /** x of a longitude on the world square (0..1). */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** y of a latitude on the world square (0..1, north at 0). */
    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /** Latitude of a y on the world square. */
    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    /** World size in pixels at a zoom level. */
    static double scale(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    public Point toScreenLocation(LatLng latLng) {
        double scale = scale(camera.zoom);
        return new Point((int) Math.round(width / 2.0 + (x(latLng.longitude) - x(camera.target.longitude)) * scale),
                (int) Math.round(height / 2.0 + (y(latLng.latitude) - y(camera.target.latitude)) * scale));
    }

    LatLng fromScreenLocation(float px, float py) {
        double scale = scale(camera.zoom);
        double wx = x(camera.target.longitude) + (px - width / 2.0) / scale;
        double wy = y(camera.target.latitude) + (py - height / 2.0) / scale;
        return new LatLng(latitude(wy), wx * 360 - 180);
    }
}
