/*
 * Binds the seven text fields of an InvoiceFormModel into the invoice confirmation dialog: vbrk
 * goes to invoiceHead, and taxNum, content, money, openingBank, address and remark go to the text
 * views in slots 2 to 7. setFormModel stores the model, sets flag 0x1 and requests a rebind.
 * executeBindings later snapshots and clears the flags under the lock, reads the fields if the
 * model bit or the full-rebind bit is set, and writes them with TextViewBindingAdapter.setText.
 * The views show the model's values as of the last rebind, because changing the model's fields
 * alone never triggers one.
 */
package com.velmeLor.ijourney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.models.InvoiceFormModel;

public class DialogInvoiceResureBindingImpl extends DialogInvoiceResureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without an expression get an id entry here, from slot 8 up; slots 1 to 7 hold
        // the expression-bound text views, which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.textView77, 8);
        sViewsWithIds.put(R.id.cancle, 9);
        sViewsWithIds.put(R.id.textView86, 10);
        sViewsWithIds.put(R.id.textView88, 11);
        sViewsWithIds.put(R.id.textView89, 12);
        sViewsWithIds.put(R.id.textView90, 13);
        sViewsWithIds.put(R.id.textView91, 14);
        sViewsWithIds.put(R.id.textView92, 15);
        sViewsWithIds.put(R.id.textView93, 16);
        sViewsWithIds.put(R.id.textView94, 17);
        sViewsWithIds.put(R.id.textView95, 18);
        sViewsWithIds.put(R.id.invoice_submit_button, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogInvoiceResureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0, seven bound text views at 1 to 7 and twelve id-mapped views at
        // 8 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogInvoiceResureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // frameLayout18 and invoiceHead are superclass fields filled by the call above; clearing
        // their lookup tags here matches what is done for the slot 2 to 7 views below.
        this.frameLayout18.setTag(null);
        this.invoiceHead.setTag(null);
        // Slots 2 to 7 have no public field, so this class keeps them in order to write the
        // model's strings into them.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-rebind bit and 0x1 the formModel bit; executeBindings acts
                // when either bit is set.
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
        // Id 1 is the same id that setFormModel announces through notifyPropertyChanged; any other
        // id returns false and is ignored.
        if (1 == variableId) {
            setFormModel((com.velmeLor.ijourney.models.InvoiceFormModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormModel(@Nullable com.velmeLor.ijourney.models.InvoiceFormModel FormModel) {
        // The field is assigned before the flag is raised, so the rebind that follows reads the
        // new model; null is accepted and leaves all seven views with null text.
        this.mFormModel = FormModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because the flags are copied and zeroed inside the lock, a setFormModel that arrives
        // during the rest of this method sets a fresh bit and gets its own rebind instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formModelVbrk = null;
        java.lang.String formModelTaxNum = null;
        java.lang.String formModelContent = null;
        java.lang.String formModelMoney = null;
        java.lang.String formModelOpeningBank = null;
        java.lang.String formModelAddress = null;
        java.lang.String formModelRemark = null;
        // Works on a local copy of the model, so a concurrent setFormModel cannot swap it between
        // the seven reads.
        com.velmeLor.ijourney.models.InvoiceFormModel formModel = mFormModel;

        // Example: after construction the flags are 0x2, and setFormModel(m) makes them 0x3; 0x3 &
        // 0x3 is nonzero, so all seven fields are read from m.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model, every string stays null.
                if (formModel != null) {
                    // read formModel.vbrk
                    formModelVbrk = formModel.vbrk;
                }


                if (formModel != null) {
                    // read formModel.taxNum
                    formModelTaxNum = formModel.taxNum;
                }


                if (formModel != null) {
                    // read formModel.content
                    formModelContent = formModel.content;
                }


                if (formModel != null) {
                    // read formModel.money
                    formModelMoney = formModel.money;
                }


                if (formModel != null) {
                    // read formModel.openingBank
                    formModelOpeningBank = formModel.openingBank;
                }


                if (formModel != null) {
                    // read formModel.address
                    formModelAddress = formModel.address;
                }


                if (formModel != null) {
                    // read formModel.remark
                    formModelRemark = formModel.remark;
                }
        }
        // Uses the same mask as the read block, so the views are written exactly when fresh values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // invoiceHead shows vbrk; slots 2 to 7 follow in the order taxNum, content, money,
            // openingBank, address, remark.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceHead, formModelVbrk);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, formModelTaxNum);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formModelContent);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, formModelMoney);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, formModelOpeningBank);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, formModelAddress);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, formModelRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formModel
        flag 1 (0x2L): null
    flag mapping end*/
}
