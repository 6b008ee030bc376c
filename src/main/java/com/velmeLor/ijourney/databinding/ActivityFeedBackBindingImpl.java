/*
 * Binds activity_feed_back to a FeedBackViewModel and keeps the edit text and the model's
 * Suggestion LiveData in step in both directions. A model change arrives through setModel, and a
 * Suggestion change through the LiveData observer in local field 1; either sets dirty bits and
 * requests a rebind, after which executeBindings reads Suggestion and writes it into the edit
 * text. Typing flows back through editTextandroidTextAttrChanged, which copies the text into
 * Suggestion; this listener is attached only during a full rebind. The navigation bar binding at
 * local field 0 gets the same invalidation, lifecycle and execution calls.
 */
package com.velmeLor.ijourney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmeLor.ijourney.BR;
import com.velmeLor.ijourney.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the edit text, 2 the navigation bar include, and 3 to 5 the
        // id-only text views. The edit text has no id entry below because mapBindings finds it
        // through its binding expression.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {2},
            new int[] {R.layout.layout_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.sub_title, 4);
        sViewsWithIds.put(R.id.count, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when the edit text's content changes and pushes the text into model.Suggestion. It does
     * nothing while either the model or the LiveData is null, so anything typed before a model is
     * set is not stored.
     */
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.Suggestion.getValue()
            //         is model.Suggestion.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // model.Suggestion
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSuggestion = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.Suggestion != null
            boolean modelSuggestionJavaLangObjectNull = false;
            // model
            com.velmeLor.ijourney.viewmodels.FeedBackViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSuggestion = model.getSuggestion();

                modelSuggestionJavaLangObjectNull = (modelSuggestion) != (null);
                if (modelSuggestionJavaLangObjectNull) {




                    // Setting the value notifies the observer registered in executeBindings, which
                    // rebinds the text. TextViewBindingAdapter.setText returns early when the text
                    // is unchanged, so this round trip does not loop.
                    modelSuggestion.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes naviBar and slot 1 observes the Suggestion
        // LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.naviBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L marks a full rebind; it falls inside the 0xe mask and is the only flag that
                // attaches the text watcher.
                mDirtyFlags = 0x8L;
        }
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
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the model's variable id, the same one setModel passes to notifyPropertyChanged. Any
        // other id changes nothing and returns false.
        if (2 == variableId) {
            setModel((com.velmeLor.ijourney.viewmodels.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velmeLor.ijourney.viewmodels.FeedBackViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x4 lies inside the 0xe mask, so the next pass reads Suggestion again from the
            // new model and re-registers it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner, because LiveData inside a binding is observed only while
        // a lifecycle owner is set.
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding) object, fieldId);
            case 1 :
                // The cast relies on slot 1 only ever holding what updateLiveDataRegistration(1,
                // ...) registered.
                return onChangeModelSuggestion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviBar(com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding NaviBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSuggestion(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSuggestion, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSuggestionGetValue = null;
        com.velmeLor.ijourney.viewmodels.FeedBackViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSuggestion = null;

        // 0xe covers flags 1, 2 and 3 (Suggestion, model, full rebind), so a naviBar-only change
        // (0x1) skips this block. For example, setModel sets 0x4, and 0x4 & 0xe = 0x4, so the text
        // is refreshed.
        if ((dirtyFlags & 0xeL) != 0) {



                    if (model != null) {
                        // read model.Suggestion
                        modelSuggestion = model.getSuggestion();
                    }
                    // Replaces the LiveData observed in slot 1 with the current one, or stops
                    // observing when it is null, so an old model's Suggestion no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(1, modelSuggestion);


                    if (modelSuggestion != null) {
                        // read model.Suggestion.getValue()
                        modelSuggestionGetValue = modelSuggestion.getValue();
                    }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or null value leaves the edit text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, modelSuggestionGetValue);
        }
        // The inverse listener is attached only on a full rebind such as the constructor's
        // invalidateAll, not on each model change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editTextandroidTextAttrChanged);
        }
        // The child binding runs after this layout's own views are updated.
        executeBindingsOn(naviBar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): naviBar
        flag 1 (0x2L): model.Suggestion
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
