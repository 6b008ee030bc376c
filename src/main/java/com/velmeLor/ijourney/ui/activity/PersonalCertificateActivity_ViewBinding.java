/*
 * Binds the verification form's four inputs, agreement text, checkbox and submit button into the
 * activity, and routes clicks on the submit and back views to clickIssue. It is built from the
 * window's decor view by default. unbind nulls every field and detaches both click listeners, and
 * it may run only once.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class PersonalCertificateActivity_ViewBinding implements Unbinder {
  private PersonalCertificateActivity target;

  /**
   * Holds the submit view only so unbind can clear its listener; view7f090073 does the same for
   * the back view.
   */
  private View view7f090399;

  private View view7f090073;

  public PersonalCertificateActivity_ViewBinding(PersonalCertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalCertificateActivity_ViewBinding(final PersonalCertificateActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType fails at bind time if the id is missing or the view has a
    // different type, so layout changes show up when the screen opens.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'et_name'", EditText.class);
    target.et_identity_card = Utils.findRequiredViewAsType(source, R.id.identity_card, "field 'et_identity_card'", EditText.class);
    target.et_bank_card = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'et_bank_card'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'et_phone'", EditText.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.cb_login = Utils.findRequiredViewAsType(source, R.id.cb_login, "field 'cb_login'", CheckBox.class);
    View view;
    // The description string names both the field and the method, so a failure message shows which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'clickIssue'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    view7f090399 = view;
    // Repeat taps in quick succession are dropped, so a double tap does not send the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    // Back has no matching field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'clickIssue'");
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalCertificateActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_identity_card = null;
    target.et_bank_card = null;
    target.et_phone = null;
    target.tv_content = null;
    target.cb_login = null;
    target.sure = null;

    // Detaching listeners breaks the reference from the views to the activity held by the
    // anonymous listeners.
    view7f090399.setOnClickListener(null);
    view7f090399 = null;
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
  }
}
