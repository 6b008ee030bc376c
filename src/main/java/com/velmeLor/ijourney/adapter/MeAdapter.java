/*
 * Builds the rows of the personal page from MeBean items. Each row has an image, an optional icon,
 * a title and a content line, and a tap passes the row's type to the onContetnclick listener.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.bean.MeBean;

import java.util.List;

//我的页面
public class MeAdapter extends BaseAdapter{
    public MeAdapter(Context context, List data) {
        super(context, data);
    }
    onContetnclick onContetnclick;
    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_me;
    }
    @Override
    protected void bindData(Object o, VH holder, int position) {
        MeBean bean = (MeBean) o;
        ImageView img = (ImageView) holder.getViewById(R.id.img);
        ImageView icon = (ImageView) holder.getViewById(R.id.icon);
        TextView text = (TextView) holder.getViewById(R.id.text);
        TextView content = (TextView) holder.getViewById(R.id.content);
        img.setBackgroundResource(bean.getImg());
        // Resource 0 clears the background, so a recycled row whose bean has no icon does not keep
        // the previous icon.
        if(bean.getIcon()!=null){
            icon.setBackgroundResource(bean.getIcon());
        }else{
            icon.setBackgroundResource(0);
        }
        text.setText(bean.getTitle());
        content.setText(bean.getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bean's type, not the row position, identifies the entry. setonContetnclick
                // must be called before any tap, because the listener is used without a null
                // check.
                onContetnclick.onContetnclick(bean.getType());
            }
        });

    }
    public void setonContetnclick(MeAdapter.onContetnclick onContetnclick) {
        this.onContetnclick = onContetnclick;
    }
    public  interface  onContetnclick{
        void  onContetnclick(int type);
    }
}
