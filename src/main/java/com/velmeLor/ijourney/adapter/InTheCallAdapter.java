/*
 * Binds each vehicle-model estimate of an order to a row showing its name and picture, read
 * directly from the bean's fields.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.utils.ImageLoader;

import java.util.List;

public class InTheCallAdapter extends BaseAdapter {
    public InTheCallAdapter(Context context, List data) {
        super(context, data);
    }


    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_in_the_call;
    }
    @Override
    protected void bindData(Object o, VH holder, int position) {
        // The data list must hold OrderEstimateAmountVOSBean items, or this cast fails.
        OrderInfoMode.OrderEstimateAmountVOSBean bean = (OrderInfoMode.OrderEstimateAmountVOSBean)o;
        ImageView img = (ImageView) holder.getViewById(R.id.img);
        TextView name = (TextView) holder.getViewById(R.id.name);
        name.setText(bean.vehicleModelName);
        ImageLoader.loadImageNo(bean.vehicleModelPictureUrl,img);
    }
}
