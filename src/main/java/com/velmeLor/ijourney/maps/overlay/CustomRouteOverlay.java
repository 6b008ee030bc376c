/*
 * Subclass of map.CustomRouteOverlay that adds nothing and hands both constructor forms straight
 * to the parent.
 */
package com.velmeLor.ijourney.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.route.DrivePath;

import java.util.List;

/**
 * The data-binding screens' name for map.CustomRouteOverlay, which does all the drawing.
 */
public class CustomRouteOverlay extends com.velmeLor.ijourney.map.CustomRouteOverlay {

    /**
     * Driving-route form; the arguments go to the parent unchanged.
     */
    public CustomRouteOverlay(DrivePath drivePath, Context context, AMap aMap) {
        super(drivePath, context, aMap);
    }

    /**
     * Trace form; tracePoints goes to the parent as given.
     */
    public CustomRouteOverlay(Context context, AMap aMap, List<List<String>> tracePoints) {
        super(context, aMap, tracePoints);
    }
}
