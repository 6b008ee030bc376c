/*
 * Fills each notice row with the PassenageMessageModel's title, content and created time. Each of
 * the three values is passed through PreventUtil.whetherNull before it is set on its TextView.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.model.PassenageMessageModel;
import com.velmeLor.ijourney.utils.PreventUtil;

import java.util.List;

//系统消息
public class SystemNoticeAdapter extends BaseAdapter {

    public SystemNoticeAdapter(Context context, List Data) {
        super(context, Data);
    }

    @Override
    protected void bindData(Object moudle, VH holder, int position) {
        // The cast requires every item to be a PassenageMessageModel; any other class throws
        // ClassCastException when the row binds.
        PassenageMessageModel passenageMessageModel=(PassenageMessageModel) moudle;
        TextView content=holder.getViewById(R.id.content);
        TextView title=holder.getViewById(R.id.title);
        TextView time=holder.getViewById(R.id.time);
        content.setText(PreventUtil.whetherNull(passenageMessageModel.getContent()));
        time.setText(PreventUtil.whetherNull(passenageMessageModel.getCreatedTime()));
        title.setText(PreventUtil.whetherNull(passenageMessageModel.getTitle()));
    }

    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_system_notice;
    }
}
