/*
 * Binds driver cards showing a photo, name, star rating, favourite heart and order-status button
 * for one of two lists, chosen by the constructor's type. Type 2 treats each item as
 * StewardModel.NearbyDriverVOSBean; any other value treats it as
 * StewardModel.CollectDriverVOSBean. Only a driver whose status is the string "1" can be called
 * from a row tap; any other status shows a toast instead. Tapping the favourite label reports the
 * driver id and current collect status to onItemclick. Every item in one adapter must match the
 * bean class for its type, or the cast in bindData fails.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.custom.RatingBar;
import com.velmeLor.ijourney.mvp.model.StewardModel;
import com.velmeLor.ijourney.utils.ImageLoader;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.ToastUtil;

import java.util.List;

/**
 * 管家适配器   呼叫的时候 传递司机id、司机名和车型id
 */
public class StewardAllAdapter extends BaseAdapter {
    private Context context;
    /**
     * Fixed for the adapter's lifetime, it selects the bean class and the display rules for every
     * row.
     */
    private int type;
    onContetnclick onContetnclick;
    public StewardAllAdapter(Context context, List Data,int type) {
        super(context, Data);
        this.context=context;
        this.type=type;

    }

    @Override
    protected void bindData(Object moudle, VH holder, int position) {
        ImageView img=holder.getViewById(R.id.img);
        TextView name=holder.getViewById(R.id.name);
        ImageView heart=holder.getViewById(R.id.heart);
        TextView num=holder.getViewById(R.id.num);
        TextView order_form=holder.getViewById(R.id.order_form);
        TextView usual=holder.getViewById(R.id.usual);
        RatingBar mRb_Issue_evaluating=holder.getViewById(R.id.mRb_Issue_evaluating);
        // type 2 附近管家   其他为收藏管家
        if(type==2){
            StewardModel.NearbyDriverVOSBean nearbyDriverVOSBean=(StewardModel.NearbyDriverVOSBean)moudle;
            // A collectStatus of 1 shows the filled heart with the "取消常用" label. Any other value
            // shows the empty heart with "设为常用".
            if(nearbyDriverVOSBean.getCollectStatus()==1){
                heart.setImageResource(R.drawable.heart_check);
                usual.setText("取消常用");
            }else {
                heart.setImageResource(R.drawable.heart);
                usual.setText("设为常用");
            }
            name.setText(PreventUtil.whetherNull(nearbyDriverVOSBean.getDriverName()));
            // The photo is loaded only for a non-null, non-empty path; otherwise the image view is
            // left as it is.
            if(nearbyDriverVOSBean.getOssHeadPhoto()!=null&&!nearbyDriverVOSBean.getOssHeadPhoto().isEmpty()){
                ImageLoader.loadImageNo(nearbyDriverVOSBean.getOssHeadPhoto(),img);
            }
            mRb_Issue_evaluating.setStar(nearbyDriverVOSBean.getStarLevel());
            //订单态
            if(nearbyDriverVOSBean.getStatus().equals("1")){
                order_form.setText("让ta接我");
                order_form.setTextColor(context.getResources().getColor(R.color.golden8));
                order_form.setBackground(context.getResources().getDrawable(R.drawable.shape_golden8));
            }else {
                order_form.setText("订单行程中");
                order_form.setTextColor(context.getResources().getColor(R.color.golden9));
                order_form.setBackground(context.getResources().getDrawable(R.drawable.shape_golden8_o));
            }
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    //司机接单态 才能点击
                    if( nearbyDriverVOSBean.getStatus().equals("1")){
                        // The nearby branch passes an empty string as the model id argument.
                        onContetnclick.onContetnclick(nearbyDriverVOSBean.getDriverId(),nearbyDriverVOSBean.getDriverName(),"");
                    }else {
                        ToastUtil.show("当前司机正在行程中");
                    }

                }
            });
            usual.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                        // The status sent is the one held before the tap. For example, 1 tells the
                        // listener this driver is currently a favourite.
                        onContetnclick.onItemclick(nearbyDriverVOSBean.getDriverId(),nearbyDriverVOSBean.getCollectStatus());
                }
            });
        }else {
            // In the favourites list every row gets the filled heart and the cancel label,
            // whatever the bean's collect status is.
            StewardModel.CollectDriverVOSBean nearbyDriverVOSBean=(StewardModel.CollectDriverVOSBean)moudle;
            heart.setImageResource(R.drawable.heart_check);
            usual.setText("取消常用");
            name.setText(PreventUtil.whetherNull(nearbyDriverVOSBean.getDriverName()));
            if(nearbyDriverVOSBean.getOssHeadPhoto()!=null&&!nearbyDriverVOSBean.getOssHeadPhoto().isEmpty()){
                ImageLoader.loadImageNo(nearbyDriverVOSBean.getOssHeadPhoto(),img);
            }
            mRb_Issue_evaluating.setStar(nearbyDriverVOSBean.getStarLevel());
                if(nearbyDriverVOSBean.getStatus().equals("1")){
                    order_form.setText("让ta接我");
                    order_form.setTextColor(context.getResources().getColor(R.color.golden8));
                    order_form.setBackground(context.getResources().getDrawable(R.drawable.shape_golden8));
                }else {
                    order_form.setText("订单行程中");
                    order_form.setTextColor(context.getResources().getColor(R.color.golden9));
                    order_form.setBackground(context.getResources().getDrawable(R.drawable.shape_golden8_o));
                }
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    //司机接单态 才能点击
                    if(nearbyDriverVOSBean.getStatus().equals("1")){
                        // Unlike the nearby branch, this branch forwards the row's vehicle model
                        // id as the third argument.
                        onContetnclick.onContetnclick(nearbyDriverVOSBean.getDriverId(),nearbyDriverVOSBean.getDriverName(),nearbyDriverVOSBean.getVehicleModelId());
                    }else {
                        ToastUtil.show("当前司机正在行程中");
                    }

                }
            });
            usual.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                        // Sends the bean's own collect status, even though this branch does not
                        // use it for display.
                        onContetnclick.onItemclick(nearbyDriverVOSBean.getDriverId(),nearbyDriverVOSBean.getCollectStatus());
                }
            });
        }

    }



    public void setonContetnclick(onContetnclick onContetnclick1){
        onContetnclick=onContetnclick1;
    }
    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_steward;
    }
    /**
     * Both callbacks are invoked without a null check, so setonContetnclick must be called before
     * any row or label can be tapped.
     */
    public interface  onContetnclick{
        //传递司机id、司机名和车型id;
        void  onContetnclick(String DriverId,String DriverName,String modelId);
        //传递司机id点击状态 收藏跟未收藏
        void  onItemclick(String DriverId,int type);
    }
}
