/*
 * Stores the num TextView and the normal and call_the_police Buttons from the root on
 * SafetyAlarmDialog. No listener is attached here, only the fields are set. A missing id or wrong
 * type makes the constructor throw. unbind nulls all three, and a second call throws.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

/**
 * Binds SafetyAlarmDialog's count text and its two buttons.
 */
public class SafetyAlarmDialog_ViewBinding implements Unbinder {
  private SafetyAlarmDialog target;

  public SafetyAlarmDialog_ViewBinding(SafetyAlarmDialog target, View source) {
    this.target = target;

    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.normal = Utils.findRequiredViewAsType(source, R.id.normal, "field 'normal'", Button.class);
    target.call_the_police = Utils.findRequiredViewAsType(source, R.id.call_the_police, "field 'call_the_police'", Button.class);
  }

  @Override
  public void unbind() {
    SafetyAlarmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.normal = null;
    target.call_the_police = null;
  }
}
