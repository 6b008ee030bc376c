// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// BusRouteResult: named by RouteSearch.OnRouteSearchListener; no caller asks for a bus route.
package com.amap.api.services.route;

public class BusRouteResult {
}
