/*
 * Lists MeBean entries by title. Tapping a row reports the bean's type code through
 * onContetnclick. With setType(1), the divider under the last row is hidden.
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

public class CustomerServiceCenterAdapter extends BaseAdapter {

    /**
     * The same list passed to the base class; it is used only to find the last position.
     */
    private  List  Data=new ArrayList<>(); //数据实体
    private int type;
    public CustomerServiceCenterAdapter(Context context, List datas) {
        super(context, datas);
        this.Data=datas;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void bindData(Object datas, VH vh, int position) {
        MeBean data=(MeBean) datas;
        TextView title=vh.getViewById(R.id.title);
        TextView line=vh.getViewById(R.id.line);

        // Reset to visible first because rows are recycled, and a view that was last can be reused
        // for an earlier position.
        line.setVisibility(View.VISIBLE);
        if (type==1){
            // With 4 items, only position 3 loses its divider.
            if (position==Data.size()-1){
                line.setVisibility(View.GONE);
            }
        }
        title.setText(data.getTitle());
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onContetnclick must be set before any row is tapped; it is called without a null
                // check.
                onContetnclick.onContetnclick(data.getType());
            }
        });
    }

    onContetnclick onContetnclick;

    public void setonContetnclick(CustomerServiceCenterAdapter.onContetnclick onContetnclick) {
        this.onContetnclick = onContetnclick;
    }

    public interface onContetnclick {
        void onContetnclick(int type);
    }

    @Override
    protected int getLayout(int type) {
        return R.layout.item_customer_service_center;
    }
}
