/*
 * Activity-style lifecycle callbacks that BaseViewHolder implements with empty defaults and
 * registers with a BaseActivity.
 */
package com.velmeLor.ijourney.base;

public interface LifeCycleListener {

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onReStart();

    void onDestroy();
}
