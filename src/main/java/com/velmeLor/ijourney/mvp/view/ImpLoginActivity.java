/*
 * Declares the results a login screen receives on top of BaseView: code, token, login result and
 * dictionary data.
 */
package com.velmeLor.ijourney.mvp.view;

import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.mvp.model.DictionaryValueModel;
import com.velmeLor.ijourney.mvp.model.LoginModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;

public interface ImpLoginActivity extends BaseView {
    // 获取的验证码 用于解析
    void onCode(OrderBeforeModel orderBeforeModel);
    // 获取登录认证
    void onToken(LoginModel loginModel);

    /**
     * The result is a boxed Integer, so the argument can be null and unboxing it unchecked would
     * throw a NullPointerException.
     */
    void onLogin(Integer integer);

    void onDictAll(DictionaryValueModel dictionaryValueModel);
}
