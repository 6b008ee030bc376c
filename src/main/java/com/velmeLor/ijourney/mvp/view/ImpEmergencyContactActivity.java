/*
 * Adds three callbacks to BaseView. The contacts arrive as one ContactModel, while the upload and
 * the manual add both report through a NoReturnModel.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.ContactModel;
import com.velmeLor.ijourney.mvp.model.NoReturnModel;

/**
 * 紧急联系人
 */
public interface ImpEmergencyContactActivity extends BaseView {
    void onEmergencyContact(ContactModel contactModelList);
    void onEmergencyContactUpload(NoReturnModel emergencyAddModel);
    // 手动 添加联系人
    void onEmergencyContactAdd(NoReturnModel emergencyAddModel);
}
