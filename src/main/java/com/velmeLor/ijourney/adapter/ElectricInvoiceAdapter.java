/*
 * Shows invoiceable orders as checkable rows with their route, amount and creation time. Each
 * row's check state comes from its model's isSelect field. A row tap hands three things to the
 * iItemViewClick listener: the order id, the flipped state and the position. The model itself is
 * not changed.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.model.ElectricInvoiceModel;
import com.velmeLor.ijourney.utils.PreventUtil;

import java.util.ArrayList;
import java.util.List;

public class ElectricInvoiceAdapter extends BaseAdapter {
    private boolean isAll;
    private ArrayList<ElectricInvoiceModel> list;
    public ElectricInvoiceAdapter(Context context, List data) {
        super(context, data);
        // The data must be an ArrayList of ElectricInvoiceModel, or this cast throws.
        this.list=(ArrayList<ElectricInvoiceModel>)data;

    }


    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_electriclnvoice;
    }
    @Override
    protected void bindData(Object o, VH holder, int position) {
      ElectricInvoiceModel model=(ElectricInvoiceModel) o;
        TextView start = (TextView) holder.getViewById(R.id.start);
        TextView end = (TextView) holder.getViewById(R.id.end);
        CheckBox select = (CheckBox) holder.getViewById(R.id.select_button);
        TextView money = (TextView) holder.getViewById(R.id.money);
        TextView time = (TextView) holder.getViewById(R.id.time);
        select.setChecked(isAll);
        select.setChecked(list.get(position).isSelect);
       // The order id is stored as the checkbox tag so the click handler can read it back as a
       // String.
       select.setTag(list.get(position).getId());
        // Start is the first route point's appointment address, and end is the last point's
        // destination. An order with three points shows point 0 and point 2. An empty route list
        // makes get(0) throw.
        start.setText(PreventUtil.whetherNull(list.get(position).getOrderGeographyVOS().get(0).getAppointAddress()));
        end.setText(PreventUtil.whetherNull(list.get(position).getOrderGeographyVOS().get(model.getOrderGeographyVOS().size()-1).getDestinationAddress()));
        money.setText(PreventUtil.whether0(list.get(position).getOrderAmount())+"");
        time.setText(list.get(position).getCreatedTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iItemViewClick!=null){
                  String tag = (String) select.getTag();
                  // The box shows the opposite of the stored isSelect. The listener must write
                  // that state back to the model, or the next bind restores the old state.
                  select.setChecked(!list.get(position).isSelect);
                    iItemViewClick.itemViewClick(tag,select.isChecked(),position);
                }
            }
        });

    }
    public void  setAllState(boolean isAll){
        this.isAll=isAll;
    }

}
