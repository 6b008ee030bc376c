/*
 * Binds the invoice form in both directions: it fills text views and edit fields from an
 * InvoiceFormModel and writes user edits back into that model. The state lives in mDirtyFlags, a
 * bitmask set by invalidateAll, setFormModel and changes in the nested navigation bar.
 * executeBindings takes a snapshot of that mask and clears it under the lock before touching any
 * view. A changed model reloads seven text views, and a full invalidation also installs the
 * watchers that feed five edit fields back into the model. invalidateAll, setLifecycleOwner and
 * executeBindings are each passed on to the navigation bar binding as well.
 */
package com.velmeLor.ijourney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.models.InvoiceFormModel;

public class FragmentInvoiceFormBindingImpl extends FragmentInvoiceFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Allots 33 slots. Slot 8 is filled by inflating layout_navigation_bar as an included
        // binding inside the root at index 0, not as a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {8},
            new int[] {R.layout.layout_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 9 because slot 0 is the root, slots 1 to 7 are the seven views bound
        // to the model, and slot 8 is the include.
        sViewsWithIds.put(R.id.frameLayout17, 9);
        sViewsWithIds.put(R.id.textView66, 10);
        sViewsWithIds.put(R.id.constraintLayout7, 11);
        sViewsWithIds.put(R.id.textView72, 12);
        sViewsWithIds.put(R.id.tax_number_title, 13);
        sViewsWithIds.put(R.id.textView67, 14);
        sViewsWithIds.put(R.id.head_type_radio_group, 15);
        sViewsWithIds.put(R.id.business_radio, 16);
        sViewsWithIds.put(R.id.person_radio, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.line2, 19);
        sViewsWithIds.put(R.id.textView75, 20);
        sViewsWithIds.put(R.id.textView76, 21);
        sViewsWithIds.put(R.id.textView78, 22);
        sViewsWithIds.put(R.id.textView79, 23);
        sViewsWithIds.put(R.id.textView81, 24);
        sViewsWithIds.put(R.id.textView82, 25);
        sViewsWithIds.put(R.id.bank_title, 26);
        sViewsWithIds.put(R.id.line, 27);
        sViewsWithIds.put(R.id.textView83, 28);
        sViewsWithIds.put(R.id.textView84, 29);
        sViewsWithIds.put(R.id.receive_type_title, 30);
        sViewsWithIds.put(R.id.receive_address, 31);
        sViewsWithIds.put(R.id.invoice_submit_button, 32);
    }
    /**
     * The root ConstraintLayout from slot 0. It is kept as a field so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse binding handlers: write the edited text back into the form model
    private InverseBindingListener bankEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(bankEdit);
            boolean formModelOpeningBankJavaLangObjectNull = false;
            // Reads the field once into a local, so the null check and the write use the same
            // model even if setFormModel runs in between.
            InvoiceFormModel formModel = mFormModel;
            formModelOpeningBankJavaLangObjectNull = (formModel) != (null);
            // With no model attached, the typed text is dropped rather than stored.
            if (formModelOpeningBankJavaLangObjectNull) {
                // Only the model changes here; no dirty bit is set, so the write does not trigger
                // a rebind that would reset the text being typed.
                formModel.openingBank = value;
            }
        }
    };
    /**
     * Works the same way, but text from emailEdit is written into the model's address field.
     */
    private InverseBindingListener emailEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(emailEdit);
            boolean formModelAddressJavaLangObjectNull = false;
            InvoiceFormModel formModel = mFormModel;
            formModelAddressJavaLangObjectNull = (formModel) != (null);
            if (formModelAddressJavaLangObjectNull) {
                formModel.address = value;
            }
        }
    };
    /**
     * Text from the header field goes into the model's vbrk field.
     */
    private InverseBindingListener invoiceHeadEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(invoiceHeadEditText);
            boolean formModelVbrkJavaLangObjectNull = false;
            InvoiceFormModel formModel = mFormModel;
            formModelVbrkJavaLangObjectNull = (formModel) != (null);
            if (formModelVbrkJavaLangObjectNull) {
                formModel.vbrk = value;
            }
        }
    };
    /**
     * Text from the note field goes into the model's remark field.
     */
    private InverseBindingListener noteEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(noteEdit);
            boolean formModelRemarkJavaLangObjectNull = false;
            InvoiceFormModel formModel = mFormModel;
            formModelRemarkJavaLangObjectNull = (formModel) != (null);
            if (formModelRemarkJavaLangObjectNull) {
                formModel.remark = value;
            }
        }
    };
    /**
     * Text from the taxNumber field goes into the model's taxNum field.
     */
    private InverseBindingListener taxNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(taxNumber);
            boolean formModelTaxNumJavaLangObjectNull = false;
            InvoiceFormModel formModel = mFormModel;
            formModelTaxNumJavaLangObjectNull = (formModel) != (null);
            if (formModelTaxNumJavaLangObjectNull) {
                formModel.taxNum = value;
            }
        }
    };

    public FragmentInvoiceFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 here must equal the slot count given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields: naviBar, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (EditText) bindings[5]
            , (TextView) bindings[26]
            , (RadioButton) bindings[16]
            , (ConstraintLayout) bindings[11]
            , (EditText) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (RadioGroup) bindings[15]
            , (TextView) bindings[3]
            , (EditText) bindings[1]
            , (Button) bindings[32]
            , (TextView) bindings[27]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (LayoutNavigationBarBinding) bindings[8]
            , (EditText) bindings[6]
            , (RadioButton) bindings[17]
            , (TextView) bindings[31]
            , (ConstraintLayout) bindings[30]
            , (EditText) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            );
        this.amount.setTag(null);
        this.bankEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.invoiceContentTextView.setTag(null);
        this.invoiceHeadEditText.setTag(null);
        // Slot 0 is the root view itself, cast to its layout type.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers naviBar as a child binding so that its changes reach onFieldChange and its
        // bindings run along with this one.
        setContainedBinding(this.naviBar);
        this.noteEdit.setTag(null);
        this.taxNumber.setTag(null);
        setRootTag(root);
        // Sets bit 2 so that the first executeBindings both loads the texts and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 2 alone satisfies the 0x6 mask and the 0x4 mask, so
                // both the model texts and the watchers are redone.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the navigation bar as well, so it is fully rebound in the same pass.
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
        // Pending work in the navigation bar counts too, so a caller waiting on this binding also
        // waits for the bar.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the one announced for formModel in setFormModel. Any other id is
        // reported as unhandled by returning false.
        if (1 == variableId) {
            setFormModel((InvoiceFormModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormModel(@Nullable InvoiceFormModel FormModel) {
        // Stores the model without comparing it to the old one, so setting the same model again
        // still refreshes all seven text views.
        this.mFormModel = FormModel;
        synchronized(this) {
            // Bit 1 (0x2) only reloads the texts and leaves the installed watchers as they are.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 1 are told of the change before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the navigation bar follows the same lifecycle as this
        // binding.
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is naviBar, the only observed field declared in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviBar(LayoutNavigationBarBinding NaviBar, int fieldId) {
        switch (fieldId) {
            // Only a change to all properties (BR._all) sets bit 0 and returns true. Any other
            // field id returns false.
            case com.velmeLor.ijourney.BR._all: {
                synchronized(this) {
                        // executeBindings never tests bit 0; the bar itself is rebound through
                        // executeBindingsOn at the end of each pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock, so changes that arrive while
            // views are updated set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String formModelTaxNum = null;
        String formModelRemark = null;
        String formModelContent = null;
        String formModelOpeningBank = null;
        // Reads the model once. If it is null, every string stays null and the views are given
        // null.
        InvoiceFormModel formModel = mFormModel;
        String formModelVbrk = null;
        String formModelAddress = null;
        String formModelMoney = null;

        // For example, after setFormModel the mask is 0x2, and 0x2 & 0x6 = 0x2, so the model
        // fields are read. After invalidateAll the mask is 0x4, which also falls inside 0x6.
        if ((dirtyFlags & 0x6L) != 0) {
                if (formModel != null) {
                    formModelTaxNum = formModel.taxNum;
                    formModelRemark = formModel.remark;
                    formModelOpeningBank = formModel.openingBank;
                    formModelVbrk = formModel.vbrk;
                    formModelAddress = formModel.address;
                    formModelContent = formModel.content;
                    formModelMoney = formModel.money;
                }
        }
        // Repeats the same mask so the reads above and the writes here always run together.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.amount, formModelMoney);
            TextViewBindingAdapter.setText(this.bankEdit, formModelOpeningBank);
            TextViewBindingAdapter.setText(this.emailEdit, formModelAddress);
            TextViewBindingAdapter.setText(this.invoiceContentTextView, formModelContent);
            TextViewBindingAdapter.setText(this.invoiceHeadEditText, formModelVbrk);
            TextViewBindingAdapter.setText(this.noteEdit, formModelRemark);
            TextViewBindingAdapter.setText(this.taxNumber, formModelTaxNum);
        }
        // Only bit 2 installs the watchers, so this happens on the first pass and after each
        // invalidateAll, not on a model change. The listeners read mFormModel when they fire, so a
        // new model needs no new watchers.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.bankEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bankEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.invoiceHeadEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, invoiceHeadEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.noteEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, noteEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.taxNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, taxNumberandroidTextAttrChanged);
        }
        // Always runs last, so the navigation bar's own pending bindings execute in the same pass.
        executeBindingsOn(naviBar);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): naviBar
        flag 1 (0x2L): formModel
        flag 2 (0x4L): null
    flag mapping end*/
}
