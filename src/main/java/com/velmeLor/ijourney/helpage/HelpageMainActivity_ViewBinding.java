/*
 * Connects HelpageMainActivity's view fields and click handler to its layout. The constructor
 * looks up each required view under the source view, assigns six fields, and gives five views a
 * DebouncingOnClickListener that forwards to target.click. Those five views are kept in fields so
 * that unbind can detach their listeners. unbind works only once: it clears target, the six fields
 * and the five listeners, and throws if called again.
 */
package com.velmeLor.ijourney.helpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.custom.WaveView;

public class HelpageMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null means the bindings are cleared.
   */
  private HelpageMainActivity target;

  /**
   * Each stored view is one that received a click listener, and unbind detaches it.
   */
  private View view2131297133;

  private View view2131296775;

  private View view2131296658;

  private View view2131296657;

  private View view2131296772;

  @UiThread
  public HelpageMainActivity_ViewBinding(HelpageMainActivity target) {
    // Searches the whole window's decor view, so every id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpageMainActivity_ViewBinding(final HelpageMainActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method in the failure message raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.small_circle_back, "field 'smallCircleBack' and method 'click'");
    target.smallCircleBack = Utils.castView(view, R.id.small_circle_back, "field 'smallCircleBack'", ConstraintLayout.class);
    view2131297133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.wave_view = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'wave_view'", WaveView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mCl2, "field 'mCl2' and method 'click'");
    target.mCl2 = Utils.castView(view, R.id.mCl2, "field 'mCl2'", ConstraintLayout.class);
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.hint1 = Utils.findRequiredViewAsType(source, R.id.hint1, "field 'hint1'", TextView.class);
    // No listener is set for back here; the activity sets its own OnSingleClickListener in
    // initView.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // These views are bound only for clicks and get no field in the activity.
    view = Utils.findRequiredView(source, R.id.helpage_phone, "method 'click'");
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.helpage_address, "method 'click'");
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCl, "method 'click'");
    view2131296772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpageMainActivity target = this.target;
    // A second call fails here before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallCircleBack = null;
    target.wave_view = null;
    target.address = null;
    target.mCl2 = null;
    target.hint1 = null;
    target.back = null;

    // Detaching listeners drops their reference to the activity.
    view2131297133.setOnClickListener(null);
    view2131297133 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
  }
}
