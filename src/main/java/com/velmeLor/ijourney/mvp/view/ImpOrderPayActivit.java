/*
 * Declares the results an order payment screen receives on top of BaseView: evaluation, tags,
 * cost, payment, balance pay, coupon recommendation, order details, service phone and
 * getMorePayment data. It repeats most of the signatures in ImpEstimateOrderPayActivity, but adds
 * the evaluation and service phone callbacks and drops onCancelOrder.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.CouponListModel;
import com.velmeLor.ijourney.mvp.model.EvaluatesModel;
import com.velmeLor.ijourney.mvp.model.MorePaymentModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderCostModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.model.OrderPayAliModel;

import java.util.List;

public interface ImpOrderPayActivit extends BaseView {
    /**
     * onEvaluates reports through an OrderBeforeModel, while the tag list in onEvaluatesInfo comes
     * with an int jumpState chosen by the caller.
     */
    void onEvaluates(OrderBeforeModel orderBeforeModel);
    // 标签列表
    void onEvaluatesInfo(List<EvaluatesModel> evaluatesModelList, int jumpState);
    void onOrderCost(OrderCostModel orderCostModel);
    /**
     * An int time comes with the OrderPayAliModel, matching onPayment in
     * ImpEstimateOrderPayActivity.
     */
    void onPayment(OrderPayAliModel orderPayAliModel, int time);
    void onBalancePay(OrderBeforeModel orderBeforeModel);
    // 最优推荐
    void onCouponsOptimal(CouponListModel couponListModel);
    void getOrderInfo(OrderInfoMode orderInfoMode);

    void getCharterOrderInfo(OrderInfoMode orderInfoMode);

    void getServicePhone(AKeyAlarmModel aKeyAlarmModel);

    void getMorePayment(MorePaymentModel morePaymentModel);

}
