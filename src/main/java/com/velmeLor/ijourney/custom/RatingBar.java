/*
 * Builds a row of five star ImageViews in the constructor and shows the first star of them filled.
 * Tapping the nth star sets the rating to n and notifies the listener, but only while the bar
 * itself is clickable; calling setStar directly never notifies. Both drawable setters redraw at
 * the current rating.
 */
package com.velmeLor.ijourney.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.velmeLor.ijourney.R;

/**
 * 星级评分条：一排五颗星，点亮前 star 颗。只有 setClickable(true) 后点击第 n 颗才会评为 n 星并回调。
 */
public class RatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private Drawable starFillDrawable;
    private Drawable starEmptyDrawable;
    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        starFillDrawable = ContextCompat.getDrawable(context, R.drawable.icon_select_star_one);
        starEmptyDrawable = ContextCompat.getDrawable(context, R.drawable.icon_un_select_star_one);
        // 18 density-independent pixels per star, with a right margin of a quarter of that.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView imageView = new ImageView(context);
            // A final copy per loop pass, so each star's click handler keeps its own 1-based
            // rating.
            final int count = i + 1;
            imageView.setOnClickListener(v -> {
                // Checks the bar's clickable state, not the star's; the star's own listener makes
                // each ImageView clickable regardless.
                if (isClickable()) {
                    setStar(count);
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(star);
                    }
                }
            });
            LayoutParams lp = new LayoutParams(size, size);
            lp.rightMargin = size / 4;
            addView(imageView, lp);
        }
        // A rating of 0 shows every star empty.
        setStar(0);
    }

    public void setStar(float star) {
        this.star = star;
        // Index i is filled when i < star, so a fraction rounds up: 2.5 fills indices 0, 1 and 2,
        // three stars; a negative value fills none and above 5 fills all five.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(i < star ? starFillDrawable : starEmptyDrawable);
        }
    }

    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
        setStar(star);
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
        setStar(star);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }
}
