/*
 * Binds the common-address list screen, which consists only of three included layouts under a
 * LinearLayout root. The includes are the navigation bar at slot 1, home at slot 2 and company at
 * slot 3. The dirty flags hold one bit per nested binding plus one catch-all bit. Invalidation,
 * the pending check, the lifecycle owner and executeBindings all pass through to the three nested
 * bindings in the same order: navigation bar, home, company.
 */
package com.velmeLor.ijourney.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityCommonAddressListBindingImpl extends ActivityCommonAddressListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are the root plus three includes. No standalone view needs an id, so
        // sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The names, slots and layout ids line up by position. list_item_common_address appears
        // twice, which gives two distinct bindings in slots 2 and 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar", "list_item_common_address", "list_item_common_address"},
            new int[] {1, 2, 3},
            new int[] {com.velmeLor.ijourney.R.layout.layout_navigation_bar,
                com.velmeLor.ijourney.R.layout.list_item_common_address,
                com.velmeLor.ijourney.R.layout.list_item_common_address});
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityCommonAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCommonAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields become ids 0, 1 and 2 in onFieldChange: navigation bar, home and
        // company. The arguments follow the base constructor's order (company, home, navigation
        // bar), not slot order.
        super(bindingComponent, root, 3
            , (com.velmeLor.ijourney.databinding.ListItemCommonAddressBinding) bindings[3]
            , (com.velmeLor.ijourney.databinding.ListItemCommonAddressBinding) bindings[2]
            , (com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding) bindings[1]
            );
        // The root here is a LinearLayout, and this cast must match the layout's top element.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.companyAddress);
        setContainedBinding(this.homeAddress);
        setContainedBinding(this.naviBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is flag 3, the catch-all. The per-include bits stay clear because each
                // nested binding is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        naviBar.invalidateAll();
        homeAddress.invalidateAll();
        companyAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first nested binding with pending work, in the same order as
        // invalidateAll.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        if (homeAddress.hasPendingBindings()) {
            return true;
        }
        if (companyAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
        homeAddress.setLifecycleOwner(lifecycleOwner);
        companyAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, localFieldId 1 with fieldId 0 reaches onChangeHomeAddress, which sets bit
        // 0x2 and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding) object, fieldId);
            case 1 :
                return onChangeHomeAddress((com.velmeLor.ijourney.databinding.ListItemCommonAddressBinding) object, fieldId);
            case 2 :
                return onChangeCompanyAddress((com.velmeLor.ijourney.databinding.ListItemCommonAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviBar(com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding NaviBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeAddress(com.velmeLor.ijourney.databinding.ListItemCommonAddressBinding HomeAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanyAddress(com.velmeLor.ijourney.databinding.ListItemCommonAddressBinding CompanyAddress, int fieldId) {
        // Any fieldId other than 0 returns false and leaves the flags unchanged, matching the
        // other two handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All four bits are cleared together. No expression reads them, so the only remaining
            // work is running each nested binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(naviBar);
        executeBindingsOn(homeAddress);
        executeBindingsOn(companyAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): naviBar
        flag 1 (0x2L): homeAddress
        flag 2 (0x4L): companyAddress
        flag 3 (0x8L): null
    flag mapping end*/
}
