/*
 * Requests runtime permissions through a builder. permission gathers the names, callback sets the
 * listener, and request checks each permission against the application context. If all are
 * granted, the listener fires at once. Otherwise a headless PermissionFragment is added to the top
 * activity; it asks only for the missing permissions, removes itself and reports onGranted or
 * onDenied for the whole set.
 */
package com.velmeLor.ijourney.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velmeLor.ijourney.common.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请：已全部授予时直接回调 onGranted，否则在当前页面（SmallUtils 记录）上弹出系统申请
 */
public class PermissionUtils {

    private final List<String> mPermissions = new ArrayList<>();
    private SimpleCallback mCallback;

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private PermissionUtils(String... permissions) {
        for (String permission : permissions) {
            // 权限组展开为组内的权限
            if (Manifest.permission_group.LOCATION.equals(permission)) {
                mPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                mPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            } else {
                mPermissions.add(permission);
            }
        }
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    /**
     * Must be called before request, which calls the listener without a null check.
     */
    public PermissionUtils callback(SimpleCallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(AppContext.getInstance(), permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            mCallback.onGranted();
            return;
        }
        // A FragmentActivity is needed to host the fragment; any other top activity, or none, is
        // reported as denied.
        Activity activity = SmallUtils.getTopActivity();
        if (!(activity instanceof FragmentActivity)) {
            mCallback.onDenied();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        // Only the permissions still missing are asked for.
        fragment.permissions = denied.toArray(new String[0]);
        fragment.callback = mCallback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "PermissionUtils").commitAllowingStateLoss();
    }

    /**
     * 无界面的 Fragment，用来接收申请结果
     */
    public static class PermissionFragment extends Fragment {
        String[] permissions;
        SimpleCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // 被系统重建时没有回调可用
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The request code is fixed at 1, and the answer comes back to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty result, as delivered when the request is interrupted, counts as denied;
            // otherwise every permission must be granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            // The fragment removes itself before reporting, so the listener can start a new
            // request.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }
}
