/*
 * Connects MainActivity's view fields to the views with matching ids under a root view, and routes
 * clicks on seven of those views to target.clickIssue. The constructor does every lookup at once:
 * each required view must exist and have the declared type, or binding fails before the activity
 * can use it. The binding keeps its own references to each clickable view so that unbind can later
 * detach the listeners and null the activity's fields. unbind may be called only once per binding.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.custom.NoScrollViewPager;

/**
 * Holds the bound activity until unbind; the seven View fields exist only so unbind can remove the
 * click listeners, including those of views the activity has no field for.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewLeftBar;

  private View viewEconomy;

  private View viewCityText;

  private View viewMluxuryLeft;

  private View viewMessage;

  private View viewMRl;

  private View viewRepositonIv;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout; the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing left_bar is reported for
    // both uses; the same View is then cast, stored in the activity and given a listener.
    view = Utils.findRequiredView(source, R.id.left_bar, "field 'left_bar' and method 'clickIssue'");
    target.left_bar = Utils.castView(view, R.id.left_bar, "field 'left_bar'", ImageView.class);
    viewLeftBar = view;
    // DebouncingOnClickListener drops repeat taps that come in quick succession, so clickIssue
    // runs once per burst and tells the views apart by the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step and are not kept by the
    // binding.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.mVp, "field 'mVp'", NoScrollViewPager.class);
    target.mluxury = Utils.findRequiredViewAsType(source, R.id.mluxury, "field 'mluxury'", TextView.class);
    view = Utils.findRequiredView(source, R.id.economy, "field 'economy' and method 'clickIssue'");
    target.economy = Utils.castView(view, R.id.economy, "field 'economy'", TextView.class);
    viewEconomy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mluxury_left, "field 'mluxury_left' and method 'clickIssue'");
    target.mluxury_left = Utils.castView(view, R.id.mluxury_left, "field 'mluxury_left'", TextView.class);
    viewMluxuryLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    target.economy_left = Utils.findRequiredViewAsType(source, R.id.economy_left, "field 'economy_left'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cityText, "field 'cityText' and method 'clickIssue'");
    target.cityText = Utils.castView(view, R.id.cityText, "field 'cityText'", TextView.class);
    viewCityText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    target.mluxury_right = Utils.findRequiredViewAsType(source, R.id.mluxury_right, "field 'mluxury_right'", TextView.class);
    target.economy_right = Utils.findRequiredViewAsType(source, R.id.economy_right, "field 'economy_right'", TextView.class);
    target.message_num = Utils.findRequiredViewAsType(source, R.id.message_num, "field 'message_num'", TextView.class);
    target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", LinearLayout.class);
    target.layout_bottom_sheet = Utils.findRequiredViewAsType(source, R.id.layout_bottom_sheet, "field 'layout_bottom_sheet'", LinearLayout.class);
    target.go_main_icon = Utils.findRequiredViewAsType(source, R.id.go_main_icon, "field 'go_main_icon'", ImageView.class);
    target.go_main_img = Utils.findRequiredViewAsType(source, R.id.go_main_img, "field 'go_main_img'", ImageView.class);
    target.go_main_text = Utils.findRequiredViewAsType(source, R.id.go_main_text, "field 'go_main_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRl, "field 'mRl' and method 'clickIssue'");
    target.mRl = Utils.castView(view, R.id.mRl, "field 'mRl'", RelativeLayout.class);
    viewMRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    // repositon_iv and message have no field in the activity; the binding keeps them only so their
    // listeners can be cleared.
    view = Utils.findRequiredView(source, R.id.repositon_iv, "method 'clickIssue'");
    viewRepositonIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "method 'clickIssue'");
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object outlives them.
    target.left_bar = null;
    target.map = null;
    target.mVp = null;
    target.mluxury = null;
    target.economy = null;
    target.mluxury_left = null;
    target.economy_left = null;
    target.cityText = null;
    target.mluxury_right = null;
    target.economy_right = null;
    target.message_num = null;
    target.bottom_sheet = null;
    target.layout_bottom_sheet = null;
    target.go_main_icon = null;
    target.go_main_img = null;
    target.go_main_text = null;
    target.mRl = null;

    // Removing the listeners drops the reference each anonymous listener holds on the activity;
    // every stored view is non-null here, because the constructor would have failed otherwise.
    viewLeftBar.setOnClickListener(null);
    viewLeftBar = null;
    viewEconomy.setOnClickListener(null);
    viewEconomy = null;
    viewMluxuryLeft.setOnClickListener(null);
    viewMluxuryLeft = null;
    viewCityText.setOnClickListener(null);
    viewCityText = null;
    viewMRl.setOnClickListener(null);
    viewMRl = null;
    viewRepositonIv.setOnClickListener(null);
    viewRepositonIv = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
  }
}
