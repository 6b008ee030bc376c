/*
 * Adds two callbacks to BaseView: the application result as an OrderBeforeModel and the uninvoiced
 * entries as a List of ElectricInvoiceModel.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.ElectricInvoiceModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;

import java.util.List;

/**
 * 申请发票
 */
public interface ImpInvoiceApplyForActivity extends BaseView {
    void onInvoiceApplyFor(OrderBeforeModel orderBeforeModel);
    void onUninvoiced(List<ElectricInvoiceModel> uninvoicedModelList);

}
