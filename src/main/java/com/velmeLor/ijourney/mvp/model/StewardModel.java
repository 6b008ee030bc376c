/*
 * Holds two driver lists from one reply: collected drivers and nearby drivers. Both bean types
 * carry the same id, name, photo, star rating, status and collect flag, and only the collected one
 * adds a vehicle model id. They share no supertype, so code that shows both lists has to read each
 * type on its own.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 收藏的司机与附近司机
 */
public class StewardModel implements Serializable {
    private List<CollectDriverVOSBean> collectDriverVOS;
    private List<NearbyDriverVOSBean> nearbyDriverVOS;

    public List<CollectDriverVOSBean> getCollectDriverVOS() {
        return collectDriverVOS;
    }

    public List<NearbyDriverVOSBean> getNearbyDriverVOS() {
        return nearbyDriverVOS;
    }

    /**
     * Entry of the collected-driver list.
     */
    public static class CollectDriverVOSBean implements Serializable {
        private String driverId;
        private String driverName;
        private String ossHeadPhoto;
        private float starLevel;
        //"1" 可指派
        private String status;
        //1已收藏
        private int collectStatus;
        /**
         * Only this bean has a vehicle model id; NearbyDriverVOSBean has no such field.
         */
        private String vehicleModelId;

        public String getDriverId() {
            return driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getOssHeadPhoto() {
            return ossHeadPhoto;
        }

        public float getStarLevel() {
            return starLevel;
        }

        /**
         * status is a String while collectStatus is an int, so check status with equals("1") and
         * collectStatus with ==.
         */
        public String getStatus() {
            return status;
        }

        public int getCollectStatus() {
            return collectStatus;
        }

        public String getVehicleModelId() {
            return vehicleModelId;
        }
    }

    /**
     * Entry of the nearby-driver list: the same fields as CollectDriverVOSBean without
     * vehicleModelId.
     */
    public static class NearbyDriverVOSBean implements Serializable {
        private String driverId;
        private String driverName;
        private String ossHeadPhoto;
        private float starLevel;
        //"1" 可指派
        private String status;
        //1已收藏
        private int collectStatus;

        public String getDriverId() {
            return driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getOssHeadPhoto() {
            return ossHeadPhoto;
        }

        public float getStarLevel() {
            return starLevel;
        }

        public String getStatus() {
            return status;
        }

        public int getCollectStatus() {
            return collectStatus;
        }
    }
}
