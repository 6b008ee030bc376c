/*
 * Binds TypesOfLitigationActivity's list and button under a root view and sends debounced taps on
 * btn to onClick. unbind nulls both fields and detaches the listener, throwing if it runs a second
 * time.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

/**
 * Binds TypesOfLitigationActivity's list and button, and sends clicks on btn to onClick.
 */
public class TypesOfLitigationActivity_ViewBinding implements Unbinder {
  private TypesOfLitigationActivity target;

  private View view7f0a0166;

  public TypesOfLitigationActivity_ViewBinding(TypesOfLitigationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TypesOfLitigationActivity_ViewBinding(final TypesOfLitigationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    // The button is looked up once and serves both as the btn field and as the click source.
    // castView checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    view7f0a0166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TypesOfLitigationActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv = null;
    target.btn = null;

    // Removing the listener drops the button's reference back to the activity.
    view7f0a0166.setOnClickListener(null);
    view7f0a0166 = null;
  }
}
