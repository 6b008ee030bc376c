/*
 * Loads the passenger cancellation reasons from the label list endpoint the first time the list is
 * requested. It marks the first reason as selected and publishes the list through
 * reasonListModels.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.models.BaseNetResponseModel;
import com.velmeLor.ijourney.models.ReasonListModel;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CancelReasonViewModel extends BaseViewModel {
    private static final String REASON_LIST = "/appLabelManage/labelList";
    private MutableLiveData<List<ReasonListModel>> reasonListModels;
    /**
     * The first call creates the holder and starts the request; later calls just return it, so the
     * fetch runs once unless getReasonList is called again.
     */
    public MutableLiveData<List<ReasonListModel>> getReasonListModels() {
        if (reasonListModels == null) {
            reasonListModels = new MutableLiveData<>();
            getReasonList();
        }
        return reasonListModels;
    }

    /**
     * Must run after the holder exists, since the success callback writes to the field directly.
     */
    public void getReasonList() {
        HttpParams params = new HttpParams();
        params.put("type", "CANCEL");
        params.put("userType", "PASSENGER");
        NetWorkUtils.getWithHeader(REASON_LIST, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                ReasonResponseModel reasonResponseModel = GsonUtils.json2Bean(response.body(), ReasonResponseModel.class);
                // Preselects the first reason so a choice is in place without user input; an empty
                // or missing list is published unchanged.
                if (reasonResponseModel.data != null && !reasonResponseModel.data.isEmpty()) {
                    reasonResponseModel.data.get(0).isSelected = true;
                }
                reasonListModels.setValue(reasonResponseModel.data);
            }
        });
    }

    /**
     * Response shape whose data field Gson fills with the reason list.
     */
    private class ReasonResponseModel extends BaseNetResponseModel {
        public List<ReasonListModel> data;
    }
}
