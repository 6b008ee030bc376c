/*
 * Throttles clicks: onClick forwards to onSingleClick only when at least 3000 ms have passed since
 * the last forwarded click.
 */
package com.velmeLor.ijourney.common;

import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final int CLICK_DELAY_TIME = 3000;
    
    /**
     * Starts at 0, so the first click passes. It is shared by every view this instance is set on.
     */
    private long lastClickTime;
    
    @Override
    public void onClick(View v) {
        
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            onSingleClick(v);
        }
        
    }
    
    public abstract void onSingleClick(View v);
}
