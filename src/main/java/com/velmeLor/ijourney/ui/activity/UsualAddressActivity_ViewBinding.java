/*
 * Binds UsualAddressActivity's two address texts under a root view. It also sends debounced taps
 * on the home and company rows to clickIssue, which tells them apart by view id. The one-argument
 * constructor uses the decor view as the root. unbind nulls the text fields and detaches both
 * listeners. It can run only once, because a second call throws.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

/**
 * Binds the views of UsualAddressActivity and routes its clicks to clickIssue, in the form Butter Knife
 * generates.
 */
public class UsualAddressActivity_ViewBinding implements Unbinder {
  private UsualAddressActivity target;

  private View mRlHomeView;

  private View mRlCompanyView;

  public UsualAddressActivity_ViewBinding(UsualAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UsualAddressActivity_ViewBinding(final UsualAddressActivity target, View source) {
    this.target = target;

    target.mHome_address = Utils.findRequiredViewAsType(source, R.id.mHome_address, "field 'mHome_address'", TextView.class);
    target.company_address = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'company_address'", TextView.class);
    View view;
    // The rows are not activity fields; they are kept here only so unbind can detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.mRl_home, "method 'clickIssue'");
    mRlHomeView = view;
    // A tap that follows too closely on one still being handled is ignored, so one tap starts only
    // one address search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRl_company, "method 'clickIssue'");
    mRlCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UsualAddressActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHome_address = null;
    target.company_address = null;

    // Detaching each listener drops the row's reference to the activity before the view is
    // released.
    mRlHomeView.setOnClickListener(null);
    mRlHomeView = null;
    mRlCompanyView.setOnClickListener(null);
    mRlCompanyView = null;
  }
}
