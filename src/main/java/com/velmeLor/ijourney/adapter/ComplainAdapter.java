/*
 * Serves two row kinds from one BaseAdapter list. ComplainListModel items use the data-bound
 * list_item_complain layout. Any other item is cast to MyJourneyModel and drawn with item_journey.
 * getItemViewType returns 1 or 0, and getLayout turns that code back into a layout, so the two
 * must stay in step. Journey rows take their status title and sub-status text from a
 * DictionaryValueModel read through SpBeanUtils under the key "bean". A complaint row's result
 * link calls checkResult on the context, which must therefore implement ComplainAdapterInterFace.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.databinding.ListItemComplainBinding;
import com.velmeLor.ijourney.models.ComplainListModel;
import com.velmeLor.ijourney.mvp.model.DictionaryValueModel;
import com.velmeLor.ijourney.mvp.model.MyJourneyModel;
import com.velmeLor.ijourney.utils.SpBeanUtils;

import java.util.ArrayList;
import java.util.List;

public class ComplainAdapter extends BaseAdapter {

    private Context context;

    public ComplainAdapter(Context context, List Data) {
        super(context, Data);
        this.context = context;
    }

    /**
     * Complaint-progress list (ComplainListActivity): rows are ComplainListModel, filled by
     * setModels, and a row's result link goes to the context's checkResult.
     */
    public ComplainAdapter(Context context) {
        this(context, new ArrayList());
    }

    public interface ComplainAdapterInterFace {
        void checkResult(ComplainListModel model);
    }

    /**
     * Replaces the backing list reference rather than copying it, then redraws every row.
     */
    public void setModels(List<ComplainListModel> models) {
        mData = models;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position) instanceof ComplainListModel ? 1 : 0;
    }

    @Override
    protected void bindData(Object datas, VH vh, int position) {
        if (datas instanceof ComplainListModel) {
            // Binds the row's view to its generated binding. executePendingBindings applies the
            // model straight away, so the row is filled before this method returns.
            ListItemComplainBinding binding = DataBindingUtil.bind(vh.itemView);
            binding.setModel((ComplainListModel) datas);
            binding.executePendingBindings();
            binding.result.setOnClickListener(v -> ((ComplainAdapterInterFace) context).checkResult((ComplainListModel) datas));
            return;
        }
        // Any item that is not a ComplainListModel must be a MyJourneyModel, or this cast throws.
        MyJourneyModel data = (MyJourneyModel) datas;
        TextView orderCarType = vh.getViewById(R.id.order_car_type);
        TextView orderTime = vh.getViewById(R.id.order_time);
        TextView orderStart = vh.getViewById(R.id.order_start);
        TextView Content = vh.getViewById(R.id.Content);
        TextView title = vh.getViewById(R.id.title);
        ConstraintLayout mCl1 = vh.getViewById(R.id.mCl1);
        TextView status = vh.getViewById(R.id.status);
        TextView end = vh.getViewById(R.id.end);
        ImageView img = vh.getViewById(R.id.img);
        orderCarType.setText(data.getServiceTypeName());
        orderTime.setText(data.getUseVehicleTime());
        // Status 1 gets the in-progress icon; every other status gets the plain journey icon.
        if (data.getStatus() == 1) {
            img.setBackground(context.getResources().getDrawable(R.drawable.journey_proceed_icon));
        } else {
            img.setBackground(context.getResources().getDrawable(R.drawable.journey_icon));
        }
        // If nothing is stored under "bean", both lookups are skipped and title and Content keep
        // whatever text the view already had.
        DictionaryValueModel bean = (DictionaryValueModel) SpBeanUtils.getObject(context, "bean");
        if (bean != null) {
            // Looks in the "orderStatus" group for the entry whose subCode equals the order
            // status. If several entries match, the last one wins.
            for (int i = 0; i < bean.getData().size(); i++) {
                if (bean.getData().get(i).getCode().equals("orderStatus")) {
                    for (int j=0;j<bean.getData().get(i).getDictVOList().size();j++){
                        if (bean.getData().get(i).getDictVOList().get(j).getSubCode()==data.getStatus()){
                            title.setText(bean.getData().get(i).getDictVOList().get(j).getSubName());
                        }
                    }

                }
            }
            // Same lookup for the sub-status text, in the "orderSubStatus" group.
            for (int i = 0; i < bean.getData().size(); i++) {
                if (bean.getData().get(i).getCode().equals("orderSubStatus")) {
                    for (int j=0;j<bean.getData().get(i).getDictVOList().size();j++){
                        if (bean.getData().get(i).getDictVOList().get(j).getSubCode()==data.getSubStatus()){
                            Content.setText(bean.getData().get(i).getDictVOList().get(j).getSubName());
                        }
                    }

                }
            }
        }
        // For this service type only the start address is shown, with the start/end block hidden.
        // Both branches read the last entry of getOrderGeographyVOS, so that list must not be
        // empty.
        if (data.getServiceTypeName().equals("包车")) {
            mCl1.setVisibility(View.GONE);
            orderStart.setVisibility(View.VISIBLE);
            orderStart.setText("起始地" + data.getOrderGeographyVOS().get(data.getOrderGeographyVOS().size() - 1).getAppointAddress());
        } else {
            mCl1.setVisibility(View.VISIBLE);
            orderStart.setVisibility(View.GONE);
            status.setText(data.getOrderGeographyVOS().get(data.getOrderGeographyVOS().size() - 1).getAppointAddress());
            end.setText(data.getOrderGeographyVOS().get(data.getOrderGeographyVOS().size() - 1).getDestinationAddress());

        }


        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the adapter position to the inherited click listener, which must be set
                // before a row is tapped.
                click.itemClick(position);
            }
        });
    }

    @Override
    protected int getLayout(int type) {
        // Must mirror getItemViewType: 1 gives the complaint layout, 0 gives the journey layout.
        if (type == 1) {
            return R.layout.list_item_complain;
        }
        return R.layout.item_journey;
    }


}
