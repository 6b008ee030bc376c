/*
 * Adds one callback to BaseView that delivers a CostDetailsModel to the implementing screen.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.CostDetailsModel;

public interface ImpCostDetailsActivity extends BaseView {
    // 快车 拼车 帮助费用明细
    void onCostDetails(CostDetailsModel costDetailsModel);
}
