/*
 * Declares the results an order payment screen receives on top of BaseView: cancellation, cost,
 * payment, balance pay, coupon recommendation, order details and getMorePayment data. Each
 * delivers one model.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.CouponListModel;
import com.velmeLor.ijourney.mvp.model.MorePaymentModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderCostModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.model.OrderPayAliModel;

public interface ImpEstimateOrderPayActivity extends BaseView {
    void onCancelOrder(OrderBeforeModel orderBeforeModel);

    void onOrderCost(OrderCostModel orderCostModel);

    /**
     * An int time comes with the OrderPayAliModel; the same signature appears in
     * ImpHelpageOrderActivity and ImpOrderPayActivit.
     */
    void onPayment(OrderPayAliModel orderPayAliModel, int time);

    void onBalancePay(OrderBeforeModel orderBeforeModel);

    // 最优推荐
    void onCouponsOptimal(CouponListModel couponListModel);

    /**
     * Takes the same OrderInfoMode type as getCharterOrderInfo, so the method called, not the
     * argument type, separates the two.
     */
    void getOrderInfo(OrderInfoMode orderInfoMode);

    void getCharterOrderInfo(OrderInfoMode orderInfoMode);

    void getMorePayment(MorePaymentModel morePaymentModel);

}
