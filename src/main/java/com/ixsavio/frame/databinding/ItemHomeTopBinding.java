/*
 * Provides inflate and bind entry points for the item_home_top layout, whose binding has no view
 * fields and no variables. The overloads without a binding component forward DataBindingUtil's
 * default component to the deprecated ones that take it explicitly.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public abstract class ItemHomeTopBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; the layout exposes no views or bean to this class.
     */
    protected ItemHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only when attachToParent is true.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHomeTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_top, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemHomeTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_top, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemHomeTopBinding bind(@NonNull View view) {
        // The view must be the root of an item_home_top layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeTopBinding) bind(bindingComponent, view, R.layout.item_home_top);
    }
}
