/*
 * Starts a WeChat Pay request through the WeChat open SDK. sendPayReq checks that the WeChat app
 * is installed and reports unInstalledWX to the listener if it is not. Otherwise it copies the
 * payment fields from WeixinPayModel into a PayReq and sends it.
 */
package com.velmeLor.ijourney.utils;

import android.content.Context;

import com.velmeLor.ijourney.models.WeixinPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPayUtils {

  public static boolean wxinstalled;

  public static IWXAPI getWxApi(Context context) {
    // Each call creates a new API object for the configured app id, with signature checking turned
    // on by the third argument.
    return WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
  }

  public static void sendPayReq(Context context, WeixinPayModel model, WxPayUtilsInterface listener) {
    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
    boolean isPayWXSupport = api.isWXAppInstalled();
    if (!isPayWXSupport) {
      listener.unInstalledWX();
    } else {
      PayReq payReq = new PayReq();

      // Every field is copied one to one from the model; a missing or mismatched field makes the
      // request fail in the WeChat app, not here.
      payReq.appId = model.appid;
      payReq.partnerId = model.partnerid;
      payReq.prepayId = model.prepayid;
      payReq.packageValue = model.packageValue;
      payReq.nonceStr = model.noncestr;
      payReq.timeStamp = model.timestamp;
      payReq.sign = model.sign;
      api.sendReq(payReq);
    }
  }

  public interface WxPayUtilsInterface {
    void unInstalledWX();
  }
}
