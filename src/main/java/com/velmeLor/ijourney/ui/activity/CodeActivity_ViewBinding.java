/*
 * Binds a CodeActivity's views by id. The constructor finds the verify-code field, hint text, send
 * label and submit button under the given root view and stores them in the activity's fields. It
 * also routes clicks on send and submit to the activity's clickIssue. unbind reverses this by
 * nulling the fields and detaching both listeners, and it may run only once per binding.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;
import com.sprout.utils.VerifyCodeView;

public class CodeActivity_ViewBinding implements Unbinder {
  private CodeActivity target;

  /**
   * Kept only so unbind can later detach the listener it set on the send view.
   */
  private View sendView;

  private View submitButtonView;

  public CodeActivity_ViewBinding(CodeActivity target) {
    // The window's decor view is the search root, so every id must be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CodeActivity_ViewBinding(final CodeActivity target, View source) {
    this.target = target;

    target.verify_code = Utils.findRequiredViewAsType(source, R.id.codeTextField, "field 'verify_code'", VerifyCodeView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'clickIssue'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    target.hint2 = Utils.findRequiredViewAsType(source, R.id.hint2, "field 'hint2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submit_button' and method 'clickIssue'");
    target.submit_button = Utils.castView(view, R.id.submit_button, "field 'submit_button'", Button.class);
    submitButtonView = view;
    // Submit shares clickIssue with send; the clicked view is passed through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above instead of nulling the fields again.
    this.target = null;

    target.verify_code = null;
    target.send = null;
    target.hint2 = null;
    target.submit_button = null;

    sendView.setOnClickListener(null);
    sendView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
