/*
 * Supplies list rows through BaseAdapter: getLayout names the row layout, and bindData runs for
 * each item with a holder from which the row's image and text views are fetched by id. The context
 * is passed to the superclass and also kept in a field.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;

import java.util.List;

public class StewardAdapter extends BaseAdapter {

    private Context context;

    public StewardAdapter(Context context, List Data) {
        super(context, Data);
        this.context = context;
    }

    @Override
    protected void bindData(Object data, BaseAdapter.VH holder, int position) {
        ImageView img = (ImageView) holder.getViewById(R.id.img);
        TextView name = (TextView) holder.getViewById(R.id.name);
        ImageView heart = (ImageView) holder.getViewById(R.id.heart);
        TextView num = (TextView) holder.getViewById(R.id.num);
        TextView orderForm = (TextView) holder.getViewById(R.id.order_form);

    }

    @Override
    protected int getLayout(int viewType) {
        // Every view type gets the same item_steward layout, so viewType is not read.
        return R.layout.item_steward;
    }
}
