/*
 * Adds four callbacks to BaseView. Cancellation and geography updates arrive as an
 * OrderBeforeModel, service phone data as an AKeyAlarmModel, and order details as an
 * OrderInfoMode.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;

public interface ImpHelpageInTheCallActivity extends BaseView {
    void onCancelOrder(OrderBeforeModel orderBeforeModel);
    void getServicePhone(AKeyAlarmModel aKeyAlarmModel);
    void onUpdateGeography(OrderBeforeModel orderBeforeModel);
    void getOrderInfo(OrderInfoMode orderInfoMode);
}
