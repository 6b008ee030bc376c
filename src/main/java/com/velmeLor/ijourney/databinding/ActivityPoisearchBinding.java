/*
 * Declares a typed view holder for the activity_poisearch layout. It exposes a search bar with an
 * EditText and a cancel TextView, a city TextView, and a common-address area with home and company
 * rows, each having an image, a title and a subtitle. It also exposes text views named line, line1
 * and line2, and a list container holding a RecyclerView named poiList. A concrete subclass passes
 * all eighteen views through the protected constructor. The inflate overloads build the tree from
 * the layout, and bind wraps a tree that already exists. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;

public abstract class ActivityPoisearchBinding extends ViewDataBinding {
  public final TextView cancel;

  public final TextView cityText;

  public final ConstraintLayout commonAdressLayout;

  /**
   * Each common-address row is a ConstraintLayout, with its image, title and subtitle exposed as
   * separate fields.
   */
  public final ConstraintLayout commonCompanySet;

  public final ConstraintLayout commonHomeSet;

  public final ImageView companyImage;

  public final TextView companySubtitle;

  public final TextView companyTitle;

  public final ImageView homeImage;

  public final TextView homeSubtitle;

  public final TextView homeTitle;

  public final TextView line;

  public final TextView line1;

  public final TextView line2;

  public final ConstraintLayout listContainer;

  /**
   * A RecyclerView shows nothing until callers set a layout manager and an adapter, and this
   * holder sets neither.
   */
  public final RecyclerView poiList;

  public final ConstraintLayout searchBar;

  /**
   * This is the only editable view in the holder, and it attaches no input listeners, so callers
   * must add their own.
   */
  public final EditText searchEdit;

  /**
   * The eighteen parameters are in alphabetical order of field name, from cancel to searchEdit,
   * and the subclass must pass views in that exact order.
   */
  protected ActivityPoisearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView cityText, ConstraintLayout commonAdressLayout,
      ConstraintLayout commonCompanySet, ConstraintLayout commonHomeSet, ImageView companyImage,
      TextView companySubtitle, TextView companyTitle, ImageView homeImage, TextView homeSubtitle,
      TextView homeTitle, TextView line, TextView line1, TextView line2,
      ConstraintLayout listContainer, RecyclerView poiList, ConstraintLayout searchBar,
      EditText searchEdit) {
    // The base class receives the root and the observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cityText = cityText;
    this.commonAdressLayout = commonAdressLayout;
    this.commonCompanySet = commonCompanySet;
    this.commonHomeSet = commonHomeSet;
    this.companyImage = companyImage;
    this.companySubtitle = companySubtitle;
    this.companyTitle = companyTitle;
    this.homeImage = homeImage;
    this.homeSubtitle = homeSubtitle;
    this.homeTitle = homeTitle;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.listContainer = listContainer;
    this.poiList = poiList;
    this.searchBar = searchBar;
    this.searchEdit = searchEdit;
  }

  @NonNull
  public static ActivityPoisearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoisearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, and the binding for the layout's
    // own root is returned.
    return ViewDataBinding.<ActivityPoisearchBinding>inflateInternal(inflater, R.layout.activity_poisearch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoisearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument overload, so the tree is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoisearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag yield a detached tree, which the caller must place
    // itself.
    return ViewDataBinding.<ActivityPoisearchBinding>inflateInternal(inflater, R.layout.activity_poisearch, null, false, component);
  }

  public static ActivityPoisearchBinding bind(@NonNull View view) {
    // Use this when the view tree was inflated elsewhere, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoisearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_poisearch, so the cast fails for a view from any other
    // layout.
    return (ActivityPoisearchBinding)bind(component, view, R.layout.activity_poisearch);
  }
}
