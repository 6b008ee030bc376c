/*
 * Adds two callbacks to BaseView: usual addresses as a List of UsualAddressModel, and the add
 * result as a boxed Boolean that can be null.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.UsualAddressModel;

import java.util.List;

public interface ImpSelectAddressActivity extends BaseView {
    void onUsualAddress(List<UsualAddressModel> usualAddressModelList);
    void onAddUsualAddress(Boolean bool);
}
