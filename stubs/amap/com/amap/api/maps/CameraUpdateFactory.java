// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// CameraUpdateFactory: camera changes to a given position, or to the centre and largest zoom that
// shows a box with the given padding (pixels) on each side of the map view.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 20;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((current, width, height) -> position);
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((current, width, height) -> {
            double west = Projection.x(bounds.southwest.longitude);
            double east = Projection.x(bounds.northeast.longitude);
            double north = Projection.y(bounds.northeast.latitude);
            double south = Projection.y(bounds.southwest.latitude);
            double fit = Math.min(Math.max(1, width - 2 * padding) / (256 * (east - west)),
                    Math.max(1, height - 2 * padding) / (256 * (south - north)));
            float zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(fit) / Math.log(2)));
            LatLng centre = new LatLng(Projection.latitude((north + south) / 2),
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            return new CameraPosition(centre, zoom, 0, 0);
        });
    }
}
