/*
 * Keeps only the resultStatus entry of a payment result map and drops the rest.
 */
package com.velmeLor.ijourney.common;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 返回结果；resultStatus 为 "9000" 表示支付成功
 */
public class AliPayResult {

    private String resultStatus;

    public AliPayResult(Map<String, String> rawResult) {
        // A missing key gives a null status.
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
