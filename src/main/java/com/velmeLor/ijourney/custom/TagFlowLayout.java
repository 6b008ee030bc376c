/*
 * Fills a FlowLayout with views from a TagAdapter and keeps a multi-select set of tag positions.
 * setAdapter registers changeAdapter as the adapter's data-change hook and runs it once; each
 * rebuild removes all tags, empties the selection and gives every new tag a click handler that
 * toggles its position. The click listener is called after the selection and the adapter's
 * selected hook have been updated.
 */
package com.velmeLor.ijourney.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.velmeLor.ijourney.adapter.TagAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * 标签流式布局：标签由 TagAdapter 提供，点击标签切换选中状态（可多选）并回调 OnTagClickListener。
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    /**
     * Holds positions, not views, and only until the next rebuild clears it.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        // The adapter must be non-null; it is dereferenced at once.
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    /**
     * Rebuilds every tag view from the adapter; the selection is cleared.
     */
    private void changeAdapter() {
        removeAllViews();
        mSelectedView.clear();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            final int position = i;
            tagView.setOnClickListener(v -> {
                // remove reports whether the position was selected, so one call both tests and
                // deselects.
                if (mSelectedView.remove(position)) {
                    v.setSelected(false);
                    mTagAdapter.unSelected(position, v);
                } else {
                    mSelectedView.add(position);
                    v.setSelected(true);
                    mTagAdapter.onSelected(position, v);
                }
                if (mOnTagClickListener != null) {
                    // The listener's boolean result is ignored.
                    mOnTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tagView);
        }
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the selection through it.
        return new HashSet<>(mSelectedView);
    }
}
