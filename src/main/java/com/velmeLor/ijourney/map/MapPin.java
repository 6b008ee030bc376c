/*
 * A map pin view, made of a head and a tail view inflated from a layout, that plays a short
 * bounce. The head first moves to translationY 30 and back. Then the head moves to -20 and back
 * while the tail moves to -40 and back. The isAnimating flag, set and cleared by the AnimatorSet
 * listener, makes startAnimation ignore calls while a bounce is running.
 */
package com.velmeLor.ijourney.map;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velmeLor.ijourney.R;

public class MapPin extends ConstraintLayout {
    private Context context;
    private View pinHeader;
    private View pinTailer;

    /**
     * Set to true on start and cleared on end or cancel by the listener below.
     */
    private Boolean isAnimating = false;

    public MapPin(Context context) {
        super(context);
        this.context = context;
        initUI();
    }

    private void initUI() {
        LayoutInflater.from(context).inflate(R.layout.fragment_map_pin, this, true);
        pinHeader = findViewById(R.id.pin_header);
        pinTailer = findViewById(R.id.pin_tailer);
    }

    public void startAnimation() {
        if (isAnimating) return;
        // Each animator repeats once in reverse, so it runs for 200 ms (forward, then back). The
        // two phases run one after the other, about 400 ms in all.
        int duration = 100;
        // With one value, each ObjectAnimator starts from the property's current value. Starting
        // from 0, the head goes 0 to 30 to 0 px, and a positive translationY moves a view down.
        ObjectAnimator upAnimator = ObjectAnimator.ofFloat(pinHeader, "translationY", 30).setDuration(duration);
        ObjectAnimator downAnimator = ObjectAnimator.ofFloat(pinHeader, "translationY", -20).setDuration(duration);
        ObjectAnimator tailerUpAnimator = ObjectAnimator.ofFloat(pinTailer, "translationY", -40).setDuration(duration);
        downAnimator.setRepeatCount(1);
        tailerUpAnimator.setRepeatCount(1);
        upAnimator.setRepeatCount(1);
        downAnimator.setRepeatMode(ValueAnimator.REVERSE);
        tailerUpAnimator.setRepeatMode(ValueAnimator.REVERSE);
        upAnimator.setRepeatMode(ValueAnimator.REVERSE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The down and tail animators start together, only after upAnimator has finished.
        animatorSet.play(downAnimator).with(tailerUpAnimator).after(upAnimator);
        animatorSet.start();
    }
}
