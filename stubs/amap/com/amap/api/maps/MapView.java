// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// MapView: a plain FrameLayout holding an AMap that draws nothing. It passes its layout and touches
// to the map, keeps the camera across onSaveInstanceState/onCreate, and stops the map's location
// layer in onDestroy.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {

    private static final String CAMERA = "com.amap.api.maps.MapView.camera";

    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(CAMERA);
        if (camera != null) {
            getMap().cameraPosition = new CameraPosition(new LatLng(camera[0], camera[1]), (float) camera[2], (float) camera[3], (float) camera[4]);
        }
    }

    /** Nothing is rendered, so there is nothing to resume. */
    public void onResume() {
    }

    /** Nothing is rendered, so there is nothing to pause. */
    public void onPause() {
    }

    public void onDestroy() {
        if (map != null) {
            map.destroy();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition p = getMap().getCameraPosition();
        outState.putDoubleArray(CAMERA, new double[]{p.target.latitude, p.target.longitude, p.zoom, p.tilt, p.bearing});
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getMap().laidOut();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        getMap().touched(event);
        super.dispatchTouchEvent(event);
        return true;
    }
}
