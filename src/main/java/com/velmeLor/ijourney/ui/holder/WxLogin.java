/*
 * Wraps the WeChat Open SDK for app registration, payment and webpage sharing. initWx stores the
 * context and creates the shared static api, which ShareWx sends through, so initWx must run
 * before any share; payWx instead creates its own api instance on every call. The share thumbnail
 * is a bundled image compressed to PNG by bmpToByteArray.
 */
package com.velmeLor.ijourney.ui.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.mvp.bean.WeixinPayBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WxLogin {

    public interface WxPayUtilsInterface  //wx支付生成调起微信支付失败的接口
    {
        void unInstalledWX();
    }


    public static IWXAPI api;//控制微信API
    public static  Context mContext;

    public static  void initWx(Context mContexts){//在APP初始化的时候注册微信ID
        mContext = mContexts;
        api = WXAPIFactory.createWXAPI(mContexts,"YOUR_WX_APP_ID",true);
        api.registerApp("YOUR_WX_APP_ID");
        IWXAPI wxapi = WXAPIFactory.createWXAPI(mContexts, null);
        wxapi.registerApp("YOUR_WX_APP_ID");
    }

    public static void payWx(Context mContext, WeixinPayBean paramsBean, String thirdMchNo, WxPayUtilsInterface wxPayUtilsInterface)
    {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID",true);
        // Without WeChat installed, the callback is the only result: no request is built or sent.
        if (!(api.isWXAppInstalled()))//没有安装微信，返回
        {
            wxPayUtilsInterface.unInstalledWX();
            return ;
        }


        // The sign from paramsBean is sent unchanged, so the other values must be the ones it was
        // signed over.
        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";
        request.partnerId = thirdMchNo;
        request.prepayId= paramsBean.getPrepayId();
        request.packageValue = "Sign=WXPay";
        request.nonceStr= paramsBean.getNonceStr();
        request.timeStamp= paramsBean.getTimeStamp();
        request.sign= paramsBean.getSign();

        // Nothing reports the payment outcome from this method; it returns right after handing the
        // request to WeChat.
        api.sendReq(request);


    }

    /**
     * @param context Context
     * @param webpageUrl 分享网页的路劲
     * @param title 分享的标题
     * @param description 分享网页的描述
     * @param flag 1：分享给好友 其他：分享到朋友圈
     */
    public static void ShareWx(Context context, String webpageUrl, String title,String description,int flag){
        // 初始化 WXWebpageObject 对象
        WXWebpageObject webpageObj = new WXWebpageObject();
        // 填写网页的 url
        webpageObj.webpageUrl = webpageUrl;
        //初始化 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webpageObj);
        // 传递标题
        msg.title=title ;
        // 传递描述
        msg.description = description;
        // The bitmap is recycled inside bmpToByteArray, so it must not be used after that call.
        Bitmap bmp= BitmapFactory.decodeResource(context.getResources(), R.mipmap.arrow_down_big);
        //设置缩略图
        msg.thumbData = bmpToByteArray(bmp, true);

        // 初始化 SendMessageToWX.Req 实例
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // flag 1 sends to a chat; 0, 2 or any other value posts to the timeline.
        if (flag == 1){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else{
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        req.transaction = String.valueOf(System.currentTimeMillis());// 创建唯一的标识
        req.message = msg;
        api.sendReq(req);
    }

    /** bitmap转Bytes
    * @param bitmap 需要转化为bytes的bitmap
    * @param needRecycle 是否需要回收图片
    * @return bs bitmap的byte[]
    */
    private static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] bs = output.toByteArray();
        // Closing a ByteArrayOutputStream has no effect, so bs is complete either way and a
        // failure is only printed.
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bs;
    }


}
