/*
 * Read-only option with an id, car id and name; the class never assigns them, so they stay null
 * unless filled by reflection.
 */
package com.velmeLor.ijourney.mvp.bean;

/**
 * 定制车型选项
 */
public class SelectCarTypeBean {
    private String id;
    private String carId;
    private String name;

    public String getId() {
        return id;
    }

    public String getCarId() {
        return carId;
    }

    public String getName() {
        return name;
    }
}
