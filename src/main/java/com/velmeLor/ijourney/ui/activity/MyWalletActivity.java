/*
 * Shows the wallet balance and two gift balances, and links to the finance records, coupons,
 * invoices and two recharge screens. initData asks the presenter for the balances, and
 * onBalancesInfo writes them into the three text views. Taps on the five entries arrive in
 * clickIssue through the ButterKnife @OnClick binding, which dispatches on the view id.
 */
package com.velmeLor.ijourney.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.model.BalancesInfoModel;
import com.velmeLor.ijourney.mvp.presenter.BalancesInfoPresenter;
import com.velmeLor.ijourney.mvp.view.ImpBalancesInfoActivity;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.StringUtil;
import com.velmeLor.ijourney.utils.ToastUtil;
import com.velmeLor.ijourney.utils.WordUtil;

@CreatePresenter(BalancesInfoPresenter.class)
@Route(path = RouterUrlManager.MY_WALLET)
public class MyWalletActivity extends BaseActivity<ImpBalancesInfoActivity, BalancesInfoPresenter> implements ImpBalancesInfoActivity {


    @Override
    public void initData() {
        getPresenter().onBalancesInfo(this);

    }

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.wallet), "");

    }

    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.luxucy_money)
    TextView luxucy_money;
    @BindView(R.id.use_car_money)
    TextView use_car_money;

    private int carGiftsMoney;
    private int limousineGiftsMoney;

    @Override
    public int getLayoutId() {
        return R.layout.activity_b_my_wallet;
    }

    @OnClick({R.id.capital, R.id.wallet_discount_coupon, R.id.wallet_invo, R.id.use_car, R.id.btn_luxucy})
    public void clickIssue(View view) {
        // Each navigation is followed by overridePendingTransition(0, 0), so the new screen
        // appears without a transition animation.
        if (view.getId() == R.id.capital) {
            RouterUtil.goToActivity("/activity/MyFinanciaActivity");
            overridePendingTransition(0, 0);
        } else if (view.getId() == R.id.wallet_discount_coupon) {
            Bundle bundle = new Bundle();
            // The coupon list opens with the extras type 0 and click "1".
            bundle.putInt("type", 0);
            bundle.putString("click", "1");
            RouterUtil.goToActivity("/activity/CouponListActivity", bundle);
            overridePendingTransition(0, 0);

        } else if (view.getId() == R.id.wallet_invo) {
            RouterUtil.goToActivity("/activity/InvoiceActivity");
            overridePendingTransition(0, 0);

        } else if (view.getId() == R.id.use_car) {
            // Both recharge entries need a non-blank cityCode in the shared AppContext map;
            // without one, only a toast is shown and nothing opens.
            if (StringUtil.hasText((String) AppContext.getMap().get("cityCode"))) {
                Bundle bundle = new Bundle();
                // RechargeActivity gets type 2 here and type 1 from the btn_luxucy entry; the two
                // entries differ only in this value and the toast text.
                bundle.putInt("type", 2);
                RouterUtil.goToActivity("/activity/RechargeActivity", bundle);
                overridePendingTransition(0, 0);
            } else {
                ToastUtil.show("请选择城市");

            }

        } else if (view.getId() == R.id.btn_luxucy) {
            if (StringUtil.hasText((String) AppContext.getMap().get("cityCode"))) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                RouterUtil.goToActivity("/activity/RechargeActivity", bundle);
                overridePendingTransition(0, 0);
            } else {
                ToastUtil.show("请先选择城市");

            }

        }
    }

    @Override
    public void onBalancesInfo(BalancesInfoModel in) {
        // Prefixing "" gives setText a String whatever whether0 returns; the two gift amounts get
        // a "元" suffix instead.
        money.setText("" + PreventUtil.whether0(in.getBalanceMoney()));

        // The gift amounts are kept in int fields as well as being shown.
        carGiftsMoney = in.getCarGiftMoney();
        use_car_money.setText(PreventUtil.whether0(carGiftsMoney) + "元");
        limousineGiftsMoney = in.getLimousineGiftMoney();
        luxucy_money.setText(PreventUtil.whether0(limousineGiftsMoney) + "元");
    }
}
