/*
 * Declares the results a recharge screen receives on top of BaseView: balance info, a List of
 * RechargeModel, the recharge payment as an OrderPayAliModel, and getMorePayment data.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.BalancesInfoModel;
import com.velmeLor.ijourney.mvp.model.MorePaymentModel;
import com.velmeLor.ijourney.mvp.model.OrderPayAliModel;
import com.velmeLor.ijourney.mvp.model.RechargeModel;

import java.util.List;

public interface ImpRechargeActivity extends BaseView {
    void onBalancesInfo(BalancesInfoModel balancesInfoModel);
    void onRecharge(List<RechargeModel> rechargeModelList);
    /**
     * Uses the same OrderPayAliModel type as onRechargeMoney in ImpBankPrepaidPhoneActivity.
     */
    void onRechargeMoney(OrderPayAliModel orderPayAliModel);

    void getMorePayment(MorePaymentModel morePaymentModel);
}
