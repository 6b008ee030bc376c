// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// ScaleAnimation: scales a marker from one size factor to another, in x and y.
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {

    final float fromX;
    final float toX;
    final float fromY;
    final float toY;

    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }
}
