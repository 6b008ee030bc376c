/*
 * RecyclerView adapter base over a raw list. onCreateViewHolder inflates the layout that getLayout
 * gives for the view type, and onBindViewHolder passes the item at that position to bindData. The
 * two listener fields are only stored here, so subclasses call them from bindData. VH caches views
 * it has found by id, so repeated lookups on a recycled row skip findViewById.
 */
package com.velmeLor.ijourney.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter base: one layout per view type from getLayout, rows bound by bindData with
 * the item at that position.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.VH> {

    protected Context mContext;
    /**
     * Raw list, so bindData receives each item as Object and subclasses cast it themselves.
     */
    protected List mData;
    //条目点击
    protected IListClick click;
    //条目内控件点击
    protected IItemViewClick iItemViewClick;

    public BaseAdapter(Context context, List data) {
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's context and attachToRoot false, since RecyclerView attaches
        // the row itself. getLayout gets 0 unless a subclass overrides getItemViewType.
        return new VH(LayoutInflater.from(parent.getContext()).inflate(getLayout(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        bindData(mData.get(position), holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called on it.
        return mData == null ? 0 : mData.size();
    }

    public List getData() {
        return mData;
    }

    protected abstract int getLayout(int viewType);

    protected abstract void bindData(Object data, VH holder, int position);

    /**
     * Only stored; a subclass has to call click.itemClick from bindData for a row tap to reach it.
     */
    public void addListClick(IListClick click) {
        this.click = click;
    }

    public void addItemViewClick(IItemViewClick iItemViewClick) {
        this.iItemViewClick = iItemViewClick;
    }

    public interface IListClick {
        void itemClick(int position);
    }

    public interface IItemViewClick {
        void itemViewClick(String viewid, Object data, int pos);
    }

    public static class VH extends RecyclerView.ViewHolder {
        //缓存条目中已找到的控件
        private SparseArray<View> mViews;

        public VH(View itemView) {
            super(itemView);
            mViews = new SparseArray<>();
        }

        /**
         * On a cache miss the result of findViewById is stored, including null. A null entry reads
         * back as null, so the view is searched again next time.
         */
        public <T extends View> T getViewById(int id) {
            View v = mViews.get(id);
            if (v == null) {
                v = itemView.findViewById(id);
                mViews.put(id, v);
            }
            // Unchecked cast, so a wrong target type fails with ClassCastException where the
            // caller assigns the result.
            return (T) v;
        }
    }
}
