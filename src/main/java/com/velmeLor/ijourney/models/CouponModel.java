/*
 * Holds coupons in three lists, VOUCHER, REBATE and CASH, and picks the one that leaves the lowest
 * fare. Each getter replaces a null list with an empty one, so callers can iterate without checks.
 * getBestCouponModel filters every list by minimum spend through listForMin, then compares
 * afterDiscountAmount results.
 */
package com.velmeLor.ijourney.models;

import java.util.ArrayList;

public class CouponModel {

    public ArrayList<CouponListModel> VOUCHER ;

    public ArrayList<CouponListModel> getVOUCHER() {
        if (VOUCHER ==null){
            VOUCHER = new ArrayList<>();
        }
        return VOUCHER ;
    }

    public void setVOUCHER(ArrayList<CouponListModel> VOUCHER) {
        this.VOUCHER = VOUCHER;
    }


    public ArrayList<CouponListModel> REBATE;

    public ArrayList<CouponListModel> getREBATE() {
        if (REBATE ==null){
            REBATE = new ArrayList<>();
        }
        return REBATE ;
    }

    public void setREBATE(ArrayList<CouponListModel> REBATE) {
        this.REBATE = REBATE;
    }



    public ArrayList<CouponListModel> CASH;

    public ArrayList<CouponListModel> getCASH() {
        if (CASH ==null){
            CASH = new ArrayList<>();
        }
        return CASH ;
    }

    public void setCASH(ArrayList<CouponListModel> CASH) {
        this.CASH = CASH;
    }


    /**
     * Keeps coupons with no minMoney, and others only when the fare is at least minMoney; e.g. a
     * fare of 30 passes a minMoney of 30 but not 30.5. realAmount is parsed only when a coupon has
     * a minimum.
     */
    public ArrayList<CouponListModel> listForMin(String realAmount, ArrayList<CouponListModel> models){
        ArrayList<CouponListModel> filteredList = new ArrayList<>();
        for (CouponListModel couponModel : models){
            if (couponModel.minMoney ==null){
                filteredList.add(couponModel);
            } else {
                float realFloat = Float.valueOf(realAmount);
                float minFloat = Float.valueOf(couponModel.minMoney);
                if (realFloat >= minFloat){
                    filteredList.add(couponModel);
                }
            }
        }
        return filteredList;
    }

    /**
     *
     * @param realAmount 实际费用
     * @return 最优价格的优惠模型
     */
    public CouponListModel getBestCouponModel(String realAmount){
        if (realAmount == null)
            return null;
        ArrayList<CouponListModel> allList = new ArrayList<>();
        allList.addAll(listForMin(realAmount,getVOUCHER()));
        allList.addAll(listForMin(realAmount,getCASH()));
        allList.addAll(listForMin(realAmount,getREBATE()));
        if (allList.isEmpty()){
            return null;
        }

        // Starts from the first eligible coupon and replaces it only on a strictly lower price, so
        // ties keep the earlier one, in VOUCHER, CASH, REBATE order.
        CouponListModel bestModel = allList.get(0);
        for (CouponListModel couponModel : allList){
            float disAmount = Float.valueOf(couponModel.afterDiscountAmount(realAmount));
            float bestAmount = Float.valueOf(bestModel.afterDiscountAmount(realAmount));
            if (disAmount<bestAmount){
                bestModel = couponModel;
            }
        }
        return bestModel;
    }
}
