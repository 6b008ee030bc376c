/*
 * Network response whose data carries the WeChat Pay parameters for an order.
 */
package com.velmeLor.ijourney.models;

public class OrderWeixinPayResponseModel extends BaseNetResponseModel {
    public WeixinPayModel data;
}
