/*
 * Concrete binding for activity_guide. The constructor maps five slots, a RelativeLayout root and
 * four id-tagged views, and passes the four views to the base type in its parameter order. It
 * keeps the root and then marks the binding dirty. With no variables, includes or observed fields,
 * executeBindings only clears the dirty flag.
 */
package com.ixsavio.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.base.widget.StatusBarView;
import com.ixsavio.frame.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so null is passed for included layouts.
        sIncludes = null;
        // Assigns slots 1 to 4; slot 0 is the RelativeLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.guideViewPager, 2);
        sViewsWithIds.put(R.id.stvJump, 3);
        sViewsWithIds.put(R.id.stvStartUse, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityGuideBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 is one root plus four ids, giving valid slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument comes from slot 2 and titleBar, the last, from slot 1. Slots 3 and 4
        // must stay in this order because both are ShapeTextView and a swap would not be caught.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[2]
            , (ShapeTextView) bindings[3]
            , (ShapeTextView) bindings[4]
            , (StatusBarView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.rootLayout.setTag(null);

        // Records the binding on the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as all ones and this narrows it to bit 0x1. Every access in
                // these methods is inside synchronized(this).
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
        // With no observed fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only marks the binding clean, which makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
