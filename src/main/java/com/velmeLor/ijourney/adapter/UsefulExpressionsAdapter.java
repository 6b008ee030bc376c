/*
 * Lists stock phrases, one UsefulListModel per row. Each row shows the phrase content and passes
 * that content to onContetnclick when tapped. The listener is read at tap time without a null
 * check, so setonContetnclick must be called before rows can be tapped.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.mvp.model.UsefulListModel;
import com.velmeLor.ijourney.utils.PreventUtil;

import java.util.List;

public class UsefulExpressionsAdapter extends BaseAdapter {

onContetnclick onContetnclick;
    public UsefulExpressionsAdapter(Context context, List Data) {
        super(context, Data);
    }

    @Override
    protected void bindData(Object moudle, VH holder, int position) {
        TextView useful=holder.getViewById(R.id.useful);
        UsefulListModel usefulListModel=(UsefulListModel) moudle;
        useful.setText(PreventUtil.whetherNull(usefulListModel.getContent()));
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The callback receives getContent() unchanged, not the whetherNull value shown on
                // screen.
                onContetnclick.onContetnclick(usefulListModel.getContent());
            }
        });
    }
    public void setonContetnclick(onContetnclick onContetnclick1){
        onContetnclick=onContetnclick1;
    }
    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_useful_expression;
    }
    public interface  onContetnclick{
        void  onContetnclick(String content);
    }
}
