/*
 * Turns each coupon record of an invite into two texts: a label for how the coupon was granted,
 * and a sentence naming the coupon and its kind.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.model.InviteFriendsDetailsModel;
import com.velmeLor.ijourney.utils.PreventUtil;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendsListAdapter extends BaseAdapter {
    private ArrayList<InviteFriendsDetailsModel.PassengerCouponVOSBean> list;
    public InviteFriendsListAdapter(Context context, List data) {
        super(context, data);
        // Rows are read from this ArrayList by position rather than from the bound object.
        this.list=(ArrayList<InviteFriendsDetailsModel.PassengerCouponVOSBean>) data;
    }


    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_invite_friends_list;
    }
    @Override
    protected void bindData(Object o, VH holder, int position) {
        TextView name = (TextView) holder.getViewById(R.id.name);
        TextView content = (TextView) holder.getViewById(R.id.content);
        // The result of PreventUtil.whether is compared against the float codes 1 to 9, and each
        // code has a fixed label. Any other value leaves name untouched, so a recycled row keeps
        // its earlier label.
        if (PreventUtil.whether(list.get(position).getGiftType())==1.0f){
            name.setText("新人注册");
        }else if (PreventUtil.whether(list.get(position).getGiftType())==2.0f){
            name.setText("乘客邀请");
        }else if (PreventUtil.whether(list.get(position).getGiftType())==3.0f){
            name.setText("指定人群");
        }else if (PreventUtil.whether(list.get(position).getGiftType())==4.0f){
            name.setText("客服补偿");
        }else if (PreventUtil.whether(list.get(position).getGiftType())==5.0f){
            name.setText("兑换码/口令");
        }else if (PreventUtil.whether(list.get(position).getGiftType())==6.0f){
            name.setText("指定商圈");
        }else if (PreventUtil.whether(list.get(position).getGiftType())==7.0f){
            name.setText("指定时段");
        }else if (PreventUtil.whether(list.get(position).getGiftType())==8.0f){
            name.setText("首单奖励");
        }else if (PreventUtil.whether(list.get(position).getGiftType())==9.0f){
            name.setText("领取活动");
        }
        // The kind word is 满减 when whether0 of the coupon type is 1, and 折扣 for any other value. A
        // type-1 coupon named X reads 已经奖励您X满减优惠券.
        content.setText("已经奖励您"+ PreventUtil.whetherNull(list.get(position).getCouponName())+(PreventUtil.whether0(list.get(position).getCouponType())==1?"满减":"折扣")+"优惠券");
    }
}
