/*
 * Fills in the use-time dialog binding by finding its views in the inflated tree and keeping a
 * single dirty flag. The public constructor has mapBindings fill five slots. The private
 * constructor casts each slot to its field type, resets the root's tag and marks the binding dirty
 * so that a rebind is requested. This binding has no variables or observed fields, so a rebind
 * only clears the flag.
 */
package com.velmeLor.ijourney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmeLor.ijourney.R;

public class DialogCharterUseTimeBindingImpl extends DialogCharterUseTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. The root is not listed and takes slot
        // 0, so five slots cover four ids plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.sure, 3);
        sViewsWithIds.put(R.id.use_time_pick, 4);
    }

    public DialogCharterUseTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCharterUseTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the table above: slot 2 is cancel, 0 the root ConstraintLayout, 3
        // sure, 1 title and 4 the wheel. The zero means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.zyyoona7.wheel.WheelView) bindings[4]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.frameLayout35.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it and calling requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, and the constructor's invalidateAll leaves it at 1.
            // So this answers true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id and value, because no variables are declared to receive
            // them.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole rebind. No view gets a value from here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
