/*
 * ARouter provider with an empty init; it holds no state.
 */
package com.velmeLor.ijourney.common;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * RouterUtil 每次跳转都通过 Postcard.setProvider 带上它；登录失效由接口返回 401 时跳转登录页处理
 */
public class BaseLoginInterceptor implements IProvider {

    @Override
    public void init(Context context) {
    }
}
