/*
 * Lists coupons of one kind, fetched by the presenter and shown through VoucherAdapter. initView
 * builds the adapter over the shared list, initData requests the kind given by getCouponType, and
 * onCoupon swaps the list contents and refreshes. When the "city" argument is "2", tapping a
 * coupon ends the host activity and returns that coupon's id as the result.
 */
package com.velmeLor.ijourney.ui.fragment;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.VoucherAdapter;
import com.velmeLor.ijourney.base.BaseFragment;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.mvp.model.CouponListModel;
import com.velmeLor.ijourney.mvp.presenter.CouponListPresenter;
import com.velmeLor.ijourney.mvp.view.ImpCouponListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 代金券列表。参数 city 为 "2" 时（从支付页选择优惠券）点击一张券即把它的 id 返回给支付页。
 */
@Route(path = "/fragment/VoucherFragment")
@CreatePresenter(CouponListPresenter.class)
public class VoucherFragment extends BaseFragment<ImpCouponListActivity, CouponListPresenter> implements ImpCouponListActivity {

    @BindView(R.id.mRlv)
    RecyclerView mRlv;

    /**
     * Shared with the adapter, so it is changed in place and never replaced.
     */
    private final List<CouponListModel> list = new ArrayList<>();
    private VoucherAdapter adapter;

    /**
     * 优惠券种类：1 代金券，2 折扣券
     */
    protected String getCouponType() {
        return "1";
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_voucher;
    }

    @Override
    public void initView() {
        adapter = new VoucherAdapter(getContext(), list);
        mRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRlv.setAdapter(adapter);
        // In any other case a tap does nothing here.
        adapter.setonContetnclick((msg, state, businessName) -> {
            if ("2".equals(getArguments().getString("city"))) {
                // The paying screen reads type 1 with couponId as a chosen coupon.
                Intent intent = new Intent();
                intent.putExtra("type", 1);
                intent.putExtra("couponId", msg);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    @Override
    public void initData() {
        // The answer goes to onCoupon, which relies on the adapter created in initView.
        getPresenter().onCoupon(getContext(), getCouponType());
    }

    @Override
    public void onCoupon(List<CouponListModel> couponListModelList) {
        // Clearing and then adding keeps the reference the adapter holds, so notifyDataSetChanged
        // sees the new rows.
        list.clear();
        list.addAll(couponListModelList);
        adapter.notifyDataSetChanged();
    }
}
