// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// Marker: a point on the map with its icon, anchor, rotation and animation, kept in its AMap's list
// of markers until removed. showInfoWindow asks the map's InfoWindowAdapter for the bubble view.
package com.amap.api.maps.model;

import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

import java.util.List;
import java.util.function.Supplier;

public class Marker {

    private final List<Marker> markers;
    private final Supplier<AMap.InfoWindowAdapter> infoWindowAdapter;
    private LatLng position;
    private final BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private final float zIndex;
    private final boolean flat;
    private float rotateAngle;
    private boolean draggable;
    private Point positionByPixels;
    private Animation animation;
    private boolean animationStarted;
    private View infoWindow;

    /** Made by AMap.addMarker, which passes its own list of markers and its info window adapter. */
    public Marker(MarkerOptions options, List<Marker> markers, Supplier<AMap.InfoWindowAdapter> infoWindowAdapter) {
        this.markers = markers;
        this.infoWindowAdapter = infoWindowAdapter;
        this.position = options.position;
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.zIndex = options.zIndex;
        this.flat = options.flat;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        this.positionByPixels = null;
    }

    /** Pins the marker to a screen position: it stays there while the map moves. */
    public void setPositionByPixels(int x, int y) {
        this.positionByPixels = new Point(x, y);
    }

    public void setAnchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
        this.animationStarted = false;
    }

    /** True when there is an animation to start. */
    public boolean startAnimation() {
        animationStarted = animation != null;
        return animationStarted;
    }

    public void showInfoWindow() {
        AMap.InfoWindowAdapter adapter = infoWindowAdapter.get();
        infoWindow = adapter != null ? adapter.getInfoWindow(this) : null;
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }

    public void remove() {
        markers.remove(this);
    }
}
