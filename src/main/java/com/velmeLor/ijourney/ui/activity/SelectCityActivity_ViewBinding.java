/*
 * Connects SelectCityActivity's annotated fields to the views in its layout. Clicks on the clear
 * and cancel views go to clickIssue through ButterKnife's DebouncingOnClickListener. unbind
 * reverses this once: it nulls the fields and detaches both listeners, and a second call throws.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.custom.LetterView;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  /**
   * Held only so unbind can detach the listeners. cancel has no field in the activity, so only its
   * listener is bound.
   */
  private View clearView;

  private View cancelView;

  /**
   * Looks views up under the window's decor view, so the activity's layout must already be set.
   */
  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    target.current_city = Utils.findRequiredViewAsType(source, R.id.current_city, "field 'current_city'", TextView.class);
    target.city_serch_edit = Utils.findRequiredViewAsType(source, R.id.city_serch_edit, "field 'city_serch_edit'", EditText.class);
    target.city_list = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'city_list'", RecyclerView.class);
    View view;
    // clear is both a field and a click target, so it is found once, cast to ImageView, and then
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'clickIssue'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    target.mLl = Utils.findRequiredViewAsType(source, R.id.mLl, "field 'mLl'", LinearLayout.class);
    target.quick = Utils.findRequiredViewAsType(source, R.id.quick, "field 'quick'", LetterView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickIssue'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    // A second call finds target already null and throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.current_city = null;
    target.city_serch_edit = null;
    target.city_list = null;
    target.clear = null;
    target.mLl = null;
    target.quick = null;

    clearView.setOnClickListener(null);
    clearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
