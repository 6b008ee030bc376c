package me.samlss.broccoli;

import android.animation.ArgbEvaluator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

/**
 * Stand-in for Broccoli's BroccoliGradientDrawable (me.samlss.broccoli, not served here): a
 * placeholder block with rounded corners of the given radius whose colour goes from the source
 * colour to the destination colour and back, one way per duration (ms), while it is shown.
 */
public class BroccoliGradientDrawable extends GradientDrawable {

    private final ValueAnimator animator;

    public BroccoliGradientDrawable(int sourceColor, int destinationColor, float radius, int duration,
                                    TimeInterpolator interpolator) {
        setColor(sourceColor);
        setCornerRadius(radius);
        animator = ValueAnimator.ofObject(new ArgbEvaluator(), sourceColor, destinationColor);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setColor((Integer) animation.getAnimatedValue());
            }
        });
    }

    void startAnimation() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    void stopAnimation() {
        animator.cancel();
    }
}
