/*
 * Binds MeBean settings rows to the customer-service-center item layout, showing each title and
 * hiding the divider under the last row. Taps send the bean's type to the listener registered with
 * setonContetnclick, which must be set before any row is clicked.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.bean.MeBean;

import java.util.ArrayList;
import java.util.List;

public class MeSettingAdapter extends BaseAdapter {
    /**
     * Refers to the same list handed to the base adapter; bindData reads its size to find the last
     * row.
     */
    private List<MeBean> meBeanList = new ArrayList<>();

    public MeSettingAdapter( Context mContext, List Data) {
        super(mContext, Data);
        this.meBeanList = Data;
    }

    @Override
    protected void bindData(Object d, final VH vh, int position) {
        final MeBean bean = (MeBean) d;
        TextView title = (TextView) vh.getViewById(R.id.title);
        TextView line = (TextView) vh.getViewById(R.id.line);

        title.setText(bean.getTitle());
        // With 4 items only position 3 hides the line; the else branch restores it because a
        // recycled holder may still carry GONE from an earlier last row.
        if (position == meBeanList.size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContetnclick.onContetnclick(bean.getType());
            }
        });
    }

    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_customer_service_center;
    }

    public void setonContetnclick(MeSettingAdapter.onContetnclick onContetnclick) {
        this.onContetnclick = onContetnclick;
    }

    MeSettingAdapter.onContetnclick onContetnclick;

    public interface onContetnclick {
        void onContetnclick(int type);
    }

}
