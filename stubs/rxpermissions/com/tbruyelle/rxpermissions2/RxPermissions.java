package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for RxPermissions (not served here). The project only creates one for its activity
 * (BaseFragment) and asks it for nothing, so this holds the activity it was made for.
 */
public class RxPermissions {

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }
}
