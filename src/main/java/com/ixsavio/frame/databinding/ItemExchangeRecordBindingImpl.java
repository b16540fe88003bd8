/*
 * Concrete binding for item_exchange_record that shows an ExchangeRecordBean's remark, number
 * value and creation time in three TextViews inside a LinearLayout. setBean sets bit 0x1 of
 * mDirtyFlags and invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings
 * snapshots and clears the flags under the lock, then refreshes all three texts when either bit is
 * set. The constructor calls invalidateAll, so the first pass writes the views even without a
 * bean.
 */
package com.ixsavio.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.BR;
import com.ixsavio.frame.R;

public class ItemExchangeRecordBindingImpl extends ItemExchangeRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by resource id, so there is no id table; mapBindings fills all four
        // slots without it.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemExchangeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, and 1 to 3 are the TextViews that
        // executeBindings fills with remark, number value and creation time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExchangeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is reset to null once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass either fills the texts or blanks them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving exactly 0x2. Any pending 0x1 is dropped, which
                // is harmless because 0x2 passes the same mask.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false with no side effects. A value that is not an
        // ExchangeRecordBean throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((com.ixsavio.frame.ui.mine.bean.ExchangeRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.ixsavio.frame.ui.mine.bean.ExchangeRecordBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs in 0x1 so that a pending full invalidate (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // The rebind is requested after the flag is set, so the scheduled pass sees the change.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A setBean that arrives during binding sets a
        // fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsavio.frame.ui.mine.bean.ExchangeRecordBean bean = mBean;
        java.lang.String beanRemark = null;
        java.lang.String beanNumberValue = null;
        java.lang.String beanCreateTime = null;

        // Example: after setBean alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the getters
        // run. Flags of 0 skip every view write.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, all three strings stay null.
                if (bean != null) {
                    beanRemark = bean.getRemark();
                    beanNumberValue = bean.getNumberValue();
                    beanCreateTime = bean.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each null becomes "". A null bean therefore blanks all three texts instead of
            // leaving earlier values in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ((beanRemark) == (null) ? ("") : (beanRemark)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ((beanNumberValue) == (null) ? ("") : (beanNumberValue)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ((beanCreateTime) == (null) ? ("") : (beanCreateTime)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
