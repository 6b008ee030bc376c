/*
 * Draws WAVE_COUNT filled circles at the view's centre whose radius grows and alpha falls as a
 * repeating animator runs from 0 to 1. Each update stores progress and invalidates, and onDraw
 * offsets every ring by i / WAVE_COUNT of a cycle. startAnim starts or resumes, pauseAnim freezes
 * the rings, and detaching cancels.
 */
package com.velmeLor.ijourney.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 水波纹扩散动画：WAVE_COUNT 个圆环从中心向外扩散并逐渐变淡，startAnim 开始，pauseAnim 停止。
 */
public class WaveView extends View {
    private static final int WAVE_COUNT = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float progress;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF8C3A"));
        // One cycle lasts 3000 ms; the linear interpolator grows the radius at a constant speed.
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void startAnim() {
        // Resumes after a pause, starts when not started, including after the cancel on detach;
        // while running it does nothing.
        if (animator.isPaused()) {
            animator.resume();
        } else if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void pauseAnim() {
        animator.pause();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < WAVE_COUNT; i++) {
            // The rings are spread evenly over one cycle, so one starts as another fades out.
            float fraction = (progress + (float) i / WAVE_COUNT) % 1f;
            // Alpha falls from 0.6 * 255, about 153, at the centre to 0 at the edge; e.g. progress
            // 0.5 and i = 1 give fraction 0.833, radius 0.833 of the maximum and alpha 25.
            paint.setAlpha((int) (255 * (1 - fraction) * 0.6f));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops further updates and redraws once the view leaves the window.
        animator.cancel();
    }
}
