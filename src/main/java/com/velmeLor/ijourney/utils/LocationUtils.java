/*
 * Reports whether location is available, meaning the GPS or the network location provider is
 * enabled.
 */
package com.velmeLor.ijourney.utils;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtils {

  public static boolean isLocServiceEnable(Context context) {
    LocationManager locationManager
        = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    // Either provider being on is enough; both off gives false.
    boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    return gps || network;
  }

}
