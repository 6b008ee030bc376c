/*
 * Holds a passenger's membership summary as private fields behind plain getters and setters. The
 * nested types form a tree: the summary holds a list of grade entries, and each grade entry holds
 * a list of service-config entries. No accessor validates, copies or derives anything; each one
 * only stores or returns the field. Every class implements Serializable, so the whole tree can be
 * serialized together.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;
import java.util.List;

public class PassengerVipListModel implements Serializable {


    /**
     * Primitive int fields default to 0 when never set, so a zero count cannot be told apart from
     * a missing value. nextGradeName, a String, defaults to null instead.
     */
    private String nextGradeName;
    private int nextGradeNum;
    private int integralCountNum;
    private int integralLockNum;
    private int integralUsableNum;
    private int enjoyNum;
    private int busNum;
    /**
     * A null list is possible until setVipInfoList is called. Callers iterating it should check
     * for null.
     */
    private List<VipInfoListBean> vipInfoList;

    /**
     * This count and the other counters have getter and setter pairs that pass values through
     * unchanged, so negative or inconsistent values are stored as given.
     */
    public int getBusNum() {
        return busNum;
    }

    public void setBusNum(int busNum) {
        this.busNum = busNum;
    }

    public int getEnjoyNum() {
        return enjoyNum;
    }

    public void setEnjoyNum(int enjoyNum) {
        this.enjoyNum = enjoyNum;
    }

    public int getIntegralCountNum() {
        return integralCountNum;
    }

    public void setIntegralCountNum(int integralCountNum) {
        this.integralCountNum = integralCountNum;
    }

    public int getIntegralLockNum() {
        return integralLockNum;
    }

    public void setIntegralLockNum(int integralLockNum) {
        this.integralLockNum = integralLockNum;
    }

    public int getIntegralUsableNum() {
        return integralUsableNum;
    }

    public void setIntegralUsableNum(int integralUsableNum) {
        this.integralUsableNum = integralUsableNum;
    }

    public String getNextGradeName() {
        return nextGradeName;
    }

    public void setNextGradeName(String nextGradeName) {
        this.nextGradeName = nextGradeName;
    }

    public int getNextGradeNum() {
        return nextGradeNum;
    }

    public void setNextGradeNum(int nextGradeNum) {
        this.nextGradeNum = nextGradeNum;
    }

    /**
     * Returns the stored list reference itself. Changes the caller makes to it show up inside this
     * model.
     */
    public List<VipInfoListBean> getVipInfoList() {
        return vipInfoList;
    }

    /**
     * Stores the caller's list reference without copying. Later changes to that list by the caller
     * are visible through getVipInfoList.
     */
    public void setVipInfoList(List<VipInfoListBean> vipInfoList) {
        this.vipInfoList = vipInfoList;
    }

    /**
     * A single grade entry. It is static so it can be created and serialized without an enclosing
     * PassengerVipListModel instance.
     */
    public static class VipInfoListBean implements Serializable {
        private String id;
        private String gradeName;
        /**
         * An int, so it reads as 0 until set.
         */
        private int gradeMinNum;
        private String gradeCode;
        private String createdTime;
        private String creatorId;
        private String modifiedTime;
        private String modifierId;
        private String gradeImgPath;
        private String ossGradeImgPath;
        private int status;
        /**
         * Holds the service-config entries for this grade. It is null until its setter is called.
         */
        private List<VipServiceConfigVOListBean> vipServiceConfigVOList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public int getGradeMinNum() {
            return gradeMinNum;
        }

        public void setGradeMinNum(int gradeMinNum) {
            this.gradeMinNum = gradeMinNum;
        }

        public String getGradeCode() {
            return gradeCode;
        }

        public void setGradeCode(String gradeCode) {
            this.gradeCode = gradeCode;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public String getModifiedTime() {
            return modifiedTime;
        }

        public void setModifiedTime(String modifiedTime) {
            this.modifiedTime = modifiedTime;
        }

        public String getModifierId() {
            return modifierId;
        }

        public void setModifierId(String modifierId) {
            this.modifierId = modifierId;
        }

        public String getGradeImgPath() {
            return gradeImgPath;
        }

        public void setGradeImgPath(String gradeImgPath) {
            this.gradeImgPath = gradeImgPath;
        }

        public String getOssGradeImgPath() {
            return ossGradeImgPath;
        }

        public void setOssGradeImgPath(String ossGradeImgPath) {
            this.ossGradeImgPath = ossGradeImgPath;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the live list, as the outer list getter does.
         */
        public List<VipServiceConfigVOListBean> getVipServiceConfigVOList() {
            return vipServiceConfigVOList;
        }

        /**
         * Keeps the reference passed in. Passing null clears the list.
         */
        public void setVipServiceConfigVOList(List<VipServiceConfigVOListBean> vipServiceConfigVOList) {
            this.vipServiceConfigVOList = vipServiceConfigVOList;
        }

        /**
         * A service-config entry nested inside a grade entry. It is static and Serializable so
         * that serializing the outer model can reach it through the grade list.
         */
        public static class VipServiceConfigVOListBean implements Serializable {
            private String id;
            private int gradeStatus;
            private String vipObjectDescribe;
            private String vipUseDescribe;
            private String vipImgPath;
            private String ossVipImgPath;
            private String vipExplainDescribe;
            private String createdTime;
            private String creatorId;
            private String modifierId;
            private String modifiedTime;
            /**
             * status, vipSort and gradeStatus are ints that default to 0. This class does not sort
             * anything by vipSort.
             */
            private int status;
            private int vipSort;
            private String vipFunName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getGradeStatus() {
                return gradeStatus;
            }

            public void setGradeStatus(int gradeStatus) {
                this.gradeStatus = gradeStatus;
            }

            public String getVipObjectDescribe() {
                return vipObjectDescribe;
            }

            public void setVipObjectDescribe(String vipObjectDescribe) {
                this.vipObjectDescribe = vipObjectDescribe;
            }

            public String getVipUseDescribe() {
                return vipUseDescribe;
            }

            public void setVipUseDescribe(String vipUseDescribe) {
                this.vipUseDescribe = vipUseDescribe;
            }

            public String getVipImgPath() {
                return vipImgPath;
            }

            public void setVipImgPath(String vipImgPath) {
                this.vipImgPath = vipImgPath;
            }

            public String getOssVipImgPath() {
                return ossVipImgPath;
            }

            public void setOssVipImgPath(String ossVipImgPath) {
                this.ossVipImgPath = ossVipImgPath;
            }

            public String getVipExplainDescribe() {
                return vipExplainDescribe;
            }

            public void setVipExplainDescribe(String vipExplainDescribe) {
                this.vipExplainDescribe = vipExplainDescribe;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }

            public String getModifierId() {
                return modifierId;
            }

            public void setModifierId(String modifierId) {
                this.modifierId = modifierId;
            }

            public String getModifiedTime() {
                return modifiedTime;
            }

            public void setModifiedTime(String modifiedTime) {
                this.modifiedTime = modifiedTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returns the stored number unchanged. Any ordering by this value has to be done by
             * the code that reads the list.
             */
            public int getVipSort() {
                return vipSort;
            }

            public void setVipSort(int vipSort) {
                this.vipSort = vipSort;
            }

            public String getVipFunName() {
                return vipFunName;
            }

            /**
             * Stores the given value, which may be null, without any check.
             */
            public void setVipFunName(String vipFunName) {
                this.vipFunName = vipFunName;
            }
        }
    }
}
