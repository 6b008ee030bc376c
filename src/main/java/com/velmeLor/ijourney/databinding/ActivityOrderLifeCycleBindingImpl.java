/*
 * Concrete binding for the order life cycle layout. A static table maps thirteen view ids to slots
 * 1 to 13 of a fourteen-slot array that mapBindings fills in one walk of the root, with slot 0 as
 * the root ConstraintLayout. The private constructor reorders those slots into the parent's
 * alphabetical parameter list. The layout has no variables and observes nothing, so the only state
 * is dirty bit 0x1. invalidateAll sets that bit, and executeBindings clears it.
 */
package com.velmeLor.ijourney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderLifeCycleBindingImpl extends ActivityOrderLifeCycleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so the include table is null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the table order: navi_bar is 1, and each later entry takes the next number
        // up to pay_button at 13.
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.navi_bar, 1);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.navi_title, 2);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.navi_back, 3);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.navi_right_item, 4);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.order_address_layout, 5);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.start_icon, 6);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.start_name, 7);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.line, 8);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.end_icon, 9);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.end_name, 10);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.line1, 11);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.fragment_container, 12);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.pay_button, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderLifeCycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root plus thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOrderLifeCycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The first parameter, endIcon, is read from slot 9
        // because the list is alphabetical while the slots follow the table order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag word is read under the monitor, the same lock that invalidateAll and
            // executeBindings use to write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
