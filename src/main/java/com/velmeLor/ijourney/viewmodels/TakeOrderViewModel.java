/*
 * Holds the state of a ride order being prepared and requests a price estimate for it. The state
 * covers business type, car types, start and end points, order type, appointment time and
 * passenger details. Most fields are plain holders set by the view, while the LiveData holders are
 * created lazily on first get. takeOrderCost reads the business model, the selected business
 * index, both points and the appointment date, so those must be set first. Its reply fills the car
 * type list and preselects the first entry, or routes the server's message to the base listener.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.services.core.PoiItem;
import com.velmeLor.ijourney.models.BusinessTypeModel;
import com.velmeLor.ijourney.models.OrderCarType;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.List;

public class TakeOrderViewModel extends BaseViewModel {


    private static final String ORDER_COST = "/appOrder/orderEstimatePrice";
    private static final String TAKE_ORDER = "/appOrder/insert";

    /**
     * Supplies the areaId and the businessList that takeOrderCost indexes into; it must hold a
     * value before an estimate is requested.
     */
    private MutableLiveData<BusinessTypeModel> businessTypeModel;
    private MutableLiveData<List<OrderCarType>> orderCarTypes;
    private PoiItem startPoiItem;
    private PoiItem endPoiItem;

    /**
     * Index into businessTypeModel's businessList, used to pick the businessId for the estimate.
     */
    private int selectedBusinessTypeIndex;
    private int selectedCarTypeIndex;
    /**
     * Overwritten with the first estimated car type after each successful estimate that returns
     * entries, replacing any earlier choice.
     */
    private OrderCarType selectedOrderCarType;
    private TakeOrderViewModelListener viewModelListener;
    private String orderType;
    /**
     * Null means no appointment was chosen; takeOrderCost then substitutes the current time.
     */
    private String appointDate;
    private String subType;

    /**
     * Holders for a name and phone chosen from contacts, kept apart from the plain passengerName
     * and passengerPhone fields, which the view sets directly.
     */
    private MutableLiveData<String> passengerNameFromContact;
    private MutableLiveData<String> passengerPhoneFromContac;

    private String passengerName;
    private String passengerPhone;

    public MutableLiveData<String> getPassengerNameFromContact() {
        if(passengerNameFromContact == null){
            passengerNameFromContact = new MutableLiveData<>();
        }
        return passengerNameFromContact;
    }

    public MutableLiveData<String> getPassengerPhoneFromContact() {
        if(passengerPhoneFromContac == null){
            passengerPhoneFromContac = new MutableLiveData<>();
        }
        return passengerPhoneFromContac;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public OrderCarType getSelectedOrderCarType() {
        return selectedOrderCarType;
    }

    public void setSelectedOrderCarType(OrderCarType selectedOrderCarType) {
        this.selectedOrderCarType = selectedOrderCarType;
    }


    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getAppointDate() {
        return appointDate;
    }

    public void setAppointDate(String appointDate) {
        this.appointDate = appointDate;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public int getSelectedBusinessTypeIndex() {
        return selectedBusinessTypeIndex;
    }

    public void setSelectedBusinessTypeIndex(int selectedBusinessTypeIndex) {
        this.selectedBusinessTypeIndex = selectedBusinessTypeIndex;
    }

    public int getSelectedCarTypeIndex() {
        return selectedCarTypeIndex;
    }

    public void setSelectedCarTypeIndex(int selectedCarTypeIndex) {
        this.selectedCarTypeIndex = selectedCarTypeIndex;
    }

    public void setStartPoiItem(PoiItem startPoiItem) {
        this.startPoiItem = startPoiItem;
    }

    public void setEndPoiItem(PoiItem endPoiItem) {
        this.endPoiItem = endPoiItem;
    }

    public void setViewModelListener(TakeOrderViewModelListener viewModelListener)
    {
        this.viewModelListener = viewModelListener;
    }

    public MutableLiveData<List<OrderCarType>> getOrderCarTypes()
    {
        if(orderCarTypes == null)
        {
            orderCarTypes = new MutableLiveData<>();
        }
        return orderCarTypes;
    }

    public MutableLiveData<BusinessTypeModel> getBusinessTypeModel() {
        if(businessTypeModel == null)
        {
            businessTypeModel = new MutableLiveData<>();
        }
        return businessTypeModel;
    }

    public PoiItem getStartPoiItem() {
        return startPoiItem;
    }

    public PoiItem getEndPoiItem() {
        return endPoiItem;
    }

    public void takeOrderCost()
    {
        HttpParams params = new HttpParams();
        String appointTime = appointDate;
        if(appointTime == null)
        {
            // Appends ":00" to the string from DateUtils.getNowDate, so an order without a chosen
            // time is priced as of now.
            appointTime = String.format("%s:00",DateUtils.getNowDate());
        }
        params.put("appointTime", appointTime);
        params.put("areaId", getBusinessTypeModel().getValue().areaId);
        // The business id comes from the entry at selectedBusinessTypeIndex; an index of 1 sends
        // the second business's id.
        params.put("businessId", getBusinessTypeModel().getValue().businessList.get(selectedBusinessTypeIndex).id);
        params.put("endLatitude", endPoiItem.getLatLonPoint().getLatitude());
        params.put("endLongitude", endPoiItem.getLatLonPoint().getLongitude());
        params.put("orderType",orderType);
        params.put("startLatitude", startPoiItem.getLatLonPoint().getLatitude());
        params.put("startLongitude", startPoiItem.getLatLonPoint().getLongitude());
        // POI ids are sent alongside the raw coordinates of both points; each PoiItem must be set,
        // or the getLatLonPoint calls above fail.
        params.put("destinationid",endPoiItem.getPoiId());
        params.put("originid", startPoiItem.getPoiId());

        NetWorkUtils.postWithHeader(ORDER_COST, params, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                OrderCostBean bean = GsonUtils.json2Bean(response.body(),OrderCostBean.class);
                // The code is compared as a string, so any value other than "200" takes the error
                // path even though the transport succeeded.
                if(bean.code.equals("200")) {
                    getOrderCarTypes().setValue(bean.data);
                    // The list is set even when empty or null, but the previous selection is kept
                    // in that case, because only a non-empty result replaces it.
                    if(bean.data != null && !bean.data.isEmpty()) {
                        setSelectedOrderCarType(bean.data.get(0));
                    }
                }else{
                    // A message of exactly "Authorization" is treated as an expired token; any
                    // other message goes to requestError as is.
                    if(bean.msg.equals("Authorization")){
                        getBaseListener().tokenOverTimeError();
                    }else{
                        getBaseListener().requestError(bean.msg);
                    }
                }
            }
        });

    }

    /**
     * Shape of the estimate reply: a status code, a message and one entry per car type with its
     * price.
     */
    class OrderCostBean{
        public String code;
        public String msg;
        public List<OrderCarType> data;
    }

    public interface TakeOrderViewModelListener
    {
        void takeOrderSuccesses(String orderId);
    }

    class OrderTakeBean{
        public String code;
        public String msg;
        public String data;
    }
}
