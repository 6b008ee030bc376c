/*
 * Reads a view class's @CreatePresenter annotation and keeps the presenter class it names.
 * createPresenter then makes a new instance of that class by reflection on every call.
 */
package com.velmeLor.ijourney.base.factory;

import com.velmeLor.ijourney.base.BasePresenter;
import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.base.CreatePresenter;

/**
 * Builds presenters from the class named in a view's @CreatePresenter annotation.
 */
public class PresenterFactory<V extends BaseView, P extends BasePresenter<V>> implements IPresenterFactory<V, P> {

    private final Class<P> mPresenterClass;

    /**
     * Private, so createFactory is the only way to build a factory.
     */
    private PresenterFactory(Class<P> presenterClass) {
        this.mPresenterClass = presenterClass;
    }

    /**
     * 根据注解创建Presenter的工厂实现类
     *
     * @param viewClazz 需要创建Presenter的V层实现类
     * @return 没有注解时返回null
     */
    public static <V extends BaseView, P extends BasePresenter<V>> PresenterFactory<V, P> createFactory(Class<?> viewClazz) {
        CreatePresenter annotation = viewClazz.getAnnotation(CreatePresenter.class);
        Class<P> aClass = null;
        if (annotation != null) {
            aClass = (Class<P>) annotation.value();
        }
        // With no annotation there is no factory at all, and callers get null rather than a
        // factory that fails later.
        return aClass == null ? null : new PresenterFactory<V, P>(aClass);
    }

    @Override
    public P createPresenter() {
        try {
            // newInstance needs an accessible no-argument constructor. Any failure is rethrown as
            // RuntimeException with the cause attached.
            return mPresenterClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Presenter创建失败!，检查是否声明了@CreatePresenter(xx.class)注解", e);
        }
    }
}
