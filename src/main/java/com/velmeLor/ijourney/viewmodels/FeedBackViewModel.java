/*
 * Sends the text held in the suggestion LiveData to the proposal endpoint and tells the given
 * listener when the server reports success.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

public class FeedBackViewModel extends BaseViewModel {
    private MutableLiveData<String> suggestion;

    public MutableLiveData<String> getSuggestion() {
        if (suggestion == null){
            suggestion = new MutableLiveData<>();
        }
        return suggestion;
    }

    public void takeSuggestion(FeedBackListener listener){
        HttpParams httpParams = new HttpParams();
        // The value is read when the call runs, so the last value set is what gets sent, null
        // included.
        httpParams.put("propose", getSuggestion().getValue());
        NetWorkUtils.postWithHeader(API_TAKE_SUGGESTION, httpParams, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                listener.takeSuggestionSuccess();
            }
        });
    }

    private static final String API_TAKE_SUGGESTION = "/appPassengerProposal/add";

    /**
     * Invoked only from the success path; failures reach baseCallBack instead.
     */
    public interface FeedBackListener {
        void takeSuggestionSuccess();
    }
}
