/*
 * Declares one callback that delivers the service types as a list of CityCodeModel.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.CityCodeModel;

import java.util.List;

public interface ImpServiceType extends BaseView {

    void onServiceType(List<CityCodeModel> model);
}
