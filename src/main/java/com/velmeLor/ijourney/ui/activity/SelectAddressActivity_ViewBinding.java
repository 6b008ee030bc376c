/*
 * Finds SelectAddressActivity's six bound views under a root view and attaches debounced click
 * listeners. These send taps on the city text and on the home and company rows to clickIssue. The
 * one-argument constructor uses the window's decor view as the root. unbind undoes this: it nulls
 * the activity's view fields and detaches each listener. It may run only once, because a second
 * call finds target null and throws.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

/**
 * Binds the views of SelectAddressActivity and routes its clicks to clickIssue, in the form Butter Knife
 * generates.
 */
public class SelectAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check at the top of unbind relies on that.
   */
  private SelectAddressActivity target;

  /**
   * These three views are kept only so unbind can detach the listeners set on them.
   */
  private View cityTextView;

  private View mRlHomeView;

  private View mRlCompanyView;

  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // The decor view is the root, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field description if the id is missing from the
    // layout or the view has the wrong type.
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    target.city_text = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'city_text'", TextView.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.address_recycle_view, "field 'mRlv'", RecyclerView.class);
    target.common_adress_layout = Utils.findRequiredViewAsType(source, R.id.common_adress_layout, "field 'common_adress_layout'", View.class);
    target.mHome_address = Utils.findRequiredViewAsType(source, R.id.mHome_address, "field 'mHome_address'", TextView.class);
    target.company_address = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'company_address'", TextView.class);
    View view;
    // city_text is looked up a second time as a plain View to carry the click listener for
    // clickIssue.
    view = Utils.findRequiredView(source, R.id.city_text, "method 'clickIssue'");
    cityTextView = view;
    // The debouncing listener ignores a tap that follows too closely on one still being handled,
    // so clickIssue does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRl_home, "method 'clickIssue'");
    mRlHomeView = view;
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
    SelectAddressActivity target = this.target;
    // Unbinding twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_edit = null;
    target.city_text = null;
    target.mRlv = null;
    target.common_adress_layout = null;
    target.mHome_address = null;
    target.company_address = null;

    // Each listener is detached and its view reference dropped, so the views no longer point back
    // at the activity.
    cityTextView.setOnClickListener(null);
    cityTextView = null;
    mRlHomeView.setOnClickListener(null);
    mRlHomeView = null;
    mRlCompanyView.setOnClickListener(null);
    mRlCompanyView = null;
  }
}
