package com.velmeLor.ijourney.models;

/**
 * Response whose data payload is a CouponModel holding coupons grouped by kind.
 */
public class CouponListResponseModel extends BaseNetResponseModel {
    public CouponModel data;
}
