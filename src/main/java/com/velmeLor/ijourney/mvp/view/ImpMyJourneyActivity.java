/*
 * Declares an order list callback taking a List of MyJourneyModel, plus order detail callbacks
 * taking an OrderInfoMode, split into regular and charter variants.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.MyJourneyModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;

import java.util.List;

public interface ImpMyJourneyActivity extends BaseView {
    // 获取订单列表
    void onMyJourney(List<MyJourneyModel> meModelList);

    void getOrderInfo(OrderInfoMode orderInfoMode);

    void getCharterOrderInfo(OrderInfoMode orderInfoMode);




}
