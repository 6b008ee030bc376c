/*
 * Connects ChangeOfDestinationDialog to its layout. It fills the money and tv_address fields with
 * the TextViews of those ids and sends clicks on sure and cancel to clickIssue. unbind clears both
 * fields and both listeners and may run only once.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class ChangeOfDestinationDialog_ViewBinding implements Unbinder {
  private ChangeOfDestinationDialog target;

  private View view2131297177;

  private View view2131296418;

  public ChangeOfDestinationDialog_ViewBinding(final ChangeOfDestinationDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup checks both that the id exists in source and that the view is a TextView, and
    // fails otherwise.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "method 'clickIssue'");
    view2131297177 = view;
    // Both buttons share clickIssue; the debouncing listener drops a click that follows before the
    // main thread's next pass, so sure or cancel is reported once per quick burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickIssue'");
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeOfDestinationDialog target = this.target;
    // Copying target to a local first lets this.target be nulled before the fields are cleared, so
    // a second call throws at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.tv_address = null;

    view2131297177.setOnClickListener(null);
    view2131297177 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
