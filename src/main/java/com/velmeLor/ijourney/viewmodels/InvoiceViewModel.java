/*
 * Drives an invoice application. It loads invoiceable orders, lets the UI mark orders as selected,
 * derives the amount and count from that selection, and posts the application with the form
 * fields. The order LiveData is created on first access, which also starts the fetch with
 * isInvoice=1. getFormModel and applyInvoice both walk that list, so they need it to be loaded
 * first. The head type defaults to business, and the invoice type decides whether the form's
 * address is sent as an email or a postal address.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.models.BaseNetResponseModel;
import com.velmeLor.ijourney.models.InvoiceFormModel;
import com.velmeLor.ijourney.models.OrderListModel;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InvoiceViewModel extends BaseViewModel {
    /**
     * Expected to be INVOICE_TYPE_ELECTRONIC or INVOICE_TYPE_PAPER; any other value sends neither
     * email nor address.
     */
    private String invoiceType;
    private String invoiceHeadType;
    /**
     * 表单数据
     */
    private InvoiceFormModel formModel;

    /**
     * 是否激活下一页按钮
     */
    private MutableLiveData<Boolean> nextButtonEnable;

    /**
     * data
     */
    private MutableLiveData<List<OrderListModel>> modelList;

    /**
     * listener
     */
    private InvoiceViewModelListener listener;

    /**
     * Each call also recomputes money, selectedCount and content from the current selection,
     * overwriting those three fields. The other form fields are kept.
     */
    public InvoiceFormModel getFormModel() {
        if (formModel == null){
            formModel = new InvoiceFormModel();
        }

        // 设置开票内容及金额
        int selectedCount = 0;
        BigDecimal money = BigDecimal.ZERO;
        for (OrderListModel model : getModelList().getValue()){
            if (model.isSelected()){
                // Amounts are trimmed and summed as BigDecimal so the total stays exact: "12.50"
                // plus "7.5" gives 20.00.
                money = money.add(new BigDecimal(model.actualAmount.trim()));
                selectedCount ++;
            }
        }
        // Keeps at least one decimal place while dropping trailing zeros. 20.00 strips to 2E+1
        // with scale -1, so scale 1 gives "20.0". 20.55 keeps scale 2 and gives "20.55". An empty
        // selection gives "0.0".
        formModel.money = money.setScale(Math.max(1, money.stripTrailingZeros().scale())).toPlainString();
        formModel.selectedCount = selectedCount;
        formModel.content = "服务费";
        return formModel;
    }

    public void setFormModel(InvoiceFormModel formModel) {
        this.formModel = formModel;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceHeadType() {
        // Defaults to the business head type until a caller chooses another.
        if (invoiceHeadType == null) {
            invoiceHeadType = INVOICE_HEAD_TYPE_BUSINESS;
        }
        return invoiceHeadType;
    }

    public void setInvoiceHeadType(String invoiceHeadType) {
        this.invoiceHeadType = invoiceHeadType;
    }

    public InvoiceViewModelListener getListener() {
        return listener;
    }

    public void setListener(InvoiceViewModelListener listener) {
        this.listener = listener;
    }

    public MutableLiveData<Boolean> getNextButtonEnable() {
        if (nextButtonEnable == null){
            nextButtonEnable = new MutableLiveData<>();
        }
        return nextButtonEnable;
    }

    public MutableLiveData<List<OrderListModel>> getModelList() {
        if (modelList == null){
            modelList = new MutableLiveData<>();
            // The field is set before the fetch, so the callback's getModelList call reuses this
            // instance.
            getOrderList();
        }
        return modelList;
    }

    /**
     * Replacing the LiveData means observers of the old instance stop receiving updates.
     */
    public void setModelList(MutableLiveData<List<OrderListModel>> modelList) {
        this.modelList = modelList;
    }

    public void getOrderList(){
        HttpParams httpParams = new HttpParams();
        httpParams.put("isInvoice", "1");
        NetWorkUtils.getWithHeader(ORDER_LIST, httpParams, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                InvoiceListResponseModel model = GsonUtils.json2Bean(response.body(), InvoiceListResponseModel.class);
                getModelList().setValue(model.data);
            }
        });
    }

    public void applyInvoice(){
        List<String> idList = new ArrayList<>();
        for (OrderListModel model : getModelList().getValue()){
            if (model.isSelected()){
                idList.add(model.id);
            }
        }
        // List.toString yields "[12, 34]"; stripping the brackets sends "12, 34". With no
        // selection the string is empty.
        String idString = idList.toString().replace("[", "").replace("]", "");
        HttpParams httpParams = new HttpParams();
        // Each getFormModel call recomputes the sum, but the selection does not change in between,
        // so every call returns the same values.
        httpParams.put("content", getFormModel().content);
        httpParams.put("money", getFormModel().money);
        httpParams.put("type", getInvoiceHeadType());
        httpParams.put("vbrk", getFormModel().vbrk);
        httpParams.put("category", getInvoiceType());
        httpParams.put("openingBank", getFormModel().openingBank);
        httpParams.put("orderIds", idString);
        httpParams.put("remark", getFormModel().remark);
        httpParams.put("taxNum", getFormModel().taxNum);
        // The form's address field carries the email for electronic invoices and the postal
        // address for paper ones.
        if (getInvoiceType().equals(INVOICE_TYPE_ELECTRONIC)) {
            httpParams.put("email", getFormModel().address);
        } else if (getInvoiceType().equals(INVOICE_TYPE_PAPER)) {
            httpParams.put("address", getFormModel().address);
        }
        NetWorkUtils.postWithHeader(INVOICE_APPLY, httpParams, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                // The listener is notified only when the server accepts the application.
                getListener().invoiceApplySuccess();
            }
        });
    }

    public static final String INVOICE_HEAD_TYPE_PERSONAL = "PERSONAL";
    public static final String INVOICE_HEAD_TYPE_BUSINESS = "BUSINESS";

    public static final String INVOICE_TYPE_ELECTRONIC = "ELECTRONIC";
    public static final String INVOICE_TYPE_PAPER = "PAPER";

    private static final String INVOICE_APPLY = "/appInvoice/applyInvoice";
    private static final String ORDER_LIST = "/appPassenger/orderList";

    class InvoiceListResponseModel extends BaseNetResponseModel {
        public List<OrderListModel> data;
    }

    public interface InvoiceViewModelListener {
        void invoiceApplySuccess();
    }
}
