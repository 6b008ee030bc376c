/*
 * Binds a complaint row layout to a ComplainListModel. The constructor collects the seven views
 * and calls invalidateAll to schedule a first pass. setModel and invalidateAll each set a bit in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits. If the model bit or the full-refresh bit is set, it copies the model's creation
 * time, status, reason, appoint address and destination into five text views and shows or hides
 * the result view. All pending work lives in the single mDirtyFlags field, so it is set before
 * requestRebind is called.
 */
package com.velmeLor.ijourney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.BR;
import com.velmeLor.ijourney.R;

public class ListItemComplainBindingImpl extends ListItemComplainBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every view by its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemComplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the inflated views, with the root layout in
        // slot 0 and the six text views in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemComplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings read, now that every view is held in a field.
        this.destination.setTag(null);
        this.item.setTag(null);
        this.reason.setTag(null);
        this.result.setTag(null);
        this.start.setTag(null);
        this.status.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing. The 0x2 bit alone falls inside the 0x3
                // mask, which makes executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings: the field starts
            // with every bit set, and invalidateAll then leaves 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is handled; any other id returns false so the caller knows the
        // value was not applied.
        if (BR.model == variableId) {
            setModel((com.velmeLor.ijourney.models.ComplainListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velmeLor.ijourney.models.ComplainListModel Model) {
        // The field is written before the bit is raised, so a pass that sees 0x1 reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Taking and zeroing the flags in one locked step means a setModel that arrives during
            // this pass raises a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmeLor.ijourney.models.ComplainListModel model = mModel;
        java.lang.String modelFormatCreateTime = null;
        java.lang.String modelStatus = null;
        java.lang.String modelReason = null;
        java.lang.String modelOrderAppointAddress = null;
        java.lang.String modelOrderDestination = null;
        java.lang.String modelHandleTime = null;
        boolean modelHandleTimeJavaLangObjectNull = false;
        int modelHandleTimeJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // The 0x3 mask covers both the model bit and the full-refresh bit; either one updates all
        // six views.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every string stays null, so each text view is cleared and
                // handleTime counts as null.
                if (model != null) {
                    // read model.formatCreateTime
                    modelFormatCreateTime = model.getFormatCreateTime();
                    // read model.status
                    modelStatus = model.status;
                    // read model.reason
                    modelReason = model.reason;
                    // read model.orderAppointAddress
                    modelOrderAppointAddress = model.orderAppointAddress;
                    // read model.orderDestination
                    modelOrderDestination = model.orderDestination;
                    // read model.handleTime
                    modelHandleTime = model.handleTime;
                }


                // read model.handleTime != null
                modelHandleTimeJavaLangObjectNull = (modelHandleTime) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                // These bits are set only in the local copy; mDirtyFlags itself is not changed
                // here.
                if(modelHandleTimeJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.handleTime != null ? View.VISIBLE : View.GONE
                modelHandleTimeJavaLangObjectNullViewVISIBLEViewGONE = ((modelHandleTimeJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, modelFormatCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, modelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reason, modelReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start, modelOrderAppointAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destination, modelOrderDestination);
            // For example, a non-null handleTime makes result VISIBLE, while a null handleTime or
            // a null model makes it GONE, so it takes no space in the row.
            this.result.setVisibility(modelHandleTimeJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.handleTime != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.handleTime != null ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
