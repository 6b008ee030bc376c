/*
 * Read-only Serializable page of money records. Only the records list is mapped, and each entry
 * has a type code, an income or expense flag, an int amount and a creation time string.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 资金明细（分页）
 */
public class MyFinanciaModel implements Serializable {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {
        //资金类型（字典 passengerCapitalType）
        private int type;
        //1收入 2支出
        private int operateType;
        /**
         * A primitive int, so a missing amount reads as 0.
         */
        private int dealMoney;
        private String createdTime;

        public int getType() {
            return type;
        }

        public int getOperateType() {
            return operateType;
        }

        public int getDealMoney() {
            return dealMoney;
        }

        public String getCreatedTime() {
            return createdTime;
        }
    }
}
