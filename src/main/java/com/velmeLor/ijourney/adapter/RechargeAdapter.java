/*
 * Shows recharge packages as an amount plus a gift, with one highlighted row tracked by TypeIndex.
 * A tap records the adapter position, reports the recharge amount, gift amount and position to the
 * listener from setonContetnclick, then rebinds all rows so the backgrounds follow the choice.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.model.RechargeModel;
import com.velmeLor.ijourney.utils.NumberUnitUtil;
import com.velmeLor.ijourney.utils.PreventUtil;

import java.util.List;

public class RechargeAdapter extends BaseAdapter {

    /**
     * TypeIndex starts at 0, so the first package is highlighted before any tap.
     */
    private Context context;  private int TypeIndex= 0;
    public RechargeAdapter(Context mContext, List Data) {
        super(mContext, Data);
        this.context=mContext;
    }

    @Override
    protected void bindData(Object d, final VH vh, final int position) {
        final RechargeModel bean = (RechargeModel) d;
        TextView reward = (TextView) vh.getViewById(R.id.reward);
        TextView amount = (TextView) vh.getViewById(R.id.amount);
        ConstraintLayout mCl = (ConstraintLayout) vh.getViewById(R.id.mCl);

        // The amount goes through PreventUtil.whether0 and the gift through NumberUnitUtil.format
        // before the yuan suffix is appended.
        amount.setText(PreventUtil.whether0(bean.getRechargeMoney())+"元");
        reward.setText("赠送"+ NumberUnitUtil.format(bean.getGiftAmountMoney())+"元");

        // The chosen row gets the gray9 shape and every other row the golden shape. The else
        // branch is needed because a recycled holder keeps its last background.
        if (vh.getAdapterPosition() == TypeIndex) {
            mCl.setBackground(context.getResources().getDrawable(R.drawable.shape_gray9_frgme));
        } else{
            mCl.setBackground(context.getResources().getDrawable(R.drawable.shape_golden_frgme));
        }

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no check for the already-chosen row, so repeated taps on it still fire
                // the callback and a refresh.
                TypeIndex= vh.getAdapterPosition();
                onContetnclick.onContetnclick(bean.getRechargeMoney() ,bean.getGiftAmountMoney() ,position);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_recharge;
    }

    public void setonContetnclick(RechargeAdapter.onContetnclick onContetnclick) {
        this.onContetnclick = onContetnclick;
    }

    RechargeAdapter.onContetnclick onContetnclick;

    public interface onContetnclick {
        void onContetnclick(int rechargeMoney, int giftAmountMoney, int position);
    }
}
