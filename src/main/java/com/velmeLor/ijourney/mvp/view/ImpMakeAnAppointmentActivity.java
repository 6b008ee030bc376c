/*
 * Adds four callbacks to BaseView: cancellation as an OrderBeforeModel, service phone data as an
 * AKeyAlarmModel, and order details as an OrderInfoMode through either getOrderInfo or
 * getCharterOrderInfo.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;

public interface ImpMakeAnAppointmentActivity extends BaseView {

    void onCancelOrder(OrderBeforeModel orderBeforeModel);

    void getServicePhone(AKeyAlarmModel aKeyAlarmModel);

    void getOrderInfo(OrderInfoMode orderInfoMode);

    void getCharterOrderInfo(OrderInfoMode orderInfoMode);

}
