/*
 * Binds two lists, two hint texts, an image and the menu of the activity from the root view, and
 * nulls all six in unbind. No click listeners are set.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

/**
 * Binds MyJourneyActivity's two lists, the hint texts and image shown when they are empty, and the
 * menu.
 */
public class MyJourneyActivity_ViewBinding implements Unbinder {
  private MyJourneyActivity target;

  public MyJourneyActivity_ViewBinding(MyJourneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyJourneyActivity_ViewBinding(MyJourneyActivity target, View source) {
    this.target = target;

    // The two lists have separate ids, my_journey_list and my_journey; swapping them would bind
    // each field to the other list.
    target.my_journey_list = Utils.findRequiredViewAsType(source, R.id.my_journey_list, "field 'my_journey_list'", RecyclerView.class);
    target.my_journey = Utils.findRequiredViewAsType(source, R.id.my_journey, "field 'my_journey'", RecyclerView.class);
    target.hint1 = Utils.findRequiredViewAsType(source, R.id.hint1, "field 'hint1'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // Here menu is bound as an ImageView, while InvoiceActivity binds its menu id as a TextView.
    // The type must match this layout's view.
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyJourneyActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_journey_list = null;
    target.my_journey = null;
    target.hint1 = null;
    target.hint = null;
    target.img = null;
    target.menu = null;
  }
}
