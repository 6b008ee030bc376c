/*
 * Shares a web page link to a WeChat chat through the WeChat open SDK. When WeChat is not
 * installed it shows a toast and stops. Otherwise it wraps the URL in a media message with a
 * title, description and thumbnail, and sends it as a request tagged "webpage".
 */
package com.velmeLor.ijourney.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {
    public static void shareWeb(Context context, String appId, String webUrl, String title, String describe, Bitmap bitmap) {
        // The true argument turns on the SDK's app signature check.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId, true);
        if (!wxapi.isWXAppInstalled()) {
            ToastUtil.show("检测到未安装微信，无法进行分享");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = describe;
        msg.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;//分享给好友，想分享到朋友圈，就改成 SendMessageToWX.Req.WXSceneTimeline;
        wxapi.sendReq(req);
    }
}
