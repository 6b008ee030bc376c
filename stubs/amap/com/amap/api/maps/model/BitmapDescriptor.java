// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// BitmapDescriptor: the image of a marker or line texture: a bitmap, or the id of a resource image.
// The stand-in map keeps it and doesn't draw it.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
