/*
 * Resolves every view of the emergency-contact layout into the base class fields and binds no
 * variables or expressions. The public constructor collects the views through mapBindings using
 * the id-to-slot table built in the static block, and the private constructor casts each slot to
 * its field type. The dirty-flag word is the only mutable state. invalidateAll sets it and
 * schedules a rebind, and executeBindings only clears it, so hasPendingBindings turns false once a
 * rebind has run.
 */
package com.velmeLor.ijourney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public class FragmentEmergencyContactBindingImpl extends FragmentEmergencyContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array. Slot 0 is held for the root view, so the
        // numbering runs from 1 to 13, matching the 14 slots requested in the constructor.
        sViewsWithIds.put(R.id.navi_back, 1);
        sViewsWithIds.put(R.id.textView12, 2);
        sViewsWithIds.put(R.id.describe, 3);
        sViewsWithIds.put(R.id.emergency_add_layout, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.contact_phone, 6);
        sViewsWithIds.put(R.id.check_contact, 7);
        sViewsWithIds.put(R.id.contact_phone_image, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.contact_name, 10);
        sViewsWithIds.put(R.id.contact_name_image, 11);
        sViewsWithIds.put(R.id.button, 12);
        sViewsWithIds.put(R.id.addNew, 13);
    }

    public FragmentEmergencyContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEmergencyContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track. Each array index
        // must match the table above; for example, R.id.addNew was mapped to 13 and is passed as
        // the first view.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (Button) bindings[12]
            , (TextView) bindings[7]
            , (EditText) bindings[10]
            , (ImageView) bindings[11]
            , (EditText) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // frameLayout9 is taken from slot 0, which the table never assigns, so it is the root
        // view. Its tag is cleared before setRootTag runs.
        this.frameLayout9.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled even though nothing is
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; assigning it replaces the all-ones starting
                // value.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the word to 0x1.
     * executeBindings then clears it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
