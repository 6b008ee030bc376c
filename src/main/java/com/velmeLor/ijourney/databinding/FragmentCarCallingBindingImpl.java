/*
 * Creates the concrete binding for fragment_car_calling. One mapBindings walk fills a six-slot
 * array: slot 0 holds the root and slots 1 to 5 hold views looked up by id. The private
 * constructor casts those slots into the parent's fields, links the root to this binding and
 * requests a first pass. The dirty flag then records only whether a pass is pending, because no
 * variables are held.
 */
package com.velmeLor.ijourney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public class FragmentCarCallingBindingImpl extends FragmentCarCallingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Gives each id its slot. The root is absent because it takes slot 0 from its layout tag.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout13, 1);
    sViewsWithIds.put(R.id.count_down_text, 2);
    sViewsWithIds.put(R.id.textView121, 3);
    sViewsWithIds.put(R.id.textView122, 4);
    // cancel_button takes slot 5, so bindings[5] is cast to Button and becomes cancelButton.
    sViewsWithIds.put(R.id.cancel_button, 5);
  }
  /**
   * Starts fully set, so a pass counts as pending right after construction.
   */
  private long mDirtyFlags = -1L;

  public FragmentCarCallingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentCarCallingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter list. cancelButton comes first but reads slot 5,
    // and frameLayout27, the root, reads slot 0.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Removes the mapping marker tag; setRootTag then stores this binding on root.
    this.frameLayout27.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, so the scheduled pass sees a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone marks a pending pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id; nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a change, so nothing outside invalidateAll triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass clears the flags and writes no view values.
      mDirtyFlags = 0;
    }
  }
}
