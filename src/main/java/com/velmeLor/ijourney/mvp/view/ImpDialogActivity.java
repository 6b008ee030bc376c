/*
 * Both callbacks here receive a String state code, and onAddTravelOffset also gets an int status.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;

public interface ImpDialogActivity extends BaseView {
    void onTravelOffsetStatus(String stateCode);
    void onAddTravelOffset(String stateCode, int status);
}
