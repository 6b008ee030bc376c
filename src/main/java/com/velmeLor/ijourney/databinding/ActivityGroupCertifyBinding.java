/*
 * Gives typed access to the views of the activity_group_certify layout and holds a bindable
 * GroupCertifyViewModel slot. The views are a check box, several edit texts and labels, an image
 * view, a nested ConstraintLayout, a button and an included navigation-bar binding. The inflate
 * overloads all pass that layout resource to ViewDataBinding.inflateInternal and substitute
 * DataBindingUtil's default component when the caller gives none. bind wraps a view that was
 * already inflated. The model is stored through the abstract setModel, which a subclass
 * implements, and read back with getModel.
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
import com.velmeLor.ijourney.viewmodels.GroupCertifyViewModel;

public abstract class ActivityGroupCertifyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView bankCard;

  @NonNull
  public final EditText bankCardEdit;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final EditText idCardNumber;

  @NonNull
  public final TextView img;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  /**
   * A nested binding; a parent binding is expected to forward invalidation and lifecycle calls to
   * it, as the feed-back binding does for its bar.
   */
  @NonNull
  public final LayoutNavigationBarBinding naviBar;

  @NonNull
  public final TextView realName;

  @NonNull
  public final EditText realNameEdit;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView userAuthorizeAgreement;

  /**
   * Assigned only through the subclass's setModel; null until then.
   */
  @Bindable
  protected GroupCertifyViewModel mModel;

  /**
   * The parameters follow the order of the fields. Many share the type TextView or EditText, so a
   * subclass that passes two of them in swapped order still compiles but binds the wrong views.
   */
  protected ActivityGroupCertifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, TextView bankCard, EditText bankCardEdit, TextView idCard,
      EditText idCardNumber, TextView img, ImageView imgView, ConstraintLayout infoLayout,
      TextView line, TextView line1, TextView line2, LayoutNavigationBarBinding naviBar,
      TextView realName, EditText realNameEdit, Button sureButton, TextView text,
      TextView userAuthorizeAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.bankCard = bankCard;
    this.bankCardEdit = bankCardEdit;
    this.idCard = idCard;
    this.idCardNumber = idCardNumber;
    this.img = img;
    this.imgView = imgView;
    this.infoLayout = infoLayout;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.naviBar = naviBar;
    this.realName = realName;
    this.realNameEdit = realNameEdit;
    this.sureButton = sureButton;
    this.text = text;
    this.userAuthorizeAgreement = userAuthorizeAgreement;
  }

  /**
   * An implementation stores the model and requests a rebind so the layout's expressions pick it
   * up.
   */
  public abstract void setModel(@Nullable GroupCertifyViewModel model);

  @Nullable
  public GroupCertifyViewModel getModel() {
    // May return null if no model has been set yet.
    return mModel;
  }

  @NonNull
  public static ActivityGroupCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ActivityGroupCertifyBinding>inflateInternal(inflater, R.layout.activity_group_certify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityGroupCertifyBinding>inflateInternal(inflater, R.layout.activity_group_certify, null, false, component);
  }

  public static ActivityGroupCertifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupCertifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_group_certify.
    return (ActivityGroupCertifyBinding)bind(component, view, R.layout.activity_group_certify);
  }
}
