/*
 * Binds the customer-service screen, whose root ConstraintLayout holds the navigation bar include
 * and a RecyclerView. The constructor maps the tree into three slots, hands the views to the
 * parent class, registers the navigation bar's binding and invalidates everything. A change from
 * that nested binding sets bit 0x1 of mDirtyFlags under the lock. hasPendingBindings reports that
 * word or the child's pending state, and executeBindings clears the word and runs the child.
 */
package com.velmeLor.ijourney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmeLor.ijourney.R;

public class ActivityCustomerServiceCenterBindingImpl extends ActivityCustomerServiceCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the navigation bar include and 2 the RecyclerView. The
        // count must match the 3 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {R.layout.layout_navigation_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by view id and stored in slot 2.
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCustomerServiceCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerServiceCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the navigation bar. The list comes first, from slot 2, and the
        // navigation bar second, from slot 1, to match the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.naviBar);
        setRootTag(root);
        // Called last, so the fields and the registered child are in place before the first rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all bit. Bit 0x1 for the navigation bar starts clear.
                mDirtyFlags = 0x2L;
        }
        naviBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviBar(com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding NaviBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 moves the flags from 0 to 0x1 and returns true. Any other id leaves them
            // unchanged and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change reported meanwhile keeps its bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(naviBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Answers every variable id with true without storing the value.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): naviBar
        flag 1 (0x2L): null
    flag mapping end*/
}
