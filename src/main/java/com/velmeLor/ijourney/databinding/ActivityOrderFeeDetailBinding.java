/*
 * Declares a typed view holder for the activity_order_fee_detail layout. It exposes a RecyclerView
 * named detailList, text views for the title, fee, fee rule and a view named line, and a
 * navigation bar built from plain views in this same layout rather than from an included binding.
 * The inflate overloads create the tree from the layout, and bind wraps a tree that already
 * exists. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * variants, which reach ViewDataBinding. A concrete subclass supplies all eight views through the
 * protected constructor.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;

public abstract class ActivityOrderFeeDetailBinding extends ViewDataBinding {
  public final RecyclerView detailList;

  public final TextView detailTitle;

  public final TextView feeRule;

  public final TextView line;

  public final ImageView naviBack;

  /**
   * Here naviBar is a plain ConstraintLayout, so its back image and title are exposed separately
   * as naviBack and naviTitle.
   */
  public final ConstraintLayout naviBar;

  public final TextView naviTitle;

  public final TextView orderFee;

  /**
   * Each field is final and assigned once, from the views the subclass found by id.
   */
  protected ActivityOrderFeeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView detailList, TextView detailTitle, TextView feeRule, TextView line,
      ImageView naviBack, ConstraintLayout naviBar, TextView naviTitle, TextView orderFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailList = detailList;
    this.detailTitle = detailTitle;
    this.feeRule = feeRule;
    this.line = line;
    this.naviBack = naviBack;
    this.naviBar = naviBar;
    this.naviTitle = naviTitle;
    this.orderFee = orderFee;
  }

  @NonNull
  public static ActivityOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here determines which tree is inflated, and it must match the id used
    // in bind below.
    return ViewDataBinding.<ActivityOrderFeeDetailBinding>inflateInternal(inflater, R.layout.activity_order_fee_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached, with no parent, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<ActivityOrderFeeDetailBinding>inflateInternal(inflater, R.layout.activity_order_fee_detail, null, false, component);
  }

  public static ActivityOrderFeeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderFeeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view tree that came from activity_order_fee_detail.
    return (ActivityOrderFeeDetailBinding)bind(component, view, R.layout.activity_order_fee_detail);
  }
}
