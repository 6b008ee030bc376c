/*
 * Keeps a weak handle on the activity most recently created or resumed, so code with no activity
 * of its own can reach the one in front. init registers lifecycle callbacks on the application,
 * and each create or resume replaces the handle. getTopActivity reads the handle, and it gives
 * something only after init has run.
 */
package com.velmeLor.ijourney.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 工具类初始化：记录当前显示的 Activity（PermissionUtils 申请权限时使用）
 */
public class SmallUtils {

    /**
     * Weak, so holding it does not keep a closed activity in memory. It stays null until init has
     * run and the first activity has been created.
     */
    private static WeakReference<Activity> sTopActivity;

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Set on create too, so the handle exists before the first resume.
                sTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // A return to an earlier screen resumes it, which makes it the top activity again.
                sTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * init 之前或页面已销毁时为 null
     */
    static Activity getTopActivity() {
        return sTopActivity == null ? null : sTopActivity.get();
    }
}
