/*
 * Declares the typed view fields and the model slot for the real-name certification screen, and
 * supplies the static entry points that create a binding for it. Both the inflate overloads and
 * bind go through ViewDataBinding with the activity_real_name_certify layout id, which builds the
 * concrete binding for that layout. Callers then hand it a RealNameCertifyViewModel through
 * setModel, so the subclass can fill the form fields and watch them.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.viewmodels.RealNameCertifyViewModel;

public abstract class ActivityRealNameCertifyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView bankCard;

  @NonNull
  public final EditText bankCardEdit;

  @NonNull
  public final TextView delegatePayAgreement;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final EditText idCardNumber;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final ImageView naviBack;

  @NonNull
  public final ConstraintLayout naviBar;

  @NonNull
  public final TextView naviTitle;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final EditText phoneNumberEdit;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final TextView realName;

  @NonNull
  public final EditText realNameEdit;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final TextView userAuthorizeAgreement;

  /**
   * Holds the model last passed to setModel, which getModel and the subclass's binding pass both
   * read; it is null before setModel runs or after null is passed.
   */
  @Bindable
  protected RealNameCertifyViewModel mModel;

  /**
   * The subclass casts the view arguments before passing them in, and they are stored once; the
   * fields are final, so this binding never points at a different view.
   */
  protected ActivityRealNameCertifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox agreeCheckBox, TextView bankCard, EditText bankCardEdit,
      TextView delegatePayAgreement, TextView idCard, EditText idCardNumber,
      ConstraintLayout infoLayout, TextView line, TextView line1, TextView line2, ImageView naviBack,
      ConstraintLayout naviBar, TextView naviTitle, TextView phoneNumber, EditText phoneNumberEdit,
      TextView placeText, TextView realName, EditText realNameEdit, Button sureButton,
      TextView userAuthorizeAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.bankCard = bankCard;
    this.bankCardEdit = bankCardEdit;
    this.delegatePayAgreement = delegatePayAgreement;
    this.idCard = idCard;
    this.idCardNumber = idCardNumber;
    this.infoLayout = infoLayout;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.naviBack = naviBack;
    this.naviBar = naviBar;
    this.naviTitle = naviTitle;
    this.phoneNumber = phoneNumber;
    this.phoneNumberEdit = phoneNumberEdit;
    this.placeText = placeText;
    this.realName = realName;
    this.realNameEdit = realNameEdit;
    this.sureButton = sureButton;
    this.userAuthorizeAgreement = userAuthorizeAgreement;
  }

  /**
   * Implementations store the model and schedule a rebind so that the edit fields pick up its
   * values.
   */
  public abstract void setModel(@Nullable RealNameCertifyViewModel model);

  @Nullable
  public RealNameCertifyViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRealNameCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null when
    // none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the LayoutInflater rule: when true the inflated view is added to root
    // at once, and when false root only supplies layout parameters.
    return ViewDataBinding.<ActivityRealNameCertifyBinding>inflateInternal(inflater, R.layout.activity_real_name_certify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place the returned root view in a
    // hierarchy itself, for example through setContentView.
    return ViewDataBinding.<ActivityRealNameCertifyBinding>inflateInternal(inflater, R.layout.activity_real_name_certify, null, false, component);
  }

  public static ActivityRealNameCertifyBinding bind(@NonNull View view) {
    // bind wraps a view that was inflated without going through data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameCertifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_real_name_certify for the result to have this type.
    return (ActivityRealNameCertifyBinding)bind(component, view, R.layout.activity_real_name_certify);
  }
}
