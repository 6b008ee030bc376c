/*
 * Connects the charter custom-config screen's views to code. The static tables map layout view ids
 * and one included navigation-bar layout to slots in a 12-entry array. The private constructor
 * casts each slot into the matching base-class view field. A single long of dirty flags records
 * when a rebind is due. The layout binds no variables, so executeBindings only clears the flags
 * and runs the nested navigation-bar binding; invalidateAll, hasPendingBindings and
 * setLifecycleOwner also pass through to that nested binding.
 */
package com.velmeLor.ijourney.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityCharterCustomConfigBindingImpl extends ActivityCharterCustomConfigBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the array length given to mapBindings, so every slot number used
        // below must stay under 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits under the root view in slot 0 and lands in slot 1, which the
        // constructor casts to LayoutNavigationBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.velmeLor.ijourney.R.layout.layout_navigation_bar});
        // Each id maps to a fixed slot that the constructor reads by number, for example contact
        // to slot 5 and then to the second view argument. Renumbering here without changing the
        // constructor would cast the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.whole_layout, 2);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.main_title, 3);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.sub_title, 4);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.contact, 5);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.music, 6);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.drink, 7);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.seat, 8);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.sub_title_1, 9);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.note_edit, 10);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.btn, 11);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCharterCustomConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCharterCustomConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the local field count: the navigation bar is the only observed
        // field, with local id 0, which onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared once mapping has used it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the nested binding lets this binding drive its rebinds from executeBindings.
        setContainedBinding(this.naviBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 is the catch-all flag, and the navigation
                // bar's own bit 0x1 stays clear because the nested binding is invalidated directly
                // on the next line.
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
        // Own flags are checked under the lock first; a clean parent can still report pending work
        // through the nested binding.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns true for any variable id and ignores the value, because the layout declares
        // no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviBar(com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding NaviBar, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1, so hasPendingBindings turns true,
        // and returns true to request a rebind.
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
            // The flags are reset before the nested binding runs. No expression reads them, so
            // clearing is all this binding does itself.
            mDirtyFlags = 0;
        }
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): naviBar
        flag 1 (0x2L): null
    flag mapping end*/
}
