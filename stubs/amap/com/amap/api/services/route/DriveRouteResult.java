// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// DriveRouteResult: the driving paths a RouteSearch found (one).
package com.amap.api.services.route;

import java.util.List;

public class DriveRouteResult {

    private final List<DrivePath> paths;

    DriveRouteResult(List<DrivePath> paths) {
        this.paths = paths;
    }

    public List<DrivePath> getPaths() {
        return paths;
    }
}
