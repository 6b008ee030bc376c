/*
 * Loads the recharge amount options from the server and starts a payment for one chosen option.
 * getAmountModels creates the list holder on first access, seeds it with an empty list and fires
 * the config request, so the first caller triggers the load and later callers reuse it. recharge
 * picks an option by index from that list and posts its amount, bonus and pay type. On success it
 * hands the returned payment data to the registered listener, which must be set before the reply
 * arrives.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.models.BaseNetResponseModel;
import com.velmeLor.ijourney.models.RechargeAmountModel;
import com.velmeLor.ijourney.models.RechargeConfigResponseModel;
import com.velmeLor.ijourney.models.WeixinPayModel;
import com.velmeLor.ijourney.models.WxPayResponseModel;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class RechargeViewModel extends BaseViewModel {

    private static final String RECHARGE_CONFIG_LIST = "/appRechargeConfig/list";
    private static final String RECHARGE = "/appPay/rechargeConfirmPay";

    private MutableLiveData<List<RechargeAmountModel>> amountModels;
    private MutableLiveData<String> aliPayId;
    private RechargeViewModelInterface listener;

    public RechargeViewModelInterface getListener() {
        return listener;
    }

    public void setListener(RechargeViewModelInterface listener) {
        this.listener = listener;
    }

    /**
     * Created on first access; nothing in this class sets a value on it.
     */
    public MutableLiveData<String> getAliPayId() {
        if(aliPayId == null){
            aliPayId = new MutableLiveData<>();
        }
        return aliPayId;
    }

    public MutableLiveData<List<RechargeAmountModel>> getAmountModels() {
        if(amountModels == null){
            amountModels = new MutableLiveData<>();
            // Seeded with an empty list so getValue is non-null until the config reply replaces
            // it.
            amountModels.setValue(new ArrayList<>());
            getRechargeConfigList();
        }
        return amountModels;
    }

    public void getRechargeConfigList(){
        NetWorkUtils.getWithHeader(RECHARGE_CONFIG_LIST,null,baseCallBack,new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                RechargeConfigResponseModel model = GsonUtils.json2Bean(response.body(), RechargeConfigResponseModel.class);
                // Replaces the whole list with the server's entries rather than appending to the
                // seeded one.
                getAmountModels().setValue(model.data);
            }
        });
    }

    //1:代表支付宝支付 2:代表微信
    public void recharge(int rechargeAmountIndex,String payType){
        // The index must fall inside the currently loaded list; with three options loaded, index 2
        // picks the third and index 3 throws.
        RechargeAmountModel selectedModel = getAmountModels().getValue().get(rechargeAmountIndex);
        HttpParams params = new HttpParams();
        params.put("rechargeAmount",selectedModel.getRechargeMoney());
        params.put("giveAmount",selectedModel.getGiveMoney());
        params.put("type", payType);

        NetWorkUtils.postWithHeader(RECHARGE, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                // payType is compared as a string, so a value other than "1" or "2" makes the
                // success handler do nothing.
                if("1".equals(payType)){
                    //ali 支付
                    StringResponseModel model = GsonUtils.json2Bean(response.body(),StringResponseModel.class);
                    listener.aliPay(model.data);
                }else if("2".equals(payType)){
                    WxPayResponseModel model = GsonUtils.json2Bean(response.body(), WxPayResponseModel.class);
                    listener.wxPay(model.data);
                }
            }
        });
    }

    /**
     * Reply shape for the Alipay branch, where the payment data comes back as a single string.
     */
    class StringResponseModel extends BaseNetResponseModel{
        String data;
    }

    /**
     * Receives the server's payment data for whichever pay type the recharge used.
     */
    public interface RechargeViewModelInterface{
        void aliPay(String payData);
        void wxPay(WeixinPayModel payData);
    }

}
