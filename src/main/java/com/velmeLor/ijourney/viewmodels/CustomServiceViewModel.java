/*
 * Fetches the passenger customer-service phone number and exposes it as LiveData. Calling
 * getCustomService sends the request, and its success callback parses the body and publishes the
 * nested passengerServicePhone value to observers.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.models.BaseNetResponseModel;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.Response;

public class CustomServiceViewModel extends BaseViewModel {
    private MutableLiveData<String> customServerPhoneNumber;
    private static final String CUSTOM_SERVICE = "/appLabelManage/serverPhone";

    public MutableLiveData<String> getCustomServerPhoneNumber() {
        if (customServerPhoneNumber == null){
            customServerPhoneNumber = new MutableLiveData<>();
        }
        return customServerPhoneNumber;
    }

    public void getCustomService(){
        // No query parameters are sent. Failures are handled by the shared baseCallBack, so the
        // number stays unchanged on error.
        NetWorkUtils.getWithHeader(CUSTOM_SERVICE, null, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                CustomServerResponseModel model = GsonUtils.json2Bean(response.body(), CustomServerResponseModel.class);
                getCustomServerPhoneNumber().setValue(model.data.passengerServicePhone);
            }
        });
    }

    /**
     * Gson target: the response wraps the number inside a data object.
     */
    private class CustomServerResponseModel extends BaseNetResponseModel {
        public CustomServiceModel data;
    }

    private class CustomServiceModel {
        public String passengerServicePhone;
    }
}
