/*
 * Serializable holder of three int options and one String remark. It has no constructor of its
 * own, so a new instance has 0 in each int and a null remark until setters run.
 */
package com.velmeLor.ijourney.mvp.bean;

import java.io.Serializable;

public class CustomizationContentBean implements Serializable {

    private int musicType;
    private int waterType;
    private int childSeatStatus;
    /**
     * A single remark field; CharteredBusBean has both remarks and orderRemarks, so code copying
     * across must pick the target.
     */
    private String remark;

    public int getMusicType() {
        return musicType;
    }

    public void setMusicType(int musicType) {
        this.musicType = musicType;
    }

    public int getWaterType() {
        return waterType;
    }

    public void setWaterType(int waterType) {
        this.waterType = waterType;
    }

    public int getChildSeatStatus() {
        return childSeatStatus;
    }

    public void setChildSeatStatus(int childSeatStatus) {
        this.childSeatStatus = childSeatStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
