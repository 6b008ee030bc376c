/*
 * Binds search_edit, city_text and mRlv of HelpageDestinationActivity from a root view, using the
 * activity's decor view when no root is given. Clicks on city_text go to the activity's click
 * method through a debouncing listener. view7f0a01e7 keeps the city_text view so unbind can detach
 * that listener after nulling the fields. A second unbind throws.
 */
package com.velmeLor.ijourney.helpage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

/**
 * Binds HelpageDestinationActivity's search box, city text and result list, and sends clicks on
 * the city text to click.
 */
public class HelpageDestinationActivity_ViewBinding implements Unbinder {
  private HelpageDestinationActivity target;

  private View view7f0a01e7;

  public HelpageDestinationActivity_ViewBinding(HelpageDestinationActivity target) {
    // Uses the decor view, so the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public HelpageDestinationActivity_ViewBinding(final HelpageDestinationActivity target,
      View source) {
    this.target = target;

    View view;
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    // Found once as a plain View so that the same object serves both the typed city_text field,
    // after the cast, and the click listener.
    view = Utils.findRequiredView(source, R.id.city_text, "field 'city_text' and method 'click'");
    target.city_text = Utils.castView(view, R.id.city_text, "field 'city_text'", TextView.class);
    view7f0a01e7 = view;
    // Quick repeated clicks are dropped before they reach click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The field is named mRlv but is bound from address_recycle_view, so renaming the layout id
    // means changing this line.
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.address_recycle_view, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpageDestinationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_edit = null;
    target.city_text = null;
    target.mRlv = null;

    // Detached through the stored reference, because the activity's city_text field has already
    // been nulled above.
    view7f0a01e7.setOnClickListener(null);
    view7f0a01e7 = null;
  }
}
