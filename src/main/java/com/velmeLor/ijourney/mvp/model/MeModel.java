/*
 * Read-only Serializable profile response: phone, head picture path, invitation and scan codes,
 * verification status, and a nested membership block. That block holds a status, the current and
 * next grade names, and several counters. All counters are primitive ints, so absent values read
 * as 0.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * 乘客个人信息
 */
public class MeModel implements Serializable {
    private String mobilePhone;
    private String ossHeadPicture;
    private String invitationCode;
    private String scanCode;
    //实名状态，2为已认证
    private int verifyStatus;
    /**
     * Null when the response omits it; getVip().getVipStatus() then throws NullPointerException,
     * so check it first.
     */
    private VipBean vip;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getOssHeadPicture() {
        return ossHeadPicture;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getScanCode() {
        return scanCode;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public VipBean getVip() {
        return vip;
    }

    public static class VipBean implements Serializable {
        private int vipStatus;
        private String gradeName;
        private String nextGradeName;
        private int enjoyNum;
        private int nextGradeNum;
        private int busNum;
        private int integralCountNum;

        public int getVipStatus() {
            return vipStatus;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getNextGradeName() {
            return nextGradeName;
        }

        public int getEnjoyNum() {
            return enjoyNum;
        }

        public int getNextGradeNum() {
            return nextGradeNum;
        }

        public int getBusNum() {
            return busNum;
        }

        public int getIntegralCountNum() {
            return integralCountNum;
        }
    }
}
