/*
 * Declares the results a car selection screen receives on top of BaseView: prices, car options,
 * coupons, cancellation, order details and order creation. The creation results arrive as a bare
 * String id rather than a model. onOrder and onOrderCharter each get orderListId, and
 * onOrderPoints also gets a pointCode.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.CallCouponsInfoModel;
import com.velmeLor.ijourney.mvp.model.CharterNightPricesModel;
import com.velmeLor.ijourney.mvp.model.EconomyCarSelectionModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;

public interface ImpEconomyCarSelectionActivity extends BaseView {
    void onCharterNightPrices(CharterNightPricesModel charterNightPricesModel);

    void onEconomyCarSelection(EconomyCarSelectionModel modelList);

    void onCancelOrder(OrderBeforeModel orderBeforeModel);

    /**
     * Takes an OrderBeforeModel, while the coupon details arrive separately through
     * onCallCouponsInfo as a CallCouponsInfoModel.
     */
    void onCallCoupons(OrderBeforeModel orderBeforeModel);

    void onCallCouponsInfo(CallCouponsInfoModel callCouponsInfoModel);

    void onOrder(String orderListId);

    void onOrderCharter(String orderListId);

    void onOrderPoints(String orderListId, String pointCode);

    void getOrderInfo(OrderInfoMode orderInfoMode);

}
