/*
 * Backs a chat screen with three requests. It loads the chat for an order id, searches chat with a
 * caller-built body, and lists useful entries from another body, sending each result to the view
 * method of the same name.
 */
package com.velmeLor.ijourney.mvp.presenter;

import android.content.Context;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.subscriber.SubscriberObserverProgress;
import com.velmeLor.ijourney.mvp.model.ChitChatModel;
import com.velmeLor.ijourney.mvp.model.UsefulListModel;
import com.velmeLor.ijourney.mvp.view.ImpChitChatActivity;

import java.util.List;

import okhttp3.RequestBody;

public class ChitChatPresenter extends BasePresenter<ImpChitChatActivity> {

    /**
     * Uses setObservableSubscribe1, while the search and list calls use setObservableSubscribe.
     */
    public void onChatInfo(Context context, String orderId) {
        ApiRetrofit.setObservableSubscribe1(apiUtil.onChatInfo(orderId), new SubscriberObserverProgress<ChitChatModel>(context) {
            @Override
            public void onSuccess(ChitChatModel chitChatModel) {
                getView().onChatInfo(chitChatModel);
            }
        });
    }

    public void onSearchChatInfo(Context context, RequestBody chatSearchDTO) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onSearchChatInfo(chatSearchDTO), new SubscriberObserverProgress<ChitChatModel>(context) {
            @Override
            public void onSuccess(ChitChatModel chitChatModel) {
                getView().onSearchChatInfo(chitChatModel);
            }
        });
    }

    /**
     * The body s is forwarded unchanged, and the view receives the whole list as returned.
     */
    public void onUsefulList(Context context, RequestBody s) {
        ApiRetrofit.setObservableSubscribe(apiUtil.onUsefulList(s), new SubscriberObserverProgress<List<UsefulListModel>>(context) {
            @Override
            public void onSuccess(List<UsefulListModel> usefulListModels) {
                getView().onUsefulList(usefulListModels);
            }
        });
    }
}
