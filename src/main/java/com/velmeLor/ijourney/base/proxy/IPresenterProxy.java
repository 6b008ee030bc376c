/*
 * Holds a replaceable presenter factory through a getter and setter, and exposes the presenter of
 * type P through getPresenter.
 */
package com.velmeLor.ijourney.base.proxy;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.base.factory.IPresenterFactory;

public interface IPresenterProxy<V extends BaseView, P extends BasePresenter<V>> {
    IPresenterFactory<V, P> getPresenterFactory();
    void setPresenterFactory(IPresenterFactory<V, P> presenterFactory);
    P getPresenter();
}
