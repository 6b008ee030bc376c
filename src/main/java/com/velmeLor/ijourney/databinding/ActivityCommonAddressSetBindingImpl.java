/*
 * Binds the common-address set screen, which consists of one included address-search layout and a
 * RecyclerView under a ConstraintLayout root. The static tables place the include at slot 1 and
 * the RecyclerView at slot 2, and the constructor casts both into the base fields. The search
 * binding is the single observed field. Invalidation, the pending check, the lifecycle owner and
 * executeBindings all pass through to that nested binding.
 */
package com.velmeLor.ijourney.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityCommonAddressSetBindingImpl extends ActivityCommonAddressSetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 covers the root at slot 0, the include at slot 1 and the RecyclerView at slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_address_search"},
            new int[] {1},
            new int[] {com.velmeLor.ijourney.R.layout.layout_address_search});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is the only id-mapped view, and the constructor reads it from slot 2.
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.address_recycle_view, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCommonAddressSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCommonAddressSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field, addressLayout, with local
        // id 0.
        super(bindingComponent, root, 1
            , (com.velmeLor.ijourney.databinding.LayoutAddressSearchBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.addressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag; bit 0x1 is reserved for change notices from
                // addressLayout.
                mDirtyFlags = 0x2L;
        }
        addressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This accepts any variable id and ignores the value, because the layout binds no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 exists. A fieldId of 0 from it sets bit 0x1 and requests a
                // rebind, and any other id returns false.
                return onChangeAddressLayout((com.velmeLor.ijourney.databinding.LayoutAddressSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressLayout(com.velmeLor.ijourney.databinding.LayoutAddressSearchBinding AddressLayout, int fieldId) {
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
        // The flags are cleared first, and then only the nested search binding has work to do.
        executeBindingsOn(addressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
