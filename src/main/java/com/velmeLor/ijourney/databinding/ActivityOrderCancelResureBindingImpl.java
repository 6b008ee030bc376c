/*
 * Concrete binding for the cancel-confirmation layout. Static tables assign the included
 * navigation bar and each id-bearing view to a slot in the array that mapBindings fills from the
 * root, and the private constructor hands those slots to the parent in its parameter order. The
 * layout has no variables, so the only state is a dirty-flag word. Bit 0x1 marks a change reported
 * by the nested navigation bar, and bit 0x2 marks a full invalidation. invalidateAll,
 * onChangeNaviBar and executeBindings change these bits under the object's monitor, and each
 * rebind only forwards to the nested binding.
 */
package com.velmeLor.ijourney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.BR;

public class ActivityOrderCancelResureBindingImpl extends ActivityOrderCancelResureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root, 1 is the included bar, and 2 to 8 are the views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include inside the root at index 0 is named layout_navigation_bar, lands in slot 1,
        // and is bound with that layout's binding class.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {com.velmeLor.ijourney.R.layout.layout_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.image, 2);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.title, 3);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.title1, 4);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.title2, 5);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.title3, 6);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.give_up_btn, 7);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.cancel_order_btn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderCancelResureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOrderCancelResureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order: cancelOrderBtn comes from slot 8 and giveUpBtn from
        // slot 7. The 1 reserves local field 0 for naviBar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        // This links naviBar to this binding as its container, so the two bindings are scheduled
        // together.
        setContainedBinding(this.naviBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, but the word stays
                // nonzero, so a rebind is still pending.
                mDirtyFlags = 0x2L;
        }
        // The nested bar is invalidated too, so its own bindings run again on the next pass.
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
        // Pending work in the nested bar also counts, even when this binding's own flags are zero.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so the nested bar observes under the same lifecycle.
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed slot and always holds naviBar.
                return onChangeNaviBar((com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviBar(com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding NaviBar, int fieldId) {
        // Only BR._all, meaning every property of the nested binding changed, sets 0x1 and returns
        // true. Any other fieldId returns false and requests no rebind.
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
            // Flags are cleared before the nested bar runs, so a change that arrives during
            // execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so execution only forwards to the nested bar.
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): naviBar
        flag 1 (0x2L): null
    flag mapping end*/
}
