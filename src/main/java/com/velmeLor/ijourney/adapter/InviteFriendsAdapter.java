/*
 * Lists invited friends, each with a masked phone number and a nested list of the coupons that
 * invite earned. Rows with no coupons hide the nested list and its divider. Other rows get a fresh
 * InviteFriendsListAdapter and layout manager on every bind.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.model.InviteFriendsDetailsModel;
import com.velmeLor.ijourney.utils.DigitUtil;
import com.velmeLor.ijourney.utils.PreventUtil;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendsAdapter extends BaseAdapter {
    private ArrayList<InviteFriendsDetailsModel> list;
    private Context context;
    public InviteFriendsAdapter(Context context, List data) {
        super(context, data);
        this.context=context;
        // The caller must pass an ArrayList of InviteFriendsDetailsModel, or this cast throws.
        this.list=(ArrayList<InviteFriendsDetailsModel>) data;
    }


    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_invite_friends;
    }
    @Override
    protected void bindData(Object o, VH holder, int position) {
        TextView phone = (TextView) holder.getViewById(R.id.phone);
        RecyclerView mRlv = (RecyclerView) holder.getViewById(R.id.mRlv);
        View view = holder.getViewById(R.id.view);
       phone.setText(DigitUtil.phoneHide(PreventUtil.whetherNull(list.get(position).getMobilePhone())));
       if (list.get(position).getPassengerCouponVOS().size()==0){
           // INVISIBLE keeps the divider's space while GONE collapses the list, so a row without
           // coupons still keeps its spacing.
           view.setVisibility(View.INVISIBLE);
           mRlv.setVisibility(View.GONE);
       }else{
           // 复用的条目可能之前被隐藏，需恢复可见
           view.setVisibility(View.VISIBLE);
           mRlv.setVisibility(View.VISIBLE);
           // The coupon list goes to an adapter that casts it to ArrayList, so it must be one.
           InviteFriendsListAdapter adapter = new InviteFriendsListAdapter(context,list.get(position).getPassengerCouponVOS());
           mRlv.setLayoutManager(new LinearLayoutManager(context));
           mRlv.setAdapter(adapter);

       }

    }
}
