package com.allinpay.unifypay.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;

/**
 * Stand-in for the Allinpay unified-pay SDK (com.allinpay.unifypay.sdk, not served here). This is
 * billing: no payment is made and none is reported as made. createPayment answers "not paid" the
 * way a payment the user backs out of does: no successful result (request code 2001, RESULT_OK)
 * ever reaches the activity, so the caller's screen stays as it was and the order stays unpaid.
 */
public class Allinpay {

    private static final String TAG = "Allinpay";

    public static void createPayment(Activity activity, HashMap<String, String> params, boolean isDebug) {
        Log.i(TAG, "not paid: reqsn=" + params.get("reqsn") + " trxamt=" + params.get("trxamt"));
    }
}
