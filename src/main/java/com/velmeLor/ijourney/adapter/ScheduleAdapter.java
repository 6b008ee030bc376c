/*
 * Shows complaint records with a status label, submission time, complaint type and remarks.
 * Statuses 1 and 2 are shown in orange with the result block hidden. Status 3 is green and reveals
 * the block, and tapping it sends the content and the month derived from the dispose time to the
 * listener set with setonContetnclick.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.model.OrderComplaintsModel;
import com.velmeLor.ijourney.utils.DateUtils;

import java.util.List;

public class ScheduleAdapter extends BaseAdapter {

    private Context context;
    public ScheduleAdapter( Context mContext, List Data) {
        super(mContext, Data);
        this.context=mContext;
    }
    @Override
    protected void bindData(Object d, final VH vh, int position) {
        final OrderComplaintsModel.RecordsBean bean = (OrderComplaintsModel.RecordsBean) d;
        TextView time = (TextView) vh.getViewById(R.id.time);
        TextView car = (TextView) vh.getViewById(R.id.car);
        TextView status = (TextView) vh.getViewById(R.id.status);
        TextView evaluate = (TextView) vh.getViewById(R.id.evaluate);
        TextView create_time = (TextView) vh.getViewById(R.id.create_time);
        TextView start = (TextView) vh.getViewById(R.id.start);
        TextView end = (TextView) vh.getViewById(R.id.end);
        TextView type = (TextView) vh.getViewById(R.id.type);
        TextView remark = (TextView) vh.getViewById(R.id.remark);
        RelativeLayout mRl = (RelativeLayout) vh.getViewById(R.id.mRl);


        // Only statuses 1 to 3 set text here. Any other value keeps the status text from the
        // previous binding but still gets the orange color below.
        if (bean.getStatus() == 1) {
            status.setText("未处理");
            mRl.setVisibility(View.GONE);
            
        } else if (bean.getStatus() == 2) {
            status.setText("处理中");
            mRl.setVisibility(View.GONE);

        } else if (bean.getStatus() == 3) {
            status.setText("处理结束");
            mRl.setVisibility(View.VISIBLE);

        }

        time.setText("乘客提交时间："+bean.getCreatedTime());

        
        // Color is chosen separately from the text: only status 3 is green, and every other value
        // is orange.
        if (bean.getStatus() == 3) {
            status.setTextColor(context.getResources().getColor(R.color.green_one));
        } else {
            status.setTextColor(context.getResources().getColor(R.color.orange_one));
        }
        
        type.setText("投诉类型："+bean.getContent());
        // Recomputes the visibility set in the chain above, which also hides the block for
        // statuses outside 1 to 3.
        mRl.setVisibility(bean.getStatus() == 3 ? View.VISIBLE : View.GONE);
        remark.setText("备注：" + bean.getRemarks());
        
        // The listener is on mRl rather than itemView, so only the visible result block of a
        // status-3 complaint reacts to taps. DateUtils.getMonth converts the dispose time before
        // the call.
        mRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContetnclick.onContetnclick(bean.getContent(), DateUtils.getMonth(bean.getDisposeTime()));
            }
        });
        
    }
    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_schedule;
    }

    public void setonContetnclick(ScheduleAdapter.onContetnclick onContetnclick) {
        this.onContetnclick = onContetnclick;
    }
    onContetnclick onContetnclick;

    public interface onContetnclick {
        void onContetnclick(String content, String month);
    }

}
