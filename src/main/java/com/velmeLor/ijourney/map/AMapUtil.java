/*
 * Converts search-service coordinates into map-drawing coordinates.
 */
package com.velmeLor.ijourney.map;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public class AMapUtil {

    //搜索结果的坐标转成地图坐标
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
