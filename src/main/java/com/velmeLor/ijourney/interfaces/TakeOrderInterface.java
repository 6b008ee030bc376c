/*
 * Callbacks for order placement results: success with its order number, a prepayment request with
 * payment data, or a list of car types.
 */
package com.velmeLor.ijourney.interfaces;

import com.velmeLor.ijourney.models.OrderCarType;
import com.velmeLor.ijourney.models.PrePayModel;
import com.velmeLor.ijourney.models.WeixinPayModel;

import java.util.List;

public interface TakeOrderInterface {
    void takeOrderSuccess(String orderNo);
    void needPrePay(PrePayModel prePayModel, WeixinPayModel weixinPayModel, String orderNo);
    void takeOrderCoast(List<OrderCarType> carTypeList);
}
