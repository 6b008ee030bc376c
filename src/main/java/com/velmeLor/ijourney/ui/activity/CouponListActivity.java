/*
 * Shows coupons in two swipeable tabs, each a fragment looked up by route path and given the same
 * type, click and bean values taken from the launching intent's extras. initView sets the title
 * bar, makes the top-right menu text return a result, then builds the pager. The inner adapter
 * reads the activity's list and mTitles, so the list is filled before the adapter is attached.
 * When a bean is passed, its coupon type picks which tab opens first.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.model.CouponListModel;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.WordUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 优惠券列表
 */
@Route(path = RouterUrlManager.COUPON)
public class CouponListActivity extends BaseActivity {

    /**
     * Tab titles indexed by page position; their order must match the order fragments are added in
     * initViewPager.
     */
    String[] mTitles = {WordUtil.getString(R.string.voucher),WordUtil.getString(R.string.discount_1)};
    private ArrayList<Fragment> list;

    @BindView(R.id.mTab)
    TabLayout mTab;
    @BindView(R.id.mVp)
    ViewPager mVp;

    @BindView(R.id.menu)
    TextView menu;

    @Override
    public int getLayoutId() {
        return R.layout.activity_b_coupon_list;
    }

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.discount), WordUtil.getString(R.string.discount_cancel));

        // Closes the screen with RESULT_OK and type 2 in the result intent, so the caller can tell
        // this action apart from other results it receives.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("type", 2);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        initViewPager();
    }

    @Override
    public void initData() {

    }

    private void initViewPager() {


        Bundle extras = getIntent().getExtras();
        // Assumes the launching intent carries extras; getInt gives 0 and getString gives null for
        // a missing key.
        int type = extras.getInt("type");
        String click = extras.getString("click");
        CouponListModel bean = (CouponListModel) extras.getSerializable("bean");

        list = new ArrayList<>();
        // Both pages get identical arguments; position 0 is the voucher page and position 1 the
        // discount page.
        list.add(RouterUtil.getFragment("/fragment/VoucherFragment", type, click,bean));
        list.add(RouterUtil.getFragment("/fragment/DiscountFragment", type, click,bean));

        VpAdapter adapter = new VpAdapter(getSupportFragmentManager());
        mVp.setAdapter(adapter);
        // setupWithViewPager creates one tab per page from the adapter's getPageTitle, so the
        // adapter is set just before it.
        mTab.setupWithViewPager(mVp);
        if (bean != null) {
            // Coupon type 2 opens the second tab (index 1); any other value, for example 1, opens
            // the first tab.
            mVp.setCurrentItem(bean.getCouponType() == 2 ? 1 : 0);
        }
    }


    /**
     * Non-static inner class so it can read the activity's list and mTitles; getCount follows the
     * list size, so mTitles needs at least as many entries.
     */
    public class VpAdapter extends FragmentStatePagerAdapter {
        public VpAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

}
