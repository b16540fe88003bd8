/*
 * Maps the inflated frag_mine tree onto FragMineBinding. The static table gives each of 17 ids a
 * slot from 1 to 17, mapBindings fills an 18-element array with the LinearLayout root in slot 0,
 * and the private constructor casts the slots in the superclass's parameter order. No variables or
 * observed fields exist, so the dirty flag only records whether a pass is pending, and
 * executeBindings just clears it.
 */
package com.ixsavio.frame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavio.frame.R;

public class FragMineBindingImpl extends FragMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.stbView takes slot 1 and R.id.stvRateUs slot 17. The constructor then
        // reorders them, passing bindings[9] for detail first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stbView, 1);
        sViewsWithIds.put(R.id.rlTop, 2);
        sViewsWithIds.put(R.id.rivHeader, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.rlVip, 5);
        sViewsWithIds.put(R.id.tvVip, 6);
        sViewsWithIds.put(R.id.tvUnlockAll, 7);
        sViewsWithIds.put(R.id.tvVipActivate, 8);
        sViewsWithIds.put(R.id.detail, 9);
        sViewsWithIds.put(R.id.stvMoney, 10);
        sViewsWithIds.put(R.id.stvCollection, 11);
        sViewsWithIds.put(R.id.stvViewingHistory, 12);
        sViewsWithIds.put(R.id.stvPreference, 13);
        sViewsWithIds.put(R.id.stvHelpCenter, 14);
        sViewsWithIds.put(R.id.stvSettings, 15);
        sViewsWithIds.put(R.id.stvShareCode, 16);
        sViewsWithIds.put(R.id.stvRateUs, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CustomMineTextView casts are told apart only by index, so bindings[11] must stay at
        // the stvCollection position and bindings[14] at stvHelpCenter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.ixsavio.base.widget.StatusBarView) bindings[1]
            , (com.ixsavio.widget.CustomMineTextView) bindings[11]
            , (com.ixsavio.widget.CustomMineTextView) bindings[14]
            , (com.ixsavio.widget.CustomMineTextView) bindings[10]
            , (com.ixsavio.widget.CustomMineTextView) bindings[13]
            , (com.ixsavio.widget.CustomMineTextView) bindings[17]
            , (com.ixsavio.widget.CustomMineTextView) bindings[15]
            , (com.ixsavio.widget.CustomMineTextView) bindings[16]
            , (com.ixsavio.widget.CustomMineTextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.allen.library.shape.ShapeTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag and calling setRootTag ties this binding to the root view for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so a first pass is requested right after
                // construction.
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
        // No variables are held; every id is accepted and ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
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
}
