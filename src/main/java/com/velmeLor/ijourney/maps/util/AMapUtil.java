package com.velmeLor.ijourney.maps.util;

/**
 * The data-binding screens' name for map.AMapUtil; convertToLatLng is inherited.
 */
public class AMapUtil extends com.velmeLor.ijourney.map.AMapUtil {
}
