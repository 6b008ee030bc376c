/*
 * Binds the dialog's sure field to the ImageView with id sure in the source view, and clears that
 * field on unbind. unbind copies the target to a local, nulls the stored target first and throws
 * if it is called a second time.
 */
package com.velmeLor.ijourney.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class CarServerTypeUpGradeDialog_ViewBinding implements Unbinder {
  private CarServerTypeUpGradeDialog target;

  public CarServerTypeUpGradeDialog_ViewBinding(CarServerTypeUpGradeDialog target, View source) {
    this.target = target;

    // Fails if the view is missing from source or is not an ImageView.
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarServerTypeUpGradeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sure = null;
  }
}
