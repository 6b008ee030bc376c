/*
 * Binds the recharge layout: one pass over the inflated tree fills eleven slots, the ten views the
 * parent class exposes are cast and passed up in constructor order, and the root is kept here. The
 * layout has no expressions, so the dirty flags only mark that a pass is due. Every pass just
 * flushes the included navigation bar. That bar's changes are observed as local field 0, and its
 * pending state and lifecycle owner are forwarded from here.
 */
package com.velmeLor.ijourney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included navigation bar, and slots 2 to 10 the views
        // listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.velmeLor.ijourney.R.layout.layout_navigation_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.constraintLayout8, 2);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.textView100, 3);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.textView200, 4);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.balance, 5);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.recharge_amout_rv, 6);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.constraintLayout9, 7);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.textView102, 8);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.recharge_type_rv, 9);
        // The slot numbers are what the constructor indexes; for example R.id.balance maps to 5,
        // and bindings[5] becomes the first view argument, balance.
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.recharge_button, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so a new view needs
        // both a slot in the table and the matching position in this call.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched on for the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.naviBar);
        setRootTag(root);
        // Sets dirty bit 1 and asks for the first rebind, which is what runs the navigation bar's
        // initial bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        naviBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock that writers use.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar is given the same owner, so anything it binds follows the same
        // lifecycle.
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
        // A change to any property of the bar (field id 0) sets bit 0; other ids are ignored and
        // return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings within this same pass.
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): naviBar
        flag 1 (0x2L): null
    flag mapping end*/
}
