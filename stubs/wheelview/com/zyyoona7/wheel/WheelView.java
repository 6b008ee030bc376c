/*
 * A vertical picker wheel whose shared state is scrollOffsetY. Drags move it directly. On release,
 * a target row is chosen from the fling's projected end or from the tapped position, and
 * scrollToRow animates a Scroller that scrollStep advances once per animation frame. When the
 * Scroller stops, scrollStep rounds the offset to a row and notifies the listener if that row
 * differs from the selected one. onDraw works out each row's position and fade from the same
 * offset, and onMeasure sizes the view for five rows.
 */
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for zyyoona7 WheelView (not served here): a vertical picker wheel drawn on a View. It
 * shows five rows of the data list (an IWheelEntity's getWheelText, else the item's text) with the
 * selected one in the middle between two lines. Dragging, flinging or tapping a row scrolls it; the
 * wheel always comes to rest on a row, and a new resting row is reported to the listener.
 * setData starts again at row 0 without reporting; setSelectedItemPosition moves to the row and
 * reports it.
 */
public class WheelView<T> extends View {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    /**
     * Fixed at five rows in this stub, whereas the library lets the number of visible items be
     * set.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;

    private List<T> data = new ArrayList<>();
    private int selectedItemPosition;
    private float lineSpacing;
    /** Scroll distance from row 0, in pixels; row i rests at i * item height. */
    private int scrollOffsetY;
    private float downY;
    private float lastY;
    private boolean dragged;
    private OnItemSelectedListener<T> onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * In this stub the AttributeSet reaches only View, so text size, colours, visible count and
     * the other wheel attributes set in XML are ignored, unlike the library, which reads its own
     * wheel attributes.
     */
    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        lineSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        scroller.forceFinished(true);
        removeCallbacks(scrollStep);
        selectedItemPosition = 0;
        scrollOffsetY = 0;
        requestLayout();
        invalidate();
    }

    /** Moves to the row (kept within the list) and reports it to the listener. */
    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) {
            return;
        }
        scroller.forceFinished(true);
        removeCallbacks(scrollStep);
        selectedItemPosition = Math.max(0, Math.min(position, data.size() - 1));
        scrollOffsetY = selectedItemPosition * itemHeight();
        invalidate();
        notifySelected();
    }

    /** The item of the selected row, or null while the list is empty. */
    public T getSelectedItemData() {
        return data.isEmpty() ? null : data.get(selectedItemPosition);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** Space between rows, in pixels. */
    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        scrollOffsetY = selectedItemPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    private int itemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return Math.max(1, (int) Math.ceil(fm.descent - fm.ascent + lineSpacing));
    }

    private String textOf(int position) {
        T item = data.get(position);
        return item instanceof IWheelEntity ? ((IWheelEntity) item).getWheelText() : String.valueOf(item);
    }

    private void notifySelected() {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, data.get(selectedItemPosition), selectedItemPosition);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int textWidth = 0;
        for (int i = 0; i < data.size(); i++) {
            textWidth = Math.max(textWidth, (int) Math.ceil(paint.measureText(textOf(i))));
        }
        int width = textWidth + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = itemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, linePaint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int first = Math.max(0, scrollOffsetY / itemHeight - VISIBLE_ITEMS / 2 - 1);
        int last = Math.min(data.size() - 1, scrollOffsetY / itemHeight + VISIBLE_ITEMS / 2 + 1);
        for (int i = first; i <= last; i++) {
            float rowCenter = centerY + i * itemHeight - scrollOffsetY;
            float distance = Math.abs(rowCenter - centerY) / itemHeight;
            paint.setColor(distance < 0.5f ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            paint.setAlpha((int) (255 * Math.max(0.3f, 1f - distance * 0.25f)));
            canvas.drawText(textOf(i), centerX, rowCenter + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                removeCallbacks(scrollStep);
                downY = lastY = event.getY();
                dragged = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragged && Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                if (dragged) {
                    scrollOffsetY = clampOffset(scrollOffsetY - (int) (event.getY() - lastY));
                    invalidate();
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int itemHeight = itemHeight();
                int target;
                if (dragged) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocityY = velocityTracker.getYVelocity();
                    int finalY = scrollOffsetY;
                    if (Math.abs(velocityY) > minFlingVelocity) {
                        scroller.fling(0, scrollOffsetY, 0, (int) -velocityY, 0, 0, 0, maxOffset());
                        finalY = scroller.getFinalY();
                        scroller.forceFinished(true);
                    }
                    target = Math.round(finalY / (float) itemHeight);
                } else {
                    // a tap on a row above or below the middle brings that row to the middle
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    target = Math.round((scrollOffsetY + event.getY() - centerY) / itemHeight);
                    performClick();
                }
                scrollToRow(target);
                releaseVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                scrollToRow(Math.round(scrollOffsetY / (float) itemHeight()));
                releaseVelocityTracker();
                break;
        }
        return true;
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private int maxOffset() {
        return Math.max(0, (data.size() - 1) * itemHeight());
    }

    private int clampOffset(int offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }

    private void scrollToRow(int row) {
        row = Math.max(0, Math.min(row, data.size() - 1));
        int dy = row * itemHeight() - scrollOffsetY;
        scroller.startScroll(0, scrollOffsetY, 0, dy, Math.min(600, 100 + Math.abs(dy) * 2));
        removeCallbacks(scrollStep);
        postOnAnimation(scrollStep);
    }

    /** One animation frame of a scroll; at rest on a row it reports the row when it is a new one. */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            boolean more = scroller.computeScrollOffset();
            scrollOffsetY = scroller.getCurrY();
            invalidate();
            if (more && !scroller.isFinished()) {
                postOnAnimation(this);
                return;
            }
            int position = Math.round(scrollOffsetY / (float) itemHeight());
            if (!data.isEmpty() && position != selectedItemPosition) {
                selectedItemPosition = position;
                notifySelected();
            }
        }
    };
}
