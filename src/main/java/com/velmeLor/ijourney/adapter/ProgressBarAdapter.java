/*
 * Draws the milestone nodes of a coupon progress bar: a node turns red once the current minute
 * count reaches its node value and stays gray otherwise. getMinute stores a new count and rebinds
 * the rows. Taps report the position through OnSingleClickListener to the listener from
 * setonContetnclick.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.mvp.model.CallCouponsInfoModel;

import java.util.List;

public class ProgressBarAdapter extends BaseAdapter {

    /**
     * minute starts at 0, so before getMinute runs only nodes with a value of 0 or less are lit.
     */
    private Context context;  public int minute;
    public ProgressBarAdapter(Context mContext, List Data) {
        super(mContext, Data);
        this.context=mContext;
    }

    @Override
    protected void bindData(Object d, final VH vh, final int position) {
        final CallCouponsInfoModel.ListCouponNodeBean bean = (CallCouponsInfoModel.ListCouponNodeBean) d;
        TextView name = (TextView) vh.getViewById(R.id.name);
        ImageView img = (ImageView) vh.getViewById(R.id.img);
        name.setText("礼包*1");
        // The comparison is inclusive: with minute 10, a node of 10 is red and a node of 11 stays
        // gray.
        if (minute>=bean.getNode()){
            name.setTextColor(context.getColor(R.color.orange_red));
            img.setBackgroundResource(R.drawable.progressbar_red);
        } else {
            name.setTextColor(context.getColor(R.color.textColor22));
            img.setBackgroundResource(R.drawable.progressbar_gray);
        }
        vh.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onContetnclick.onContetnclick(position);
            }
        });
    }

    /**
     * Stores minuteI and calls notifyDataSetChanged so every bound node is recolored against the
     * new value.
     */
    public void getMinute(int minuteI) {
        minute=minuteI;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_progressbar;
    }

    public void setonContetnclick(ProgressBarAdapter.onContetnclick onContetnclick) {
        this.onContetnclick = onContetnclick;
    }

    ProgressBarAdapter.onContetnclick onContetnclick;

    public interface onContetnclick {
        void onContetnclick(int position);
    }
}
