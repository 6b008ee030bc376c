/*
 * Binds ScheduleAnalysisBean items to item_schedule_journey rows. Each row shows the bean's left
 * and right texts and is styled by the bean's type field. A tap on a row is forwarded to the
 * OnItemclick listener with that row's position. The listener is stored by setOnItemclick and read
 * only when a row is tapped, so it must be set before any row can be tapped.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.mvp.bean.ScheduleAnalysisBean;

import java.util.List;

public class ScheduleAnalysisAdapter extends BaseAdapter {
    private Context context;
    OnItemclick onItemclick;
    public ScheduleAnalysisAdapter(Context context, List Data) {
        super(context, Data);
        this.context=context;
    }

    @Override
    protected void bindData(Object moudle, VH holder, int position) {
        ScheduleAnalysisBean scheduleAnalysisBean=(ScheduleAnalysisBean) moudle;
        TextView left=holder.getViewById(R.id.left);
        TextView right=holder.getViewById(R.id.right);
        ImageView img=holder.getViewById(R.id.img);
        left.setText(scheduleAnalysisBean.left);
        right.setText(scheduleAnalysisBean.right);
        // Type 1 shows the image and colours the right text green. Any other value hides the image
        // with GONE, so it takes no space, and uses red_red. For example, type 0 gives red text
        // and no icon.
        img.setVisibility(scheduleAnalysisBean.type==1?View.VISIBLE:View.GONE);

        if(scheduleAnalysisBean.type==1){
            right.setTextColor(context.getResources().getColor(R.color.green));
        }else {
            right.setTextColor(context.getResources().getColor(R.color.red_red));
        }
        // The position passed to the listener is the one captured when this row was bound.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onItemclick.Itemclick(position);
            }
        });
    }

    public void setOnItemclick(OnItemclick onItemclick1){
        onItemclick=onItemclick1;
    }
    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_schedule_journey;
    }

    public interface  OnItemclick{
        void  Itemclick(int postion);
    }
}
