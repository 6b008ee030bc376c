/*
 * Inflates one item_select_cancel_list row for each element of the list given to the base class.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;

import java.util.List;

public class SelectCancelListAdapter extends BaseAdapter {

    public SelectCancelListAdapter(Context context, List Data) {
        super(context, Data);
    }

    @Override
    protected void bindData(Object moudle, VH holder, int position) {
        TextView content=holder.getViewById(R.id.content);
        // The content text and radio button are looked up here, and the bound item is not read.
        RadioButton mRb=holder.getViewById(R.id.mRb);

    }
    @Override
    protected int getLayout(int viewType) {

        // The same layout is returned for every view type.
        return R.layout.item_select_cancel_list;
    }
}
