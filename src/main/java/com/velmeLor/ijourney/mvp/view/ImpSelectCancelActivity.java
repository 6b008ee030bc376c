/*
 * Declares the callbacks a cancel screen receives: the list of cancel reasons, the outcome of
 * cancelling an order, and the order's details, each as its parsed model.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.CancelReasonsModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;

import java.util.List;

public interface ImpSelectCancelActivity extends BaseView {
    void onCancel(List<CancelReasonsModel> type);

    void onCancelOrder(OrderBeforeModel me);

    void getOrderInfo(OrderInfoMode model);
}
