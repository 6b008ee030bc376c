/*
 * Scales each page down linearly with its distance from the centre, from full size at position 0
 * to MIN_SCALE at one page away or more.
 */
package com.velmeLor.ijourney.custom;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 画廊效果：居中的页面原大小，两侧页面按离中心的距离缩小到 MIN_SCALE。
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        // position 0 is the centred page, -1 and 1 its neighbours.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
