/*
 * Contract for starting and stopping a listener, plus a setter for the callback it reports to.
 */
package com.telvolix.screenshot.lib.listener.manager;

/**
 * 监听管理器接口
 */
public interface IListenerManager {
    void startListen();
    void stopListen();
    void setListenerManagerCallback(IListenerManagerCallback callback);
}
