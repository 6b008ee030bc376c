/*
 * Declares the typed view handles of the complaint-list screen and the static methods that inflate
 * or bind its layout. Every inflate overload ends in inflateInternal with the
 * activity_complain_list layout id. Every bind overload ends in the parent's bind with the same
 * id, so the result is the layout's concrete binding cast to this type. Overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velmeLor.ijourney.R;

/**
 * The four fields are final and set once by the constructor, so a subclass must hand over every
 * view when it is built.
 */
public abstract class ActivityComplainListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LayoutNavigationBarBinding naviBar;
    @NonNull
    public final NoInfoLayoutBinding noInfo;
    @NonNull
    public final SwipeRefreshLayout refresh;
    protected ActivityComplainListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list, LayoutNavigationBarBinding naviBar, NoInfoLayoutBinding noInfo, SwipeRefreshLayout refresh) {
        // _localFieldCount sets how many local fields the parent tracks; the subclass passes one
        // per nested binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.naviBar = naviBar;
        this.noInfo = noInfo;
        this.refresh = refresh;
    }
    //static method for view inflate and data binding
    @NonNull
    public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityComplainListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    //static method for view inflate and data binding
    @Deprecated
    @NonNull
    public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return (ActivityComplainListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_complain_list, root, attachToRoot, component);
    }
    //static method for view inflate and data binding
    @NonNull
    public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityComplainListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    //static method for view inflate and data binding
    @Deprecated
    @NonNull
    public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attach false creates the view with no parent and no parent layout
        // parameters.
        return (ActivityComplainListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_complain_list, null, false, component);
    }
    //static method for data binding
    public static ActivityComplainListBinding bind(@NonNull View view) {
        return ActivityComplainListBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    //static method for data binding
    @Deprecated
    public static ActivityComplainListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that was inflated from activity_complain_list instead of
        // inflating a new one.
        return (ActivityComplainListBinding) bind(component, view, R.layout.activity_complain_list);
    }
}
