// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// RideRouteResult: named by RouteSearch.OnRouteSearchListener; no caller asks for a riding route.
package com.amap.api.services.route;

public class RideRouteResult {
}
