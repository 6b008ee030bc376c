/*
 * Holds two flags describing network state, whether any connection exists and whether it is Wi-Fi,
 * set and read through plain getters and setters.
 */
package com.velmeLor.ijourney.event;

/**
 * 网络状态变化消息
 */
public class NetWorkEvent {
    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }
    public boolean isNetConnected() {
        return isNetConnected;
    }
    public void setNetConnected(boolean netConnected) {
        isNetConnected = netConnected;
    }
    //是否WiFi
    private   boolean isWifi;
   //是否有网络
    private   boolean isNetConnected;
}
