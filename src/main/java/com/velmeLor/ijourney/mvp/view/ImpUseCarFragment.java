/*
 * Declares the callbacks for the use-car screen: profile, usual addresses and the pre-order
 * result, with a View passed alongside two of them.
 */
package com.velmeLor.ijourney.mvp.view;

import android.view.View;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.MeModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.UsualAddressModel;

import java.util.List;

public interface ImpUseCarFragment extends BaseView {

    void onMe(MeModel me, View view);

    void onUsualAddress(List<UsualAddressModel> usualAddress);

    void getOrderBefore(OrderBeforeModel model, View view);
}
