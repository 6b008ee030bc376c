/*
 * Binds a ShuttleFragment to its layout: twelve views found in source go into the fragment's
 * fields, and four views get debounced click listeners that all call the fragment's clickIssue.
 * The listeners sit on where_to_go, flight_number and the two mRl views, while the address text
 * fields take no clicks of their own. unbind clears the fields and the listeners, and it works
 * only once per binding.
 */
package com.velmeLor.ijourney.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class ShuttleFragment_ViewBinding implements Unbinder {
  private ShuttleFragment target;

  private View view2131296503;

  private View view2131296375;

  private View view2131296458;

  private View view2131296454;

  public ShuttleFragment_ViewBinding(final ShuttleFragment target, View source) {
    this.target = target;

    View view;
    target.mImg = Utils.findRequiredViewAsType(source, R.id.mImg, "field 'mImg'", ImageView.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.where_to = Utils.findRequiredViewAsType(source, R.id.where_to, "field 'where_to'", TextView.class);
    // view1 is kept as a plain View, so no type check is made on it.
    target.view1 = Utils.findRequiredView(source, R.id.view, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.where_to_go, "field 'where_to_go' and method 'clickIssue'");
    target.where_to_go = Utils.castView(view, R.id.where_to_go, "field 'where_to_go'", TextView.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // DebouncingOnClickListener ignores further clicks until the re-enable step it posts to
        // the view has run, so a fast double tap reaches clickIssue only once.
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flight_number, "field 'flight_number' and method 'clickIssue'");
    target.flight_number = Utils.castView(view, R.id.flight_number, "field 'flight_number'", TextView.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    // These four TextViews get no listener, so clickIssue never receives any of them as p0.
    target.use_car_time = Utils.findRequiredViewAsType(source, R.id.use_car_time, "field 'use_car_time'", TextView.class);
    target.flight_number_text = Utils.findRequiredViewAsType(source, R.id.flight_number_text, "field 'flight_number_text'", TextView.class);
    target.mHome_address = Utils.findRequiredViewAsType(source, R.id.mHome_address, "field 'mHome_address'", TextView.class);
    target.company_address = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'company_address'", TextView.class);
    // mRl_home and mRl_company get a listener but no fragment field, so view2131296458 and
    // view2131296454 are the only handles unbind has on them.
    view = Utils.findRequiredView(source, R.id.mRl_home, "method 'clickIssue'");
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRl_company, "method 'clickIssue'");
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShuttleFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mRlv = null;
    target.title2 = null;
    target.title3 = null;
    target.where_to = null;
    target.view1 = null;
    target.where_to_go = null;
    target.flight_number = null;
    target.use_car_time = null;
    target.flight_number_text = null;
    target.mHome_address = null;
    target.company_address = null;

    // Each listener removed here captured target, so leaving it in place would let these views
    // keep the fragment reachable.
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
  }
}
