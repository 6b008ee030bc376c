package com.velmeLor.ijourney.base;

import com.velmeLor.ijourney.http.ApiRetrofit;
import com.velmeLor.ijourney.http.ApiUtil;

/**
 * Presenter base: holds the Retrofit service and the attached view. PresenterProxy attaches the
 * view after creating the presenter and detaches it when the view is destroyed.
 */
public class BasePresenter<V extends BaseView> {

    //接口
    protected ApiUtil apiUtil = ApiRetrofit.getApiUtil();

    private V mView;

    /**
     * 绑定View
     */
    public void onAttachView(V view) {
        this.mView = view;
    }

    /**
     * 解除绑定View
     */
    public void onDetachView() {
        this.mView = null;
    }

    /**
     * Null once the view has been detached.
     */
    public V getView() {
        return mView;
    }
}
