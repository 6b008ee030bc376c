/*
 * Connects the order payment layout to its views without any variables or watched fields. A static
 * table gives ten view ids their slots in a binding array. The constructor casts those slots into
 * the parent's view fields. The flag methods exist only so the framework's rebind cycle still runs
 * to completion, and executeBindings just clears the single bit that invalidateAll sets.
 */
package com.velmeLor.ijourney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public class FragmentOrderPayBindingImpl extends FragmentOrderPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given an index in the array that mapBindings fills. Index 0 is the root
        // layout, which is not listed, so the listed ids use 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_title, 1);
        sViewsWithIds.put(R.id.last_time_title, 2);
        sViewsWithIds.put(R.id.last_time, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.totle_title, 5);
        sViewsWithIds.put(R.id.order_amount, 6);
        sViewsWithIds.put(R.id.check_detail, 7);
        sViewsWithIds.put(R.id.discount, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.pay_type_list, 10);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentOrderPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at slot 0 plus the ten listed ids. Adding an id to the
        // table means this count must cover its new index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOrderPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of watched local fields. The casts follow the parent constructor's
        // parameter order, not slot order; for example, slot 7 is passed first and slot 0 third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tag on the root layout, and setRootTag then ties this binding to the
        // root view.
        this.frameLayout28.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and hasPendingBindings reports true until executeBindings
                // zeroes it.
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
            // No variable id is handled, and any id is reported as set without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so a binding pass only resets the
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
