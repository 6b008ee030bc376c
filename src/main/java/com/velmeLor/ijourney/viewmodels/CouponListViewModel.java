/*
 * Holds the order or business context that a coupon screen sets, requests the passenger's coupons
 * from the coupon-list endpoint, and publishes them as three LiveData lists for cash, rebate and
 * voucher coupons. Callers set orderId, or businessId with serviceType, plus appointDate, and
 * optionally realAmount, before calling getCoupon, because both the request parameters and the
 * filtering read these fields when the call runs. When realAmount is set, each category is
 * narrowed by the response model's listForMin before it is published. Otherwise the three lists
 * are published as received.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.models.CouponListModel;
import com.velmeLor.ijourney.models.CouponListResponseModel;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.Date;
import java.util.List;

public class CouponListViewModel extends BaseViewModel {
    /**
     * Each getter creates its list on first use, so observers and the success callback share one
     * instance. Go through the getters rather than the fields.
     */
    private MutableLiveData<List<CouponListModel>> cashList;
    private MutableLiveData<List<CouponListModel>> discoundList;
    private MutableLiveData<List<CouponListModel>> allowanceList;
    private String orderId;
    private String businessId;
    private String serviceType;
    private Date appointDate;

    /**
     * 实付金额
     */
    private String realAmount;

    public MutableLiveData<List<CouponListModel>> getCashList() {
        if (cashList == null){
            cashList = new MutableLiveData<>();
        }
        return cashList;
    }

    public MutableLiveData<List<CouponListModel>> getDiscoundList() {
        if (discoundList == null){
            discoundList = new MutableLiveData<>();
        }
        return discoundList;
    }

    public MutableLiveData<List<CouponListModel>> getAllowanceList() {
        if (allowanceList == null){
            allowanceList = new MutableLiveData<>();
        }
        return allowanceList;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public Date getAppointDate() {
        return appointDate;
    }

    public void setAppointDate(Date appointDate) {
        this.appointDate = appointDate;
    }

    /**
     * Builds the query from the current context. orderId takes priority when set; otherwise
     * businessId and serviceType are sent only when both are non-null. If neither case applies,
     * the request goes out with no parameters. Request errors go to the inherited baseCallBack.
     */
    public void getCoupon(){
        HttpParams httpParams = new HttpParams();
        if (getOrderId() != null){
            httpParams.put("orderId", getOrderId());
            // hours comes from appointDate in both branches, so appointDate belongs with the IDs.
            httpParams.put("hours", DateUtils.getHour(getAppointDate()));
        } else {
            if (getBusinessId() != null && getServiceType() != null) {
                httpParams.put("businessId", getBusinessId());
                httpParams.put("serviceType", getServiceType());
                httpParams.put("hours", DateUtils.getHour(getAppointDate()));
            }
        }
        NetWorkUtils.getWithHeader("/appPassenger/couponList", httpParams, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                CouponListResponseModel model = GsonUtils.json2Bean(response.body(), CouponListResponseModel.class);
                // Filtering applies only once realAmount, the actual paid amount, has been set.
                // listForMin receives it as the stored string.
                if (getRealAmount() != null) {
                    // The categories are set one after another, so observers of the three lists
                    // are notified separately rather than all at once.
                    getCashList().setValue(model.data.listForMin(getRealAmount(), model.data.getCASH()));
                    getDiscoundList().setValue(model.data.listForMin(getRealAmount(), model.data.getREBATE()));
                    getAllowanceList().setValue(model.data.listForMin(getRealAmount(), model.data.getVOUCHER()));
                } else {
                    getCashList().setValue(model.data.getCASH());
                    getDiscoundList().setValue(model.data.getREBATE());
                    getAllowanceList().setValue(model.data.getVOUCHER());
                }
            }
        });
    }


    /**
     * Keys naming the three coupon categories that the lists above hold.
     */
    public static final String CASH = "CASH";
    public static final String REBATE = "REBATE";
    public static final String VOUCHER = "VOUCHER";
}
