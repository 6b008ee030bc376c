/*
 * Binds the invoice request layout by mapping its view tree into a 16-entry array and handing the
 * entries to the parent constructor as typed fields. The only state is mDirtyFlags, guarded by
 * synchronized(this) in invalidateAll, onChangeNaviBar, hasPendingBindings and executeBindings. A
 * change in the included navigation bar sets flag 0 through onFieldChange, and executeBindings
 * clears all flags before forwarding the pass to that bar. The rest of the layout is only exposed
 * as references, with nothing bound to it here.
 */
package com.velmeLor.ijourney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmeLor.ijourney.BR;
import com.velmeLor.ijourney.R;

public class FragmentInvoiceRequestBindingImpl extends FragmentInvoiceRequestBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: index 0 is the root, index 1 the included navigation bar, and indexes 2
        // to 15 the fourteen views with ids put below.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {R.layout.layout_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView61, 2);
        sViewsWithIds.put(R.id.textView62, 3);
        sViewsWithIds.put(R.id.electric_invoice, 4);
        sViewsWithIds.put(R.id.imageView16, 5);
        sViewsWithIds.put(R.id.textView63, 6);
        sViewsWithIds.put(R.id.textView64, 7);
        sViewsWithIds.put(R.id.imageView17, 8);
        sViewsWithIds.put(R.id.paper_describe, 9);
        sViewsWithIds.put(R.id.paper_invoice, 10);
        sViewsWithIds.put(R.id.paper_image, 11);
        sViewsWithIds.put(R.id.paper_title, 12);
        sViewsWithIds.put(R.id.paper_subtitle, 13);
        sViewsWithIds.put(R.id.arrow_image, 14);
        sViewsWithIds.put(R.id.textView65, 15);
    }

    public FragmentInvoiceRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 16 entries at those indexes, so bindings[14] holds the view with
        // id arrow_image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 covers only the navigation bar binding, local field id 0; the
        // casts follow the parent's parameter order, so bindings[14] becomes arrowImage and
        // bindings[0], the root, becomes frameLayout15.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        this.frameLayout15.setTag(null);
        // Makes the included binding a child, so its changes reach onFieldChange and it rebinds
        // together with this binding.
        setContainedBinding(this.naviBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with only flag 1, then marks the included
                // binding dirty as well, so both have work on the next pass.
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
        // Pending work in the navigation bar also counts as pending here.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores both arguments and returns true for any variable id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both observe with the same lifecycle.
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
            // Only the whole-binding change id sets a flag; every other fieldId returns false.
            case BR._all: {
                synchronized(this) {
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
            // Clearing happens before the forward, so a change raised during the navigation bar's
            // pass leaves a fresh flag instead of being erased.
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
