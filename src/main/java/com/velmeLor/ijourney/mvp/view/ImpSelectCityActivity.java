/*
 * Declares one callback that delivers the selected city as a SelectCityModel.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.SelectCityModel;

public interface ImpSelectCityActivity extends BaseView {

    void onSelectCity(SelectCityModel city);
}
