/*
 * Network response whose data lists the configured recharge amounts.
 */
package com.velmeLor.ijourney.models;

import java.util.List;

public class RechargeConfigResponseModel extends BaseNetResponseModel {

    public List<RechargeAmountModel> data;
}
