package com.velmeLor.ijourney.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing for the sub-POI chips: a fixed gap around every cell.
 */
public class CustomGridDecoration extends RecyclerView.ItemDecoration {

    private static final int SPACE = 10;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(SPACE / 2, SPACE / 2, SPACE / 2, SPACE / 2);
    }
}
