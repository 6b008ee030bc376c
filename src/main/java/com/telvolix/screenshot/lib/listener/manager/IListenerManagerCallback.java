package com.telvolix.screenshot.lib.listener.manager;

/**
 * 监听管理器的回调接口
 */
public interface IListenerManagerCallback {
    /**
     * 获取到了截屏文件的通知回调
     * @param path 截屏文件路径
     */
    void notifyScreenshotEvent(String path, String name);
}
