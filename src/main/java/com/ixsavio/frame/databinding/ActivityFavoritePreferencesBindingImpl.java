/*
 * Concrete binding for activity_favorite_preferences. The constructor maps six slots, the root
 * LinearLayout plus five id-tagged views, and reorders them into the base constructor's parameter
 * list. It keeps the root and marks the binding dirty. With no variables, includes or observed
 * fields, executeBindings only clears the flag.
 */
package com.ixsavio.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.base.widget.StatusBarView;
import com.ixsavio.frame.R;
import com.ixsavio.widget.customrecyclerview.CustomRecyclerView;

public class ActivityFavoritePreferencesBindingImpl extends ActivityFavoritePreferencesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets null for included layouts.
        sIncludes = null;
        // Assigns slots 1 to 5 in the order listed here; slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.stvSelected, 3);
        sViewsWithIds.put(R.id.crvView, 4);
        sViewsWithIds.put(R.id.tvSelectAll, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityFavoritePreferencesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 6 is one root plus five ids, so valid slots run from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFavoritePreferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. For example, crvView is the first argument but
        // comes from slot 4, and titleBar is the fourth argument but comes from slot 1.
        super(bindingComponent, root, 0
            , (CustomRecyclerView) bindings[4]
            , (ImageView) bindings[2]
            , (ShapeTextView) bindings[3]
            , (StatusBarView) bindings[1]
            , (ShapeTextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping has used it.
        this.rootLayout.setTag(null);

        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with 0x1. Every access in
                // these methods is inside synchronized(this).
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still owed.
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
        // Local field count 0 means no observed fields, so this always declines to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Marks the binding clean; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
