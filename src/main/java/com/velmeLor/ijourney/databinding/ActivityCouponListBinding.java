/*
 * Declares the typed handles of the coupon-list screen and the static methods that produce them.
 * The handles are a TabLayout, a ViewPager and the included navigation bar's binding. Every
 * inflate overload ends in inflateInternal with the activity_coupon_list layout id, and every bind
 * overload ends in the parent's bind with that id. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velmeLor.ijourney.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The fields are public and final and set once by the constructor, so callers reach the views
 * directly and no later call can replace them.
 */
public abstract class ActivityCouponListBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout couponListTabLayout;
    @NonNull
    public final ViewPager couponListViewPager;
    @NonNull
    public final LayoutNavigationBarBinding naviBar;
    protected ActivityCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout couponListTabLayout, ViewPager couponListViewPager, LayoutNavigationBarBinding naviBar) {
        // _localFieldCount sets how many local fields the parent tracks; the subclass passes one,
        // for the navigation bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.couponListTabLayout = couponListTabLayout;
        this.couponListViewPager = couponListViewPager;
        this.naviBar = naviBar;
    }
    //static method for view inflate and data binding
    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityCouponListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    //static method for view inflate and data binding
    @Deprecated
    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // stays detached.
        return (ActivityCouponListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_list, root, attachToRoot, component);
    }
    //static method for view inflate and data binding
    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityCouponListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    //static method for view inflate and data binding
    @Deprecated
    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attach false creates the view with no parent and no parent layout
        // parameters.
        return (ActivityCouponListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_list, null, false, component);
    }
    //static method for data binding
    public static ActivityCouponListBinding bind(@NonNull View view) {
        return ActivityCouponListBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    //static method for data binding
    @Deprecated
    public static ActivityCouponListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_coupon_list instead of creating a new one.
        return (ActivityCouponListBinding) bind(component, view, R.layout.activity_coupon_list);
    }
}
