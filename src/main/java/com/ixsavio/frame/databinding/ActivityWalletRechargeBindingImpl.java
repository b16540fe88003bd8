/*
 * Holds the eight id'd views of a layout, plus an unnamed inner LinearLayout, and binds no
 * variables. The id map assigns the id'd views slots 2 to 9. The private constructor casts those
 * slots into the parent's fields and keeps slots 0 and 1 as private layout references. A single
 * dirty bit tracks pending work. invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it.
 */
package com.ixsavio.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public class ActivityWalletRechargeBindingImpl extends ActivityWalletRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because index 0 is the root and index 1 is the inner layout, which
        // has no entry in this map.
        sViewsWithIds.put(R.id.stvTopUp, 2);
        sViewsWithIds.put(R.id.tbv_title_bar, 3);
        sViewsWithIds.put(R.id.tvPayMoney, 4);
        sViewsWithIds.put(R.id.restoreCoin, 5);
        sViewsWithIds.put(R.id.crvView, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.srlView, 8);
        sViewsWithIds.put(R.id.tvPayMethod, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout innerLayout;

    public ActivityWalletRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size, covering indices 0 and 1 for the two layouts and 2 to 9 for
        // the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWalletRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor's order is alphabetical by field, so the slots are taken as 6, 5,
        // 8, 2, 3, 9, 4, 7. For example slot 2, stvTopUp, is passed as a plain View.
        super(bindingComponent, root, 0
            , (com.ixsavio.widget.customrecyclerview.CustomRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[2]
            , (com.ixsavio.widget.ToolBarView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no id in sViewsWithIds but is still cast and held here, so the bindings array
        // must contain a LinearLayout at that index.
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Records this binding on the root view so that a bind on that view returns this instance.
        setRootTag(root);
        // Sets the flags to 0x1 in place of the all-ones start value, which queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There are no variables in the layout, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the bit, since no view values are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
