/*
 * Declares the main screen's callbacks on top of BaseView, covering service types, app version,
 * home orders, notifications, popups and dictionary data. Only onServiceType carries extra
 * context: besides the CityCodeMainModel, it receives a String isCode and an AMap geocoder
 * RegeocodeAddress.
 */
package com.velmeLor.ijourney.mvp.view;

import com.amap.api.services.geocoder.RegeocodeAddress;
import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.AppVersionsModel;
import com.velmeLor.ijourney.mvp.model.CityCodeMainModel;
import com.velmeLor.ijourney.mvp.model.DictionaryValueModel;
import com.velmeLor.ijourney.mvp.model.HomeOrderModel;
import com.velmeLor.ijourney.mvp.model.PassenageMessageModel;
import com.velmeLor.ijourney.mvp.model.PopupsActivityModel;

import java.util.List;

public interface ImpMain extends BaseView {
    // 服务类型
    void onServiceType(CityCodeMainModel cityCodeMainModel, String isCode, RegeocodeAddress address);

    // 获取app版本信息接口
    void onAppInfo(AppVersionsModel appVersionsModel);
    // 大行程行程单信息接口
    void onHomeOrders(List<HomeOrderModel> homeOrderModelList);
    // 获取通知
    void onPassenageMessage(List<PassenageMessageModel> passenageMessageModelList);

    /**
     * Popup entries arrive as a whole List of PopupsActivityModel in one call.
     */
    void onPopupsActivity(List<PopupsActivityModel> popupsActivityModelList);

    void onDictAll(DictionaryValueModel dictionaryValueModel);

}
