/*
 * Binds VIP service entries to rows with a title, a description and an image, and forwards a row
 * tap to the OnItemclick listener by position.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.mvp.model.PassengerVipListModel;
import com.velmeLor.ijourney.utils.ImageLoader;

import java.util.List;

public class EnjoyAdapter extends BaseAdapter {
    public EnjoyAdapter(Context context, List data) {
        super(context, data);
    }


    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_enjoy;
    }
    @Override
    protected void bindData(Object o, VH holder, int position) {
        PassengerVipListModel.VipInfoListBean.VipServiceConfigVOListBean bean = (PassengerVipListModel.VipInfoListBean.VipServiceConfigVOListBean)o;

        TextView title = (TextView) holder.getViewById(R.id.title);
        TextView content = (TextView) holder.getViewById(R.id.content);
        ImageView img = (ImageView) holder.getViewById(R.id.img);
        title.setText(bean.getVipFunName());
       content.setText(bean.getVipObjectDescribe());
        ImageLoader.loadImageNo(bean.getOssVipImgPath(),img);
        // The tap goes through OnSingleClickListener's onSingleClick. setOnItemclick must have
        // been called first, because the listener is used without a null check.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onItemclick.Itemclick(position);
            }
        });
    }
   OnItemclick onItemclick;
    public void setOnItemclick(OnItemclick onItemclick) {
        this.onItemclick = onItemclick;
    }

    /**
     * Callback for row taps. Itemclick receives the position captured when the row was bound.
     */
    public interface OnItemclick {
        void Itemclick(int position);

    }


}
