/*
 * Detects screenshots by watching the external image store and reporting fresh images whose paths
 * look like screenshots. ScreenshotManager owns a ContentObserver-based manager and registers
 * itself as that manager's callback. On each change the observer reads the newest image, checks
 * its path against keywords and its age against a ten-second limit, and passes hits to
 * notifyScreenshotEvent. That method drops a repeat of the last reported path and forwards the
 * rest to the listener. Nothing is observed until startListen is called, and stopListen undoes it.
 */
package com.telvolix.screenshot.lib;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.telvolix.screenshot.lib.listener.manager.IListenerManager;
import com.telvolix.screenshot.lib.listener.manager.IListenerManagerCallback;

import java.util.Locale;

/**
 * 截屏监听管理：监听媒体库新增的图片，路径或文件名含截屏关键字、且刚刚加入媒体库的图片视为一次截屏，回调 OnScreenshotListener。
 */
public class ScreenshotManager implements IListenerManagerCallback {

    private final IListenerManager mListenerManager;
    private OnScreenshotListener mOnScreenshotListener;
    /**
     * Path of the last reported screenshot; it is null until the first report, so the first path
     * always passes the equality check.
     */
    private String mLastPath;

    public ScreenshotManager(Context context) {
        // Uses the application context whatever context is passed in, so the resolver is tied to
        // the application.
        mListenerManager = new MediaContentObserverManager(context.getApplicationContext());
        mListenerManager.setListenerManagerCallback(this);
    }

    /**
     * 是否输出日志
     */
    public static void enableLog(boolean enable) {
        MLog.enableLog(enable);
    }

    public void setOnScreenshotListener(OnScreenshotListener listener) {
        mOnScreenshotListener = listener;
    }

    public void startListen() {
        mListenerManager.startListen();
    }

    public void stopListen() {
        mListenerManager.stopListen();
    }

    @Override
    public void notifyScreenshotEvent(String path, String name) {
        // The media store reports one new image several times while it is written.
        if (path.equals(mLastPath)) {
            return;
        }
        mLastPath = path;
        MLog.v("screenshot %s (%s)", path, name);
        if (mOnScreenshotListener != null) {
            mOnScreenshotListener.onScreenshot(path);
        }
    }

    /**
     * 用 ContentObserver 监听外部存储的图片表，每次变化读取最新的一张图片。
     */
    private static class MediaContentObserverManager extends ContentObserver implements IListenerManager {
        private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
                "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap", "截屏"};
        /**
         * 图片加入媒体库后多少秒内仍算作刚截的屏
         */
        private static final long MAX_AGE_SECONDS = 10;
        private static final Uri URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        private final ContentResolver mResolver;
        private IListenerManagerCallback mCallback;
        private boolean mListening;

        MediaContentObserverManager(Context context) {
            // The handler is on the main looper, so onChange and the listener callback both run on
            // the main thread.
            super(new Handler(Looper.getMainLooper()));
            mResolver = context.getContentResolver();
        }

        @Override
        public void startListen() {
            // The flag stops a second register or an unregister without a register; repeated start
            // or stop calls do nothing.
            if (!mListening) {
                // With notifyForDescendants set to true, changes to single image rows under this
                // URI are delivered as well.
                mResolver.registerContentObserver(URI, true, this);
                mListening = true;
            }
        }

        @Override
        public void stopListen() {
            if (mListening) {
                mResolver.unregisterContentObserver(this);
                mListening = false;
            }
        }

        @Override
        public void setListenerManagerCallback(IListenerManagerCallback callback) {
            mCallback = callback;
        }

        @Override
        public void onChange(boolean selfChange) {
            String[] projection = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.DATE_ADDED};
            // Sorting by DATE_ADDED descending puts the most recently added image first;
            // try-with-resources closes the cursor and accepts a null one.
            try (Cursor cursor = mResolver.query(URI, projection, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC")) {
                if (cursor == null || !cursor.moveToFirst()) {
                    return;
                }
                String path = cursor.getString(0);
                String name = cursor.getString(1);
                long dateAdded = cursor.getLong(2);
                MLog.v("new image %s", path);
                // DATE_ADDED is in seconds, hence the division of milliseconds by 1000. For an
                // image added at 1000 s, a check at 1008 s gives 8, which passes, while a check at
                // 1011 s gives 11, which is dropped.
                if (path != null && isScreenshot(path) && System.currentTimeMillis() / 1000 - dateAdded <= MAX_AGE_SECONDS
                        && mCallback != null) {
                    mCallback.notifyScreenshotEvent(path, name);
                }
            } catch (SecurityException e) {
                // Without permission to read images no screenshot can be seen.
                MLog.v("no permission to read images: %s", e.getMessage());
            }
        }

        private static boolean isScreenshot(String path) {
            // Lowercasing with Locale.ROOT lets "Screenshot_01.png" match "screenshot" on any
            // device locale.
            String lower = path.toLowerCase(Locale.ROOT);
            for (String keyword : KEYWORDS) {
                if (lower.contains(keyword)) {
                    return true;
                }
            }
            return false;
        }
    }
}
