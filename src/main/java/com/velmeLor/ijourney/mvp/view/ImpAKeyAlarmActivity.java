/*
 * Declares the two results an implementing screen receives on top of BaseView: onCallPolice takes
 * a NoReturnModel, and getServicePhone takes an AKeyAlarmModel.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;
import com.velmeLor.ijourney.mvp.model.NoReturnModel;

public interface ImpAKeyAlarmActivity extends BaseView {
    void onCallPolice(NoReturnModel noReturnModel);

    void getServicePhone(AKeyAlarmModel aKeyAlarmModel);
}
