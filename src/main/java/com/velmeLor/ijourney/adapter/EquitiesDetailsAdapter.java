/*
 * Binds each EquitiesUseBean to a plain two-line row, title into content and content into use,
 * with no click handling.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.bean.EquitiesUseBean;

import java.util.List;

public class EquitiesDetailsAdapter extends BaseAdapter {
    public EquitiesDetailsAdapter(Context context, List data) {
        super(context, data);
    }


    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_equities_details;
    }

    @Override
    protected void bindData(Object o, VH holder, int position) {
        // Rows hold only text, so each bind fully overwrites a recycled view.
        EquitiesUseBean bean = (EquitiesUseBean) o;
        TextView content = (TextView) holder.getViewById(R.id.content);
        TextView use = (TextView) holder.getViewById(R.id.use);
        content.setText(bean.getTitle());
        use.setText(bean.getContent());
    }
}
