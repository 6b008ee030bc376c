/*
 * Puts LoginActivity's four views into its fields by id: the agreement text (from
 * R.id.tv_login_content), the submit button, the phone input and the agreement checkbox. It uses
 * the window's decor view unless another root is given, and fails at bind time if a view is
 * missing or has the wrong type. unbind nulls all four fields and throws if called a second time.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_login_content, "field 'tv_content'", TextView.class);
    target.submit_button = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submit_button'", Button.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.cb_login = Utils.findRequiredViewAsType(source, R.id.cb_login, "field 'cb_login'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.submit_button = null;
    target.phone = null;
    target.cb_login = null;
  }
}
