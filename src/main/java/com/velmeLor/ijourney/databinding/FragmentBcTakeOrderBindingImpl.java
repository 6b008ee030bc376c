/*
 * Builds the concrete binding for fragment_bc_take_order from a single mapBindings walk over the
 * inflated tree. Six ids map to slots 1 through 6, and the root takes slot 0. The constructor
 * casts these slots into the parent's fields, retags the root and schedules a first pass. The flag
 * methods then track only whether a pass is due, since no variables or observable fields exist.
 */
package com.velmeLor.ijourney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public class FragmentBcTakeOrderBindingImpl extends FragmentBcTakeOrderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Id-to-slot table read by mapBindings. Slot 0 is missing because the root is found through its
   * layout tag.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.whole_layout, 1);
    // For example, time_select maps to slot 2, so bindings[2] becomes the timeSelect EditText.
    sViewsWithIds.put(R.id.time_select, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.start_edit, 4);
    sViewsWithIds.put(R.id.line1, 5);
    sViewsWithIds.put(R.id.use_time_select, 6);
  }
  /**
   * All bits set at first, so a pass counts as pending even before invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentBcTakeOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 7 is slot 0 plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentBcTakeOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order is the parent's, not the slot order: line reads slot 3 while line1 reads
    // slot 5.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    // Drops the marker tag used during mapping. setRootTag then links root to this binding for
    // later lookups.
    this.frameLayout33.setTag(null);
    setRootTag(root);
    // Kept last so the requested pass sees every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough; any nonzero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Locked so this read agrees with writes made under the same lock.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for every id without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no field change schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only clears the flags; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
