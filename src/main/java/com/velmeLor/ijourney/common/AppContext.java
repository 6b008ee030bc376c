/*
 * Application subclass that, in onCreate, stores itself as a static instance, creates a static map
 * that screens share to pass objects, and calls L.setDeBug(false).
 */
package com.velmeLor.ijourney.common;

import android.app.Application;

import com.velmeLor.ijourney.utils.L;

import java.util.HashMap;

public class AppContext extends Application {

    public String spreadId;
    private static AppContext sInstance;
    public static HashMap<String, Object> map;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance and getMap return null until onCreate has run, and each onCreate replaces
        // the map with a new, empty one.
        sInstance = this;
        map = new HashMap<>();
        L.setDeBug(false);
    }

    public static AppContext getInstance() {
        return sInstance;
    }

    /**
     * 加上静态变量，方便数据传递
     * @return
     */
    public static HashMap<String,Object> getMap(){
        return map;
    }

}
