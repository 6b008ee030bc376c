package com.velmeLor.ijourney.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;

/**
 * The data-binding screens' name for map.WalkRouteOverlay, which does all the drawing.
 */
public class WalkRouteOverlay extends com.velmeLor.ijourney.map.WalkRouteOverlay {

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath walkPath, LatLonPoint start, LatLonPoint end) {
        super(context, aMap, walkPath, start, end);
    }
}
