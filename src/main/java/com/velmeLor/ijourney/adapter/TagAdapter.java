/*
 * Data holder for a tag layout. A subclass turns each item into a view with getView and can react
 * to selection through the no-op hooks. setTagData replaces the list and then calls the one
 * registered OnDataChangedListener.
 */
package com.velmeLor.ijourney.adapter;

import android.view.View;

import com.velmeLor.ijourney.custom.TagFlowLayout;

import java.util.List;

/**
 * TagFlowLayout 的数据适配器：子类用 getView 为每个数据生成标签控件，选中状态变化时收到 onSelected/unSelected。
 */
public abstract class TagAdapter<T> {
    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /**
     * Replaces the data; an attached TagFlowLayout rebuilds its tags at once.
     */
    public void setTagData(List<T> datas) {
        // With no listener registered the new list is only stored, and nothing redraws.
        mTagDatas = datas;
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public int getCount() {
        // A null list counts as zero tags.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(TagFlowLayout parent, int position, T t);

    /**
     * Empty by default, so a subclass overrides this and unSelected only when the tag view must
     * change its look.
     */
    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }
}
