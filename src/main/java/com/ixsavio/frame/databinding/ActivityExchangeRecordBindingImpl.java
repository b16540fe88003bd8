/*
 * Concrete binding for activity_exchange_record. The constructor maps three views: the root
 * LinearLayout, the toolbar, and the recycler view. It passes the last two to the base type in
 * constructor-parameter order, not slot order, then marks the binding dirty. Without variables,
 * includes or observed fields, executeBindings only clears the flag.
 */
package com.ixsavio.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.widget.ToolBarView;
import com.ixsavio.widget.customrecyclerview.CustomRecyclerView;

public class ActivityExchangeRecordBindingImpl extends ActivityExchangeRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so no IncludedLayouts table is needed.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 1 and the recycler view takes slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.tbvBar, 1);
        sViewsWithIds.put(R.id.crvView, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityExchangeRecordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 is the root plus two ids, which is also the length of the array
        // mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because the base constructor takes crvView first and
        // tbvBar second.
        super(bindingComponent, root, 0
            , (CustomRecyclerView) bindings[2]
            , (ToolBarView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping so the tag slot is free.
        this.rootLayout.setTag(null);

        // Stores the binding on the root view so it can be looked up from there later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value of mDirtyFlags to the single bit 0x1; any
                // nonzero value means pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (count 0), so there is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only marks the binding clean; no view properties are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
