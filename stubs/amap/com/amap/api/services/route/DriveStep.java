// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// DriveStep: one straight stretch of a drive path, with its traffic stretches.
package com.amap.api.services.route;

import java.util.List;

public class DriveStep {

    private final List<TMC> tmcs;

    DriveStep(List<TMC> tmcs) {
        this.tmcs = tmcs;
    }

    public List<TMC> getTMCs() {
        return tmcs;
    }
}
