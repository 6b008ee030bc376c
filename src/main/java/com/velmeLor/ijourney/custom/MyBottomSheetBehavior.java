/*
 * Extends the Material BottomSheetBehavior so a state-change callback also receives the sheet's
 * top at that moment. setBottomSheetCallback wraps the local callback type in an adapter of the
 * library type, and from() fetches this behavior back from a view's CoordinatorLayout params.
 */
package com.velmeLor.ijourney.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * BottomSheetBehavior 的回调多带一个 top：状态变化时面板当前的顶部位置，便于按位置吸附到某个状态。
 * 布局中用 app:layout_behavior 指定本类。
 */
public class MyBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * For creating the behavior in code; the two-argument constructor is the one CoordinatorLayout
     * uses for app:layout_behavior.
     */
    public MyBottomSheetBehavior() {
    }

    public MyBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Not a subclass of the library callback, so it can only be registered through the wrapping
     * setter below.
     */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState, int top);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    public void setBottomSheetCallback(BottomSheetCallback callback) {
        super.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The top is read when the event fires, in the parent's coordinates, so a listener
                // can pick the state nearest a position.
                callback.onStateChanged(bottomSheet, newState, bottomSheet.getTop());
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                callback.onSlide(bottomSheet, slideOffset);
            }
        });
    }

    /**
     * The view must be a direct child of a CoordinatorLayout whose behavior is this class.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> MyBottomSheetBehavior<V> from(V view) {
        // The cast throws ClassCastException when the view's params are not CoordinatorLayout
        // params, that is, when it is not a direct child of one.
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior();
        if (!(behavior instanceof MyBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with MyBottomSheetBehavior");
        }
        // Only the raw class is checked at runtime; the type argument V is not.
        return (MyBottomSheetBehavior<V>) behavior;
    }
}
