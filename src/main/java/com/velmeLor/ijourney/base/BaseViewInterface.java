/*
 * Contract that pairs a layout resource id with a view initialization step.
 */
package com.velmeLor.ijourney.base;

public interface BaseViewInterface {

    int getLayoutId();

    void initView();
}
