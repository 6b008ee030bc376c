/*
 * Callback that receives the coupon the user picks.
 */
package com.velmeLor.ijourney.interfaces;

import com.velmeLor.ijourney.models.CouponListModel;

public interface CouponSelectListener {
    void couponSelected(CouponListModel couponListModel);
}
