/*
 * Declares the callbacks for the ride-in-progress screen: driver info, geography and order
 * results, emergency contact, route points as map coordinates, travel-offset status and lists, the
 * service phone, and both regular and charter order details. Several callbacks carry more than one
 * model so the implementer gets related data in a single call.
 */
package com.velmeLor.ijourney.mvp.view;

import com.amap.api.maps.model.LatLng;
import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.ContactModel;
import com.velmeLor.ijourney.mvp.model.DriverInfoModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.model.TravelOffsetListModel;

import java.util.List;

public interface ImpSendACarActivity extends BaseView {

    void onDriverInfo(DriverInfoModel model);

    void onGeography(OrderBeforeModel me);

    void onEmergencyContact(ContactModel contact, DriverInfoModel driverInfo);

    void onOrderPointsList(List<LatLng> model);

    void onTravelOffsetStatus(String model);

    /**
     * The offset list arrives together with the driver info and a distance; the distance is passed
     * as a String, not a number.
     */
    void onTravelOffsetList(TravelOffsetListModel model, DriverInfoModel driverInfo, String distance);

    void onAddTravelOffset(String model);

    void getOrderInfo(OrderInfoMode model);

    void getCharterOrderInfo(OrderInfoMode model);

    void getServicePhone(AKeyAlarmModel model);
}
