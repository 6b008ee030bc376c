// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// AMapLocationListener: receives the fixes of an AMapLocationClient on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
