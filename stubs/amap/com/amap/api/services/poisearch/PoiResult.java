// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// PoiResult: one page of the places a PoiSearch found in amap-places.json.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {

    private final ArrayList<PoiItem> pois;

    PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
