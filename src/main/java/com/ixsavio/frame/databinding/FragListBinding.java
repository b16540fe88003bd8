/*
 * Typed view holder for the frag_list layout that exposes its single CustomRecyclerView and offers
 * static inflate and bind entry points returning it. Each overload without a component argument
 * delegates to its deprecated twin with DataBindingUtil's default component. That twin calls the
 * ViewDataBinding helpers for R.layout.frag_list and casts the result.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public abstract class FragListBinding extends ViewDataBinding {
    @NonNull
    public final com.ixsavio.widget.customrecyclerview.CustomRecyclerView crv;

    protected FragListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixsavio.widget.customrecyclerview.CustomRecyclerView crv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here; the field is final and marked non-null, so the subclass supplies the view
        // it found in the layout.
        this.crv = crv;
    }

    @NonNull
    public static FragListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return (FragListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view rather than creating one; the view should be the root of
        // a frag_list layout.
        return (FragListBinding)bind(bindingComponent, view, R.layout.frag_list);
    }
}
