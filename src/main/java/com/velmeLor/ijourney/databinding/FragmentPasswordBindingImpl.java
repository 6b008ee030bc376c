/*
 * Keeps the password EditText and the model's passWord LiveData in step in both directions. From
 * model to view, setModel or a LiveData change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads passWord, moves the observer registration onto it and writes its
 * value into the field. From view to model, the text watcher installed on the first pass calls an
 * inverse listener that copies each edit into passWord. mDirtyFlags is always read and written
 * inside synchronized(this).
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

public class FragmentPasswordBindingImpl extends FragmentPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // As the constructor's casts show, slot 0 is the root and slot 1 is the password field.
        // Only the views without bound expressions are listed, and they take slots 2 to 5.
        sViewsWithIds.put(R.id.navi_back, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
        sViewsWithIds.put(R.id.use_vertify, 4);
        sViewsWithIds.put(R.id.forget_pass, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of the password field. If the model or its passWord is null, the
        // text is simply dropped, so typing before setModel leaves no trace in the model.
        @Override
        public void onChange() {
            // writes the edited text back to model.passWord
            String textString = TextViewBindingAdapter.getTextString(password);
            UserLoginModel model = mModel;
            if (model != null) {
                MutableLiveData<String> passWord = model.getPassWord();
                if (passWord != null) {
                    // LiveData.setValue must be called on the main thread. It stores the raw field
                    // text, so an empty field becomes an empty string, not null.
                    passWord.setValue(textString);
                }
            }
        }
    };

    public FragmentPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the password field and the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is watched: slot 0, which holds model.passWord.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags on the two views the binding manages.
        this.password.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh. It is the only bit that makes executeBindings install
                // the text watcher, and it also forces passWord to be re-read.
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
        // 2 is the id that setModel notifies. Any other id returns false, meaning this layout has
        // no such variable.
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
            // Bit 0x2 makes the next pass re-read passWord from the new model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Property listeners for id 2 are told before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the passWord LiveData registered in executeBindings; any other
                // id is ignored and returns false.
                return onChangeModelPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPassWord, int fieldId) {
        // When fieldId is 0, bit 0x1 is raised and true is returned so a rebind follows; other
        // field ids change nothing.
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
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change flagged during this
            // pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPassWord = null;
        java.lang.String modelPassWordGetValue = null;
        com.velmeLor.ijourney.viewmodels.UserLoginModel model = mModel;

        // 0x7 covers all three bits, so any pending change re-reads the model. Example: after only
        // setModel, dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so the text is refreshed, but 0x2 &
        // 0x4 is zero, so the watcher is not installed again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.passWord
                    modelPassWord = model.getPassWord();
                }
            // Runs even when passWord is null, which drops the observer left on a previous model's
            // LiveData. Slot 0 matches the id that onFieldChange switches on.
            updateLiveDataRegistration(0, modelPassWord);


                if (modelPassWord != null) {
                    // read model.passWord.getValue()
                    modelPassWordGetValue = modelPassWord.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or LiveData, the value here stays null and null is passed to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, modelPassWordGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is supplied; the other three text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.passWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
