/*
 * Read-only Serializable whole login response: a result code and message plus a data block holding
 * the access token and passenger id. data is null when absent, so check it before reading the
 * token.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * 登录返回的令牌
 */
public class LoginModel implements Serializable {
    private String resCode;
    private String resMsg;
    private DataBean data;

    public String getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String access_token;
        private String passengerId;

        public String getAccess_token() {
            return access_token;
        }

        public String getPassengerId() {
            return passengerId;
        }
    }
}
