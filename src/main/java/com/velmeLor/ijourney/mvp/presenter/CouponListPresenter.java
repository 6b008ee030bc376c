/*
 * Fetches the coupon list for one coupon type and gives it to the coupon list view. The type is
 * put in a one-key map and turned into a JSON request body. The body goes out through the
 * inherited apiUtil, and the parsed list reaches the view from the success callback.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.CouponListModel;
import com.velmeLor.ijourney.mvp.view.ImpCouponListActivity;
import com.velmeLor.ijourney.utils.JsonUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CouponListPresenter extends BasePresenter<ImpCouponListActivity> {

    public void onCoupon(Context context, String couponType){
        HashMap<String,Object> map = new HashMap<>();
        map.put("couponType",couponType);
        String params = JsonUtils.mapToJson(map);
        // The map holds only the couponType key, so a couponType of "1" yields a body with that
        // single field, sent as application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params);

        ApiRetrofit.setObservableSubscribe(apiUtil.onCoupon(body), new SubscriberObserverProgress<List<CouponListModel>>(context) {
            @Override
            public void onSuccess(List<CouponListModel> model) {
                getView().onCoupon(model);
            }
        });
    }
}
