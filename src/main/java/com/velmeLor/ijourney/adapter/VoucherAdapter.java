/*
 * Binds one coupon row of the item_voucher layout from a CouponListModel and reports row taps
 * through the nested onContetnclick callback. bindData looks up each view through the holder and
 * shows or hides the optimal-coupon badge. It fills the texts from the nested CouponVO according
 * to that coupon's type, picks a background from the row's use state and installs the click
 * listener. The callback is kept in a field set by setonContetnclick and is read only when a row
 * is tapped.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.model.CouponListModel;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.PreventUtil;

import java.util.List;

public class VoucherAdapter extends BaseAdapter {

    public VoucherAdapter(Context mContext, List data) {
        super(mContext, data);
    }

    /**
     * Views are looked up again on every bind because holders are reused. For that reason the
     * texts are written in both CouponVO branches, so a recycled row does not keep the previous
     * coupon's values.
     */
    @Override
    protected void bindData(Object object, VH holder, int position) {
        CouponListModel bean = (CouponListModel) object;
        final TextView money = (TextView) holder.getViewById(R.id.money);
        final TextView time = (TextView) holder.getViewById(R.id.time);
        final TextView title = (TextView) holder.getViewById(R.id.title);
        final TextView name = (TextView) holder.getViewById(R.id.name);
        final TextView type = (TextView) holder.getViewById(R.id.type);
        final TextView use_time = (TextView) holder.getViewById(R.id.use_time);
        final TextView maxDiscountMoney = (TextView) holder.getViewById(R.id.maxDiscountMoney);
        final TextView fullMoney = (TextView) holder.getViewById(R.id.fullMoney);
        final TextView optimalCoupon = (TextView) holder.getViewById(R.id.optimalCoupon);
        final ConstraintLayout mCl = (ConstraintLayout) holder.getViewById(R.id.mCl);
        // The badge shows only when the type is exactly the string "1", and a null or any other
        // value hides it. The null test comes first, so equals is never called on null.
        if (bean.getOptimalCouponType()!=null&&bean.getOptimalCouponType().equals("1")){
            optimalCoupon.setVisibility(View.VISIBLE);
        }else{
            optimalCoupon.setVisibility(View.GONE);
        }
     // With no CouponVO, the texts are cleared and the click listener removed; the background
     // stays as the holder last had it.
     if(bean.getCouponMiddleVO().getCouponVO()!=null){

            fullMoney.setText("满"+PreventUtil.whether0(bean.getCouponMiddleVO().getCouponVO().getLowerLimitMoney())+"可用");
            // Type 1 shows the fixed amount together with the title view. Any other type is shown
            // as a discount, with its cap in maxDiscountMoney and the title hidden.
            if (bean.getCouponMiddleVO().getCouponVO().getType()==1){
                money.setText(""+ PreventUtil.whether0(bean.getCouponMiddleVO().getCouponVO().getAmountMoney()));
                title.setVisibility(View.VISIBLE);
                maxDiscountMoney.setVisibility(View.GONE);
            }else{
                // The stored discount value is divided by 100 and shown with the 折 suffix.
                money.setText(""+ (bean.getCouponMiddleVO().getCouponVO().getDiscount()/100)+"折");
                title.setVisibility(View.GONE);
                maxDiscountMoney.setVisibility(View.VISIBLE);
                maxDiscountMoney.setText("最高折扣"+ PreventUtil.whether0(bean.getCouponMiddleVO().getCouponVO().getMaxDiscountMoney())+"元");
            }
            name.setText(bean.getCouponMiddleVO().getCouponVO().getName());
            type.setText(bean.getCouponMiddleVO().getCouponVO().getBusinessName()+"可用");
            // The expiry text comes from the row model's own end date, not from the CouponVO, and
            // is formatted by DateUtils.getDay.
            time.setText("有限期至"+DateUtils.getDay(bean.getEndDate()));
            // A null interval clears use_time.
            if (bean.getCouponMiddleVO().getCouponVO().getTimeInterval()!=null){
                use_time.setText("可用时段"+ PreventUtil.whetherNull(bean.getCouponMiddleVO().getCouponVO().getTimeInterval()));
            }else{
                use_time.setText("");
            }
            // Use states 1, 2 and 3 each map to their own background. Any other value sets none,
            // so a reused holder keeps the drawable from its last bind.
            if (bean.getUseState()==1){
                mCl.setBackgroundResource(R.drawable.kims_volume_bg_1);
            } else if (bean.getUseState()==2){
                mCl.setBackgroundResource(R.drawable.kims_volume_bg);
            } else if (bean.getUseState()==3) {
                mCl.setBackgroundResource(R.drawable.kims_volume_bg_2);
            }

            // The listener reads the onContetnclick field only when tapped, so a callback
            // registered after binding still receives the coupon id, use state and business name.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onContetnclick.onContetnclick(bean.getId(),bean.getUseState(),bean.getCouponMiddleVO().getCouponVO().getBusinessName());
                }
            });
        }else{
            holder.itemView.setOnClickListener(null);
            fullMoney.setText("");
            money.setText("");
            maxDiscountMoney.setText("");
            name.setText("");
            type.setText("");
            time.setText("");
            use_time.setText("");
        }

    }

    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_voucher;
    }
    /**
     * Receiver for row taps, held until it is replaced through setonContetnclick.
     */
    onContetnclick onContetnclick;

    public void setonContetnclick(VoucherAdapter.onContetnclick onContetnclick) {
        this.onContetnclick = onContetnclick;
    }

    public interface onContetnclick{
        void onContetnclick(String msg, int state, String businessName);

    }

}
