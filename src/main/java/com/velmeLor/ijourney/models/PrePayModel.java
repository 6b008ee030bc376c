/*
 * Network response whose data carries a prepayment id and a prompt message.
 */
package com.velmeLor.ijourney.models;

public class PrePayModel extends BaseNetResponseModel{


    public PrePayBean data;

    public class PrePayBean{

        public String payId;

        /**
         * 提示信息
         */
        public String message;

    }


}
