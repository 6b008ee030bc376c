// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// Animation: duration, repeat count (-1 = forever) and interpolator of a marker animation; the
// stand-in map keeps it and doesn't play it.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {

    long duration;
    int repeatCount;
    Interpolator interpolator;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}
