/*
 * Shows a list of plain strings, one per row, in item_cost_details_list's name view.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;

import java.util.List;

public class CostDetailsListAdapter extends BaseAdapter{

    public CostDetailsListAdapter(Context context, List Data) {
        super(context, Data);
    }

    @Override
    protected void bindData(Object datas, VH vh, int position) {
        // Every item must be a String, or this cast throws.
        String data = (String) datas;
        TextView name = vh.getViewById(R.id.name);
        name.setText(data);
    }

    @Override
    protected int getLayout(int type) {
        return R.layout.item_cost_details_list;
    }
}
