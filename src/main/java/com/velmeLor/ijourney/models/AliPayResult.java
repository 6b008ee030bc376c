/*
 * Wraps the two strings read from a payment result map.
 */
package com.velmeLor.ijourney.models;

import java.util.Map;

/**
 * Result map of Alipay's PayTask.payV2. resultStatus "9000" means paid.
 */
public class AliPayResult {
    private String resultStatus;
    private String result;

    public AliPayResult(Map<String, String> rawResult) {
        // Map.get gives null for a missing key, so an absent field reads back as null. A null map
        // throws NullPointerException.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
