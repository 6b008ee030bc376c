// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// RouteSearch: drive and walk routes as straight segments from the start through any waypoints to
// the end; a drive path's length is the sum of great-circle distances and its time assumes 30 km/h.
// Results reach the listener on the main thread, as in the real SDK.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {

    public static final int DrivingDefault = 0;

    private static final double DRIVE_SPEED = 30 / 3.6;

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        List<LatLonPoint> points = new ArrayList<>();
        points.add(query.fromAndTo.from);
        if (query.passedByPoints != null) {
            points.addAll(query.passedByPoints);
        }
        points.add(query.fromAndTo.to);
        List<DriveStep> steps = new ArrayList<>();
        double distance = 0;
        for (int i = 1; i < points.size(); i++) {
            List<LatLonPoint> segment = Arrays.asList(points.get(i - 1), points.get(i));
            steps.add(new DriveStep(Collections.singletonList(new TMC("畅通", segment))));
            distance += Places.distance(points.get(i - 1), points.get(i));
        }
        final DriveRouteResult result = new DriveRouteResult(Collections.singletonList(
                new DrivePath(steps, points, (float) distance, Math.round(distance / DRIVE_SPEED))));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        LatLonPoint from = query.fromAndTo.from;
        LatLonPoint to = query.fromAndTo.to;
        final WalkRouteResult result = new WalkRouteResult(Collections.singletonList(new WalkPath(
                Collections.singletonList(new WalkStep(Arrays.asList(from, to))))), from, to);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onWalkRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    /** The start and end of a route. */
    public static class FromAndTo {

        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    /** A drive route: start and end, mode (0 = default), waypoints (may be null), areas and road to avoid. */
    public static class DriveRouteQuery {

        final FromAndTo fromAndTo;
        final int mode;
        final List<LatLonPoint> passedByPoints;
        String extensions = "base";

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }
    }

    /** A walking route from start to end. */
    public static class WalkRouteQuery {

        final FromAndTo fromAndTo;
        String extensions = "base";

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }
    }
}
