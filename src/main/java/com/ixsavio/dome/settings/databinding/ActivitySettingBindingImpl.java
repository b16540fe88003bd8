/*
 * Binds the settings screen by having mapBindings fill a twelve-slot array, with the LinearLayout
 * root in slot 0 and the eleven id-mapped rows in slots 1 to 11. The rows are then handed to the
 * parent in its own field order. The binding stores no variables and observes no fields, so its
 * only state is mDirtyFlags: set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, each under the object's lock.
 */
package com.ixsavio.dome.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.dome.settings.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of these puts, from stv_notification at 1 to stv_quit at
        // 11. mapBindings needs room for the highest slot plus the root, hence 12.
        sViewsWithIds.put(R.id.stv_notification, 1);
        sViewsWithIds.put(R.id.stv_language, 2);
        sViewsWithIds.put(R.id.stv_clear_cache, 3);
        sViewsWithIds.put(R.id.stv_check_updates, 4);
        sViewsWithIds.put(R.id.stv_user_agreement, 5);
        sViewsWithIds.put(R.id.stv_privacy_policy, 6);
        sViewsWithIds.put(R.id.stv_feedback, 7);
        sViewsWithIds.put(R.id.stv_about_us, 8);
        sViewsWithIds.put(R.id.stv_contact_us, 9);
        sViewsWithIds.put(R.id.stv_close_account, 10);
        sViewsWithIds.put(R.id.stv_quit, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, stvAboutUs, first in the parent's list, takes slot 8 because stv_about_us
        // was put eighth, and stvQuit takes slot 11 with a ShapeTextView cast.
        super(bindingComponent, root, 0
            , (com.allen.library.SuperTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[1]
            , (com.allen.library.SuperTextView) bindings[6]
            , (com.allen.library.shape.ShapeTextView) bindings[11]
            , (com.allen.library.SuperTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts any id, stores nothing and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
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
