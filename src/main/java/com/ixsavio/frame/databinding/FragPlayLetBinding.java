/*
 * Typed view holder for the frag_play_let layout that exposes a StatusBarView, a SlidingTabLayout
 * and a CustomScrollViewPager as final fields. The protected constructor takes them in
 * alphabetical parameter order. Static inflate and bind overloads create or attach the binding for
 * R.layout.frag_play_let; those without a component delegate to their deprecated twins with
 * DataBindingUtil's default component.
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

public abstract class FragPlayLetBinding extends ViewDataBinding {
    @NonNull
    public final com.ixsavio.base.widget.StatusBarView stbView;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout stlTab;
    @NonNull
    public final com.ixsavio.widget.CustomScrollViewPager viewPager;

    protected FragPlayLetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixsavio.base.widget.StatusBarView stbView
        , com.flyco.tablayout.SlidingTabLayout stlTab
        , com.ixsavio.widget.CustomScrollViewPager viewPager
    ) {
        // The superclass takes the component, root and observed-field count before the three view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.stbView = stbView;
        this.stlTab = stlTab;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragPlayLetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragPlayLetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragPlayLetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_play_let, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragPlayLetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragPlayLetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns an unattached root, so the caller adds getRoot() to its container.
        return (FragPlayLetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_play_let, null, false, bindingComponent);
    }
    @NonNull
    public static FragPlayLetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragPlayLetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; it should be the root of a frag_play_let layout.
        return (FragPlayLetBinding)bind(bindingComponent, view, R.layout.frag_play_let);
    }
}
