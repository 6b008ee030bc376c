/*
 * Mutable holder of twelve public String fields and no methods; callers read and assign each field
 * directly.
 */
package com.velmeLor.ijourney.mvp.bean;

public class BankPayBean {

    public String orgid;
    public String appid;
    public String cusid;
    public String sign;
    public String reqsn;
    public String trxamt;
    public String notifyurl;
    public String subject;
    public String signtype;
    public String trxreserve;
    public String validtime;
    public String schemeurl;

}
