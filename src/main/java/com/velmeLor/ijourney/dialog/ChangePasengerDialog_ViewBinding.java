/*
 * Attaches a ChangePasengerDialog to its layout. The passenger name and phone EditTexts go into
 * et_name and et_phone. Four views (cancel, sureButton, contact and contact2) each send their
 * clicks to the dialog's clickIssue through a debouncing listener. Because all four share one
 * method, clickIssue receives the clicked view and must branch on its id. unbind clears the two
 * fields and the four listeners, and throws if called after the bindings are already cleared.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class ChangePasengerDialog_ViewBinding implements Unbinder {
  private ChangePasengerDialog target;

  private View view2131296418;

  private View view2131297178;

  private View view2131296483;

  private View view2131296484;

  public ChangePasengerDialog_ViewBinding(final ChangePasengerDialog target, View source) {
    this.target = target;

    View view;
    // Fails if passenger_name_edit is missing from source or is not an EditText; the phone lookup
    // on the next line follows the same rule.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.passenger_name_edit, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.passenger_phone_edit, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickIssue'");
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    // The confirm button in this layout uses the id sureButton rather than sure, so clickIssue
    // must compare against that id.
    view = Utils.findRequiredView(source, R.id.sureButton, "method 'clickIssue'");
    view2131297178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    // contact and contact2 are bound the same way as the buttons, so taps on either one also
    // arrive in clickIssue.
    view = Utils.findRequiredView(source, R.id.contact, "method 'clickIssue'");
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact2, "method 'clickIssue'");
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the dialog reachable for clearing its fields after this.target is set
    // to null.
    ChangePasengerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_phone = null;

    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131297178.setOnClickListener(null);
    view2131297178 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
  }
}
