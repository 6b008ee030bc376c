/*
 * Network response whose data carries a set of WeChat Pay parameters.
 */
package com.velmeLor.ijourney.models;

public class WxPayResponseModel extends BaseNetResponseModel {
    public WeixinPayModel data;
}
