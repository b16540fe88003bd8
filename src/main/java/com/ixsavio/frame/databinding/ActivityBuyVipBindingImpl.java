/*
 * Concrete binding for R.layout.activity_buy_vip. mapBindings walks the inflated tree into a
 * 19-slot array: slot 0 is the root RelativeLayout and slot 1 an inner LinearLayout not listed in
 * sViewsWithIds. sViewsWithIds places the 17 ID'd views in slots 2 to 18. The private constructor
 * casts those slots into the superclass fields and keeps slots 0 and 1 privately. With no
 * variables or observables, the only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package com.ixsavio.frame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public class ActivityBuyVipBindingImpl extends ActivityBuyVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPay, 2);
        // Snake_case resource names map to camelCase fields: tbv_title_bar goes to slot 3, which
        // is cast to ToolBarView and passed as tbvTitleBar.
        sViewsWithIds.put(R.id.tbv_title_bar, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.myVipLabel, 5);
        sViewsWithIds.put(R.id.tvVipRecord, 6);
        sViewsWithIds.put(R.id.myVipCard, 7);
        sViewsWithIds.put(R.id.ivVipTopBg, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvContent, 10);
        sViewsWithIds.put(R.id.middleView, 11);
        sViewsWithIds.put(R.id.change_plan_label, 12);
        sViewsWithIds.put(R.id.vip_list, 13);
        sViewsWithIds.put(R.id.tvRule, 14);
        sViewsWithIds.put(R.id.webView, 15);
        sViewsWithIds.put(R.id.srlView, 16);
        sViewsWithIds.put(R.id.tvPayMethod, 17);
        sViewsWithIds.put(R.id.tvVipDiscount, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBuyVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover the root in slot 0, the LinearLayout in slot 1, and the 17 ID'd views in
        // slots 2 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityBuyVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (com.ixsavio.widget.ToolBarView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (com.allen.library.shape.ShapeTextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so hasPendingBindings
        // reports true until that runs.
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
            // Any set bit means pending work; right after construction this is 0x1 until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every variableId is reported as set while nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever needs a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
