// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// UiSettings: which built-in controls the map would show (the stand-in draws none).
package com.amap.api.maps;

public class UiSettings {

    boolean zoomControlsEnabled = true;
    boolean myLocationButtonEnabled;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }
}
