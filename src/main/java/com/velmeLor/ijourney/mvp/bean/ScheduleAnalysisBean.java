/*
 * Pairs a left and a right string with an int type, in public mutable fields.
 */
package com.velmeLor.ijourney.mvp.bean;

public class ScheduleAnalysisBean {
    public String left, right;
    public int type;

    public ScheduleAnalysisBean(String left, String right, int type) {
        this.left = left;
        this.right = right;
        this.type = type;
    }
}
