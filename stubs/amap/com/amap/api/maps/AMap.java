// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// AMap: the map of a MapView. It keeps its state (camera, markers, lines, settings, listeners) and
// draws nothing. Listeners fire as the real map fires them: camera changes (from moveCamera,
// animateCamera or a drag on the view) reach OnCameraChangeListener on the main thread, the map
// loads for half a second (the main looper's clock) after the first layout of the view and then
// gives onMapLoaded, and the my-location layer hands on to Android's LocationManager (GPS and
// network providers), reporting each fix to OnMyLocationChangeListener and moving the camera for
// the location types that centre the map.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private static final long LOCATION_INTERVAL = 2000;
    /** A real map loads its tiles for a while after its view is laid out; this one takes half a second. */
    private static final long LOAD_TIME = 500;

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final LocationListener locationUpdates = this::onLocation;
    private final Runnable load = () -> {
        if (this.onMapLoadedListener != null) {
            this.onMapLoadedListener.onMapLoaded();
        }
    };
    // AMap's default camera: Tiananmen at zoom 10.
    CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private OnCameraChangeListener onCameraChangeListener;
    private OnMapLoadedListener onMapLoadedListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private OnMapTouchListener onMapTouchListener;
    private InfoWindowAdapter infoWindowAdapter;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private Location myLocation;
    private boolean loaded;
    private float touchX;
    private float touchY;
    private boolean dragged;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return new Projection(cameraPosition, width(), height());
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update.change.apply(cameraPosition, width(), height()), true, true);
    }

    /** Lands at once; the listener hears of it on the main thread, as after an animation. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, () -> infoWindowAdapter);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker and line. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        LocationManager manager = locationManager();
        if (!enabled) {
            manager.removeUpdates(locationUpdates);
            return;
        }
        Location last = null;
        try {
            for (String provider : PROVIDERS) {
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
                manager.requestLocationUpdates(provider, LOCATION_INTERVAL, 0, locationUpdates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // No location permission: the layer shows nothing, as in the SDK; a later call tries again.
            myLocationEnabled = false;
            return;
        }
        if (last != null) {
            final Location first = last;
            handler.post(() -> onLocation(first));
        }
    }

    /** The last fix of the my-location layer, or null before the first one. */
    public Location getMyLocation() {
        return myLocation;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.onCameraChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        this.onMapLoadedListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.onMyLocationChangeListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        this.onMapTouchListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    private void onLocation(Location location) {
        if (!myLocationEnabled) {
            return;
        }
        int type = myLocationStyle.getMyLocationType();
        boolean first = myLocation == null;
        myLocation = location;
        // Types 0 (show) and 1 (locate) take one fix; 1-4 centre the camera on it.
        if (type <= MyLocationStyle.LOCATION_TYPE_LOCATE) {
            locationManager().removeUpdates(locationUpdates);
        }
        if (type >= MyLocationStyle.LOCATION_TYPE_LOCATE && type <= 4 && (first || type > MyLocationStyle.LOCATION_TYPE_LOCATE)) {
            LatLng target = new LatLng(location.getLatitude(), location.getLongitude());
            changeCamera(new CameraPosition(target, cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing), true, true);
        }
        if (onMyLocationChangeListener != null) {
            onMyLocationChangeListener.onMyLocationChange(location);
        }
    }

    /** Sets the camera; the listener hears of the move and/or its end on the main thread. */
    private void changeCamera(final CameraPosition position, final boolean moved, final boolean finished) {
        cameraPosition = position;
        handler.post(() -> {
            if (onCameraChangeListener != null) {
                if (moved) {
                    onCameraChangeListener.onCameraChange(position);
                }
                if (finished) {
                    onCameraChangeListener.onCameraChangeFinish(position);
                }
            }
        });
    }

    private LocationManager locationManager() {
        return (LocationManager) mapView.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private int width() {
        return mapView.getWidth() > 0 ? mapView.getWidth() : mapView.getResources().getDisplayMetrics().widthPixels;
    }

    private int height() {
        return mapView.getHeight() > 0 ? mapView.getHeight() : mapView.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Called by MapView after each layout; the first one with a size starts loading the map, which
     * reports loaded LOAD_TIME later: like a real map, well after its screen sent its first requests.
     */
    void laidOut() {
        if (!loaded && mapView.getWidth() > 0) {
            loaded = true;
            handler.postDelayed(load, LOAD_TIME);
        }
    }

    /** Called by MapView for each touch: the listener hears it, and a drag pans the camera. */
    void touched(MotionEvent event) {
        if (onMapTouchListener != null) {
            onMapTouchListener.onTouch(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                LatLng target = getProjection().fromScreenLocation(width() / 2f - (event.getX() - touchX),
                        height() / 2f - (event.getY() - touchY));
                changeCamera(new CameraPosition(target, cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing), true, false);
                dragged = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged) {
                    changeCamera(cameraPosition, false, true);
                }
                break;
            default:
        }
        touchX = event.getX();
        touchY = event.getY();
    }

    /** Called by MapView.onDestroy: the location layer stops, and a map still loading never reports it. */
    void destroy() {
        setMyLocationEnabled(false);
        handler.removeCallbacks(load);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    /** Gives the view shown above a marker by Marker.showInfoWindow. */
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
    }
}
