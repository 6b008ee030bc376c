/*
 * Lets callers turn off swipe paging: while noScroll is true both touch hooks return false before
 * reaching ViewPager, so touches go to the pages' own views and pages change only in code.
 */
package com.velmeLor.ijourney.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止手势滑动的 ViewPager：noScroll 为 true 时只能通过 setCurrentItem 翻页。
 */
public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = false;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuiting means ViewPager never sees the events while disabled, so no drag can
        // start midway.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
