/*
 * Connects EstimateOrderPayActivity to its layout with ButterKnife. The two-argument constructor
 * looks up seven views by id under a root view and stores them in the activity's fields. Three of
 * them, discount, sure and more_pay, also get debounced click listeners that forward to the
 * activity's clickIssue. unbind reverses this by nulling the fields and detaching the listeners,
 * and it may run only once per binding.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velmeLor.ijourney.R;

public class EstimateOrderPayActivity_ViewBinding implements Unbinder {
  private EstimateOrderPayActivity target;

  /**
   * view7f090110, view7f090399 and view7f09026e keep the discount, sure and more_pay views. unbind
   * uses them to remove the listeners after the activity's own fields have been nulled.
   */
  private View view7f090110;

  private View view7f090399;

  private View view7f09026e;

  public EstimateOrderPayActivity_ViewBinding(EstimateOrderPayActivity target) {
    // With only the activity given, the window's decor view is the root searched for ids, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EstimateOrderPayActivity_ViewBinding(final EstimateOrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", TextView.class);
    // findRequiredView throws IllegalStateException, with this description in the message, when
    // the id is absent. A removed or renamed id therefore fails here at bind time rather than
    // later as a null pointer.
    view = Utils.findRequiredView(source, R.id.discount, "field 'discount' and method 'clickIssue'");
    target.discount = Utils.castView(view, R.id.discount, "field 'discount'", TextView.class);
    view7f090110 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from such a
    // listener is still pending. A quick double tap on one of these views therefore reaches
    // clickIssue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'clickIssue'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    view7f090399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_pay, "field 'more_pay' and method 'clickIssue'");
    target.more_pay = Utils.castView(view, R.id.more_pay, "field 'more_pay'", TextView.class);
    view7f09026e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EstimateOrderPayActivity target = this.target;
    // Copying target to a local lets the field be nulled before the cleanup below. A second unbind
    // then finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv = null;
    target.money = null;
    target.map = null;
    target.menu = null;
    target.discount = null;
    target.sure = null;
    target.more_pay = null;

    view7f090110.setOnClickListener(null);
    view7f090110 = null;
    view7f090399.setOnClickListener(null);
    view7f090399 = null;
    view7f09026e.setOnClickListener(null);
    view7f09026e = null;
  }
}
