/*
 * Binds an OrderLifeCycleViewModel to the evaluation dialog's remark EditText in both directions.
 * Toward the view, executeBindings writes model.getEvaluateRemarks() into remark whenever the
 * model bit or the full-rebind bit is set. Toward the model, a TextWatcher attached on full
 * rebinds calls remarkandroidTextAttrChanged, which writes the current text back through
 * setEvaluateRemarks. The other six views are only located through sViewsWithIds and passed to the
 * superclass.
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

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.viewmodels.OrderLifeCycleViewModel;

public class DialogOrderEvaluateBindingImpl extends DialogOrderEvaluateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent because remark carries an expression and is found by its binding tag;
        // the id-mapped views take slots 2 to 7.
        sViewsWithIds.put(R.id.rating_bar, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.describe, 4);
        sViewsWithIds.put(R.id.evaluate_layout, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener remarkandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on text changes in remark, through the watcher attached in executeBindings.
        @Override
        public void onChange() {
            // writes the edited text back to model.evaluateRemarks
            String textString = TextViewBindingAdapter.getTextString(remark);
            // mModel is read at the time of each change, so edits made before setModel are dropped
            // and later ones reach whichever model is current.
            OrderLifeCycleViewModel model = mModel;
            if (model != null) {
                model.setEvaluateRemarks(textString);
            }
        }
    };

    public DialogOrderEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, remark and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogOrderEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[7]
            );
        // Clears remark's lookup tag now that the view sits in its field.
        this.remark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full rebind and the only bit that reattaches the text watcher;
                // 0x1 marks a model change.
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
        // Id 2 matches the id that setModel passes to notifyPropertyChanged; other ids return
        // false.
        if (2 == variableId) {
            setModel((com.velmeLor.ijourney.viewmodels.OrderLifeCycleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velmeLor.ijourney.viewmodels.OrderLifeCycleViewModel Model) {
        // Only setModel or invalidateAll refresh the remark text: onFieldChange returns false and
        // no observable is registered, so a setEvaluateRemarks call made elsewhere is not shown
        // until one of them runs.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // The flags are taken and cleared under the lock, so a setModel during binding raises
            // a new bit and a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEvaluateRemarks = null;
        com.velmeLor.ijourney.viewmodels.OrderLifeCycleViewModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves the text null, which empties the field on the write below.
                if (model != null) {
                    // read model.getEvaluateRemarks()
                    modelEvaluateRemarks = model.getEvaluateRemarks();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remark, modelEvaluateRemarks);
        }
        // Trace: construction leaves 0x2, so the first pass writes the text and attaches the
        // watcher; a later setModel leaves only 0x1, which rewrites the text but keeps the watcher
        // already attached.
        if ((dirtyFlags & 0x2L) != 0) {

            // The three phase callbacks are null, so only the inverse listener reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
