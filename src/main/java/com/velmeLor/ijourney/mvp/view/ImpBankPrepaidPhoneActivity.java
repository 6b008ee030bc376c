/*
 * Declares five result callbacks on top of BaseView, each receiving exactly one model.
 * onRechargeMoney and onPayment share the OrderPayAliModel type, and both query callbacks take a
 * QueryPaymentModel.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderPayAliModel;
import com.velmeLor.ijourney.mvp.model.QueryPaymentModel;

public interface ImpBankPrepaidPhoneActivity extends BaseView {
    void onRechargeMoney(OrderPayAliModel orderPayAliModel);

    void onCancelOrder(OrderBeforeModel orderBeforeModel);

    void onQueryPayment(QueryPaymentModel queryPaymentModel);

    /**
     * Takes the same QueryPaymentModel type as onQueryPayment, so only the method called separates
     * the two results.
     */
    void onQueryRecharge(QueryPaymentModel queryPaymentModel);

    void onPayment(OrderPayAliModel orderPayAliModel);


}
