// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// Polyline: a line on the map (kept in its AMap's list of lines until removed).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {

    private final List<Polyline> lines;
    private final List<LatLng> points;

    /** Made by AMap.addPolyline, which passes its own list of lines. */
    public Polyline(PolylineOptions options, List<Polyline> lines) {
        this.points = new ArrayList<>(options.points);
        this.lines = lines;
    }

    public void remove() {
        lines.remove(this);
    }
}
