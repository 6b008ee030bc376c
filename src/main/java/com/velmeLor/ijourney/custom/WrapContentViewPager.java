/*
 * Makes a ViewPager whose height is not exact take the height of the page on screen. onMeasure
 * first lets ViewPager measure, then finds the child whose Fragment has its menu visible, measures
 * it at the content width under the incoming height spec, and measures the pager again with that
 * height made exact. Page selection marks the whole subtree for a new layout, because the pages
 * were last sized for the previous page's height.
 */
package com.velmeLor.ijourney.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

/**
 * 高度随当前页的 ViewPager：layout_height 不是定值（wrap_content）时只取正在显示的那一页的高度，
 * 页面之外的地方不再拦截触摸，留给下面的视图（如地图）。页面须是 FragmentStatePagerAdapter 的
 * Fragment：正在显示的一页是 setPrimaryItem 设为菜单可见的那一页。
 */
public class WrapContentViewPager extends ViewPager {

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 首次布局之后 setCurrentItem 不会重新测量，换页时要按新页的高度重排；
        // 各页上次是按别页的高度量的，页内的视图也要整体重新测量、布局
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                forceLayout(WrapContentViewPager.this);
                requestLayout();
            }
        });
    }

    /**
     * forceLayout only marks a view; the requestLayout after it starts the pass, and the recursion
     * makes every descendant remeasure too.
     */
    private static void forceLayout(View view) {
        view.forceLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                forceLayout(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An exact height is kept as ViewPager measured it.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        // super.onMeasure 已加入当前页，按其内容量出高度，再以此高度重新测量；没有页面时高度为 0
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // findFragment throws IllegalStateException for a child that is not a Fragment's view;
            // FragmentStatePagerAdapter's setPrimaryItem makes the shown page's menu visible.
            if (FragmentManager.findFragment(child).isMenuVisible()) {
                int verticalPadding = getPaddingTop() + getPaddingBottom();
                // The height spec keeps the incoming mode less padding, e.g. AT_MOST 800 with 20
                // padding gives AT_MOST 780; a page measuring 300 then makes the pager 320.
                child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - verticalPadding), MeasureSpec.getMode(heightMeasureSpec)));
                // Should more than one child match, the last one's height is used.
                height = child.getMeasuredHeight() + verticalPadding;
            }
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
