/*
 * Wires a CharteredBusFragment to its layout: the constructor looks up nine views inside source,
 * stores them in the fragment's fields, and routes clicks on four of them to the fragment's
 * clickIssue. unbind reverses this by nulling those fields and removing the four listeners, and it
 * may run only once per binding. The four view fields exist so that unbind can still reach the
 * listened-to views after the fragment's fields are cleared.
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

public class CharteredBusFragment_ViewBinding implements Unbinder {
  private CharteredBusFragment target;

  private View view2131296361;

  private View view2131296435;

  private View view2131296503;

  private View view2131296441;

  /**
   * Each lookup throws if source has no view with that id or the view has the wrong type, so the
   * layout must contain all nine views before this runs.
   */
  public CharteredBusFragment_ViewBinding(final CharteredBusFragment target, View source) {
    this.target = target;

    View view;
    target.mImg = Utils.findRequiredViewAsType(source, R.id.mImg, "field 'mImg'", ImageView.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    // The view is fetched untyped first because it has two uses: it is cast for the fragment field
    // and kept in view2131296361 so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.where_to, "field 'where_to' and method 'clickIssue'");
    target.where_to = Utils.castView(view, R.id.where_to, "field 'where_to'", TextView.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same clickIssue, so the fragment can tell the clicked view
        // apart only by the view passed in as p0.
        target.clickIssue(p0);
      }
    });
    target.use_car_time = Utils.findRequiredViewAsType(source, R.id.use_car_time, "field 'use_car_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.where_to_go, "field 'where_to_go' and method 'clickIssue'");
    target.where_to_go = Utils.castView(view, R.id.where_to_go, "field 'where_to_go'", TextView.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mHome_address, "field 'mHome_address' and method 'clickIssue'");
    target.mHome_address = Utils.castView(view, R.id.mHome_address, "field 'mHome_address'", TextView.class);
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_address, "field 'company_address' and method 'clickIssue'");
    target.company_address = Utils.castView(view, R.id.company_address, "field 'company_address'", TextView.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CharteredBusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are reset means a second unbind hits the check above and
    // throws.
    this.target = null;

    target.mImg = null;
    target.mRlv = null;
    target.title2 = null;
    target.title3 = null;
    target.where_to = null;
    target.use_car_time = null;
    target.where_to_go = null;
    target.mHome_address = null;
    target.company_address = null;

    // Each anonymous listener captured the final target, so removing the listeners stops these
    // views from keeping the fragment reachable.
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
  }
}
