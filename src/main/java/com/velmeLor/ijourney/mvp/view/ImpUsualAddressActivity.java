/*
 * Declares the callbacks for the usual-address screen: Boolean outcomes for adding and uploading
 * an address, and the address list.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.UsualAddressModel;

import java.util.List;

public interface ImpUsualAddressActivity extends BaseView {

    void onAddUsualAddress(Boolean model);

    void onUploadUsualAddress(Boolean model);

    void onUsualAddress(List<UsualAddressModel> usualAddressModels);
}
