/*
 * Declares the results an order screen receives on top of BaseView: cancellation, service phone,
 * cash, online and balance payment, and order details. Cash and balance payment both report
 * through an OrderBeforeModel.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.model.OrderPayAliModel;

public interface ImpHelpageOrderActivity extends BaseView {
    void onCancelOrder(OrderBeforeModel orderBeforeModel);
    void getServicePhone(AKeyAlarmModel aKeyAlarmModel);

    // 现金支付
    void onCashPay(OrderBeforeModel orderBeforeModel);
    /**
     * An int time comes with the OrderPayAliModel, as in the other payment views.
     */
    void onPayment(OrderPayAliModel orderPayAliModel, int time);
    void onBalancePay(OrderBeforeModel orderBeforeModel);
    void getOrderInfo(OrderInfoMode orderInfoMode);
}
