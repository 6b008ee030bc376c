/*
 * Shows two strings from a ComplainListModel in a layout with no included layouts. mapBindings
 * fills eight slots, setModel stores the model and marks bit 0, and executeBindings reads the
 * formatted handle time and the handle result and writes them into their text views. The model is
 * not observed, so onFieldChange ignores everything. A changed model shows only after setModel or
 * invalidateAll is called again.
 */
package com.velmeLor.ijourney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AlertComplainResultBindingImpl extends AlertComplainResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id table is needed.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.title, 3);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.close, 4);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.line, 5);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.handle_time_title, 6);
        // Slots 1 and 2, handleTime and handleResult, have no ids here; mapBindings finds them by
        // their binding tags because their text is bound.
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.result_title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlertComplainResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AlertComplainResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing inside the model is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The bound views' tags were only needed to locate them during mapping.
        this.handleResult.setTag(null);
        this.handleTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 2 is the model; any other id returns false, and a value of another type
        // throws ClassCastException at the cast.
        if (2 == variableId) {
            setModel((com.velmeLor.ijourney.models.ComplainListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velmeLor.ijourney.models.ComplainListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 2 changed.
        notifyPropertyChanged(2);
        // Only schedules a rebind; the text views change on the next pass, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets a setModel during the pass mark bit 0 again
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.velmeLor.ijourney.models.ComplainListModel model = mModel;
        java.lang.String modelHandleResult = null;
        java.lang.String modelFormatHandleTime = null;

        // Mask 0x3 covers both the model bit and the invalidate bit; for example setModel gives
        // 0x1, and 0x1 & 0x3 = 1, so the texts are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and the two text views are emptied.
                if (model != null) {
                    // read model.formatHandleTime
                    modelFormatHandleTime = model.getFormatHandleTime();
                    // read model.handleResult
                    modelHandleResult = model.getHandleResult();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handleResult, modelHandleResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handleTime, modelFormatHandleTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
