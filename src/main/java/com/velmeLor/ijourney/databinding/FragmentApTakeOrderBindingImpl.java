/*
 * Builds the concrete binding for fragment_ap_take_order by finding all of its views in one tree
 * walk and handing them to the abstract parent. A static table gives each view id a slot in the
 * array that mapBindings fills. The private constructor casts each slot to its field type, marks
 * the root as owned by this binding and asks for a first bind pass. The dirty-flag methods then
 * run a short cycle: a bit is set, a rebind is requested, and executeBindings clears the bit. No
 * view value is written during that cycle.
 */
package com.velmeLor.ijourney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public class FragmentApTakeOrderBindingImpl extends FragmentApTakeOrderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to array slots. Slot 0 is not listed here because the outer root gets its slot
   * from its layout tag.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, order_type gets slot 2, so bindings[2] is cast to TabLayout and becomes
    // orderType. Each number here must match the cast in the private constructor.
    sViewsWithIds.put(R.id.whole_layout, 1);
    sViewsWithIds.put(R.id.order_type, 2);
    sViewsWithIds.put(R.id.pick, 3);
    sViewsWithIds.put(R.id.send, 4);
    sViewsWithIds.put(R.id.normal_layout, 5);
    sViewsWithIds.put(R.id.time_select, 6);
    sViewsWithIds.put(R.id.line1, 7);
    sViewsWithIds.put(R.id.plane_number_edit, 8);
    sViewsWithIds.put(R.id.textView9, 9);
    sViewsWithIds.put(R.id.plane_start_edit, 10);
    sViewsWithIds.put(R.id.line2, 11);
    sViewsWithIds.put(R.id.plane_end_edit, 12);
  }
  /**
   * Starts with every bit set, so hasPendingBindings already returns true before invalidateAll
   * first runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentApTakeOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array needs 13 entries: slot 0 for the root plus the twelve ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentApTakeOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For instance, line1 reads
    // slot 7 and wholeLayout reads slot 1. The count is 0 because no observable fields are
    // tracked.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (com.google.android.material.tabs.TabItem) bindings[3]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[10]
        , (com.google.android.material.tabs.TabItem) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.EditText) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    // Clears the marker tag that mapBindings used to find slot 0. setRootTag then records this
    // binding on root, so a later bind call on that view can find it.
    this.frameLayout31.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the pass that requestRebind schedules works on
    // a fully built object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. Any nonzero value means a pass is due.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock that invalidateAll and executeBindings use to write
      // them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true for any id but stores nothing, because this binding keeps no variables.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is the whole pass, so after the first run hasPendingBindings reports
      // false until invalidateAll is called again.
      mDirtyFlags = 0;
    }
  }
}
