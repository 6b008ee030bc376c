/*
 * Binds an allowance coupon row to a CouponListModel, copying its amount, unit, name and validity
 * text into four text views. setModel and invalidateAll raise bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and, if either bit is set,
 * reads the model and updates every view. A null model leaves every string null, so all four texts
 * are cleared.
 */
package com.velmeLor.ijourney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.BR;
import com.velmeLor.ijourney.R;

public class ListItemCouponAllowanceBindingImpl extends ListItemCouponAllowanceBinding {

    /**
     * There are no includes and no id-only views, so every view is found by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemCouponAllowanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root item in 0, then amount, unit, title and time in 1 to 4, following
        // the cast order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCouponAllowanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the binding tags once the views are kept in fields.
        this.couponAmount.setTag(null);
        this.couponTime.setTag(null);
        this.couponTitle.setTag(null);
        this.item.setTag(null);
        this.unit.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Overwriting also drops any pending 0x1, since both
                // bits lead to the same rebinding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This starts out true because the field is initialized with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and the cast throws ClassCastException if a value of another
        // type is passed for model.
        if (BR.model == variableId) {
            setModel((com.velmeLor.ijourney.models.CouponListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velmeLor.ijourney.models.CouponListModel Model) {
        // Assigned before the bit is raised so the next pass reads this model.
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
            // Copying and clearing under the lock means a change made during the pass schedules
            // its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmeLor.ijourney.models.CouponListModel model = mModel;
        java.lang.String modelDiscountAmount = null;
        java.lang.String modelDiscountUnit = null;
        java.lang.String modelCouponName = null;
        java.lang.String modelEffectiveTime = null;

        // Either bit in 0x3 causes the model to be read. Three values come from model methods;
        // only couponName is read as a field.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.discountAmount
                    modelDiscountAmount = model.discountAmount();
                    // read model.discountUnit
                    modelDiscountUnit = model.discountUnit();
                    // read model.couponName
                    modelCouponName = model.couponName;
                    // read model.effectiveTime
                    modelEffectiveTime = model.effectiveTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponAmount, modelDiscountAmount);
            // Example: after setModel(null), the pass sets all four texts to null and blanks the
            // row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit, modelDiscountUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponTitle, modelCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponTime, modelEffectiveTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
