/*
 * Adds two callbacks to BaseView, onScheduleSuccess and onSchedule, and both receive an
 * OrderComplaintsModel.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.OrderComplaintsModel;

/**
 * 预约
 */
public interface ImpScheduleActivity extends BaseView {
    void onScheduleSuccess(OrderComplaintsModel orderComplaintsModel);
    void onSchedule(OrderComplaintsModel orderComplaintsModel);
}
