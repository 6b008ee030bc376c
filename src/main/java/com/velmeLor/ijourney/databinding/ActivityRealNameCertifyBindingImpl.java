/*
 * Keeps four text fields of the real-name certification form in two-way sync with the
 * MutableLiveData fields of a RealNameCertifyViewModel. From model to view: setModel or a LiveData
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags under the lock, re-reads only the LiveData whose mask matches, re-registers it in its
 * local field slot, and writes its value into the matching EditText. From view to model: the four
 * InverseBindingListener fields are attached as text watchers on a full pass and copy each edit
 * back into the LiveData, whose change then returns through onFieldChange.
 */
package com.velmeLor.ijourney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmeLor.ijourney.R;

public class ActivityRealNameCertifyBindingImpl extends ActivityRealNameCertifyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with ids are listed, and they take slots 5 to 20; slots 1 to 4 go to the four
        // EditTexts, which mapBindings finds by their binding tags instead, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.navi_bar, 5);
        sViewsWithIds.put(R.id.navi_title, 6);
        sViewsWithIds.put(R.id.navi_back, 7);
        sViewsWithIds.put(R.id.place_text, 8);
        sViewsWithIds.put(R.id.info_layout, 9);
        sViewsWithIds.put(R.id.real_name, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.id_card, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.bank_card, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.phone_number, 16);
        sViewsWithIds.put(R.id.agree_check_box, 17);
        sViewsWithIds.put(R.id.user_authorize_agreement, 18);
        sViewsWithIds.put(R.id.delegate_pay_agreement, 19);
        sViewsWithIds.put(R.id.sure_button, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bankCardEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in bankCardEdit once setTextWatcher has attached it, and reads
        // the text as a String before touching the model.
        @Override
        public void onChange() {
            // Writes the edited text back to model.bankCardNum
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankCardEdit);
            // localize variables for thread safety
            // model
            com.velmeLor.ijourney.viewmodels.RealNameCertifyViewModel model = mModel;
            // model.bankCardNum.setValue(((java.lang.String) callbackArg_0))
            androidx.lifecycle.MutableLiveData<java.lang.String> modelBankCardNum = null;
            // model.bankCardNum != null
            boolean modelBankCardNumJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;

            // When no model is set, or getBankCardNum returns null, the typed text is dropped and
            // the model keeps its old value while the EditText still shows what was typed.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelBankCardNum = model.getBankCardNum();

                modelBankCardNumJavaLangObjectNull = (modelBankCardNum) != (null);
                if (modelBankCardNumJavaLangObjectNull) {




                    // This change reaches the binding's LiveData observer, which sets flag 0x4 and
                    // rebinds; TextViewBindingAdapter.setText then finds the same text in the view
                    // and leaves it alone, so the echo does not loop.
                    modelBankCardNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener idCardNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to model.idCard
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idCardNumber);
            // localize variables for thread safety
            // model
            com.velmeLor.ijourney.viewmodels.RealNameCertifyViewModel model = mModel;
            // model.idCard.setValue(((java.lang.String) callbackArg_0))
            androidx.lifecycle.MutableLiveData<java.lang.String> modelIdCard = null;
            // model.idCard != null
            boolean modelIdCardJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;


            // Follows the same path for idCardNumber into model.idCard: a null model or a null
            // LiveData drops the edit, and otherwise setValue leads back through flag 0x1.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelIdCard = model.getIdCard();

                modelIdCardJavaLangObjectNull = (modelIdCard) != (null);
                if (modelIdCardJavaLangObjectNull) {




                    modelIdCard.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneNumberEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to model.mobilePhone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberEdit);
            // localize variables for thread safety
            // model
            com.velmeLor.ijourney.viewmodels.RealNameCertifyViewModel model = mModel;
            // model.mobilePhone != null
            boolean modelMobilePhoneJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mobilePhone.setValue(((java.lang.String) callbackArg_0))
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMobilePhone = null;



            // Follows the same path for phoneNumberEdit into model.mobilePhone, and a stored value
            // returns through flag 0x8.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMobilePhone = model.getMobilePhone();

                modelMobilePhoneJavaLangObjectNull = (modelMobilePhone) != (null);
                if (modelMobilePhoneJavaLangObjectNull) {










                    modelMobilePhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener realNameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to model.userName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(realNameEdit);
            // localize variables for thread safety
            // model
            com.velmeLor.ijourney.viewmodels.RealNameCertifyViewModel model = mModel;
            // model.userName.setValue(((java.lang.String) callbackArg_0))
            androidx.lifecycle.MutableLiveData<java.lang.String> modelUserName = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.userName != null
            boolean modelUserNameJavaLangObjectNull = false;


            // Follows the same path for realNameEdit into model.userName, and a stored value
            // returns through flag 0x2.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelUserName = model.getUserName();

                modelUserNameJavaLangObjectNull = (modelUserName) != (null);
                if (modelUserNameJavaLangObjectNull) {




                    modelUserName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRealNameCertifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 21 slots: the root at 0, the four EditTexts at 1 to 4, and the sixteen
        // id-bearing views at 5 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRealNameCertifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four local observable slots, one per LiveData, numbered 0 to 3 in the
        // same order as the flag bits 0x1 to 0x8.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing the tags on the EditTexts and the root removes the markers mapBindings used to
        // find them; setRootTag then ties this binding to the root.
        this.bankCardEdit.setTag(null);
        this.idCardNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumberEdit.setTag(null);
        this.realNameEdit.setTag(null);
        setRootTag(root);
        // Runs the first full pass, which also installs the four text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all other bits with 0x20, the full-rebind flag; because 0x20 is part of
                // every mask in executeBindings, the next pass re-reads all four LiveData and
                // attaches the watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id this binding uses for the model variable, the same id that setModel passes
        // to notifyPropertyChanged; any other id is refused with false.
        if (2 == variableId) {
            setModel((com.velmeLor.ijourney.viewmodels.RealNameCertifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velmeLor.ijourney.viewmodels.RealNameCertifyViewModel Model) {
        // Only the flags are guarded by the lock, and the field itself is written outside it.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is in all four field masks, so a new model makes the next pass re-read
            // every LiveData; with null, each registration is cleared and each EditText gets null
            // text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field slot registered in executeBindings to its handler; an unknown slot
        // returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIdCard((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelBankCardNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelMobilePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIdCard(androidx.lifecycle.MutableLiveData<java.lang.String> ModelIdCard, int fieldId) {
        // LiveData changes arrive with fieldId 0, so only that counts; returning true lets the
        // base class schedule a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUserName, int fieldId) {
        // Sets bit 0x2 for a userName change, in the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBankCardNum(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBankCardNum, int fieldId) {
        // Sets bit 0x4 for a bankCardNum change, in the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMobilePhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMobilePhone, int fieldId) {
        // Sets bit 0x8 for a mobilePhone change, in the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before any read, so a change that
        // arrives mid-pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserNameGetValue = null;
        java.lang.String modelIdCardGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelIdCard = null;
        java.lang.String modelMobilePhoneGetValue = null;
        com.velmeLor.ijourney.viewmodels.RealNameCertifyViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelBankCardNum = null;
        java.lang.String modelBankCardNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMobilePhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelUserName = null;

        // 0x3f covers all six bits; when it is zero, none of the model reads below are needed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines idCard (0x1), model (0x10) and full rebind (0x20). For example, a
            // typed ID card digit gives dirtyFlags 0x1, so only this branch and the idCardNumber
            // setText run, while 0x32, 0x34 and 0x38 all mask to zero and the other fields stay
            // untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.idCard
                        modelIdCard = model.getIdCard();
                    }
                    // Registering slot 0 with the current LiveData, or with null, moves the
                    // observer off any LiveData from an earlier model, so stale objects stop
                    // setting bits.
                    updateLiveDataRegistration(0, modelIdCard);


                    if (modelIdCard != null) {
                        // read model.idCard.getValue()
                        modelIdCardGetValue = modelIdCard.getValue();
                    }
            }
            // 0x32 is the userName bit together with the model and full-rebind bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.userName
                        modelUserName = model.getUserName();
                    }
                    updateLiveDataRegistration(1, modelUserName);


                    if (modelUserName != null) {
                        // read model.userName.getValue()
                        modelUserNameGetValue = modelUserName.getValue();
                    }
            }
            // 0x34 is the bankCardNum bit together with the model and full-rebind bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.bankCardNum
                        modelBankCardNum = model.getBankCardNum();
                    }
                    updateLiveDataRegistration(2, modelBankCardNum);


                    if (modelBankCardNum != null) {
                        // read model.bankCardNum.getValue()
                        modelBankCardNumGetValue = modelBankCardNum.getValue();
                    }
            }
            // 0x38 is the mobilePhone bit together with the model and full-rebind bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.mobilePhone
                        modelMobilePhone = model.getMobilePhone();
                    }
                    updateLiveDataRegistration(3, modelMobilePhone);


                    if (modelMobilePhone != null) {
                        // read model.mobilePhone.getValue()
                        modelMobilePhoneGetValue = modelMobilePhone.getValue();
                    }
            }
        }
        // Uses the same mask as the matching read above, so the view is written only when
        // modelBankCardNumGetValue was actually loaded; any other mask would write null over the
        // text.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankCardEdit, modelBankCardNumGetValue);
        }
        // Watchers are attached only on a full rebind, so model or LiveData changes leave them in
        // place; each gets only its inverse listener, and the three other callbacks are null.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankCardEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankCardEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.realNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, realNameEditandroidTextAttrChanged);
        }
        // Uses mask 0x31, which matches the idCard read, for the same reason as the bank card
        // write.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardNumber, modelIdCardGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Uses mask 0x38, which matches the mobilePhone read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEdit, modelMobilePhoneGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Uses mask 0x32, which matches the userName read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameEdit, modelUserNameGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.idCard
        flag 1 (0x2L): model.userName
        flag 2 (0x4L): model.bankCardNum
        flag 3 (0x8L): model.mobilePhone
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end
    */
}
