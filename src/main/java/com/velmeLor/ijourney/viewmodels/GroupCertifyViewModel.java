/*
 * Collects enterprise certification input in LiveData (license image path, admin name, phone and
 * company name) and submits it. certify uploads the image first when one is set, then posts the
 * form with the returned URL. With no image, the form is posted straight away with a null license
 * URL. The caller's handler receives the success response, and errors go to the shared
 * baseCallBack.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.utils.ImageUploadUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

public class GroupCertifyViewModel extends BaseViewModel {
    /**
     * Path of the chosen license image. certify replaces it with the uploaded URL in the request.
     */
    private MutableLiveData<String> img;
    private MutableLiveData<String> name;
    private MutableLiveData<String> phone;
    private MutableLiveData<String> groupName;

    public MutableLiveData<String> getImg() {
        if (img == null){
            img = new MutableLiveData<>();
        }
        return img;
    }

    public MutableLiveData<String> getName() {
        if (name == null){
            name = new MutableLiveData<>();
        }
        return name;
    }

    public MutableLiveData<String> getPhone() {
        if (phone == null){
            phone = new MutableLiveData<>();
        }
        return phone;
    }

    public MutableLiveData<String> getGroupName() {
        if (groupName == null){
            groupName = new MutableLiveData<>();
        }
        return groupName;
    }

    public void certify(NetWorkUtils.SuccessCallBack handler){
        if (getImg().getValue() == null){
            requestCertify(null, handler);
        } else {
            // Only the onUploadFinish overload that takes a URL continues the flow. The other
            // callbacks are empty, so submission waits for that one to fire.
            ImageUploadUtils.uploadImage(getImg().getValue(), new ImageUploadUtils.ImageUploadInterface() {
                @Override
                public void onUploadFinish(String url) {
                    requestCertify(url, handler);
                }

                @Override
                public void onUploadFinish() {

                }

                @Override
                public void allUploadFinish() {

                }

                @Override
                public void onUploading() {

                }

                @Override
                public void onMutiUploadFinish(ArrayList<String> imgList) {

                }
            });
        }
    }

    /**
     * Reads every field when it runs, so edits made while the upload was in progress are included.
     * imagPath may be null when no image was chosen.
     */
    private void requestCertify(String imagPath, NetWorkUtils.SuccessCallBack handler){
        HttpParams httpParams = new HttpParams();
        httpParams.put("adminName", getName().getValue());
        httpParams.put("businessLicenseUrl", imagPath);
        httpParams.put("enterpriseName", getGroupName().getValue());
        httpParams.put("phone", getPhone().getValue());
        NetWorkUtils.postWithHeader(GROUP_CERTIFY, httpParams, baseCallBack, handler);
    }

    private static final String GROUP_CERTIFY = "/appBankCard/passengerEnterprise";
}
