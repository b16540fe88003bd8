/*
 * Binds a layout whose root LinearLayout holds seven id'd views and one included layout, the
 * latter wrapped as the nested binding top. The included layout sits at slot 1 and the views at
 * slots 2 to 8. top is also observed as local field 0: a change notification from it sets bit 0x1,
 * while invalidateAll sets bit 0x2. Invalidation, the pending check, the lifecycle owner and
 * binding execution are each passed on to top, so the two bindings update as a pair.
 */
package com.ixsavio.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.BR;
import com.ixsavio.frame.R;

public class ActiviytPublishBindingImpl extends ActiviytPublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 9 matches the bindings array size passed to mapBindings. setIncludes(0, ...)
        // registers layout_common_title_bar as included in the view at index 0 and places its
        // binding at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_common_title_bar"}, new int[]{1},
                new int[]{R.layout.layout_common_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 follow the include at 1. For example tv_title at 2 is cast to SuperTextView
        // for tvTitle.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.add, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
        sViewsWithIds.put(R.id.tv_public, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
        sViewsWithIds.put(R.id.tv_publish, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActiviytPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActiviytPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the observed nested binding top, which onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.ixsavio.widget.selectimageview.CustomSelectImageView) bindings[4]
            , (com.ixsavio.widget.databinding.LayoutCommonTitleBarBinding) bindings[1]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links top to this binding as its container. This happens before invalidateAll, which
        // also invalidates top.
        setContainedBinding(this.top);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is flag 1. Bit 0x1 is reserved for change notifications from top.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child here means one call refreshes both bindings.
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so a clean parent can still report true.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to top, so both bindings observe under one lifecycle.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id falls through to false.
                return onChangeTop((com.ixsavio.widget.databinding.LayoutCommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.ixsavio.widget.databinding.LayoutCommonTitleBarBinding top, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding notification (BR._all) marks this binding dirty. Changes to a
            // specific field of top return false and leave the flags alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since no variables are declared.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested pass, so a change raised while top executes
            // sets a fresh bit rather than being wiped out.
            mDirtyFlags = 0;
        }
        // Runs top's pending bindings within this pass, so the included layout is updated whenever
        // the parent executes.
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}
