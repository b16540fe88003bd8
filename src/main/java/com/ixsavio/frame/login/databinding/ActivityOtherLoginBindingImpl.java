/*
 * Binds the other-login layout, which includes a shared title-bar layout, to typed view fields. A
 * static table gives each view id a slot in a 17-entry array, and slot 1 is reserved for the
 * included title bar. The public constructor has mapBindings fill that array. The private
 * constructor casts each slot into the base-class fields, registers the title-bar binding as a
 * child and marks everything dirty. Invalidation, pending checks, lifecycle owner and execution
 * are all passed on to the title-bar binding, because this layout binds no variables of its own.
 */
package com.ixsavio.frame.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.login.R;

public class ActivityOtherLoginBindingImpl extends ActivityOtherLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 17 must equal the slot count given to mapBindings: root 0, include 1 and the
        // fifteen id slots 2 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include is declared under parent slot 0 and occupies slot 1, which the constructor
        // later casts to LayoutCommonTitleBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_bar"},
            new int[] {1},
            new int[] {com.ixsavio.widget.R.layout.layout_common_title_bar});
        // Each put gives a view id the array slot it will fill; for example, edt_phone lands in
        // bindings[3] and becomes the base class's third view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_login_logo, 2);
        sViewsWithIds.put(R.id.edt_phone, 3);
        sViewsWithIds.put(R.id.edt_password, 4);
        sViewsWithIds.put(R.id.iv_show_password, 5);
        sViewsWithIds.put(R.id.tv_login_get_code, 6);
        sViewsWithIds.put(R.id.tv_login_type, 7);
        sViewsWithIds.put(R.id.tv_login, 8);
        sViewsWithIds.put(R.id.tv_regist, 9);
        sViewsWithIds.put(R.id.tv_forget_psd, 10);
        sViewsWithIds.put(R.id.img_login_by_wchat, 11);
        sViewsWithIds.put(R.id.ll_agree, 12);
        sViewsWithIds.put(R.id.cb_treaty, 13);
        sViewsWithIds.put(R.id.tv_login_agree, 14);
        sViewsWithIds.put(R.id.tv_registration_protocol, 15);
        sViewsWithIds.put(R.id.tv_rivacy_protocol, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixsavio.widget.databinding.LayoutCommonTitleBarBinding mboundView01;

    public ActivityOtherLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOtherLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, not slot order: the first
        // view argument is bindings[13] (cb_treaty) and the second is bindings[4] (edt_password).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ixsavio.widget.databinding.LayoutCommonTitleBarBinding) bindings[1];
        // Registering the title bar as a contained binding ties its rebinding and lifecycle to
        // this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Sets the dirty flag and schedules the first bind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so a full invalidate refreshes the title bar as
        // well.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, even when this binding's own flag
        // is 0.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the id is not examined and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so a change never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the work runs, so an invalidate arriving
            // mid-bind sets it again.
            mDirtyFlags = 0;
        }
        // The only binding work is the included title bar's own pending bindings.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
