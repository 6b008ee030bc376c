/*
 * Declares the results a chartered-bus fragment receives on top of BaseView: night prices, usual
 * addresses and charter orders arrive as plain models.
 */
package com.velmeLor.ijourney.mvp.view;

import android.view.View;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.CharterNightPricesModel;
import com.velmeLor.ijourney.mvp.model.MeModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderCharterModel;
import com.velmeLor.ijourney.mvp.model.UsualAddressModel;

import java.util.List;

public interface ImpCharteredBusFragment extends BaseView {
    void onCharterNightPrices(CharterNightPricesModel charterNightPricesModel);

    void onUsualAddress(List<UsualAddressModel> usualAddressModelList);

    /**
     * Along with the result, the caller passes an android.view.View, so the implementer holds a
     * view reference next to the model; onMe receives one the same way.
     */
    void getOrderBefore(OrderBeforeModel orderBeforeModel, View view);

    void onMe(MeModel meModel, View view);

    void onOrderCharter(OrderCharterModel orderCharterModel);
}
