/*
 * Concrete binding for dialog_unlock_opera: a single tree walk fills a sixteen-slot array from the
 * id table. Each slot is then cast to the type the parent expects and passed in field order, while
 * the root occupies slot 0 and is kept privately. No variables or observed fields exist, so
 * invalidateAll, hasPendingBindings and executeBindings only move a dirty flag between set and
 * clear, without touching any view.
 */
package com.ixsavio.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public class DialogUnlockOperaBindingImpl extends DialogUnlockOperaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the id table, not the field list: tv_show_money is slot 1 and becomes
        // tvShowMoney, while iv_close is slot 2 and is the first constructor argument, ivClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_show_money, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_all_money, 3);
        sViewsWithIds.put(R.id.nsv_view, 4);
        sViewsWithIds.put(R.id.rcv_money_view, 5);
        sViewsWithIds.put(R.id.stv_recharge_whole_gather, 6);
        sViewsWithIds.put(R.id.tv_show_whole_money_and_discount_money, 7);
        sViewsWithIds.put(R.id.tv_underlined_price, 8);
        sViewsWithIds.put(R.id.unlock_whole_save_tip, 9);
        sViewsWithIds.put(R.id.stv_recharge, 10);
        sViewsWithIds.put(R.id.stv_google_recharge, 11);
        sViewsWithIds.put(R.id.stv_watch_video, 12);
        sViewsWithIds.put(R.id.tv_rule, 13);
        sViewsWithIds.put(R.id.vip_button, 14);
        sViewsWithIds.put(R.id.tv_subscribe_to_unlock, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogUnlockOperaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus fifteen ids numbered 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogUnlockOperaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget class in the layout; slot 11, for example, is
        // stv_google_recharge and must be a ShapeTextView, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.allen.library.shape.ShapeTextView) bindings[11]
            , (com.allen.library.shape.ShapeTextView) bindings[10]
            , (com.allen.library.shape.ShapeTextView) bindings[6]
            , (com.allen.library.shape.ShapeTextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the queued rebind sees a fully built binding.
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
        boolean variableSet = true;
            // Accepts any id without storing anything, because the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever triggers a rebind.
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
