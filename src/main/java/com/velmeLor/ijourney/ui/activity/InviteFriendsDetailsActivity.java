/*
 * Shows the people the user has invited. initData asks InviteFriendsDetailsPresenter for the
 * records, and onInviteFriendsDetails receives them as a list. It writes the record count to
 * person and the total of their coupon counts to roll, then appends the records to the list the
 * adapter draws from. The list and adapter built in initView share one ArrayList, so changing that
 * list and notifying the adapter is how the RecyclerView refreshes.
 */
package com.velmeLor.ijourney.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.InviteFriendsAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.model.InviteFriendsDetailsModel;
import com.velmeLor.ijourney.mvp.presenter.InviteFriendsDetailsPresenter;
import com.velmeLor.ijourney.mvp.view.ImpInviteFriendsDetailsActivity;
import com.velmeLor.ijourney.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(InviteFriendsDetailsPresenter.class)
@Route(path = RouterUrlManager.INVITE_FRIENDS_DETAILS)
public class InviteFriendsDetailsActivity extends BaseActivity<ImpInviteFriendsDetailsActivity, InviteFriendsDetailsPresenter> implements ImpInviteFriendsDetailsActivity {
    @BindView(R.id.person)
    TextView person;
    @BindView(R.id.roll)
    TextView roll;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;

    private InviteFriendsAdapter inviteFriendsAdapter;
    /**
     * This is the same ArrayList instance the adapter was given; rows are only ever added to it.
     */
    private ArrayList<InviteFriendsDetailsModel> list;

    @Override
    public void initData() {
        getPresenter().onInviteFriendsDetails(this);
    }

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.invite_details), "");
        list = new ArrayList<>();
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        inviteFriendsAdapter = new InviteFriendsAdapter(InviteFriendsDetailsActivity.this, list);
        mRlv.setAdapter(inviteFriendsAdapter);
    }

    @Override
    public void onInviteFriendsDetails(List<InviteFriendsDetailsModel> inviteFriendsServiceModel) {

        // Adds each record's coupon list size once, because the inner loop breaks after its first
        // pass and never runs for an empty list. With coupon lists of sizes 2, 0 and 3, person
        // shows 3 and roll shows 5.
        int sum = 0;
        person.setText(inviteFriendsServiceModel.size() + "");
        for (int i = 0; i < inviteFriendsServiceModel.size(); i++) {
            for (int i1 = 0; i1 < inviteFriendsServiceModel.get(i).getPassengerCouponVOS().size(); i1++) {
                if (inviteFriendsServiceModel.get(i).getPassengerCouponVOS().size() != 0) {
                    sum = sum + inviteFriendsServiceModel.get(i).getPassengerCouponVOS().size();
                    break;
                }
            }
        }

        roll.setText(sum + "");

        // Each callback appends, so a second delivery adds its records after the first set. This
        // step relies on initView having created list and inviteFriendsAdapter before the
        // presenter calls back.
        list.addAll(inviteFriendsServiceModel);
        inviteFriendsAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends_details;
    }
}
