/*
 * Declares the typed handles of the customer-service screen, a RecyclerView and the included
 * navigation bar's binding, plus the static methods that inflate or bind that layout. Every
 * inflate overload ends in inflateInternal with the activity_customer_service_center layout id,
 * and every bind overload ends in the parent's bind with that id. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;

/**
 * Both fields are public and final and set once in the constructor, so they are available as soon
 * as the binding exists.
 */
public abstract class ActivityCustomerServiceCenterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LayoutNavigationBarBinding naviBar;
    protected ActivityCustomerServiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list, LayoutNavigationBarBinding naviBar) {
        // _localFieldCount sets how many local fields the parent tracks; the subclass passes one,
        // for the navigation bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.naviBar = naviBar;
    }
    //static method for view inflate and data binding
    @NonNull
    public static ActivityCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityCustomerServiceCenterBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    //static method for view inflate and data binding
    @Deprecated
    @NonNull
    public static ActivityCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the new view is not
        // added to it.
        return (ActivityCustomerServiceCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_service_center, root, attachToRoot, component);
    }
    //static method for view inflate and data binding
    @NonNull
    public static ActivityCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityCustomerServiceCenterBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    //static method for view inflate and data binding
    @Deprecated
    @NonNull
    public static ActivityCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attach false gives a view with no parent and no parent layout
        // parameters.
        return (ActivityCustomerServiceCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_service_center, null, false, component);
    }
    //static method for data binding
    public static ActivityCustomerServiceCenterBinding bind(@NonNull View view) {
        return ActivityCustomerServiceCenterBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    //static method for data binding
    @Deprecated
    public static ActivityCustomerServiceCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_customer_service_center rather than
        // inflating a new one.
        return (ActivityCustomerServiceCenterBinding) bind(component, view, R.layout.activity_customer_service_center);
    }
}
