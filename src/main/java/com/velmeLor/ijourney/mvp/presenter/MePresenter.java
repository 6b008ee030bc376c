/*
 * Loads the data for a profile screen: the user's own info, an OssModel, a QueryInfoModel and
 * members info. The four methods are independent and may be called in any order. Each issues one
 * apiUtil request through ApiRetrofit.setObservableSubscribe with a SubscriberObserverProgress
 * built from the given context, then forwards the result to the view method of the same name. No
 * state is kept between calls, and none of the callbacks checks whether the view is still
 * attached.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.MeModel;
import com.velmeLor.ijourney.mvp.model.MembersInfoModel;
import com.velmeLor.ijourney.mvp.model.OssModel;
import com.velmeLor.ijourney.mvp.model.QueryInfoModel;
import com.velmeLor.ijourney.mvp.view.ImpMeActivity;

public class MePresenter extends BasePresenter<ImpMeActivity> {
    public void onMe(Context context) {
        // The request goes to the onMeInfo endpoint, but its reply is delivered to the view's
        // onMe.
        ApiRetrofit.setObservableSubscribe(apiUtil.onMeInfo(), new SubscriberObserverProgress<MeModel>(context) {
            @Override
            public void onSuccess(MeModel meModel) {
                getView().onMe(meModel);
            }
        });
    }
    public void onOss(Context context) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onOss(), new SubscriberObserverProgress<OssModel>(context) {
            @Override
            public void onSuccess(OssModel ossModel) {
                getView().onOss(ossModel);
            }
        });
    }
    public void onQueryInfo(Context context) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onQueryInfo(), new SubscriberObserverProgress<QueryInfoModel>(context) {
            @Override
            public void onSuccess(QueryInfoModel queryInfoModel) {
                getView().onQueryInfo(queryInfoModel);
            }
        });
    }
    public void getMembersInfo(Context context) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getMembersInfo(), new SubscriberObserverProgress<MembersInfoModel>(context) {
            @Override
            public void onSuccess(MembersInfoModel membersInfoModel) {
                getView().getMembersInfo(membersInfoModel);
            }
        });
    }
}
