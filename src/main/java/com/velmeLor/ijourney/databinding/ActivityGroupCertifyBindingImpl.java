/*
 * Keeps three text fields in step with a GroupCertifyViewModel's groupName, name and phone
 * LiveData, in both directions. Changes reach executeBindings as bits in mDirtyFlags, set by
 * setModel, by invalidateAll and by the onChangeModel callbacks for the LiveData registered under
 * local ids 1 to 3. executeBindings takes a snapshot of those bits, rereads only the affected
 * LiveData, moves the observers and pushes the values with TextViewBindingAdapter.setText. In the
 * other direction, three InverseBindingListener fields, installed as text watchers after a full
 * invalidate, copy typed text back into the matching LiveData. The included navigation bar is
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.velmeLor.ijourney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.BR;
import com.velmeLor.ijourney.R;

/**
 * Binds the three EditTexts two-way to the model's groupName, name and phone LiveData. naviBar
 * is the included navigation bar.
 */
public class ActivityGroupCertifyBindingImpl extends ActivityGroupCertifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root ConstraintLayout, contains one include, layout_navigation_bar, whose
        // binding lands at slot 4 of the 18-slot array. The include takes a slot without appearing
        // in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {4},
            new int[] {R.layout.layout_navigation_bar});
        // Views known only by id take slots 5 to 17. Slots 1 to 3 hold the three edit fields,
        // which are located through their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.info_layout, 6);
        sViewsWithIds.put(R.id.real_name, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.id_card, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.bank_card, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.img, 13);
        sViewsWithIds.put(R.id.img_view, 14);
        sViewsWithIds.put(R.id.agree_check_box, 15);
        sViewsWithIds.put(R.id.user_authorize_agreement, 16);
        sViewsWithIds.put(R.id.sure_button, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener realNameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in realNameEdit and writes the current string into
        // model.groupName. If there is no model, or groupName is null, the edit is dropped and the
        // field keeps the typed text.
        @Override
        public void onChange() {
            // Inverse of model.groupName.getValue()
            //         is model.groupName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(realNameEdit);
            // localize variables for thread safety
            // model
            com.velmeLor.ijourney.viewmodels.GroupCertifyViewModel model = mModel;
            // model.groupName
            androidx.lifecycle.MutableLiveData<java.lang.String> modelGroupName = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.groupName != null
            boolean modelGroupNameJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelGroupName = model.getGroupName();

                modelGroupNameJavaLangObjectNull = (modelGroupName) != (null);
                if (modelGroupNameJavaLangObjectNull) {


                    // setValue fires the observer registered in executeBindings, which sets bit
                    // 0x2 and rebinds. setText then finds the same text and leaves the view alone,
                    // so the round trip ends there.
                    modelGroupName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener idCardNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for idCardNumber, whose text goes into model.name.
        @Override
        public void onChange() {
            // Inverse of model.name.getValue()
            //         is model.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idCardNumber);
            // localize variables for thread safety
            // model
            com.velmeLor.ijourney.viewmodels.GroupCertifyViewModel model = mModel;
            // model.name
            androidx.lifecycle.MutableLiveData<java.lang.String> modelName = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.name != null
            boolean modelNameJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelName = model.getName();

                modelNameJavaLangObjectNull = (modelName) != (null);
                if (modelNameJavaLangObjectNull) {


                    modelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener bankCardEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for bankCardEdit, whose text goes into model.phone.
        @Override
        public void onChange() {
            // Inverse of model.phone.getValue()
            //         is model.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankCardEdit);
            // localize variables for thread safety
            // model
            com.velmeLor.ijourney.viewmodels.GroupCertifyViewModel model = mModel;
            // model.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phone != null
            boolean modelPhoneJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhone = model.getPhone();

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {


                    modelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityGroupCertifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 is the root, 1 to 3 are the edit fields, 4 is the navigation bar include and
        // 5 to 17 are the views known only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityGroupCertifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observed local fields: id 0 is the navigation bar, and ids 1 to 3 are the
        // groupName, name and phone LiveData, matching the switch in onFieldChange. The arguments
        // follow the parent constructor's order, not slot order, so each cast picks the slot for
        // that parameter.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags used to locate these views, now that the references are held.
        this.bankCardEdit.setTag(null);
        this.idCardNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.realNameEdit.setTag(null);
        // Attaches the include as a child of this binding so that its rebinds are driven from
        // here. executeBindings runs it through executeBindingsOn.
        setContainedBinding(this.naviBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, rather than ORs, bit 0x20. Every mask in executeBindings includes 0x20
                // (0x3e, 0x32, 0x34, 0x38 and 0x20 all give a nonzero result), so this bit alone
                // rereads all three LiveData and reinstalls the text watchers.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it is invalidated separately before the rebind is
        // requested.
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
        // Pending work in the include also counts, so a caller that flushes this binding also
        // flushes the navigation bar.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.velmeLor.ijourney.viewmodels.GroupCertifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velmeLor.ijourney.viewmodels.GroupCertifyViewModel Model) {
        // The field is written outside the lock. executeBindings reads mModel after taking its
        // flag snapshot, so the next pass uses the newest model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is in the 0x32, 0x34 and 0x38 masks, so a new model rereads all three
            // LiveData and moves their observers. It does not reinstall the watchers, because only
            // 0x20 does that.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Bound LiveData is observed only while a lifecycle owner is set, so the include is given
        // the same owner for its own bindings.
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration (1 to 3), or 0 for the
        // include. The boolean tells the base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding) object, fieldId);
            case 1 :
                return onChangeModelGroupName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviBar(com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding NaviBar, int fieldId) {
        // Only a whole-object change (BR._all) marks anything. Any other field id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks in executeBindings, because the include is
                    // refreshed by executeBindingsOn on every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGroupName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelGroupName, int fieldId) {
        // LiveData changes arrive as BR._all, so each emission of groupName sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhone, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copies and clears the flags under the lock. A change that arrives during the pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmeLor.ijourney.viewmodels.GroupCertifyViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelGroupName = null;
        java.lang.String modelGroupNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelName = null;
        java.lang.String modelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
        java.lang.String modelPhoneGetValue = null;

        // 0x3e covers bits 1 to 5, the union of the three masks below. If only bit 0 (the
        // navigation bar) is set, every read is skipped.
        if ((dirtyFlags & 0x3eL) != 0) {

            // 0x32 combines groupName (0x2), model (0x10) and full invalidate (0x20). For example,
            // after only phone changes, dirtyFlags is 0x8, and 0x8 & 0x32 is 0, so groupName is
            // neither reread nor rewritten.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.groupName
                        modelGroupName = model.getGroupName();
                    }
                    // Moves the observer for local id 1 to the current LiveData. Passing null when
                    // there is no model drops the old registration.
                    updateLiveDataRegistration(1, modelGroupName);


                    // If the model or the LiveData is null, the value stays null, and setText
                    // below then empties the field.
                    if (modelGroupName != null) {
                        // read model.groupName.getValue()
                        modelGroupNameGetValue = modelGroupName.getValue();
                    }
            }
            // Same steps for name, under bit 0x4 and local id 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
                    updateLiveDataRegistration(2, modelName);


                    if (modelName != null) {
                        // read model.name.getValue()
                        modelNameGetValue = modelName.getValue();
                    }
            }
            // Same steps for phone, under bit 0x8 and local id 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.phone
                        modelPhone = model.getPhone();
                    }
                    updateLiveDataRegistration(3, modelPhone);


                    if (modelPhone != null) {
                        // read model.phone.getValue()
                        modelPhoneGetValue = modelPhone.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameEdit, modelGroupNameGetValue);
        }
        // The views are written only after all reads, so each one gets the value read in this
        // pass. setText leaves a view untouched when its text already matches.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardNumber, modelNameGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankCardEdit, modelPhoneGetValue);
        }
        // Watchers are installed only on a full invalidate (0x20), which the constructor triggers
        // once. A new model does not add them again.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.realNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, realNameEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankCardEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankCardEditandroidTextAttrChanged);
        }
        // Runs the include's pending bindings on every pass, after this layout's own.
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): naviBar
        flag 1 (0x2L): model.groupName
        flag 2 (0x4L): model.name
        flag 3 (0x8L): model.phone
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
