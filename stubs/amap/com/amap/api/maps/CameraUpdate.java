// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// CameraUpdate: a camera change, worked out against the map's current camera and size.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Change {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
