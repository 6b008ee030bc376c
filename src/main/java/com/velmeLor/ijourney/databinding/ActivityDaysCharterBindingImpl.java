/*
 * Concrete binding for activity_days_charter: it maps the inflated view tree into an array indexed
 * by slot, hands the entries to the parent constructor, and tracks pending work in a dirty-flag
 * bitmask. The layout has no bindable variables, so the only observed field is the included
 * navigation bar at local field 0. Lifecycle owners, invalidation and pending-binding checks are
 * forwarded to that child, and executeBindings only clears the flags and runs the child.
 */
package com.velmeLor.ijourney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.BR;
import com.velmeLor.ijourney.R;

public class ActivityDaysCharterBindingImpl extends ActivityDaysCharterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root ConstraintLayout, 1 the included navigation bar, 2 to 8 the
        // id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include inside slot 0 lands in slot 1 as a LayoutNavigationBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {R.layout.layout_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appoint_time, 2);
        sViewsWithIds.put(R.id.start, 3);
        sViewsWithIds.put(R.id.use_day, 4);
        sViewsWithIds.put(R.id.car_type, 5);
        sViewsWithIds.put(R.id.custom, 6);
        sViewsWithIds.put(R.id.server_phone, 7);
        sViewsWithIds.put(R.id.btn, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityDaysCharterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must match the size given to sIncludes, or the array would not hold every
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDaysCharterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the local field count, covering only naviBar's field 0. The casts pick
        // array slots in the order the parent constructor expects; for example bindings[8] is the
        // btn id and becomes the Button.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.naviBar);
        setRootTag(root);
        // Runs last so the first frame binds with every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, which has no variable behind it and marks a full rebind; this
                // assignment replaces the flags instead of OR-ing into them.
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
        // Work still queued in the child counts as pending for this binding too.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id, even though there is no variable to store.
        return true;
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
        // Only a whole-object change (BR._all) marks the child dirty; a change to any other field
        // id returns false and sets nothing.
        if (fieldId == BR._all) {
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during execution sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(naviBar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): naviBar
        flag 1 (0x2L): null
    flag mapping end*/
}
