/*
 * Concrete binding for R.layout.activity_bonus_invite. mapBindings walks the inflated tree into an
 * 8-slot array, using sViewsWithIds to place each ID'd view, and the private constructor casts the
 * slots into the superclass fields. The layout declares no variables or observables, so binding
 * work reduces to a dirty flag. The constructor sets it through invalidateAll, and executeBindings
 * clears it without touching any view.
 */
package com.ixsavio.frame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public class ActivityBonusInviteBindingImpl extends ActivityBonusInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the private constructor; for example,
        // R.id.etInviteCode goes to slot 6, which is cast to EditText and becomes etInviteCode.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbvBar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvInvitation, 3);
        sViewsWithIds.put(R.id.slCopy, 4);
        sViewsWithIds.put(R.id.tvSharing, 5);
        sViewsWithIds.put(R.id.etInviteCode, 6);
        sViewsWithIds.put(R.id.tvConfirm, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBonusInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: slot 0 for the root LinearLayout plus slots 1 to 7 for the seven ID'd
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBonusInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[4]
            , (com.ixsavio.widget.ToolBarView) bindings[1]
            , (com.allen.library.shape.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.allen.library.shape.ShapeTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so later bind calls on the same view can
        // find it.
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1 before
     * any binding can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
