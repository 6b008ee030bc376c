/*
 * Binds the invoice list layout by mapping its inflated view tree into an index-ordered array and
 * passing the entries to the parent constructor as typed fields. The only state it tracks is
 * mDirtyFlags, read and written under synchronized(this) by invalidateAll, onChangeNaviBar,
 * hasPendingBindings and executeBindings. A change to the navigation bar binding sets a flag,
 * requestRebind schedules a pass, and executeBindings clears the flags and forwards to the
 * navigation bar, since nothing else in this layout is bound.
 */
package com.velmeLor.ijourney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmeLor.ijourney.BR;
import com.velmeLor.ijourney.R;

public class FragmentInvoiceListBindingImpl extends FragmentInvoiceListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, index 1 the included navigation bar, and indexes 2 to
        // 6 the views with ids put below.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {R.layout.layout_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_list, 2);
        sViewsWithIds.put(R.id.constraintLayout6, 3);
        sViewsWithIds.put(R.id.select_all_button, 4);
        sViewsWithIds.put(R.id.invoice_totle, 5);
        sViewsWithIds.put(R.id.next_button, 6);
    }

    public FragmentInvoiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 7 entries at the indexes above, so
        // bindings[3] ends up as the view whose id is constraintLayout6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because the one observed field is the navigation bar
        // binding, which has local field id 0 in onFieldChange; the casts must follow the parent's
        // parameter order, so bindings[0], the root, becomes frameLayout16.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding) bindings[1]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            );
        this.frameLayout16.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange and it
        // rebinds along with this one.
        setContainedBinding(this.naviBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting all-ones value with only flag 1, then invalidates the
                // included binding too, so both have pending work on the next pass.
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
        // Reports pending work from the included binding as well, so a caller waiting on this
        // binding also waits for the navigation bar.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores both arguments and returns true for every variable id.
            return variableSet;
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
            // Only a whole-binding change is handled; any other fieldId falls through and returns
            // false.
            case BR._all: {
                synchronized(this) {
                        // Sets flag 0, the navigation bar bit; returning true tells the caller the
                        // change was recorded.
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
            // The flags are cleared before forwarding, so a change raised while the navigation bar
            // rebinds sets a new flag and is not wiped out.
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
