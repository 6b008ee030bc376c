/*
 * Adds one callback to BaseView that delivers the coupons as a List of CouponListModel.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.CouponListModel;

import java.util.List;

public interface ImpCouponListActivity extends BaseView {
    // 优惠券列表
    void onCoupon(List<CouponListModel> couponListModelList);
}
