package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Stand-in for DiscreteScrollView's Pivot (not served here): the point of an item that a
 * transformer scales about, across (X) and down (Y).
 */
public class Pivot {

    public enum X {
        CENTER(0.5f);

        private final float fraction;

        X(float fraction) {
            this.fraction = fraction;
        }

        void setOn(View item) {
            item.setPivotX(item.getWidth() * fraction);
        }
    }

    public enum Y {
        BOTTOM(1f);

        private final float fraction;

        Y(float fraction) {
            this.fraction = fraction;
        }

        void setOn(View item) {
            item.setPivotY(item.getHeight() * fraction);
        }
    }
}
