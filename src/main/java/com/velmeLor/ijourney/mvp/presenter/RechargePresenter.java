/*
 * Supports a recharge screen: it loads the recharge options for a pay type and city, submits a
 * recharge, reads the account balance and loads extra payment options. Each method issues one
 * apiUtil request through ApiRetrofit.setObservableSubscribe with a SubscriberObserverProgress and
 * forwards the parsed reply to the view method of the same name. The methods share no state and
 * can be called in any order.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.BalancesInfoModel;
import com.velmeLor.ijourney.mvp.model.MorePaymentModel;
import com.velmeLor.ijourney.mvp.model.OrderPayAliModel;
import com.velmeLor.ijourney.mvp.model.RechargeModel;
import com.velmeLor.ijourney.mvp.view.ImpRechargeActivity;

import java.util.List;

import okhttp3.RequestBody;

public class RechargePresenter extends BasePresenter<ImpRechargeActivity> {
    public void onRecharge(Context context,int payType,String cityCode) {
        // payType and cityCode go to the config endpoint as separate arguments, so the listed
        // options are requested for that pair.
        ApiRetrofit.setObservableSubscribe(apiUtil.onRechargeConfig(payType,cityCode), new SubscriberObserverProgress<List<RechargeModel>>(context) {
            @Override
            public void onSuccess(List<RechargeModel> rechargeModelList) {
                getView().onRecharge(rechargeModelList);
            }
        });
    }
    public void onRechargeMoney(Context context, RequestBody requestBody) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onRechargeMoney(requestBody), new SubscriberObserverProgress<OrderPayAliModel>(context) {
            @Override
            public void onSuccess(OrderPayAliModel model) {
                getView().onRechargeMoney(model);
            }
        });
    }
    public void onBalancesInfo(Context context) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onBalancesInfo(), new SubscriberObserverProgress<BalancesInfoModel>(context) {
            @Override
            public void onSuccess(BalancesInfoModel model) {
                getView().onBalancesInfo(model);
            }
        });
    }
    public void getMorePayment(Context context) {
        ApiRetrofit.setObservableSubscribe(apiUtil.getMorePayment(), new SubscriberObserverProgress<MorePaymentModel>(context) {
            @Override
            public void onSuccess(MorePaymentModel morePaymentModel) {
                // Only getMorePayment checks for a detached view; the other callbacks in this
                // class call getView() directly.
                if (getView() != null) {
                    getView().getMorePayment(morePaymentModel);
                }
            }
        });
    }
}
