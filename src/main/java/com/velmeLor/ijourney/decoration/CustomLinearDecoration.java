/*
 * Adds a fixed gap under each RecyclerView item, set once through the constructor.
 */
package com.velmeLor.ijourney.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list spacing: space pixels below every row.
 */
public class CustomLinearDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public CustomLinearDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom edge is set, so the last row also gets the gap. For example, space 16
        // gives 16 px below every row.
        outRect.bottom = space;
    }
}
