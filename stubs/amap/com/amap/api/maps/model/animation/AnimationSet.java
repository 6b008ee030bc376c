// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// AnimationSet: animations that run together, optionally sharing the set's interpolator.
package com.amap.api.maps.model.animation;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet extends Animation {

    final boolean shareInterpolator;
    final List<Animation> animations = new ArrayList<>();

    public AnimationSet(boolean shareInterpolator) {
        this.shareInterpolator = shareInterpolator;
    }

    public void addAnimation(Animation animation) {
        animations.add(animation);
    }
}
