/*
 * Connects the cancellation layout's views to the fields of FragmentOrderLifeCancelBinding. The
 * layout binds no variables. After the constructor finds the twelve views and schedules one pass,
 * executeBindings only clears mDirtyFlags and writes nothing to the views. Every view except the
 * root is found through the id map.
 */
package com.velmeLor.ijourney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmeLor.ijourney.R;

public class FragmentOrderLifeCancelBindingImpl extends FragmentOrderLifeCancelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root ConstraintLayout and slots 1 to 11 are found by id, which gives the array
     * size of 12.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cancel_rule, 1);
        sViewsWithIds.put(R.id.need_help, 2);
        sViewsWithIds.put(R.id.cancel_icon, 3);
        sViewsWithIds.put(R.id.cancel_reason, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.order_time_image, 6);
        sViewsWithIds.put(R.id.order_time, 7);
        sViewsWithIds.put(R.id.order_start_image, 8);
        sViewsWithIds.put(R.id.order_start, 9);
        sViewsWithIds.put(R.id.order_end_image, 10);
        sViewsWithIds.put(R.id.order_end, 11);
    }

    public FragmentOrderLifeCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOrderLifeCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, cancelIcon is slot 3 and
        // cancelRule is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Only the root needs its tag cleared, because no other view is bound by an expression.
        this.frameLayout29.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag. Setting it keeps hasPendingBindings true until the next
                // pass.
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
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and no view state changes here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
