/*
 * Adds one callback to BaseView that reports the feedback result through a NoReturnModel.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.NoReturnModel;

// 意见反馈
public interface ImpFeedBackActivity extends BaseView {
    void onFeedBack(NoReturnModel noReturnModel);
}
