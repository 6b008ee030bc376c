/*
 * Binds the complaint-list screen, where a SwipeRefreshLayout is the root and a ConstraintLayout
 * inside it holds the navigation bar and the no-info view. The constructor maps the tree into five
 * slots, hands the views to the parent class, registers both nested bindings and invalidates
 * everything. A change reported by either nested binding sets a bit in mDirtyFlags under the lock.
 * hasPendingBindings reports that word or either child's pending state, and executeBindings clears
 * the word and runs both children in turn.
 */
package com.velmeLor.ijourney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmeLor.ijourney.R;

public class ActivityComplainListBindingImpl extends ActivityComplainListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the SwipeRefreshLayout root, 1 the inner ConstraintLayout, 2 and 3 the
        // navigation bar and no-info includes, and 4 the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes sit under slot 1 rather than the root, so their bindings are looked up
        // inside the inner ConstraintLayout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_navigation_bar", "no_info_layout"},
            new int[] {2, 3},
            new int[] {R.layout.layout_navigation_bar,
                R.layout.no_info_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by view id and stored in slot 4.
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityComplainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityComplainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per nested binding, matching the two cases in onFieldChange. Slot
        // 0, the root itself, becomes refresh.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding) bindings[2]
            , (com.velmeLor.ijourney.databinding.NoInfoLayoutBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.naviBar);
        setContainedBinding(this.noInfo);
        // refresh is the root view from slot 0. Its mapping tag is cleared before setRootTag
        // attaches this binding to it.
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the catch-all bit. The two per-child bits start clear.
                mDirtyFlags = 0x4L;
        }
        naviBar.invalidateAll();
        noInfo.invalidateAll();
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
        if (noInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
        noInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the navigation bar and case 1 the no-info layout. Any other id returns false
        // and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding) object, fieldId);
            case 1 :
                return onChangeNoInfo((com.velmeLor.ijourney.databinding.NoInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviBar(com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding NaviBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x2. If the navigation bar left the word at 0x1 it becomes 0x3, and one
     * executeBindings clears both bits.
     */
    private boolean onChangeNoInfo(com.velmeLor.ijourney.databinding.NoInfoLayoutBinding NoInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change reported during their run keeps its bit
            // set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(naviBar);
        executeBindingsOn(noInfo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): naviBar
        flag 1 (0x2L): noInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
