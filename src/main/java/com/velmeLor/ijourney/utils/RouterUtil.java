/*
 * Wraps ARouter navigation so callers pass a route path plus extras. For activity routes, the
 * postcard gets a Bundle and a BaseLoginInterceptor instance as its provider before navigation.
 * For fragment routes, ARouter resolves an instance that is cast here to Fragment, with arguments
 * attached under fixed keys. checkLoginState reads the saved user name and, when it is empty,
 * sends the user to the login route.
 */
package com.velmeLor.ijourney.utils;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.velmeLor.ijourney.common.BaseLoginInterceptor;
import com.velmeLor.ijourney.mvp.bean.UseCarInfoBean;
import com.velmeLor.ijourney.mvp.model.CouponListModel;

/**
 * ARouter 跳转工具类
 */

public class RouterUtil {

    /**
     * 跳转activity
     *
     * @param path
     */
    public static void goToActivity(String path) {

        // An empty Bundle, so the target receives no extras.
        Bundle b = new Bundle();
        ARouter.getInstance().build(path).with(b).setProvider(new BaseLoginInterceptor()).navigation();

    }

    public static void goToActivity(String path, Bundle bundle) {

        ARouter.getInstance().build(path).with(bundle).setProvider(new BaseLoginInterceptor()).navigation();
    }

    public static void goToActivity(String path, Activity activity, int requestCode) {
        Bundle b = new Bundle();
        // With an Activity and a request code, the target is started for a result. Passing 0, 0 to
        // overridePendingTransition drops the enter and exit animations for that switch.
        ARouter.getInstance().build(path).with(b).setProvider(new BaseLoginInterceptor()).navigation(activity, requestCode);
        activity.overridePendingTransition(0, 0);
    }

    public static void goToActivity(String path, Bundle bundle, Activity activity, int requestCode) {
        ARouter.getInstance().build(path).with(bundle).setProvider(new BaseLoginInterceptor()).navigation(activity, requestCode);
        activity.overridePendingTransition(0, 0);
    }

    public static Fragment getFragment(String path) {
        // If navigation returns an object that is not an androidx Fragment, the cast throws
        // ClassCastException.
        Fragment carFragment = (Fragment) ARouter.getInstance().build(path)
                .navigation();

        return carFragment;
    }

    public static Fragment getFragment(String path, int Id) {
        Fragment carFragment = (Fragment) ARouter.getInstance().build(path)
                .withInt("id", Id)
                .navigation();

        return carFragment;
    }

    public static Fragment getFragment(String path, String name) {
        Fragment carFragment = (Fragment) ARouter.getInstance().build(path)
                .withString("name", name)
                .navigation();

        return carFragment;
    }

    public static Fragment getFragment(String path, int Id, String city) {
        Fragment carFragment = (Fragment) ARouter.getInstance().build(path)
                .withInt("id", Id)
                .withString("city", city)
                .navigation();

        return carFragment;
    }

    /**
     * Keys are case-sensitive and shared across overloads: "id", "city" and "name" here, plus
     * "bean" for the Serializable coupon model. The receiving fragment must read the same keys.
     */
    public static Fragment getFragment(String path, int Id, String city, CouponListModel bean) {
        Fragment carFragment = (Fragment) ARouter.getInstance().build(path)
                .withInt("id", Id).withString("city", city).withSerializable("bean", bean)
                .navigation();

        return carFragment;
    }

    public static Fragment getFragment(String path, String name, String city) {
        Fragment carFragment = (Fragment) ARouter.getInstance().build(path)
                .withString("name", name)
                .withString("city", city)
                .navigation();

        return carFragment;
    }

    /**
     * The "item" key carries a PoiItem here, and a RegeocodeAddress or a UseCarInfoBean in other
     * overloads. The target fragment must read the Parcelable type that matches the overload its
     * route is called with.
     */
    public static Fragment getFragment(String path, int Id, PoiItem point) {
        Fragment carFragment = (Fragment) ARouter.getInstance().build(path)
                .withInt("id", Id)
                .withParcelable("item", point)
                .navigation();

        return carFragment;
    }

    public static Fragment getFragment(String path, String name, PoiItem point) {
        Fragment carFragment = (Fragment) ARouter.getInstance().build(path)
                .withString("name", name)
                .withParcelable("item", point)
                .navigation();

        return carFragment;
    }

    public static Fragment getFragment(String path, String name, RegeocodeAddress point) {
        Fragment carFragment = (Fragment) ARouter.getInstance().build(path)
                .withString("name", name)
                .withParcelable("item", point)
                .navigation();

        return carFragment;
    }

    /**
     * Keys mix cases: "ServiceTypeName" and "ServiceId" start upper-case, while "serviceTypeCode",
     * "id" and "type" do not. Readers must match them exactly.
     */
    public static Fragment getFragment(String path, int Id, int serviceTypeCode, String serviceTypeName, UseCarInfoBean bean, String serviceId, int type) {
        Fragment carFragment = (Fragment) ARouter.getInstance().build(path)
                .withInt("serviceTypeCode", serviceTypeCode)
                .withString("ServiceTypeName", serviceTypeName)
                .withInt("id", Id)
                .withParcelable("item", bean)
                .withString("ServiceId", serviceId)
                .withInt("type", type)
                .navigation();

        return carFragment;
    }

    public static Fragment getFragment(String path, int Id, UseCarInfoBean bean, String serviceId, int type) {
        Fragment carFragment = (Fragment) ARouter.getInstance().build(path)
                .withInt("id", Id)
                .withParcelable("item", bean)
                .withString("ServiceId", serviceId)
                .withInt("type", type)
                .navigation();

        return carFragment;
    }

    public static boolean checkLoginState(View view) {
        // A non-empty "userName" preference counts as logged in. Otherwise the login route opens
        // through goToActivity and false is returned, so the caller can stop.
        if (!TextUtils.isEmpty(SPUtils.getString("userName", ""))) {
            return true;
        } else {
            String naviKey_toLogin = "/activity/LoginActivity";
            goToActivity(naviKey_toLogin);
            return false;
        }

    }
}
