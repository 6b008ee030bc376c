/*
 * Binds an order detail layout to an OrderInfoModel. The public constructor finds the fourteen
 * views, and each later pass copies the model's car, driver and amount values into five text
 * views. setModel and invalidateAll record which inputs changed in mDirtyFlags under the instance
 * lock and then schedule a rebind. executeBindings takes and clears those flags under the same
 * lock and writes the text only when a flag is set. No model fields are observed, so a changed
 * model value shows only after setModel or invalidateAll is called again.
 */
package com.velmeLor.ijourney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmeLor.ijourney.R;

public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array. Slot 0 holds the root, and slots 1 to 5 are
     * absent because those views are filled from the tags on the expression-bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_image, 6);
        sViewsWithIds.put(R.id.driver_star_image, 7);
        sViewsWithIds.put(R.id.car_image, 8);
        sViewsWithIds.put(R.id.settle_detail, 9);
        sViewsWithIds.put(R.id.yuan, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.order_evaluate, 12);
        sViewsWithIds.put(R.id.rating_bar, 13);
    }

    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 14 views, so every index
        // the private constructor reads must be below 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // carImage comes from slot 8 and carNumber from slot 3, so any change to the id map or the
        // layout tags must be mirrored here. A local field count of 0 means no observables are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the lookup tags on the expression-bound views and on the root layout once they
        // have been found.
        this.carNumber.setTag(null);
        this.carType.setTag(null);
        this.driverName.setTag(null);
        this.driverScore.setTag(null);
        this.frameLayout30.setTag(null);
        this.orderAmout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame binds even before setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1. Because executeBindings tests mask 0x3, this alone forces the
                // text views to be rewritten from whatever mModel holds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the "model" variable
        if (2 == variableId) {
            setModel((com.velmeLor.ijourney.models.OrderInfoModel) variable);
        }
        else {
            // Any other id returns false and leaves the model unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velmeLor.ijourney.models.OrderInfoModel Model) {
        // The field is written before the flag is set, and the lock guards only mDirtyFlags.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of binding id 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setModel arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCarBodyColorJavaLangStringModelCarBrandName = null;
        java.lang.String modelReCarNo = null;
        java.lang.String modelActualAmount = null;
        java.lang.String modelDriverMarkValue = null;
        java.lang.String modelCarBodyColor = null;
        java.lang.String modelCarBrandName = null;
        java.lang.String modelDriverName = null;
        // Reads mModel once so every value in this pass comes from the same model object.
        com.velmeLor.ijourney.models.OrderInfoModel model = mModel;

        // Mask 0x3 covers both the model flag and the invalidate-all flag.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all six strings stay null. The car type is still built by
                // string concatenation, so a null part appears as the word null; for example, a
                // null color with brand X gives nullX.
                if (model != null) {
                    // read model.carBodyColor
                    modelCarBodyColor = model.carBodyColor;
                    // read model.actualAmount
                    modelActualAmount = model.actualAmount;
                    // read model.carBrandName
                    modelCarBrandName = model.carBrandName;
                    // read model.getDriverName()
                    modelDriverName = model.getDriverName();
                    // read model.getReCarNo()
                    modelReCarNo = model.getReCarNo();
                    // read model.driverMarkValue
                    modelDriverMarkValue = model.driverMarkValue;
                }


                // read model.carBodyColor + model.carBrandName
                modelCarBodyColorJavaLangStringModelCarBrandName = modelCarBodyColor + modelCarBrandName;
        }
        // Uses the same mask as the read step, so the views are touched only when the values above
        // were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so unchanged values cause no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNumber, modelReCarNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carType, modelCarBodyColorJavaLangStringModelCarBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverName, modelDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverScore, modelDriverMarkValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderAmout, modelActualAmount);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so a field change never
        // triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
