/*
 * Holds typed references to the views of the emergency-contact layout, plus static factories that
 * either inflate that layout or attach to a view tree that is already inflated. Each factory
 * without a component argument forwards to its deprecated counterpart, passing DataBindingUtil's
 * default component. Those counterparts hand R.layout.fragment_emergency_contact to
 * ViewDataBinding.inflateInternal or bind, which build the concrete binding. The view fields are
 * final and set once by the protected constructor, so a subclass must resolve every view before it
 * calls that constructor.
 */
package com.velmeLor.ijourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public abstract class FragmentEmergencyContactBinding extends ViewDataBinding {
  @NonNull
  public final Button addNew;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView checkContact;

  @NonNull
  public final EditText contactName;

  @NonNull
  public final ImageView contactNameImage;

  @NonNull
  public final EditText contactPhone;

  @NonNull
  public final ImageView contactPhoneImage;

  @NonNull
  public final TextView describe;

  @NonNull
  public final ConstraintLayout emergencyAddLayout;

  @NonNull
  public final ConstraintLayout frameLayout9;

  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView naviBack;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView title;

  /**
   * Subclasses must pass the views in exactly this parameter order. The super call records the
   * root view and the number of observed local fields, which the concrete class gives as zero.
   */
  protected FragmentEmergencyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addNew, Button button, TextView checkContact, EditText contactName,
      ImageView contactNameImage, EditText contactPhone, ImageView contactPhoneImage,
      TextView describe, ConstraintLayout emergencyAddLayout, ConstraintLayout frameLayout9,
      TextView line, ImageView naviBack, TextView textView12, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNew = addNew;
    this.button = button;
    this.checkContact = checkContact;
    this.contactName = contactName;
    this.contactNameImage = contactNameImage;
    this.contactPhone = contactPhone;
    this.contactPhoneImage = contactPhoneImage;
    this.describe = describe;
    this.emergencyAddLayout = emergencyAddLayout;
    this.frameLayout9 = frameLayout9;
    this.line = line;
    this.naviBack = naviBack;
    this.textView12 = textView12;
    this.title = title;
  }

  @NonNull
  public static FragmentEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers with no custom DataBindingComponent get the same
    // binding as from the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which concrete binding inflateInternal returns. The generic
    // type only tells the compiler what to expect from it.
    return ViewDataBinding.<FragmentEmergencyContactBinding>inflateInternal(inflater, R.layout.fragment_emergency_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the overload below passes null and
    // false. The caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmergencyContactBinding>inflateInternal(inflater, R.layout.fragment_emergency_contact, null, false, component);
  }

  public static FragmentEmergencyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmergencyContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_emergency_contact, since the
    // base bind call resolves the binding from that layout id.
    return (FragmentEmergencyContactBinding)bind(component, view, R.layout.fragment_emergency_contact);
  }
}
