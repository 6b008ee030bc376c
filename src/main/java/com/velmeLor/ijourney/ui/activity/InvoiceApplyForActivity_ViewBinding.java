/*
 * Puts the invoice application screen's views into InvoiceApplyForActivity's fields and sends taps
 * on three of them to its clickIssue method. The constructor looks up each view by id under a root
 * view and fails at once if a view is missing or has the wrong type. unbind reverses this: it
 * nulls the activity's fields, removes the click listeners and can run only once. The three View
 * fields keep the clickable views so that unbind can detach their listeners.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class InvoiceApplyForActivity_ViewBinding implements Unbinder {
  private InvoiceApplyForActivity target;

  private View view7f090147;

  private View view7f0902d0;

  private View view7f0901cb;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  public InvoiceApplyForActivity_ViewBinding(InvoiceApplyForActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceApplyForActivity_ViewBinding(final InvoiceApplyForActivity target, View source) {
    this.target = target;

    target.invoice_title = Utils.findRequiredViewAsType(source, R.id.invoice_title, "field 'invoice_title'", EditText.class);
    target.duty_paragraph = Utils.findRequiredViewAsType(source, R.id.duty_paragraph, "field 'duty_paragraph'", EditText.class);
    target.opening_bank = Utils.findRequiredViewAsType(source, R.id.opening_bank, "field 'opening_bank'", EditText.class);
    target.e_mail = Utils.findRequiredViewAsType(source, R.id.e_mail, "field 'e_mail'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.opening_bank_name = Utils.findRequiredViewAsType(source, R.id.opening_bank_name, "field 'opening_bank_name'", EditText.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.mRl, "field 'mRl'", RelativeLayout.class);
    target.e_mail_hint = Utils.findRequiredViewAsType(source, R.id.e_mail_hint, "field 'e_mail_hint'", TextView.class);
    // The view is looked up once, cast into the enterprise field, and also stored in view7f090147
    // so unbind can remove its listener later.
    View view = Utils.findRequiredView(source, R.id.enterprise, "field 'enterprise' and method 'clickIssue'");
    target.enterprise = Utils.castView(view, R.id.enterprise, "field 'enterprise'", TextView.class);
    view7f090147 = view;
    // The debouncing listener ignores a second tap that arrives before the main thread has
    // re-enabled clicks, so a quick double tap calls clickIssue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // enterprise, person and the submit button all call the same clickIssue, so that method
        // must tell them apart from the View it receives.
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person, "field 'person' and method 'clickIssue'");
    target.person = Utils.castView(view, R.id.person, "field 'person'", TextView.class);
    view7f0902d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    // These field names differ from their ids: tv_money is bound from R.id.money and content from
    // R.id.type, so renaming either id in the layout must be matched here.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.money, "field 'tv_money'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.type, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invoice_submit_button, "field 'invoice_submit_button' and method 'clickIssue'");
    target.invoice_submit_button = Utils.castView(view, R.id.invoice_submit_button, "field 'invoice_submit_button'", Button.class);
    view7f0901cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceApplyForActivity target = this.target;
    // A second unbind throws instead of returning quietly, because target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoice_title = null;
    target.duty_paragraph = null;
    target.opening_bank = null;
    target.e_mail = null;
    target.remark = null;
    target.address = null;
    target.phone = null;
    target.opening_bank_name = null;
    target.mRl = null;
    target.e_mail_hint = null;
    target.enterprise = null;
    target.person = null;
    target.tv_money = null;
    target.content = null;
    target.invoice_submit_button = null;

    // Removing the listeners drops the anonymous listeners' references to target, so the views no
    // longer keep the activity reachable.
    view7f090147.setOnClickListener(null);
    view7f090147 = null;
    view7f0902d0.setOnClickListener(null);
    view7f0902d0 = null;
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
  }
}
