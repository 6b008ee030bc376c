/*
 * Holds one presenter built by its factory and ties it to a view. getPresenter creates it lazily.
 * onCreate attaches the view once, and onDestroy detaches it and drops the presenter, so a later
 * getPresenter builds a new one. Saved state is a Bundle kept from restore and handed back on
 * save.
 */
package com.velmeLor.ijourney.base.proxy;

import android.os.Bundle;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.base.factory.IPresenterFactory;

/**
 * 代理实现类：用来管理Presenter的生命周期，还有和view之间的关联
 */
public class PresenterProxy<V extends BaseView, P extends BasePresenter<V>> implements IPresenterProxy<V, P> {

    private IPresenterFactory<V, P> mFactory;
    private P mPresenter;
    private Bundle mBundle;
    /**
     * Tracks whether the current presenter has a view, so onCreate attaches only once and
     * onDestroy detaches only when attached.
     */
    private boolean mIsAttachedView;

    public PresenterProxy(IPresenterFactory<V, P> presenterFactory) {
        this.mFactory = presenterFactory;
    }

    /**
     * Takes effect for the next presenter created, so call it before getPresenter().
     */
    @Override
    public void setPresenterFactory(IPresenterFactory<V, P> presenterFactory) {
        this.mFactory = presenterFactory;
    }

    @Override
    public IPresenterFactory<V, P> getPresenterFactory() {
        return mFactory;
    }

    /**
     * Created on first use; null when the view has no @CreatePresenter.
     */
    @Override
    public P getPresenter() {
        if (mFactory != null && mPresenter == null) {
            // A null factory leaves mPresenter null, and the onCreate and onDestroy steps then do
            // nothing.
            mPresenter = mFactory.createPresenter();
        }
        return mPresenter;
    }

    /**
     * 绑定Presenter和view
     */
    public void onCreate(V view) {
        // Makes sure the presenter exists before it is attached.
        getPresenter();
        if (mPresenter != null && !mIsAttachedView) {
            mPresenter.onAttachView(view);
            mIsAttachedView = true;
        }
    }

    /**
     * 销毁Presenter持有的View
     */
    public void onDestroy() {
        if (mPresenter != null && mIsAttachedView) {
            mPresenter.onDetachView();
            mIsAttachedView = false;
        }
        // Cleared even when no view was attached, so the next getPresenter asks the factory again.
        mPresenter = null;
    }

    /**
     * The state last restored, handed back so it survives another save.
     */
    public Bundle onSaveInstanceState() {
        // Returns an empty Bundle when nothing was restored, so callers never get null.
        return mBundle == null ? new Bundle() : mBundle;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        mBundle = savedInstanceState;
    }
}
