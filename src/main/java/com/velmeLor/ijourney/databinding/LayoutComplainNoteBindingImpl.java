/*
 * Connects a ComplainViewModel's note LiveData to an EditText in both directions. executeBindings
 * pushes the note value into the edit text and registers the LiveData as observed field 0. The
 * inverse listener copies typed text back into the note whenever the text changes. The bits in
 * mDirtyFlags record what changed (note value, model, or everything); setModel, invalidateAll and
 * onChangeModelNote set them under the object's lock, and executeBindings reads and clears them
 * together. Because the constructor marks everything dirty, the first pass both sets the text and
 * installs the text watcher.
 */
package com.velmeLor.ijourney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.viewmodels.ComplainViewModel;

public class LayoutComplainNoteBindingImpl extends LayoutComplainNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.note, 2);
        sViewsWithIds.put(R.id.line, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Runs when the edit text changes and writes the current text into model.getNote(). If either
     * the model or its note LiveData is null, the text is dropped, so typing before a model is set
     * changes nothing.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getNote().getValue()
            String modelNoteGetValue = TextViewBindingAdapter.getTextString(editText);
            // model
            ComplainViewModel model = mModel;
            // model.getNote()
            MutableLiveData<String> modelNote = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getNote() != null
            boolean modelNoteJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelNote = model.getNote();

                modelNoteJavaLangObjectNull = (modelNote) != (null);
                if (modelNoteJavaLangObjectNull) {

                    modelNote.setValue(((String) (modelNoteGetValue)));
                }
            }
        }
    };
    // 0x1L: model.note, 0x2L: model, 0x4L: full rebind
    private long mDirtyFlags = -1L;

    public LayoutComplainNoteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: root, edit text, note and line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutComplainNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed fields; that single slot holds the note
        // LiveData, registered at index 0.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The tags on the edit text and root are cleared once their views are held in the bindings
        // array.
        this.editText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the full-rebind bit, so the first executeBindings sets the text and
        // attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4. Both masks in executeBindings include 0x4, so this
                // covers all bindings.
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
        // 2 is the generated id of the "model" variable
        if (2 == variableId) {
            setModel((ComplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ComplainViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 alone is enough to refresh the text, because executeBindings tests against
            // 0x7. notifyPropertyChanged(2) then reports the model property change to listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the note LiveData, is observed. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNote((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNote(MutableLiveData<String> ModelNote, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes the next executeBindings re-read the note value. The true
                    // result reports that this change affects the binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Changes that arrive during the pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model != null
        boolean modelJavaLangObjectNull = false;
        String modelNoteGetValue = null;
        // model
        ComplainViewModel model = mModel;
        MutableLiveData<String> modelNote = null;

        // Example: after setModel alone, dirtyFlags is 0x2, and 0x2 & 0x7 = 0x2 is nonzero, so the
        // note is re-read and re-registered.
        if ((dirtyFlags & 0x7L) != 0) {

                modelJavaLangObjectNull = (model) != (null);

            if (modelJavaLangObjectNull) {
                // field/method model
                modelNote = model.getNote();
            }
            // When the model is null, modelNote is null here, and the earlier note LiveData is no
            // longer the one registered at slot 0.
            updateLiveDataRegistration(0, modelNote);

            if (modelNote != null) {
                // read model.getNote().getValue()
                modelNoteGetValue = modelNote.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When the model or its note is null, modelNoteGetValue stays null, and null is what
            // gets passed to setText.
            TextViewBindingAdapter.setText(this.editText, modelNoteGetValue);
        }
        // Only the full-rebind bit installs the watcher. It is attached after construction or
        // invalidateAll, not on every model or note change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
}
