/*
 * Declares the results a main screen receives on top of BaseView: service types, home orders,
 * order-before data, service phone data and created order ids. Each arrives as one model, a list
 * or a String.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.CityCodeMainModel;
import com.velmeLor.ijourney.mvp.model.HomeOrderModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;

import java.util.List;

public interface ImpHelpageMainActivity extends BaseView {
    void onServiceType(CityCodeMainModel cityCodeMainModel);
    void onHomeOrders(List<HomeOrderModel> homeOrderModelList);
    /**
     * Unlike the method of the same name in ImpHelpageAddressActivity, this getOrderBefore
     * receives no int status.
     */
    void getOrderBefore(OrderBeforeModel orderBeforeModel);
    void getServicePhone(AKeyAlarmModel aKeyAlarmModel);
    // 创建订单
    void onOrder(String orderListId);

}
