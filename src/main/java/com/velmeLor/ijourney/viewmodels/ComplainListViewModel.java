/*
 * Loads the current passenger's complaints on the first call to getComplainModels and publishes
 * the list as LiveData; calling getComplainList again refreshes it.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.models.BaseNetResponseModel;
import com.velmeLor.ijourney.models.ComplainListModel;
import com.velmeLor.ijourney.singleton.UserSingle;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class ComplainListViewModel extends BaseViewModel{
    private static final String COMPLAIN_LIST = "/appPassengerComplaint/page";
    private MutableLiveData<List<ComplainListModel>> complainModels;

    public MutableLiveData<List<ComplainListModel>> getComplainModels() {
        if (complainModels == null) {
            complainModels = new MutableLiveData<>();
            getComplainList();
        }
        return complainModels;
    }

    public void getComplainList() {
        HttpParams params = new HttpParams();
        // The passenger id is read from UserSingle when the request is made, not when the view
        // model is created.
        params.put("passengerId", UserSingle.getInstance().getPassengerId());
        NetWorkUtils.getWithHeader(COMPLAIN_LIST, params, baseCallBack, response -> {
            ComplainListResponseModel complainListResponseModel = GsonUtils.json2Bean(response.body(), ComplainListResponseModel.class);
            // Publishes data as parsed, including a null or empty list.
            getComplainModels().setValue(complainListResponseModel.data);
        });
    }

    private class ComplainListResponseModel extends BaseNetResponseModel {
        public List<ComplainListModel> data;
    }
}
