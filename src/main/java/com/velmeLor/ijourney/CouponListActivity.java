/*
 * Shows the user's coupons in three tabs (cash, allowance, discount) and, when opened for an order
 * or a business, returns the tapped coupon to the caller. Callers build the launch intent with
 * couponListIntent. onCreate copies each extra into CouponListViewModel and then calls getCoupon.
 * The three fragments are fields created with the activity, and the pager adapter hands out these
 * same instances.
 */
package com.velmeLor.ijourney;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.velmeLor.ijourney.adapter.CouponListAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityCouponListBinding;
import com.velmeLor.ijourney.fragments.CouponAllowanceFragment;
import com.velmeLor.ijourney.fragments.CouponCashFragment;
import com.velmeLor.ijourney.fragments.CouponDiscountFragment;
import com.velmeLor.ijourney.models.CouponListModel;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.viewmodels.CouponListViewModel;

import java.util.Date;

public class CouponListActivity extends BaseActivity implements CouponListAdapter.CouponAdapterListener {
    private ActivityCouponListBinding binding;
    private CouponListViewModel viewModel;
    /**
     * Extra keys written by couponListIntent and read back in onCreate; SELECTED_COUPON_MODEL is
     * the key of the result returned to the caller.
     */
    public static final String ORDER_ID = "ORDER_ID";
    public static final String BUSINESS_ID = "BUSINESS_ID";
    public static final String SERVICE_TYPE = "SERVICE_TYPE";
    public static final String REAL_AMOUNT = "REAL_AMOUNT";
    public static final String APPOINT_DATE = "APPOINT_DATE";
    public static final String SELECTED_COUPON_MODEL  = "SELECTED_COUPON_MODEL";

    /**
     * Created once with the activity; getItem returns these instances instead of building new
     * ones.
     */
    private CouponCashFragment cashFragment = new CouponCashFragment();
    private CouponAllowanceFragment allowanceFragment = new CouponAllowanceFragment();
    private CouponDiscountFragment discountFragment = new CouponDiscountFragment();

//    创建跳转到优惠券列表的Intent
    public static Intent couponListIntent(Context context, String orderId, String businessId, String serviceType, Date date, String realAmount){
        Intent intent = new Intent(context,CouponListActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(BUSINESS_ID, businessId);
        intent.putExtra(SERVICE_TYPE,serviceType);
        intent.putExtra(REAL_AMOUNT,realAmount);
        intent.putExtra(APPOINT_DATE, date);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCouponListBinding.inflate(LayoutInflater.from(this));
        configBinding();
        viewModel = ViewModelProviders.of(this).get(CouponListViewModel.class);
        viewModel.setBaseListener(this);
        viewModel.setOrderId(getIntent().getStringExtra(ORDER_ID));
        viewModel.setBusinessId(getIntent().getStringExtra(BUSINESS_ID));
        viewModel.setServiceType(getIntent().getStringExtra(SERVICE_TYPE));
        viewModel.setRealAmount(getIntent().getStringExtra(REAL_AMOUNT));
        // getSerializableExtra returns null when the caller left the date out, so the view model
        // then receives null.
        viewModel.setAppointDate((Date) getIntent().getSerializableExtra(APPOINT_DATE));
//        获取优惠券列表
        viewModel.getCoupon();
        setContentView(binding.getRoot());
    }

    private void configBinding(){
        binding.couponListViewPager.setAdapter(new CouponViewPagerAdapter(getSupportFragmentManager()));
        binding.couponListTabLayout.setupWithViewPager(binding.couponListViewPager);
        binding.naviBar.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        binding.naviBar.naviTitle.setText("优惠券");
    }

    @Override
    public void couponSelect(CouponListModel model) {
        // Taps are ignored when DateUtils.timeStampToNow on the coupon's endTime gives zero or
        // less.
        if(DateUtils.timeStampToNow(model.endTime) <= 0){
            return;
        }
        // With neither an order id nor a business id, the list is view-only and taps return
        // nothing.
        if(viewModel.getOrderId()!= null || viewModel.getBusinessId() != null){
//            仅可用的优惠券可以选中
            if("Y".equals(model.isUse)){
                Intent intent = new Intent();
                intent.putExtra(SELECTED_COUPON_MODEL, model);
                setResult(RESULT_OK,intent);
                finish();
            }
        }
    }

    private class CouponViewPagerAdapter extends FragmentPagerAdapter {
        public CouponViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 2 map to cash, allowance and discount; getCount is 3, so the default
            // branch is never reached.
            switch (position){
                case 0:
                    return cashFragment;
                case 1:
                    return allowanceFragment;
                case 2:
                    return discountFragment;
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles follow the same index order as getItem.
            switch (position){
                case 0:
                    return getString(R.string.coupon_cash);
                case 1:
                    return getString(R.string.coupon_allowance);
                case 2:
                    return getString(R.string.coupon_discount);
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
