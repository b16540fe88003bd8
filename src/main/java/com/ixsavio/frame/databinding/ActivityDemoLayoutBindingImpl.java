/*
 * Concrete binding for activity_demo_layout. The constructor maps three views, passes the button
 * and the search field to the base type, keeps the root LinearLayout, and marks itself dirty. With
 * no includes, variables or observed fields, executeBindings only resets the dirty flag.
 */
package com.ixsavio.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.widget.edittext.SearchEditText;

public class ActivityDemoLayoutBindingImpl extends ActivityDemoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives null here.
        sIncludes = null;
        // Maps the two ids to slots 1 and 2; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.but_get, 1);
        sViewsWithIds.put(R.id.edDemo, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityDemoLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDemoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means onFieldChange is never reached for this binding.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (SearchEditText) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping no longer needs it.
        this.rootLayout.setTag(null);

        // Records the binding on the root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as all ones and is narrowed to bit 0x1 by this constructor
                // call. Every access in these methods is inside synchronized(this).
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags matter, because no child bindings exist.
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
            // Nothing is bound, so this step only marks the binding clean, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
