/*
 * Adds two callbacks to BaseView: service phone data as an AKeyAlarmModel, and the created charter
 * order as its String id.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.AKeyAlarmModel;

public interface ImpLongTimeCharterActivity extends BaseView {
    void getServicePhone(AKeyAlarmModel aKeyAlarmModel);
    void onOrderCharter(String orderListId);
}
