/*
 * Loads the passenger's capital bill list once and exposes it as LiveData: the first getModels
 * call creates the holder and sends the request, and the success callback parses the body and sets
 * the list.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.models.BaseNetResponseModel;
import com.velmeLor.ijourney.models.FinancialListModel;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MyFinancialListViewModel extends BaseViewModel {
    private static final String FINANCIAL_LIST = "/appPassengerCapitalBill/page";

    private MutableLiveData<List<FinancialListModel>> models;

    public MutableLiveData<List<FinancialListModel>> getModels() {
        if (models == null) {
            models = new MutableLiveData<>();
            getMyFinancialList();
        }
        return models;
    }

    /**
     * Sends no parameters, so the server decides which page comes back. The callback goes through
     * getModels, which by then returns the existing holder without fetching again.
     */
    private void getMyFinancialList() {
        NetWorkUtils.getWithHeader(FINANCIAL_LIST, null, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                FinancialResponseModel model = GsonUtils.json2Bean(response.body(), FinancialResponseModel.class);
                getModels().setValue(model.data);
            }
        });
    }

    private class FinancialResponseModel extends BaseNetResponseModel {
        public List<FinancialListModel> data;
    }
}
