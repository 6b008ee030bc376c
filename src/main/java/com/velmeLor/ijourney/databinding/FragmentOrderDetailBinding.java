/*
 * Gives typed access to the order detail layout, covering the car, driver, rating, amount and
 * settlement views, and also carries one bindable OrderInfoModel. Callers inflate
 * R.layout.fragment_order_detail or bind an existing tree through the static methods, then hand
 * the model to setModel. setModel is abstract, so the concrete subclass decides how the model is
 * stored and applied, and getModel returns whatever that subclass last placed in mModel. The view
 * fields are final and are assigned once by the protected constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.models.OrderInfoModel;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverScore;

  @NonNull
  public final ImageView driverStarImage;

  @NonNull
  public final ConstraintLayout frameLayout30;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView orderAmout;

  @NonNull
  public final TextView orderEvaluate;

  /**
   * A MaterialRatingBar from the rating bar library, not the platform RatingBar, so its API comes
   * from that library.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TextView settleDetail;

  @NonNull
  public final TextView yuan;

  @Bindable
  protected OrderInfoModel mModel;

  /**
   * Callable only from subclasses; each argument lands in the field of the same name, while mModel
   * is left null until setModel runs.
   */
  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carImage, TextView carNumber, TextView carType, TextView driverName,
      TextView driverScore, ImageView driverStarImage, ConstraintLayout frameLayout30,
      ImageView headerImage, TextView line, TextView orderAmout, TextView orderEvaluate,
      MaterialRatingBar ratingBar, TextView settleDetail, TextView yuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carImage = carImage;
    this.carNumber = carNumber;
    this.carType = carType;
    this.driverName = driverName;
    this.driverScore = driverScore;
    this.driverStarImage = driverStarImage;
    this.frameLayout30 = frameLayout30;
    this.headerImage = headerImage;
    this.line = line;
    this.orderAmout = orderAmout;
    this.orderEvaluate = orderEvaluate;
    this.ratingBar = ratingBar;
    this.settleDetail = settleDetail;
    this.yuan = yuan;
  }

  @Nullable
  public OrderInfoModel getModel() {
    return mModel;
  }

  /**
   * Abstract, so only the concrete subclass holds the code that takes a new model; a null model is
   * allowed.
   */
  public abstract void setModel(@Nullable OrderInfoModel model);

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated: Use {@link #inflate(LayoutInflater)} with {@link
   * DataBindingUtil#getDefaultComponent LayoutInflater} argument instead.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while fragment_order_detail maps to a subclass of this type.
    return (FragmentOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached and no
    // model is set yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated: Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same detached inflation, with a component chosen by the caller.
    return (FragmentOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated: Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_order_detail tree; the layout id picks the matching
    // binding for it.
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
