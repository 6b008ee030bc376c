/*
 * Loads the user's saved addresses through a lazily created CommonAddressRequestModel. The entries
 * typed HOME and COMPANY are converted to PoiModel and published on separate LiveData fields.
 * getRequestModel hands the view model's baseCallBack to the request model before its first use.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.models.CommonAddressModel;
import com.velmeLor.ijourney.models.PoiModel;

import java.util.List;

public class PoiSearchViewModel extends BaseViewModel {
    private CommonAddressRequestModel requestModel;
    /**
     * The first call creates the model and copies baseCallBack into it, so every request made
     * through it shares that callback.
     */
    public CommonAddressRequestModel getRequestModel() {
        if (requestModel == null) {
            requestModel = new CommonAddressRequestModel();
            requestModel.baseCallBack = baseCallBack;
        }
        return requestModel;
    }


    /**
     * 常用地址
     */
    public MutableLiveData<PoiModel> getCommonHomeAddress() {
        if (commonHomeAddress == null) {
            commonHomeAddress = new MutableLiveData<>();
        }
        return commonHomeAddress;
    }

    public MutableLiveData<PoiModel> getCommonCompanyAddress() {
        if (commonCompanyAddress == null) {
            commonCompanyAddress = new MutableLiveData<>();
        }
        return commonCompanyAddress;
    }

    private MutableLiveData<PoiModel> commonHomeAddress;
    private MutableLiveData<PoiModel> commonCompanyAddress;


    /**
     * Returns early on a null list. Types other than "HOME" and "COMPANY" are skipped, and if a
     * type repeats, the last entry's value is the one left set.
     */
    public void requestCommonAddress() {

        getRequestModel().getCommonAddressList(new CommonAddressRequestModel.CommonAddressListener() {
            @Override
            public void getListSuccess(List<CommonAddressModel> listModels) {
                if (listModels == null) {
                    return;
                }
                for (CommonAddressModel model : listModels) {
                    if (model.getType().equals("HOME")) {

                        getCommonHomeAddress().setValue(new PoiModel(model));

                    } else if (model.getType().equals("COMPANY")) {
                        getCommonCompanyAddress().setValue(new PoiModel(model));
                    }

                }
            }
        });

    }
}
