/*
 * Fills the ready-to-order screen's view fields and carries no data bindings. A static table gives
 * each of the sixteen ids a slot, and the constructor casts those slots to the view types the
 * parent expects, keeping the root layout in mboundView0. With no variables or watched fields,
 * setVariable, onFieldChange and executeBindings only keep the framework's flag cycle going.
 */
package com.velmeLor.ijourney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;

public class FragmentReadyForTakeOrderBindingImpl extends FragmentReadyForTakeOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The sixteen ids take slots 1 to 16. Slot 0 is the unlisted root, which is kept as
        // mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_pager, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.coupon_amount, 3);
        sViewsWithIds.put(R.id.check_coupon, 4);
        sViewsWithIds.put(R.id.use_time, 5);
        sViewsWithIds.put(R.id.change_passenger, 6);
        sViewsWithIds.put(R.id.flight_info_layout, 7);
        sViewsWithIds.put(R.id.flight_info, 8);
        sViewsWithIds.put(R.id.custom_made_layout, 9);
        sViewsWithIds.put(R.id.custom_made, 10);
        sViewsWithIds.put(R.id.pre_pay_layout, 11);
        sViewsWithIds.put(R.id.pre_pay_radio, 12);
        sViewsWithIds.put(R.id.radio_balance_pay, 13);
        sViewsWithIds.put(R.id.radio_ali_pay, 14);
        sViewsWithIds.put(R.id.radio_wx_pay, 15);
        sViewsWithIds.put(R.id.btn, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentReadyForTakeOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the sixteen listed ids. A new id added to the table must fit inside
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentReadyForTakeOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched fields. The arguments follow the parent's alphabetical parameters, not slot
        // order; for example, btn is slot 16 and scrollPager is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root is kept here because the parent declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag ties this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag, and it keeps hasPendingBindings true until a pass clears
                // it.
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
            // The layout has no variables, so no value is stored; true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a pass just resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
