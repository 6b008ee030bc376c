/*
 * Wires EnterpriseCertificationActivity's annotated fields and click handler. The constructor
 * looks up each required view under the source view and stores it on the target, then hooks sure,
 * back and upload to clickIssue through debouncing listeners. unbind reverses all of this and can
 * be called only once.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class EnterpriseCertificationActivity_ViewBinding implements Unbinder {
  private EnterpriseCertificationActivity target;

  private View sureView;
  private View backView;
  private View uploadView;

  /**
   * Uses the activity's decor view as the lookup root, so it has to run after the content view has
   * been set.
   */
  public EnterpriseCertificationActivity_ViewBinding(EnterpriseCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseCertificationActivity_ViewBinding(final EnterpriseCertificationActivity target,
                                                     View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.company, "field 'tv_company'", EditText.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'tv_name'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'tv_phone'", EditText.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.cb_login = Utils.findRequiredViewAsType(source, R.id.cb_login, "field 'cb_login'", CheckBox.class);
    View view;
    // sure is both a bound field and a click target, so it is looked up once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'clickIssue'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    sureView = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'clickIssue'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload, "method 'clickIssue'");
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseCertificationActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tv_company = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_content = null;
    target.cb_login = null;
    target.sure = null;

    // Removing the listeners drops their references to the activity along with the view fields.
    sureView.setOnClickListener(null);
    sureView = null;
    backView.setOnClickListener(null);
    backView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
