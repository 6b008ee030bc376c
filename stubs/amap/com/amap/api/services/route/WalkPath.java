// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// WalkPath: a walking route as straight steps between its points.
package com.amap.api.services.route;

import java.util.List;

public class WalkPath {

    private final List<WalkStep> steps;

    WalkPath(List<WalkStep> steps) {
        this.steps = steps;
    }

    public List<WalkStep> getSteps() {
        return steps;
    }
}
