/*
 * Fetches the wallet balance as a string and exposes it as LiveData; the first getBalance call
 * creates the holder and triggers the request.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.Response;

public class MyWalletViewModel extends BaseViewModel {
    private static final String WALLET_BALANCE = "/appPassenger/passengerBalance";

    private MutableLiveData<String> balance;

    public MutableLiveData<String> getBalance() {
        if (balance == null) {
            balance = new MutableLiveData<>();
            getWalletBalance();
        }
        return balance;
    }

    /**
     * Public so a screen can refresh the balance; each success replaces the held value with the
     * response's data text unchanged.
     */
    public void getWalletBalance() {
        NetWorkUtils.getWithHeader(WALLET_BALANCE, null, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                BalanceBean bean = GsonUtils.json2Bean(response.body(), BalanceBean.class);
                getBalance().setValue(bean.data);
            }
        });
    }

    private class BalanceBean {
        public String code;
        public String data;
        public String msg;
    }
}
