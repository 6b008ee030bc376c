/*
 * Concrete binding for the city-list layout, which has no includes and no variables. It maps eight
 * ids to slots 1–8 of a 9-entry array and passes those views to the abstract base in the base's
 * parameter order. It keeps a single dirty bit, and executeBindings only clears that bit. The
 * binding therefore locates views and observes nothing.
 */
package com.velmeLor.ijourney.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityCityListBindingImpl extends ActivityCityListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no include tags, so mapBindings resolves only id-mapped
        // views.
        sIncludes = null;
        // The slot numbers are the indexes the constructor casts. For example, city_list goes to
        // slot 8 and becomes the RecyclerView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.search_bar, 1);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.city_serch_edit, 2);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.clear, 3);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.cancel, 4);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.list_container, 5);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.current_city_title, 6);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.current_city, 7);
        sViewsWithIds.put(com.velmeLor.ijourney.R.id.city_list, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The length 9 is the root in slot 0 plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. hasPendingBindings reports true from here until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // This returns true for every id and stores nothing; the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, since no views take bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
