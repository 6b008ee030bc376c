/*
 * Declares the callbacks for the shuttle screen: usual addresses, the pre-order result, flight
 * info, service types and the user's profile.
 */
package com.velmeLor.ijourney.mvp.view;

import android.view.View;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.CityCodeModel;
import com.velmeLor.ijourney.mvp.model.FlightsInfoModel;
import com.velmeLor.ijourney.mvp.model.MeModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.UsualAddressModel;

import java.util.List;

public interface ImpShuttleFragment extends BaseView {

    void onUsualAddress(List<UsualAddressModel> usualAddress);

    /**
     * Both this method and onMe pass a View along with the result, so the implementer receives the
     * view the result is meant for.
     */
    void getOrderBefore(OrderBeforeModel model, View view);

    void onFlightsInfo(List<FlightsInfoModel> model);

    void onServiceType(List<CityCodeModel> model);

    void onMe(MeModel me, View view);
}
