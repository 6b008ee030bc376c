/*
 * Looks up the financial_list RecyclerView and the mRefresh_recommend SmartRefreshLayout for
 * MyFinanciaActivity, assigns them to its @BindView fields, and nulls both fields again in unbind.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFinanciaActivity_ViewBinding implements Unbinder {
  private MyFinanciaActivity target;

  @UiThread
  public MyFinanciaActivity_ViewBinding(MyFinanciaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFinanciaActivity_ViewBinding(MyFinanciaActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the view is absent or has another type,
    // so the layout and the field must agree.
    target.financial_list = Utils.findRequiredViewAsType(source, R.id.financial_list, "field 'financial_list'", RecyclerView.class);
    target.mRefresh_recommend = Utils.findRequiredViewAsType(source, R.id.mRefresh_recommend, "field 'mRefresh_recommend'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFinanciaActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.financial_list = null;
    target.mRefresh_recommend = null;
  }
}
