/*
 * Renders fund-flow records. Each row's title comes from a dictionary object read through
 * SpBeanUtils under the key "bean", the amount is signed and colored by operation type, and the
 * creation time is shown as given.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.model.DictionaryValueModel;
import com.velmeLor.ijourney.mvp.model.MyFinanciaModel;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.SpBeanUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyFinanciaAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<MyFinanciaModel.RecordsBean> list;
    private ArrayList<DictionaryValueModel> Stutslist;
    /**
     * Maps views to posted Runnables; crear removes each one from its view and then empties the
     * map.
     */
    private Map<View, Runnable> mTaskManager = new HashMap<>();

    public MyFinanciaAdapter(Context mContext, ArrayList<MyFinanciaModel.RecordsBean> Data,
                             ArrayList<DictionaryValueModel> Stutslist) {
        super(mContext, Data);
        this.context = mContext;
        this.Stutslist= Stutslist;
        this.list= Data;

    }

    @Override
    protected void bindData(Object d, final VH vh, int position) {
        MyFinanciaModel.RecordsBean bean = (MyFinanciaModel.RecordsBean) d;
        TextView title = (TextView) vh.getViewById(R.id.title);
        TextView amount = (TextView) vh.getViewById(R.id.amount);
        TextView time = (TextView) vh.getViewById(R.id.time);
        DictionaryValueModel object = (DictionaryValueModel) SpBeanUtils.getObject(context, "bean");
        // Finds the dictionary group coded "passengerCapitalType", then the entry whose subCode
        // matches the record type. A later match overwrites an earlier one, and with no match the
        // title keeps the recycled view's text.
        for (int i=0;i<object.getData().size();i++) {//一级
            if (object.getData().get(i).getCode().equals("passengerCapitalType")) {
                //一级-存储列表-字典值列表
                for (int a=0;a<object.getData().get(i).getDictVOList().size();a++) {//二级
                    if ( object.getData().get(i).getDictVOList().get(a).getSubCode()==bean.getType()) {
                        title.setText(object.getData().get(i).getDictVOList().get(a).getSubName());
                    }
                }
            }
        }

        // Operate type 1 shows "+" in golden and 2 shows "-" in textColor60. Any other value
        // leaves the amount text and color from the previous binding.
        if (bean.getOperateType() == 1) {
            amount.setTextColor(context.getResources().getColor(R.color.golden));

            amount.setText("+"+PreventUtil.whether0(bean.getDealMoney()));
        } else if (bean.getOperateType() == 2) {
            amount.setTextColor(context.getResources().getColor(R.color.textColor60));

            amount.setText("-" +PreventUtil.whether0(bean.getDealMoney()));
        }

        time.setText(bean.getCreatedTime());


}

/**
 * Callbacks are removed before the map is cleared, so no queued Runnable stays posted on a view
 * after its entry is dropped.
 */
public void crear() {
    for (View iv : mTaskManager.keySet()) {
        iv.removeCallbacks(mTaskManager.get(iv));
    }
    mTaskManager.clear();
}
@Override
protected int getLayout(int viewType) {
        return R.layout.item_my_financia;
        }

}
