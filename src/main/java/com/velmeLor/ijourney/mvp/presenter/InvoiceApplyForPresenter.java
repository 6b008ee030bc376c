/*
 * Submits invoice applications and loads the trips still waiting for an invoice, forwarding each
 * result to ImpInvoiceApplyForActivity. Submission uses setObservableSubscribe1 and receives an
 * OrderBeforeModel. The uninvoiced query uses setObservableSubscribe and receives a list of
 * ElectricInvoiceModel.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.ElectricInvoiceModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.view.ImpInvoiceApplyForActivity;

import java.util.List;

import okhttp3.RequestBody;

//Invoice
public class InvoiceApplyForPresenter extends BasePresenter<ImpInvoiceApplyForActivity> {

    //开票申请
    public void onInvoiceApplyFor(Context context, RequestBody body){
        // The caller builds the whole application body, and it is posted through
        // apiUtil.onOrderInvoice.
        ApiRetrofit.setObservableSubscribe1(apiUtil.onOrderInvoice(body), new SubscriberObserverProgress<OrderBeforeModel>(context) {
            @Override
            public void onSuccess(OrderBeforeModel model) {
                getView().onInvoiceApplyFor(model);
            }
        });
    }

    //查询部分行程待开票
    public void onUninvoiced(Context context) {
        // The list goes to the view unchanged, even when it is empty.
        ApiRetrofit.setObservableSubscribe(apiUtil.onUninvoiced(), new SubscriberObserverProgress<List<ElectricInvoiceModel>>(context) {
            @Override
            public void onSuccess(List<ElectricInvoiceModel> model) {
                getView().onUninvoiced(model);
            }
        });
    }
}
