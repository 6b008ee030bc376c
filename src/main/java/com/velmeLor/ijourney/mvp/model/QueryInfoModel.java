/*
 * Holds a configuration record as a plain serializable bean. It carries an id and audit fields, a
 * set of int status fields, a draw link, two mileage ratio doubles, a cycle unit type, and
 * per-tier member level values kept both as a raw string and as a nested bean. Each field is
 * reached only through its own getter and setter. There are no checks, conversions or derived
 * values, so whatever a setter receives is exactly what the getter returns.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM computes one from the
 * class shape. Adding, removing or retyping a field changes that value, and instances serialized
 * earlier then fail to read back with InvalidClassException.
 */
public class QueryInfoModel implements Serializable {

    private String id;
    private String createdTime;
    /**
     * Typed Object, as are creatorId and modifierId, so callers must check and cast the runtime
     * type before use. Each of the three must also be Serializable or null, or writing this object
     * throws NotSerializableException.
     */
    private Object modifiedTime;
    private Object creatorId;
    /**
     * The status fields are primitive ints, so they read 0 until set and can never be null. A
     * caller cannot tell an unset status from one set to 0.
     */
    private int activityCenterStatus;
    private Object modifierId;
    private int recommendAwardStatus;
    private int luckDrawStatus;
    private String luckDrawLink;
    private int memberLevelStatus;
    /**
     * Both ratio doubles default to 0.0, and no range is enforced, so negative or NaN values are
     * stored as given.
     */
    private double expressSumMileageRatio;
    private double specialSumMileageRatio;
    private int cycleUnitType;
    /**
     * memberLevelConfig and memberLevel are set independently. Nothing here keeps the string and
     * the bean in step, so updating one leaves the other unchanged.
     */
    private String memberLevelConfig;
    /**
     * Null until setMemberLevel is called, so callers must check getMemberLevel before reading
     * tier values.
     */
    private MemberLevelBean memberLevel;
    private int loginPasswordStatus;
    private int cancelAccountStatus;
    private int privacyPolicyStatus;
    private int journeyStatus;
    private int walletStatus;
    private int callCenterStatus;
    private int settingStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getActivityCenterStatus() {
        return activityCenterStatus;
    }

    public void setActivityCenterStatus(int activityCenterStatus) {
        this.activityCenterStatus = activityCenterStatus;
    }

    public int getRecommendAwardStatus() {
        return recommendAwardStatus;
    }

    public void setRecommendAwardStatus(int recommendAwardStatus) {
        this.recommendAwardStatus = recommendAwardStatus;
    }

    public int getLuckDrawStatus() {
        return luckDrawStatus;
    }

    public void setLuckDrawStatus(int luckDrawStatus) {
        this.luckDrawStatus = luckDrawStatus;
    }

    public String getLuckDrawLink() {
        return luckDrawLink;
    }

    public void setLuckDrawLink(String luckDrawLink) {
        this.luckDrawLink = luckDrawLink;
    }

    public int getMemberLevelStatus() {
        return memberLevelStatus;
    }

    public void setMemberLevelStatus(int memberLevelStatus) {
        this.memberLevelStatus = memberLevelStatus;
    }

    public double getExpressSumMileageRatio() {
        return expressSumMileageRatio;
    }

    public void setExpressSumMileageRatio(double expressSumMileageRatio) {
        this.expressSumMileageRatio = expressSumMileageRatio;
    }

    public double getSpecialSumMileageRatio() {
        return specialSumMileageRatio;
    }

    public void setSpecialSumMileageRatio(double specialSumMileageRatio) {
        this.specialSumMileageRatio = specialSumMileageRatio;
    }

    public int getCycleUnitType() {
        return cycleUnitType;
    }

    public void setCycleUnitType(int cycleUnitType) {
        this.cycleUnitType = cycleUnitType;
    }

    public String getMemberLevelConfig() {
        return memberLevelConfig;
    }

    public void setMemberLevelConfig(String memberLevelConfig) {
        this.memberLevelConfig = memberLevelConfig;
    }

    public MemberLevelBean getMemberLevel() {
        return memberLevel;
    }

    /**
     * Stores the reference as given, so later changes to the passed bean show through this model.
     */
    public void setMemberLevel(MemberLevelBean memberLevel) {
        this.memberLevel = memberLevel;
    }

    public int getLoginPasswordStatus() {
        return loginPasswordStatus;
    }

    public void setLoginPasswordStatus(int loginPasswordStatus) {
        this.loginPasswordStatus = loginPasswordStatus;
    }

    public int getCancelAccountStatus() {
        return cancelAccountStatus;
    }

    public void setCancelAccountStatus(int cancelAccountStatus) {
        this.cancelAccountStatus = cancelAccountStatus;
    }

    public int getPrivacyPolicyStatus() {
        return privacyPolicyStatus;
    }

    public void setPrivacyPolicyStatus(int privacyPolicyStatus) {
        this.privacyPolicyStatus = privacyPolicyStatus;
    }

    public int getJourneyStatus() {
        return journeyStatus;
    }

    public void setJourneyStatus(int journeyStatus) {
        this.journeyStatus = journeyStatus;
    }

    public int getWalletStatus() {
        return walletStatus;
    }

    public void setWalletStatus(int walletStatus) {
        this.walletStatus = walletStatus;
    }

    public int getCallCenterStatus() {
        return callCenterStatus;
    }

    public void setCallCenterStatus(int callCenterStatus) {
        this.callCenterStatus = callCenterStatus;
    }

    public int getSettingStatus() {
        return settingStatus;
    }

    public void setSettingStatus(int settingStatus) {
        this.settingStatus = settingStatus;
    }

    public Object getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Object creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public Object getModifierId() {
        return modifierId;
    }

    public void setModifierId(Object modifierId) {
        this.modifierId = modifierId;
    }

    public Object getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(Object modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    /**
     * Static nested class, so it holds no link to an enclosing QueryInfoModel and can be built and
     * serialized on its own. It must stay Serializable because the outer memberLevel field is
     * serialized along with it.
     */
    public static class MemberLevelBean implements Serializable {

        /**
         * One int for each of six member tiers. Each defaults to 0 and accepts any int, and no
         * ordering between tiers is enforced.
         */
        private int newHand;
        private int silverCardMember;
        private int goldCardMember;
        private int platinumCardMember;
        private int diamondCardMember;
        private int blackCardMember;

        public int getNewHand() {
            return newHand;
        }

        public void setNewHand(int newHand) {
            this.newHand = newHand;
        }

        public int getSilverCardMember() {
            return silverCardMember;
        }

        public void setSilverCardMember(int silverCardMember) {
            this.silverCardMember = silverCardMember;
        }

        public int getGoldCardMember() {
            return goldCardMember;
        }

        public void setGoldCardMember(int goldCardMember) {
            this.goldCardMember = goldCardMember;
        }

        public int getPlatinumCardMember() {
            return platinumCardMember;
        }

        public void setPlatinumCardMember(int platinumCardMember) {
            this.platinumCardMember = platinumCardMember;
        }

        public int getDiamondCardMember() {
            return diamondCardMember;
        }

        public void setDiamondCardMember(int diamondCardMember) {
            this.diamondCardMember = diamondCardMember;
        }

        public int getBlackCardMember() {
            return blackCardMember;
        }

        public void setBlackCardMember(int blackCardMember) {
            this.blackCardMember = blackCardMember;
        }
    }
}
