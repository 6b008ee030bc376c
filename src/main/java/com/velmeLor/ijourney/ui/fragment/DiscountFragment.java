/*
 * Shows the voucher list screen unchanged, except that it asks the presenter for coupon kind 2.
 */
package com.velmeLor.ijourney.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 折扣券列表：与代金券列表相同，只是请求的券种类为 2。
 */
@Route(path = "/fragment/DiscountFragment")
public class DiscountFragment extends VoucherFragment {

    @Override
    protected String getCouponType() {
        return "2";
    }
}
