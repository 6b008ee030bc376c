/*
 * Declares a factory whose one method, createPresenter, builds a presenter bound to view type V.
 */
package com.velmeLor.ijourney.base.factory;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.base.BaseView;

public interface IPresenterFactory<V extends BaseView, P extends BasePresenter<V>> {
    P createPresenter();
}
