/*
 * Fetches order details, charter order details, the service phone, driver info, route points and
 * the emergency contact, and posts geography and travel-offset updates. Every method builds a
 * SubscriberNoNeedLoginProgress from the given Context and, on success, calls the same-named
 * method on getView(). Some methods carry extra arguments that are never sent to the server; the
 * anonymous subscriber captures them and hands them back with the reply. This lets the view pair
 * the response with data it already holds.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberNoNeedLoginProgress;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.ContactModel;
import com.velmeLor.ijourney.mvp.model.DriverInfoModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.model.TravelOffsetListModel;
import com.velmeLor.ijourney.mvp.view.ImpSendACarActivity;

import java.util.List;

import okhttp3.RequestBody;

public class SendACarPresenter extends BasePresenter<ImpSendACarActivity> {

    public void getOrderInfo(Context mContext, String id) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getOrderInfo(id), new SubscriberNoNeedLoginProgress<OrderInfoMode>(mContext) {

            @Override
            public void onSuccess(OrderInfoMode model) {
                getView().getOrderInfo(model);
            }
        });
    }

    /**
     * Follows the same flow as getOrderInfo but calls the charter-order endpoint. Both return
     * OrderInfoMode, so the view relies on the separate getCharterOrderInfo callback to tell the
     * two replies apart.
     */
    public void getCharterOrderInfo(Context mContext, String id) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getCharterOrderInfo(id), new SubscriberNoNeedLoginProgress<OrderInfoMode>(mContext) {

            @Override
            public void onSuccess(OrderInfoMode model) {
                getView().getCharterOrderInfo(model);
            }
        });
    }

    public void getServicePhone(Context mContext) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getServicePhone(), new SubscriberNoNeedLoginProgress<AKeyAlarmModel>(mContext) {
            @Override
            public void onSuccess(AKeyAlarmModel model) {
                getView().getServicePhone(model);
            }
        });
    }

    /**
     * Posts the body and receives an OrderBeforeModel through setObservableSubscribe1, which only
     * this method and onTravelOffsetList use in this class.
     */
    public void onGeography(Context mContext, RequestBody body) {
        ApiRetrofit.setObservableSubscribe1(apiUtil.onGeography(body), new SubscriberNoNeedLoginProgress<OrderBeforeModel>(mContext) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().onGeography(model);
            }
        });
    }

    /**
     * The reply for the order id is decoded directly into a list of AMap LatLng points, which the
     * view receives as is.
     */
    public void onOrderPointsList(Context mContext, String id) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onOrderPointsList(id), new SubscriberNoNeedLoginProgress<List<LatLng>>(mContext) {
            @Override
            public void onSuccess(List<LatLng> model) {
                getView().onOrderPointsList(model);
            }
        });
    }

    public void onDriverInfo(Context mContext, String id) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onDriverInfo(id), new SubscriberNoNeedLoginProgress<DriverInfoModel>(mContext) {
            @Override
            public void onSuccess(DriverInfoModel model) {
                getView().onDriverInfo(model);
            }
        });
    }

    /**
     * Only orderId goes into the request. bean and driverId are captured by the subscriber and
     * returned with the offset list, so the view gets, for example, the DriverInfoModel from an
     * earlier onDriverInfo call alongside the reply.
     */
    public void onTravelOffsetList(Context mContext, String orderId, DriverInfoModel bean, String driverId) {
        ApiRetrofit.setObservableSubscribe1(apiUtil.onTravelOffsetList(orderId), new SubscriberNoNeedLoginProgress<TravelOffsetListModel>(mContext) {
            @Override
            public void onSuccess(TravelOffsetListModel model) {
                getView().onTravelOffsetList(model, bean, driverId);
            }
        });
    }

    /**
     * The contact request takes no arguments; bean is only passed through to onEmergencyContact
     * together with the ContactModel.
     */
    public void onEmergencyContact(Context mContext, DriverInfoModel bean) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getContact(), new SubscriberNoNeedLoginProgress<ContactModel>(mContext) {
            @Override
            public void onSuccess(ContactModel model) {
                getView().onEmergencyContact(model, bean);
            }
        });
    }

    /**
     * Sends body to the offset endpoint; the server reply arrives as a plain String and goes to
     * onAddTravelOffset.
     */
    public void onAddTravelOffset(Context mContext, RequestBody body) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onTravelOffset(body), new SubscriberNoNeedLoginProgress<String>(mContext) {
            @Override
            public void onSuccess(String model) {
                getView().onAddTravelOffset(model);
            }
        });
    }

    /**
     * Both orderId and body go into the request, and the String reply is passed to
     * onTravelOffsetStatus.
     */
    public void onTravelOffsetStatus(Context mContext,String orderId,RequestBody body) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onTravelOffsetStatus(orderId,body), new SubscriberNoNeedLoginProgress<String>(mContext) {
            @Override
            public void onSuccess(String model) {
                getView().onTravelOffsetStatus(model);
            }
        });
    }
}
