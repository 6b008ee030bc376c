/*
 * Watches connectivity broadcasts and reports transitions to two optional listeners. startWatch
 * records the current state as a baseline and registers the receiver on the application context.
 * Each broadcast compares the new state with the three stored flags, calls the listeners, and only
 * then overwrites the flags, so every callback is judged against the previous state. stopWatch
 * unregisters the receiver and must follow a startWatch on the same instance, since Android throws
 * when asked to unregister a receiver that is not registered.
 */
package com.velmeLor.ijourney.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态监听：注册网络变化广播，比较前后两次的网络类型并回调
 */
public class NetWatchdog {

    private Context mContext;
    //网络变化监听
    private NetChangeListener mNetChangeListener;
    //网络连接状态监听
    private NetConnectedListener mNetConnectedListener;

    /**
     * The previous snapshot. Wifi and mobile are true only while connected and come from the same
     * type value, so at most one of them is true at a time.
     */
    private boolean isWifiNow;
    private boolean isMobileNow;
    private boolean isConnectedNow;

    private final IntentFilter mIntentFilter = new IntentFilter();

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // A null active network counts as disconnected; a connected network of another type
            // counts as connected but neither wifi nor mobile.
            boolean connected = info != null && info.isConnected();
            boolean wifi = connected && info.getType() == ConnectivityManager.TYPE_WIFI;
            boolean mobile = connected && info.getType() == ConnectivityManager.TYPE_MOBILE;

            // The branches are checked in order and only one fires. Example: wifi then mobile
            // gives onWifiTo4G, and wifi then nothing gives onNetDisconnected because the first
            // two do not match. Staying on one type, or moving between two other types, reports
            // nothing.
            if (mNetChangeListener != null) {
                if (isWifiNow && mobile) {
                    mNetChangeListener.onWifiTo4G();
                } else if (isMobileNow && wifi) {
                    mNetChangeListener.on4GToWifi();
                } else if (isConnectedNow && !connected) {
                    mNetChangeListener.onNetDisconnected();
                }
            }
            if (mNetConnectedListener != null) {
                // Called on every broadcast while connected, not only on a change. Example:
                // disconnected then wifi gives onReNetConnected(true), and a second broadcast on
                // the same wifi gives onReNetConnected(false). Likewise, onNetUnConnected repeats
                // on every disconnected broadcast.
                if (connected) {
                    // 之前断开过则为重新连接
                    mNetConnectedListener.onReNetConnected(!isConnectedNow);
                } else {
                    mNetConnectedListener.onNetUnConnected();
                }
            }
            // Updated after both listeners run, which is what lets the checks above compare
            // against the previous broadcast.
            isWifiNow = wifi;
            isMobileNow = mobile;
            isConnectedNow = connected;
        }
    };

    public NetWatchdog(Context context) {
        // Registering and unregistering both use this application context, so the receiver stays
        // tied to it rather than to the caller's activity.
        mContext = context.getApplicationContext();
        mIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    public void setNetChangeListener(NetChangeListener netChangeListener) {
        mNetChangeListener = netChangeListener;
    }

    public void setNetConnectedListener(NetConnectedListener netConnectedListener) {
        mNetConnectedListener = netConnectedListener;
    }

    /**
     * 开始监听；记下当前网络状态作为比较的起点
     */
    public void startWatch() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        isConnectedNow = info != null && info.isConnected();
        isWifiNow = isConnectedNow && info.getType() == ConnectivityManager.TYPE_WIFI;
        isMobileNow = isConnectedNow && info.getType() == ConnectivityManager.TYPE_MOBILE;
        // The baseline is set before registering, so the first broadcast is compared with real
        // values rather than the all-false defaults.
        mContext.registerReceiver(mReceiver, mIntentFilter);
    }

    /**
     * 停止监听，与startWatch成对调用
     */
    public void stopWatch() {
        mContext.unregisterReceiver(mReceiver);
    }
}
