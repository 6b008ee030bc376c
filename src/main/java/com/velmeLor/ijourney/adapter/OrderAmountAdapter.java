/*
 * Lists payment methods, each with an icon, a name and a radio button, and keeps one row chosen.
 * The radio follows payTypeIndex, while the selected array decides whether a tap is a real change
 * that gets reported to the listener set with setonContetnclick.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.bean.RechargeBean;

import java.util.List;

public class OrderAmountAdapter extends BaseAdapter {
    private int payTypeIndex = 0;
    /**
     * Eight fixed slots with the first preselected, so indexing by position works for at most
     * eight rows.
     */
    private boolean[] selected = new boolean[]{true,false,false,false,false,false,false,false};

    public OrderAmountAdapter(Context mContext, List Data) {
        super(mContext, Data);
    }

    @Override
    protected void bindData(Object d, final VH vh, final int position) {
        final RechargeBean bean = (RechargeBean) d;
        ImageView pay_type_image = (ImageView) vh.getViewById(R.id.pay_type_image);
        TextView pay_type = (TextView) vh.getViewById(R.id.pay_type);
        RadioButton pay_type_radio = (RadioButton) vh.getViewById(R.id.pay_type_radio);

        pay_type_image.setImageResource(bean.getImg());
        pay_type.setText(bean.getTypename());
        pay_type_radio.setChecked(vh.getAdapterPosition() == payTypeIndex);
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is updated before the early return, so a tap on the row already marked
                // in selected sends no callback and triggers no refresh.
                payTypeIndex = vh.getAdapterPosition();
                if (selected[position]) {
                    return;
                }
                // Clears every slot and then marks this one. Tapping row 2 leaves only selected[2]
                // true, reports 2 and rebinds all rows so the radios follow the new index.
                for (int i = 0; i < selected.length; i++) {
                    selected[i] = false;
                }
                selected[position] = true;
                onContetnclick.onContetnclick(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_order_amount;
    }

    public void setonContetnclick(OrderAmountAdapter.onContetnclick onContetnclick) {
        this.onContetnclick = onContetnclick;
    }

    OrderAmountAdapter.onContetnclick onContetnclick;

    public interface onContetnclick {
        void onContetnclick(int type);
    }
}
