/*
 * Fills FragMainVideoBinding from a frag_main_video tree whose NestedScrollView root is slot 0 and
 * whose four id-tagged views take slots 1 to 4. The bean can be set through setVariable or setBean
 * and is kept in mBean. executeBindings reads nothing and only clears the dirty flags.
 */
package com.ixsavio.frame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.home.bean.VideoDetailTopBean;

public class FragMainVideoBindingImpl extends FragMainVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hot, 1);
        sViewsWithIds.put(R.id.rcvPlay, 2);
        sViewsWithIds.put(R.id.tvBottomContent, 3);
        sViewsWithIds.put(R.id.rcvLeaderboard, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragMainVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers the root plus the four mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragMainVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes rcvLeaderboard and slot 2 becomes rcvPlay, following the parameter order.
        // Swapping two same-typed casts would compile yet bind the wrong list.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ixsavio.frame.base.widges.CustomDrawableTextView) bindings[3]
            , (com.ixsavio.frame.base.widges.CustomDrawableTextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than 0x1; hasPendingBindings only checks for nonzero, and
                // executeBindings clears every bit.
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
        // variable id 2 is the bean
        if (2 == variableId) {
            // The cast throws ClassCastException if id 2 carries an object that is not a
            // VideoDetailTopBean; null passes through.
            setBean((VideoDetailTopBean) variable);
        }
        else {
            // Any other id is rejected, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable VideoDetailTopBean Bean) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mBean = Bean;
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
}
