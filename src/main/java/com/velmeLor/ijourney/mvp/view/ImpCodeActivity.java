/*
 * Declares the results a code screen receives on top of BaseView: the code check, token, account,
 * account update and dictionary data each arrive as one model.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.DictionaryValueModel;
import com.velmeLor.ijourney.mvp.model.LoginModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;

public interface ImpCodeActivity extends BaseView {
    // 验证登录验证码
    void onCode(OrderBeforeModel orderBeforeModel, int time);
    // 获取登录认证
    void onToken(LoginModel loginModel);
    // 获取用户信息接口
    void onAccount(OrderBeforeModel orderBeforeModel);

    /**
     * Shares the OrderBeforeModel type with onCode and onAccount, so which method is called tells
     * the results apart.
     */
    void onAccountsUpdate(OrderBeforeModel orderBeforeModel);

    void onDictAll(DictionaryValueModel dictionaryValueModel);
}
