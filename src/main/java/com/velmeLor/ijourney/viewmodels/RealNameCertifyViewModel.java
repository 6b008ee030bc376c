/*
 * Collects the four text values needed to bind a passenger's bank card, then posts them with a
 * fixed type to the binding endpoint. Each value sits in its own LiveData field, created at
 * construction and returned unchanged by its getter, so a bound view writes straight into the
 * values bankCardBinding later reads. On success, the base listener is told the request succeeded.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

public class RealNameCertifyViewModel extends BaseViewModel {

    private static final String BANK_CARD_BINDING = "/appBankCard/bindingBackCard";

    private MutableLiveData<String> bankCardNum = new MutableLiveData<>();
    private MutableLiveData<String> idCard = new MutableLiveData<>();
    private MutableLiveData<String> mobilePhone = new MutableLiveData<>();
    private MutableLiveData<String> userName = new MutableLiveData<>();

    public RealNameCertifyViewModel() {
    }

    public MutableLiveData<String> getBankCardNum() {
        return bankCardNum;
    }

    public MutableLiveData<String> getIdCard() {
        return idCard;
    }

    public MutableLiveData<String> getMobilePhone() {
        return mobilePhone;
    }

    public MutableLiveData<String> getUserName() {
        return userName;
    }

    public void bankCardBinding(){
        HttpParams params = new HttpParams();
        // Each value is read with getValue at call time, so a field the view never set is passed
        // to params as null.
        params.put("bankCardNum", bankCardNum.getValue());
        params.put("idCard", idCard.getValue());
        params.put("mobilePhone", mobilePhone.getValue());
        // The type is fixed, so every binding from this screen is sent as a passenger binding.
        params.put("type", "PASSENGER");
        params.put("userName", userName.getValue());

        NetWorkUtils.postWithHeader(BANK_CARD_BINDING, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                VerifyBean bean = GsonUtils.json2Bean(response.body(),VerifyBean.class);
                getBaseListener().requestSuccess();
            }
        });

    }

    /**
     * Shape of the binding reply: a status code, a message and a string payload.
     */
    private class VerifyBean{
        public String code;
        public String msg;
        public String data;
    }
}
