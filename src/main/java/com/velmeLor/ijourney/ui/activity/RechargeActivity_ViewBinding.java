/*
 * Binds RechargeActivity's two lists, balance text and more-payment text into its fields. Clicks
 * on more_pay, back and recharge_button are routed to clickIssue through debouncing listeners.
 * unbind nulls those fields, detaches each listener, and throws if called a second time.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View view2131296878;

  private View view2131296371;

  private View view2131297043;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so layout changes must
    // keep these ids and classes.
    target.recharge_type_rv = Utils.findRequiredViewAsType(source, R.id.recharge_type_rv, "field 'recharge_type_rv'", RecyclerView.class);
    target.recharge_amout_rv = Utils.findRequiredViewAsType(source, R.id.recharge_amout_rv, "field 'recharge_amout_rv'", RecyclerView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.money, "field 'tv_money'", TextView.class);
    // more_pay is both a field and a click target, so the same view is cast into the field and
    // also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.more_pay, "field 'more_pay' and method 'clickIssue'");
    target.more_pay = Utils.castView(view, R.id.more_pay, "field 'more_pay'", TextView.class);
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'clickIssue'");
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_button, "method 'clickIssue'");
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so that this.target can be cleared before the activity's fields are
    // nulled.
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recharge_type_rv = null;
    target.recharge_amout_rv = null;
    target.tv_money = null;
    target.more_pay = null;

    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
  }
}
