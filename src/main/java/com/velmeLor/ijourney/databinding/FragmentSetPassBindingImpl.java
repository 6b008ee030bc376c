/*
 * Keeps the edit text and the model's passWordForSet LiveData in step in both directions. The
 * constructor maps the inflated views into slots and calls invalidateAll, which schedules
 * executeBindings. That pass reads the model, observes its LiveData as local field 0, copies the
 * value into setPassEditText and, on the first pass, installs a text watcher. User edits flow back
 * through the inverse listener into the LiveData. Model and LiveData changes set bits in
 * mDirtyFlags, which the next executeBindings reads and clears under the object's lock.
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

public class FragmentSetPassBindingImpl extends FragmentSetPassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are not listed; they hold the root and setPassEditText, the views whose
        // tags the constructor clears, so listed ids fill slots 2 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navi_back, 2);
        sViewsWithIds.put(R.id.textView21, 3);
        sViewsWithIds.put(R.id.textView22, 4);
        sViewsWithIds.put(R.id.textView23, 5);
        sViewsWithIds.put(R.id.textView24, 6);
        sViewsWithIds.put(R.id.textView25, 7);
        sViewsWithIds.put(R.id.submit_button, 8);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener setPassEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // With no model, or a model whose passWordForSet is null, the edited text is dropped
        // rather than stored.
        @Override
        public void onChange() {
            // writes the edited text back to model.passWordForSet
            String textString = TextViewBindingAdapter.getTextString(setPassEditText);
            UserLoginModel model = mModel;
            if (model != null) {
                MutableLiveData<String> passWordForSet = model.getPassWordForSet();
                if (passWordForSet != null) {
                    passWordForSet.setValue(textString);
                }
            }
        }
    };

    public FragmentSetPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSetPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData registered at
        // index 0; each cast must match its slot, e.g. submit_button is slot 8.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.frameLayout4.setTag(null);
        this.setPassEditText.setTag(null);
        setRootTag(root);
        // Without this first invalidation the initial text and the text watcher would never be
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes just 0x4; since
                // 0x4 lies in the 0x7 mask, that pass also copies the current text.
                mDirtyFlags = 0x4L;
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
        // Only id 2 is accepted, the same id setModel announces; any other id returns false so the
        // caller knows nothing was set.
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
            // Flag 0x2 makes executeBindings re-read passWordForSet and move its observation to
            // the new model; a null model sends null text to the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result tells the base class this binding needs another pass.
                return onChangeModelPassWordForSet((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPassWordForSet(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPassWordForSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a change that arrives during this pass
        // set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPassWordForSetGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPassWordForSet = null;
        com.velmeLor.ijourney.viewmodels.UserLoginModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.passWordForSet
                    modelPassWordForSet = model.getPassWordForSet();
                }
            // Runs even when the model is null, so passing null drops observation of any LiveData
            // watched before.
            updateLiveDataRegistration(0, modelPassWordForSet);


                if (modelPassWordForSet != null) {
                    // read model.passWordForSet.getValue()
                    modelPassWordForSetGetValue = modelPassWordForSet.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter leaves the view alone when the text already matches, so a value written
            // by the inverse listener is not pushed straight back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setPassEditText, modelPassWordForSetGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Flag 0x4 comes only from invalidateAll, so the watcher is installed on full
            // invalidation, not on every model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.setPassEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, setPassEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.passWordForSet
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
