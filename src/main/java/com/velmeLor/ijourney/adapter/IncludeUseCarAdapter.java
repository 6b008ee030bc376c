/*
 * Binds UseCarBean items to rows with an icon, a title and content, and reports row taps by
 * position.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.bean.UseCarBean;

import java.util.List;

public class IncludeUseCarAdapter extends BaseAdapter {
    public IncludeUseCarAdapter(Context context, List data) {
        super(context, data);
    }


    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_include_use_car;
    }
    @Override
    protected void bindData(Object o, VH holder, int position) {
        UseCarBean bean = (UseCarBean) o;
        ImageView img = (ImageView) holder.getViewById(R.id.img);
        TextView title = (TextView) holder.getViewById(R.id.title);
        TextView content = (TextView) holder.getViewById(R.id.content);
        // getImg supplies a drawable resource id rather than a URL, so the image is set directly
        // without ImageLoader.
        img.setImageResource(bean.getImg());
        title.setText(bean.getTitle());
        content.setText(bean.getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // click is not declared in this class, so it comes from the superclass. It must be
                // set before a tap, because it is used without a null check.
                click.itemClick(position);
            }
        });
    }
}
