/*
 * Supplies the item_display_rules layout for every row and looks up each row's title and content
 * views while binding.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;

import java.util.List;

public class DisplayRulesAdapter extends BaseAdapter {
    public DisplayRulesAdapter(Context context, List Data) {
        super(context, Data);
    }

    @Override
    protected int getLayout(int type) {
        // The type argument is ignored, so every row uses this one layout.
        return R.layout.item_display_rules;
    }

    @Override
    protected void bindData(Object datas, VH vh, int position) {
        TextView title = vh.getViewById(R.id.title);
        TextView content = vh.getViewById(R.id.content);
    }
}
