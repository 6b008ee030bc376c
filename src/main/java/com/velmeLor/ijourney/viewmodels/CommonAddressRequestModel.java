/*
 * Wraps the common-address endpoints: one call saves an address as new or as an update, and the
 * other fetches the list and hands the parsed entries to a listener. Requests report through the
 * inherited baseCallBack, which CommonAddressListViewModel sets when it creates this helper.
 */
package com.velmeLor.ijourney.viewmodels;

import com.velmeLor.ijourney.models.BaseNetResponseModel;
import com.velmeLor.ijourney.models.CommonAddressModel;
import com.velmeLor.ijourney.models.PoiModel;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CommonAddressRequestModel extends BaseViewModel {
    private static final String ADD_COMMON_ADDRESS = "/appCommonAddress/add";
    private static final String UPDATE_COMMON_ADDRESS = "/appCommonAddress/update";
    private static final String GET_COMMON_ADDRESS = "/appCommonAddress/list";

    public void addCommonAddress(PoiModel poi, String type, String id, NetWorkUtils.SuccessCallBack successCallBack) {
        // A null id marks a new address and goes to the add endpoint; any id goes to update, with
        // the id carried in the JSON body built from poi, type and id.
        String urlString = id == null? ADD_COMMON_ADDRESS : UPDATE_COMMON_ADDRESS;
        NetWorkUtils.postJsonWithHeader(urlString, GsonUtils.bean2Json((new CommonAddressModel(poi, type, id))), baseCallBack, successCallBack);
    }

    public void getCommonAddressList(CommonAddressListener listener) {
        NetWorkUtils.getWithHeader(GET_COMMON_ADDRESS, null, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                CommonAddressResponseModel responseModel = GsonUtils.json2Bean(response.body(), CommonAddressResponseModel.class);
                // Passes the data list as parsed, which may be null; CommonAddressListViewModel
                // checks for that.
                listener.getListSuccess(responseModel.data);
            }
        });
    }

    private class CommonAddressResponseModel extends BaseNetResponseModel {
        public List<CommonAddressModel> data;
    }

    /**
     * Receives the parsed address list after a successful fetch.
     */
    public interface CommonAddressListener {
        void getListSuccess(List<CommonAddressModel> commonAddressModels);
    }

}
