/*
 * Holds one driver's profile: a driver id, a name, a head photo string, two int ages, a vehicle
 * number and four boolean check flags, all behind plain accessors with no logic. The boolean flags
 * use isX getters and the rest use getX. A never-set boolean reads as false and a never-set int as
 * 0, so a driver whose checks were never filled in looks the same as one whose checks are false.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

public class DriverInfoModel implements Serializable {
    private boolean antiepidemicCheck;
    private boolean certificateCheck;
    private String driverId;
    private String driverName;
    /**
     * drivingAge and vehicleAge are whole numbers with no unit fixed here. 0 is both the default
     * and a valid-looking value.
     */
    private int drivingAge;
    /**
     * Stored as a plain string; nothing here checks its form or whether it is empty.
     */
    private String headPhoto;
    private boolean identityCheck;
    private boolean safetyTrainingCheck;
    private int vehicleAge;
    private String vehicleNo;

    public boolean isAntiepidemicCheck() {
        return antiepidemicCheck;
    }

    public void setAntiepidemicCheck(boolean antiepidemicCheck) {
        this.antiepidemicCheck = antiepidemicCheck;
    }

    public boolean isCertificateCheck() {
        return certificateCheck;
    }

    public void setCertificateCheck(boolean certificateCheck) {
        this.certificateCheck = certificateCheck;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public int getDrivingAge() {
        return drivingAge;
    }

    public void setDrivingAge(int drivingAge) {
        this.drivingAge = drivingAge;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public boolean isIdentityCheck() {
        return identityCheck;
    }

    public void setIdentityCheck(boolean identityCheck) {
        this.identityCheck = identityCheck;
    }

    public boolean isSafetyTrainingCheck() {
        return safetyTrainingCheck;
    }

    public void setSafetyTrainingCheck(boolean safetyTrainingCheck) {
        this.safetyTrainingCheck = safetyTrainingCheck;
    }

    public int getVehicleAge() {
        return vehicleAge;
    }

    public void setVehicleAge(int vehicleAge) {
        this.vehicleAge = vehicleAge;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
