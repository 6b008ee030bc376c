/*
 * Connects the complaint screen's view tree to five nested bindings and uses one dirty-flag word
 * to decide when a rebind is due. The constructor maps the tree into eight slots, passes the views
 * to the parent class, registers each nested binding and then invalidates everything. Each change
 * callback from a nested binding sets one bit in mDirtyFlags. hasPendingBindings reads that word
 * and every child's pending state, and executeBindings clears the word and then runs each child.
 * Every read and write of the word after construction happens inside synchronized(this), so a
 * callback's update and a rebind's clear do not interleave.
 */
package com.velmeLor.ijourney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmeLor.ijourney.R;

public class ActivityComplainBindingImpl extends ActivityComplainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root ConstraintLayout, 1 the LinearLayout, 2 to 6 the included
        // layouts and 7 the submit button. The count must match the 8 passed to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The navigation bar is included directly under the root view in slot 0, and its binding
        // lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {2},
            new int[] {R.layout.layout_navigation_bar});
        // Four layouts are included inside the LinearLayout in slot 1 and land in slots 3 to 6 in
        // the listed order. layout_complain appears twice, so slots 3 and 5 get two separate
        // binding objects for the same layout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_complain", "list_item_journey", "layout_complain", "layout_complain_note"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.layout_complain,
                R.layout.list_item_journey,
                R.layout.layout_complain,
                R.layout.layout_complain_note});
        sViewsWithIds = new android.util.SparseIntArray();
        // The submit button is found by its view id rather than through an include and is stored
        // in slot 7.
        sViewsWithIds.put(R.id.submit_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills the eight-slot array from the include table and the id
     * table. The private constructor then casts the slots to their view types.
     */
    public ActivityComplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityComplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields the parent tracks, one per nested binding, which
        // matches the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding) bindings[2]
            , (com.velmeLor.ijourney.databinding.LayoutComplainNoteBinding) bindings[6]
            , (com.velmeLor.ijourney.databinding.ListItemJourneyBinding) bindings[4]
            , (com.velmeLor.ijourney.databinding.LayoutComplainBinding) bindings[3]
            , (com.velmeLor.ijourney.databinding.LayoutComplainBinding) bindings[5]
            , (android.widget.Button) bindings[7]
            );
        // Clears the tag that mapBindings used to find this view, as is done for the root
        // ConstraintLayout below.
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each nested binding ties it to this one, so its changes and pending work are
        // reported here.
        setContainedBinding(this.naviBar);
        setContainedBinding(this.noteLayout);
        setContainedBinding(this.order);
        setContainedBinding(this.selectOrder);
        setContainedBinding(this.selectType);
        // Tags the root view with this binding so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Runs last, so every field and nested binding is in place before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the catch-all bit that is tied to no nested binding. Any nonzero
                // value makes hasPendingBindings return true.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated here as well, because executeBindings only runs them and never
        // marks them dirty.
        naviBar.invalidateAll();
        selectOrder.invalidateAll();
        order.invalidateAll();
        selectType.invalidateAll();
        noteLayout.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock. Children are asked only
            // when the word is zero, and one pending child is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        if (selectOrder.hasPendingBindings()) {
            return true;
        }
        if (order.hasPendingBindings()) {
            return true;
        }
        if (selectType.hasPendingBindings()) {
            return true;
        }
        if (noteLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
        selectOrder.setLifecycleOwner(lifecycleOwner);
        order.setLifecycleOwner(lifecycleOwner);
        selectType.setLifecycleOwner(lifecycleOwner);
        noteLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the nested binding in this order: selectOrder, selectType, naviBar,
     * order, noteLayout. Each handler sets that binding's bit as listed in the flag mapping.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectOrder((com.velmeLor.ijourney.databinding.LayoutComplainBinding) object, fieldId);
            case 1 :
                return onChangeSelectType((com.velmeLor.ijourney.databinding.LayoutComplainBinding) object, fieldId);
            case 2 :
                return onChangeNaviBar((com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding) object, fieldId);
            case 3 :
                return onChangeOrder((com.velmeLor.ijourney.databinding.ListItemJourneyBinding) object, fieldId);
            case 4 :
                return onChangeNoteLayout((com.velmeLor.ijourney.databinding.LayoutComplainNoteBinding) object, fieldId);
        }
        // Any other local field id is ignored and reported as no change.
        return false;
    }
    /**
     * Only field id 0 counts as a change. With flags at 0, a call with id 0 leaves them at 0x1 and
     * returns true; any other id leaves them as they were and returns false.
     */
    private boolean onChangeSelectOrder(com.velmeLor.ijourney.databinding.LayoutComplainBinding SelectOrder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelectType(com.velmeLor.ijourney.databinding.LayoutComplainBinding SelectType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNaviBar(com.velmeLor.ijourney.databinding.LayoutNavigationBarBinding NaviBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x8. If flags were 0x1 from selectOrder they become 0x9, and a single
     * executeBindings clears both bits.
     */
    private boolean onChangeOrder(com.velmeLor.ijourney.databinding.ListItemJourneyBinding Order, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNoteLayout(com.velmeLor.ijourney.databinding.LayoutComplainNoteBinding NoteLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they run sets
            // a new bit that this clear does not wipe out.
            mDirtyFlags = 0;
        }
        // Rebinding here consists only of running each nested binding's pending work in turn.
        executeBindingsOn(naviBar);
        executeBindingsOn(selectOrder);
        executeBindingsOn(order);
        executeBindingsOn(selectType);
        executeBindingsOn(noteLayout);
    }

    /**
     * Stores nothing and answers every variable id, known or unknown, with true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectOrder
        flag 1 (0x2L): selectType
        flag 2 (0x4L): naviBar
        flag 3 (0x8L): order
        flag 4 (0x10L): noteLayout
        flag 5 (0x20L): null
    flag mapping end*/
}
