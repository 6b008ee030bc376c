package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served here): a layout around one content view. Pulling
 * the content down from its top past a threshold starts a refresh, pulling it up from its end starts
 * a load-more, and with auto load-more on, scrolling the content to its end starts a load-more too.
 * Each start calls the listener and holds the content off the edge, a spinner in the gap, until
 * finishRefresh / finishLoadMore (a delayed finish ends only the refresh or load-more under way when
 * it was asked for). finishLoadMoreWithNoMoreData stops load-mores until the next refresh starts.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    private final int touchSlop;
    private final float triggerDistance;
    private final float holdDistance;
    private final float maxDistance;

    private View content;
    private View scrollTarget;
    private ProgressBar header;
    private ProgressBar footer;
    private OnRefreshLoadMoreListener listener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData;

    private int state = STATE_NONE;
    /** Counts the refreshes and load-mores started, so a delayed finish knows which it ends. */
    private int refreshGeneration;
    private int loadMoreGeneration;
    private float offset;
    private ValueAnimator offsetAnimator;
    private float downX;
    private float downY;
    private float pullStartY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = dp(60);
        holdDistance = dp(50);
        maxDistance = dp(150);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpParts();
    }

    /** Takes the first child as the content and adds the spinners, once (also when built in code). */
    private void setUpParts() {
        if (header != null || getChildCount() == 0) {
            return;
        }
        content = getChildAt(0);
        // Plain ProgressBars stand in for the header and footer here, and the app cannot replace
        // them. The library instead draws its own header and footer views, which setRefreshHeader
        // and setRefreshFooter can swap.
        header = new ProgressBar(getContext());
        footer = new ProgressBar(getContext());
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        int size = (int) dp(30);
        addView(header, new LayoutParams(size, size));
        addView(footer, new LayoutParams(size, size));
        scrollTarget = findScrollable(content);
        if (scrollTarget == null) {
            scrollTarget = content;
        }
        if (scrollTarget instanceof RecyclerView) {
            ((RecyclerView) scrollTarget).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) {
                        autoLoadMoreAtEnd();
                    }
                }
            });
        }
    }

    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (scrollTarget != null && scrollTarget.canScrollVertically(-1)) {
                autoLoadMoreAtEnd();
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpParts();
        if (scrollTarget != null && !(scrollTarget instanceof RecyclerView)) {
            getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /** The view whose scrolling decides whether a pull may start: the first list or scroll view. */
    private static View findScrollable(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof NestedScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        final int generation = refreshGeneration;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == STATE_REFRESHING && generation == refreshGeneration) {
                    settle();
                }
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        final int generation = loadMoreGeneration;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == STATE_LOADING && generation == loadMoreGeneration) {
                    settle();
                }
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        if (state == STATE_LOADING) {
            settle();
        }
        return this;
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        refreshGeneration++;
        noMoreData = false;
        animateOffset(holdDistance);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        state = STATE_LOADING;
        loadMoreGeneration++;
        animateOffset(-holdDistance);
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    private void autoLoadMoreAtEnd() {
        if (enableAutoLoadMore && enableLoadMore && !noMoreData && state == STATE_NONE
                && !scrollTarget.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    private void settle() {
        state = STATE_NONE;
        animateOffset(0);
    }

    private void animateOffset(float to) {
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
        }
        offsetAnimator = ValueAnimator.ofFloat(offset, to);
        offsetAnimator.setDuration(250);
        offsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        offsetAnimator.start();
    }

    /** Moves the content by offset (down when positive) and shows the spinner in the gap. */
    private void setOffset(float offset) {
        this.offset = offset;
        content.setTranslationY(offset);
        header.setVisibility(offset > 0 ? VISIBLE : GONE);
        footer.setVisibility(offset < 0 ? VISIBLE : GONE);
        header.setTranslationY((offset - header.getHeight()) / 2f);
        footer.setTranslationY((offset + footer.getHeight()) / 2f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                return startPull(ev);
        }
        return state == STATE_PULL_DOWN || state == STATE_PULL_UP;
    }

    /** Starts a pull when the move is vertical, past the slop, and the content is at that edge. */
    private boolean startPull(MotionEvent ev) {
        if (state != STATE_NONE) {
            return state == STATE_PULL_DOWN || state == STATE_PULL_UP;
        }
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(ev.getX() - downX)) {
            return false;
        }
        if (dy > 0 && enableRefresh && !scrollTarget.canScrollVertically(-1)) {
            state = STATE_PULL_DOWN;
        } else if (dy < 0 && enableLoadMore && !noMoreData && !scrollTarget.canScrollVertically(1)) {
            state = STATE_PULL_UP;
        } else {
            return false;
        }
        pullStartY = ev.getY();
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == STATE_NONE) {
                    startPull(ev);
                }
                float pulled = (ev.getY() - pullStartY) / 2f;
                if (state == STATE_PULL_DOWN) {
                    setOffset(Math.max(0, Math.min(pulled, maxDistance)));
                } else if (state == STATE_PULL_UP) {
                    setOffset(Math.min(0, Math.max(pulled, -maxDistance)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == STATE_PULL_DOWN) {
                    if (offset >= triggerDistance) {
                        startRefresh();
                    } else {
                        settle();
                    }
                } else if (state == STATE_PULL_UP) {
                    if (-offset >= triggerDistance) {
                        startLoadMore();
                    } else {
                        settle();
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        if (header != null) {
            measureChild(header, widthMeasureSpec, heightMeasureSpec);
            measureChild(footer, widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (content == null) {
            return;
        }
        content.layout(getPaddingLeft(), getPaddingTop(),
                getPaddingLeft() + content.getMeasuredWidth(), getPaddingTop() + content.getMeasuredHeight());
        int headerLeft = (width - header.getMeasuredWidth()) / 2;
        header.layout(headerLeft, 0, headerLeft + header.getMeasuredWidth(), header.getMeasuredHeight());
        int footerLeft = (width - footer.getMeasuredWidth()) / 2;
        footer.layout(footerLeft, height - footer.getMeasuredHeight(), footerLeft + footer.getMeasuredWidth(), height);
    }
}
