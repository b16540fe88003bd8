/*
 * Connects the activity_message layout to a LinearLayout root in slot 0 and an included title-bar
 * binding in slot 1. Invalidation, pending checks, the lifecycle owner and bind passes are all
 * forwarded to that nested binding. The constructor maps the tree once, tags the root and then
 * marks the binding dirty so that a first pass runs. No variables or observed fields are held, so
 * a pass only clears the flag and runs the child.
 */
package com.ixsavio.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Slot 0, the root, is the parent that holds the include, and the title-bar binding for
        // layout_common_title_bar is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_common_title_bar"}, new int[] {1},
                new int[] {R.layout.layout_common_title_bar});
        // No plain views are looked up by id in this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixsavio.widget.databinding.LayoutCommonTitleBarBinding mboundView1;

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 must exceed the highest slot used, which is 1, or mapBindings would write
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find slot 0. The binding itself is
        // recorded separately by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixsavio.widget.databinding.LayoutCommonTitleBarBinding) bindings[1];
        // Makes the child route its rebind requests through this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Must come after mboundView1 is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well means the next pass also refreshes the title bar.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty title bar keeps this binding pending even when its own flag is 0.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title bar observes the same owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the child runs. An invalidateAll that
            // arrives during the pass sets the flag again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings within this same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
