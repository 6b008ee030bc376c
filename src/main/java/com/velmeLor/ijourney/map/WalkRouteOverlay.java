/*
 * Draws one walking route on an AMap and can later remove it and move the camera to fit it. The
 * constructor only stores its inputs. addToMap creates the markers and polyline, and removeFromMap
 * deletes them. getPoints rebuilds the full point list on each call for both drawing and zooming.
 * setNodeIconVisibility takes effect only if it is called before addToMap.
 */
package com.velmeLor.ijourney.map;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a walking route as one line from the start, through every step's points, to the end. With
 * node icons visible, each step's first point also gets a marker.
 */
public class WalkRouteOverlay {

    private AMap aMap;
    private WalkPath walkPath;
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;

    private boolean nodeIconVisible = true;
    private Polyline polyline;
    /**
     * Holds the markers made by addToMap so that removeFromMap can delete them.
     */
    private List<Marker> nodeMarkers = new ArrayList<>();

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath walkPath, LatLonPoint startPoint, LatLonPoint endPoint) {
        this.aMap = aMap;
        this.walkPath = walkPath;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    /**
     * 添加步行路线到地图中
     */
    public void addToMap() {
        if (nodeIconVisible) {
            for (WalkStep step : walkPath.getSteps()) {
                // Steps with an empty polyline get no marker, which avoids get(0) on an empty
                // list.
                if (step.getPolyline().size() > 0) {
                    nodeMarkers.add(aMap.addMarker(new MarkerOptions()
                            .position(AMapUtil.convertToLatLng(step.getPolyline().get(0)))));
                }
            }
        }
        polyline = aMap.addPolyline(new PolylineOptions()
                .addAll(getPoints())
                .width(20.0F)
                .color(Color.parseColor("#6DB74D")));
    }

    public void removeFromMap() {
        // The null check lets removeFromMap run before addToMap or run twice without failing.
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        for (Marker marker : nodeMarkers) {
            marker.remove();
        }
        // Clearing the list lets a later addToMap start from an empty list.
        nodeMarkers.clear();
    }

    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // getPoints always holds at least the start and end, so the bounds are never empty.
        for (LatLng point : getPoints()) {
            builder.include(point);
        }
        // 100 is the padding passed to newLatLngBounds around the fitted route.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    //起点、每一步的坐标点、终点
    private List<LatLng> getPoints() {
        // For example, two steps with 3 and 2 points give 1 + 5 + 1 = 7 points.
        List<LatLng> points = new ArrayList<>();
        points.add(AMapUtil.convertToLatLng(startPoint));
        for (WalkStep step : walkPath.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                points.add(AMapUtil.convertToLatLng(point));
            }
        }
        points.add(AMapUtil.convertToLatLng(endPoint));
        return points;
    }
}
