/*
 * Keeps the user's home and company common addresses as LiveData for display. requestCommonAddress
 * fetches the address list through a lazily created CommonAddressRequestModel and routes each
 * entry by its type into the matching holder. Both holders start with an empty CommonAddressModel,
 * so observers see a value before the request returns.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.models.CommonAddressModel;

import java.util.List;

public class CommonAddressListViewModel extends BaseViewModel {
    private MutableLiveData<CommonAddressModel> commonHomeAddress;
    private MutableLiveData<CommonAddressModel> commonCompanyAddress;
    private CommonAddressRequestModel requestModel;
    public CommonAddressRequestModel getRequestModel(){
        if (requestModel == null) {
            requestModel = new CommonAddressRequestModel();
            // Gives this view model's baseCallBack to the helper, so its requests report through
            // the same callback as this screen.
            requestModel.baseCallBack = baseCallBack;
        }
        return requestModel;
    }

    public MutableLiveData<CommonAddressModel> getCommonHomeAddress() {
        if (commonHomeAddress == null) {
            commonHomeAddress = new MutableLiveData<>();
            commonHomeAddress.setValue(new CommonAddressModel());
        }
        return commonHomeAddress;
    }

    public MutableLiveData<CommonAddressModel> getCommonCompanyAddress() {
        if (commonCompanyAddress == null) {
            commonCompanyAddress = new MutableLiveData<>();
            commonCompanyAddress.setValue(new CommonAddressModel());
        }
        return commonCompanyAddress;
    }

    public void requestCommonAddress() {
        getRequestModel().getCommonAddressList(new CommonAddressRequestModel.CommonAddressListener() {
            @Override
            public void getListSuccess(List<CommonAddressModel> commonAddressModels) {
                // A null list leaves both holders as they are.
                if (commonAddressModels == null) {
                    return;
                }
                for (CommonAddressModel model : commonAddressModels) {
                    // Entries of any other type are ignored; if several share a type, the last one
                    // in the list ends up in the holder. getType must not return null for this
                    // comparison.
                    if (model.getType().equals("HOME")) {
                        getCommonHomeAddress().setValue(model);
                    } else if(model.getType().equals("COMPANY")) {
                        getCommonCompanyAddress().setValue(model);
                    }
                }
            }
        });
    }
}
