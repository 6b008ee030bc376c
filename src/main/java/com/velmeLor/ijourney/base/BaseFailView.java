/*
 * Adds a load-more failure callback with an error message to BaseView.
 */
package com.velmeLor.ijourney.base;

public interface BaseFailView extends BaseView {

    void onLoadMoreFail(String error);
}
