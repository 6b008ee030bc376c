/*
 * Concrete binding for the fee detail layout. It has no includes, so the static table maps only
 * eight view ids to slots 1 to 8 of the nine-slot array that mapBindings builds, and slot 0 holds
 * the root ConstraintLayout. Nothing is observed and no variables exist. The single dirty bit 0x1
 * therefore only records that an invalidation is pending, and executeBindings just clears it.
 */
package com.velmeLor.ijourney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderFeeDetailBindingImpl extends ActivityOrderFeeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null include table tells mapBindings there are no include tags to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.navi_bar, 1);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.navi_title, 2);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.navi_back, 3);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.detail_title, 4);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.order_fee, 5);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.detail_list, 6);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.line, 7);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.fee_rule, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderFeeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus eight mapped views, which matches the highest slot number, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOrderFeeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 allocates no observed fields, which is consistent with onFieldChange always
        // returning false. Slots are reordered to fit the parameters; for example, detailList is
        // slot 6 and feeRule is slot 8.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag, which then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets bit 0x1 and requests the first rebind.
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
            // This stays true from construction until executeBindings clears the word.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
