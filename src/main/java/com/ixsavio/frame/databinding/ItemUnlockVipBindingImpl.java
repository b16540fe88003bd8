/*
 * Concrete binding for item_unlock_vip. The layout has no variables, so the class only resolves
 * its eight views and tracks a single dirty bit. The constructor maps the tree once with
 * mapBindings, hands the cast views to the parent, tags the root and requests the first pass.
 * Later passes only reset the flag.
 */
package com.ixsavio.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.R;

public class ItemUnlockVipBindingImpl extends ItemUnlockVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the seven id-carrying views take slots 1 to 7 and
        // mapBindings is asked for 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.tvTipTag2, 2);
        sViewsWithIds.put(R.id.tvVipTitle, 3);
        sViewsWithIds.put(R.id.tvDiscountMoney, 4);
        sViewsWithIds.put(R.id.tvVipMoney, 5);
        sViewsWithIds.put(R.id.tvDay, 6);
        sViewsWithIds.put(R.id.selectedBorder, 7);
    }

    public ItemUnlockVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUnlockVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Each cast index must match sViewsWithIds; for
        // example, ivBackground comes from slot 1, and rlItem, the root, from slot 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ShapeTextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (ShapeTextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the tag mapping read from the root, then records this binding on the root through
        // setRootTag.
        this.rlItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so this value marks the binding stale until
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
