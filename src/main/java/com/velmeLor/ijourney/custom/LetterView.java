/*
 * Draws the letters A to Z in equal-height slots down the view and turns a touch's y into a slot
 * index. While a finger moves, the listener hears each new letter once; current holds the slot
 * already reported in this gesture and is reset on up or cancel, so tapping the same letter again
 * reports it again.
 */
package com.velmeLor.ijourney.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 右侧字母快速索引条：A-Z 竖排，按下或滑过某个字母时回调它的位置和字母。
 */
public class LetterView extends View {
    /**
     * Slot height in onDraw and the touch mapping both divide by this array's length, 26.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LetterOnClickListener listener;
    /**
     * -1 means no letter has been reported in the current gesture.
     */
    private int current = -1;

    public interface LetterOnClickListener {
        void onItemClickListener(int position, String s);
    }

    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 scaled pixels converted to pixels, so the letters follow the user's font size
        // setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setListener(LetterOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline is the slot centre minus half of ascent plus descent; ascent is
            // negative, so this lowers the baseline to centre the glyph, e.g. height 520 gives
            // slots of 20 and C a centre at 50.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + itemHeight / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: height 520 and y 45 give 45 / 520 * 26 = 2.25, cast to 2, which is C; y below
        // the bottom gives 26 or more and is dropped by the range check.
        int position = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            current = -1;
        } else if (position != current && position >= 0 && position < LETTERS.length) {
            // Sliding reports each letter once, when the finger first enters it.
            current = position;
            if (listener != null) {
                listener.onItemClickListener(position, LETTERS[position]);
            }
        }
        // Returning true for every action keeps the move and up events coming after the down.
        return true;
    }
}
