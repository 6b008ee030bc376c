/*
 * Shows the user's trip orders. Each row gets the service type name and time, an icon chosen by
 * status, and status and sub-status labels resolved from the dictionary stored through SpBeanUtils
 * under "bean". Addresses are laid out one way for the "包车" service type and another way for all
 * others. A click passes the bean, business name and id to the listener set with
 * setonContetnclick, which must exist before a tap.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.model.DictionaryValueModel;
import com.velmeLor.ijourney.mvp.model.MyJourneyModel;
import com.velmeLor.ijourney.utils.SpBeanUtils;

import java.util.ArrayList;

public class MyJourneyAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<MyJourneyModel> list;

    public MyJourneyAdapter(Context context, ArrayList<MyJourneyModel> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    protected void bindData(Object d, final VH vh, int position) {
        final MyJourneyModel bean = (MyJourneyModel) d;
        TextView orderCarType = (TextView) vh.getViewById(R.id.order_car_type);
        TextView orderTime = (TextView) vh.getViewById(R.id.order_time);
        TextView orderStart = (TextView) vh.getViewById(R.id.order_start);
        TextView content = (TextView) vh.getViewById(R.id.Content);
        TextView title = (TextView) vh.getViewById(R.id.title);
        ConstraintLayout mCl1 = (ConstraintLayout) vh.getViewById(R.id.mCl1);
        TextView status = (TextView) vh.getViewById(R.id.status);
        TextView end = (TextView) vh.getViewById(R.id.end);
        ImageView img = (ImageView) vh.getViewById(R.id.img);

        orderCarType.setText(bean.getServiceTypeName());
        orderTime.setText(bean.getUseVehicleTime());

        // Status 1 gets the in-progress icon; every other status uses the plain journey icon.
        if (bean.getStatus() == 1) {
            img.setBackground(context.getResources().getDrawable(R.drawable.journey_proceed_icon));
        } else {
            img.setBackground(context.getResources().getDrawable(R.drawable.journey_icon));
        }
        DictionaryValueModel object = (DictionaryValueModel) SpBeanUtils.getObject(context, "bean");
        // When no dictionary is stored, title and content keep whatever text the recycled view
        // had.
        if (object!=null){
            // Resolves the status label: finds the group coded "orderStatus" and matches its
            // subCodes against the bean's status.
            for (int i=0;i<object.getData().size();i++) {//一级
                if (object.getData().get(i).getCode().equals("orderStatus")) {
                    //一级-存储列表-字典值列表
                    for (int a=0;a<object.getData().get(i).getDictVOList().size();a++) {//二级
                        if (object.getData().get(i).getDictVOList().get(a).getSubCode()==bean.getStatus()) {
                            title.setText(object.getData().get(i).getDictVOList().get(a).getSubName());
                        }
                    }
                }
            }
            // A second pass over the same groups for "orderSubStatus", matched against the
            // sub-status, fills the content line.
            for (int i=0;i<object.getData().size();i++) {//一级
                if (object.getData().get(i).getCode().equals("orderSubStatus")) {
                    //一级-存储列表-字典值列表
                    for (int a=0;a<object.getData().get(i).getDictVOList().size();a++) {//二级
                        if (object.getData().get(i).getDictVOList().get(a).getSubCode()==bean.getSubStatus()) {
                            content.setText(object.getData().get(i).getDictVOList().get(a).getSubName());
                        }
                    }
                }
            }

        }

        // For the "包车" type the route block is hidden and one start line shows the appoint address
        // of the last geography entry. This branch reads that entry directly, so it requires a
        // non-null service type name and a non-null, non-empty geography list.
        if (bean.getServiceTypeName().equals("包车")) {
            mCl1.setVisibility(View.GONE);
            orderStart.setVisibility(View.VISIBLE);
            orderStart.setText("起始地" + bean.getOrderGeographyVOS().get(bean.getOrderGeographyVOS().size() - 1).getAppointAddress());
        } else {
            mCl1.setVisibility(View.VISIBLE);
            orderStart.setVisibility(View.GONE);
            // Other orders take the start from the first entry's appoint address and the end from
            // the last entry's destination address. With three entries, start reads index 0 and
            // end reads index 2; a null list leaves both texts from the previous binding.
            if (bean.getOrderGeographyVOS() != null) {
                status.setText(bean.getOrderGeographyVOS().get(0).getAppointAddress());
                end.setText(bean.getOrderGeographyVOS().get(bean.getOrderGeographyVOS().size() - 1).getDestinationAddress());
            }

        }
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContetnclick.onContetnclick(bean,bean.getBusinessName(),bean.getId());
            }
        });
    }

    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_journey;
    }

    public void setonContetnclick(MyJourneyAdapter.onContetnclick onContetnclick) {
        this.onContetnclick = onContetnclick;
    }
    onContetnclick onContetnclick;
    public interface onContetnclick {
        void onContetnclick(MyJourneyModel bean,String businessName,String id);
    }

}
