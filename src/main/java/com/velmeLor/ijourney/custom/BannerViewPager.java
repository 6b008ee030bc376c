/*
 * Builds a banner from a FrameLayout holding a ViewPager, with a row of dot views drawn over it.
 * Configuration calls fill mAdapter, mSize and the margin fields. finishConfig turns them into
 * dots, sets the adapter, jumps to a middle page and starts a main-thread Runnable that advances
 * one page every three seconds. Page positions map to items modulo mSize, and both the dot
 * highlight and the start page rely on that. The timer stops on stopTimer or when the view leaves
 * its window.
 */
package com.velmeLor.ijourney.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.velmeLor.ijourney.adapter.BannerPagerAdapter;
import com.velmeLor.ijourney.mvp.bean.BannerBean;

import java.util.List;

/**
 * 轮播 Banner：ViewPager + 底部指示点。链式配置 initBanner → add* → finishConfig，finishConfig 之后开始自动轮播，
 * stopTimer 停止轮播。点击某页回调 OnClickListener 的数据下标。
 */
public class BannerViewPager extends FrameLayout {
    /**
     * Milliseconds between automatic page advances.
     */
    private static final int DELAY = 3000;
    private final ViewPager mViewPager;
    private final LinearLayout mPoints;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BannerPagerAdapter mAdapter;
    private int mSize;
    private int mPointMargin;
    private OnClickListener mListener;
    private final Runnable mTimer = new Runnable() {
        @Override
        public void run() {
            // Advances one page and reposts itself, so it repeats until removeCallbacks takes it
            // off the handler.
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            mHandler.postDelayed(this, DELAY);
        }
    };

    public interface OnClickListener {
        void onClick(int position);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // The pager is added first, so the dot row added after it is drawn on top.
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPoints = new LinearLayout(context);
        addView(mPoints, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * @param isGallery true 时两侧页面露出并缩小（画廊效果）
     */
    public BannerViewPager initBanner(List<BannerBean> list, boolean isGallery) {
        // mAdapter stays null until this call, so addRoundCorners and finishConfig need initBanner
        // first.
        mAdapter = new BannerPagerAdapter(list, getContext());
        // The adapter shows at most nine items.
        mSize = Math.min(list.size(), 9);
        if (isGallery) {
            // Clipping is turned off on both the frame and the pager, so neighbouring pages can be
            // drawn in the side margins.
            setClipChildren(false);
            mViewPager.setClipChildren(false);
            mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        }
        return this;
    }

    /**
     * @param pageMargin      页面间距（dp，负数时页面重叠）
     * @param leftRightMargin ViewPager 左右留白（dp），两侧页面从这里露出
     */
    public BannerViewPager addPageMargin(int pageMargin, int leftRightMargin) {
        // Arguments are in dp and converted to pixels; a negative value is passed through and
        // makes pages overlap.
        mViewPager.setPageMargin(dp(pageMargin));
        LayoutParams lp = (LayoutParams) mViewPager.getLayoutParams();
        lp.leftMargin = dp(leftRightMargin);
        lp.rightMargin = dp(leftRightMargin);
        mViewPager.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager addPointMargin(int pointMargin) {
        mPointMargin = dp(pointMargin);
        return this;
    }

    public BannerViewPager addPointBottom(int pointBottom) {
        ((LayoutParams) mPoints.getLayoutParams()).bottomMargin = dp(pointBottom);
        return this;
    }

    public BannerViewPager addRoundCorners(int roundCorners) {
        mAdapter.setmRoundCorners(dp(roundCorners));
        return this;
    }

    public BannerViewPager finishConfig() {
        // Old dots are removed first, so calling finishConfig again does not duplicate them.
        mPoints.removeAllViews();
        for (int i = 0; i < mSize; i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            // Half the margin goes on each side, so neighbouring dots end up pointMargin apart; 8
            // dp gives 4 on each side.
            lp.leftMargin = mPointMargin / 2;
            lp.rightMargin = mPointMargin / 2;
            mPoints.addView(point, lp);
        }
        mAdapter.setOnClickImagesListener(position -> {
            if (mListener != null) {
                mListener.onClick(position);
            }
        });
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With 4 items, page 1073741826 selects dot 2. The mSize check avoids a modulo by
                // zero.
                selectPoint(mSize == 0 ? 0 : position % mSize);
            }
        });
        // Starts in the middle of the endless count, on a page that maps to item 0, so the
        // banner can be swiped both ways.
        int start = mSize == 0 ? 0 : Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % mSize;
        // The start page is the middle of the int range rounded down to a multiple of mSize. With
        // 4 items, 1073741823 % 4 is 3, so it starts at 1073741820, which maps to item 0.
        // smoothScroll false jumps there without animating.
        mViewPager.setCurrentItem(start, false);
        // Colors the dots for item 0 directly instead of waiting for a page change callback.
        selectPoint(0);
        // The old post is removed first, so repeated finishConfig calls leave only one timer
        // running.
        mHandler.removeCallbacks(mTimer);
        mHandler.postDelayed(mTimer, DELAY);
        return this;
    }

    public BannerViewPager addListener(OnClickListener listener) {
        mListener = listener;
        return this;
    }

    public void stopTimer() {
        mHandler.removeCallbacks(mTimer);
    }

    private void selectPoint(int index) {
        for (int i = 0; i < mPoints.getChildCount(); i++) {
            // A new oval drawable for each dot: solid white for the selected one, half-transparent
            // white for the others.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == index ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            mPoints.getChildAt(i).setBackground(drawable);
        }
    }

    private int dp(int value) {
        // Truncates toward zero; with density 2.75, 6 dp gives 16.5, which becomes 16 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // No more page changes are posted once the view leaves its window. Nothing here restarts
        // the timer on reattach; only finishConfig starts it.
        mHandler.removeCallbacks(mTimer);
    }
}
