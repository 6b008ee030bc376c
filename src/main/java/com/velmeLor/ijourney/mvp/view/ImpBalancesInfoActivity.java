/*
 * Adds a single callback to BaseView that hands a BalancesInfoModel to the implementing screen.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.BalancesInfoModel;

public interface ImpBalancesInfoActivity extends BaseView {
    // 余额明细
    void onBalancesInfo(BalancesInfoModel modelList);
}
