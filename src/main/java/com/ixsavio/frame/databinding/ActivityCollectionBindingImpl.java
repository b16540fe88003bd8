/*
 * Concrete binding for activity_collection. Its constructor maps the inflated views into a
 * three-slot array and passes the recycler view to the base type. It keeps the root LinearLayout
 * and the binding of the included title bar, then marks itself dirty. With no layout variables or
 * observed fields, executeBindings only clears the flag and forwards to the title-bar binding.
 * That child binding is kept in step through invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings.
 */
package com.ixsavio.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixsavio.frame.R;
import com.ixsavio.widget.customrecyclerview.CustomRecyclerView;
import com.ixsavio.widget.databinding.LayoutCommonTitleBarBinding;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 holds one include, layout_common_title_bar, and mapBindings places
        // that include's binding in slot 1. The size 3 matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_common_title_bar});
        // Places the recycler view in slot 2, after the root at slot 0 and the include at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crv, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LayoutCommonTitleBarBinding titleBarBinding;

    public ActivityCollectionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3: [0] root LinearLayout, [1] title-bar binding, [2]
        // CustomRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomRecyclerView) bindings[2]
            );
        this.titleBarBinding = (LayoutCommonTitleBarBinding) bindings[1];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.titleBarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping has read it, so the view tag is free for other uses.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with all bits set. This call narrows it to the single bit 0x1
                // and executeBindings resets it to 0. Every read and write in these methods is
                // inside synchronized(this).
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes the next rebind refresh the title bar too.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the included title bar still needs a rebind, even if this
        // binding's own flags are 0.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so both bindings observe under one lifecycle.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before the child runs, so a call to invalidateAll made during
            // execution still leaves work pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
