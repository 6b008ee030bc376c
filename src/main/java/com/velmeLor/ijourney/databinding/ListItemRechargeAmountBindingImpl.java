/*
 * Concrete binding that finds the radio button, the two text views and the root ConstraintLayout
 * of a recharge-amount list item and hands them to ListItemRechargeAmountBinding. The constructor
 * maps the view tree into an array, passes the entries up, then marks the binding dirty. The
 * layout declares no variables or observed fields, so a rebind only clears mDirtyFlags.
 */
package com.velmeLor.ijourney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public class ListItemRechargeAmountBindingImpl extends ListItemRechargeAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, so four slots are requested for three ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio, 1);
        sViewsWithIds.put(R.id.amount, 2);
        sViewsWithIds.put(R.id.reward, 3);
    }

    public ListItemRechargeAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemRechargeAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor takes its views (2, 0, 1, 3), not
        // in slot order. The count 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.amoutItem.setTag(null);
        // The root's own tag is cleared first, and then setRootTag records this binding on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else can change. requestRebind then schedules
                // executeBindings, which resets the flags to 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
