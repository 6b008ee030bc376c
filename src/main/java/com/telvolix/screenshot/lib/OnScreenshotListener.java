package com.telvolix.screenshot.lib;

/**
 * 截屏通知回调
 */
public interface OnScreenshotListener {
    /**
     * @param path 截屏文件路径
     */
    void onScreenshot(String path);
}
