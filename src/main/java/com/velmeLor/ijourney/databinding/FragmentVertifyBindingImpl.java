/*
 * Binds the screen to a UserLoginModel: verifyCode LiveData to codeTextField in both directions,
 * and phoneNumber LiveData to the phoneNumber text view one way. The two LiveData objects are
 * observed as local fields 0 and 1. mDirtyFlags keeps one bit per source, so executeBindings
 * refreshes only the views whose source changed. The constructor maps views into 15 slots and
 * invalidates everything. Later passes come from setModel, from LiveData changes reported through
 * onFieldChange, and from user edits that the inverse listener writes into verifyCode.
 */
package com.velmeLor.ijourney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.viewmodels.UserLoginModel;

public class FragmentVertifyBindingImpl extends FragmentVertifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are not listed; they hold the root, phoneNumber and codeTextField, whose
        // tags the constructor clears, so listed ids fill slots 3 to 14 and mapBindings needs 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.naviBack, 3);
        sViewsWithIds.put(R.id.textView10, 4);
        sViewsWithIds.put(R.id.textView11, 5);
        sViewsWithIds.put(R.id.textView13, 6);
        sViewsWithIds.put(R.id.count_down_text, 7);
        sViewsWithIds.put(R.id.codeLinear, 8);
        sViewsWithIds.put(R.id.textView16, 9);
        sViewsWithIds.put(R.id.textView20, 10);
        sViewsWithIds.put(R.id.textView19, 11);
        sViewsWithIds.put(R.id.textView18, 12);
        sViewsWithIds.put(R.id.textView17, 13);
        sViewsWithIds.put(R.id.textView15, 14);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener codeTextFieldandroidTextAttrChanged = new InverseBindingListener() {
        // With no model, or a null verifyCode, the typed code is not stored.
        @Override
        public void onChange() {
            // writes the edited text back to model.verifyCode
            String textString = TextViewBindingAdapter.getTextString(codeTextField);
            UserLoginModel model = mModel;
            if (model != null) {
                MutableLiveData<String> verifyCode = model.getVerifyCode();
                if (verifyCode != null) {
                    verifyCode.setValue(textString);
                }
            }
        }
    };

    public FragmentVertifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentVertifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: verifyCode and phoneNumber. Arguments follow the base constructor's
        // order, not slot order; codeLinear is slot 8 but the first argument.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.codeTextField.setTag(null);
        this.frameLayout3.setTag(null);
        this.phoneNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is set only here; it lies in both 0xd and 0xe, so a full invalidation
                // refreshes both texts and installs the watcher.
                mDirtyFlags = 0x8L;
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
        // Accepts only variable id 2, the id setModel also announces; other ids return false.
        if (2 == variableId) {
            setModel((com.velmeLor.ijourney.viewmodels.UserLoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velmeLor.ijourney.viewmodels.UserLoginModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both masks of executeBindings, so a new model re-reads and
            // re-registers both LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is verifyCode and index 1 phoneNumber, matching the registration indices in
        // executeBindings; other indices are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhoneNumber, int fieldId) {
        // Marks only 0x2, so a phone number change skips the verifyCode block: 0x2 & 0xd is 0
        // while 0x2 & 0xe is 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change arriving mid-pass set new
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelVerifyCode = null;
        java.lang.String modelVerifyCodeGetValue = null;
        java.lang.String modelPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneNumber = null;
        com.velmeLor.ijourney.viewmodels.UserLoginModel model = mModel;

        // 0xd combines verifyCode (0x1), model (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (model != null) {
                    // read model.verifyCode
                    modelVerifyCode = model.getVerifyCode();
                }
            // Registering null when the model is absent stops observation of the previous
            // verifyCode LiveData.
            updateLiveDataRegistration(0, modelVerifyCode);


                if (modelVerifyCode != null) {
                    // read model.verifyCode.getValue()
                    modelVerifyCodeGetValue = modelVerifyCode.getValue();
                }
        }
        // 0xe combines phoneNumber (0x2), model (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xeL) != 0) {


                if (model != null) {
                    // read model.phoneNumber
                    modelPhoneNumber = model.getPhoneNumber();
                }
            updateLiveDataRegistration(1, modelPhoneNumber);


                if (modelPhoneNumber != null) {
                    // read model.phoneNumber.getValue()
                    modelPhoneNumberGetValue = modelPhoneNumber.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeTextField, modelVerifyCodeGetValue);
        }
        // The watcher that drives the inverse listener is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeTextField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // One-way: the phoneNumber view has no watcher, so its text never reaches the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, modelPhoneNumberGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.verifyCode
        flag 1 (0x2L): model.phoneNumber
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
