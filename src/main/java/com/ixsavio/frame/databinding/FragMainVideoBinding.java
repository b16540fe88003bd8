/*
 * Typed view holder for the frag_main_video layout, with two RecyclerViews, two
 * CustomDrawableTextViews and a bindable VideoDetailTopBean. Subclasses supply setBean, while
 * getBean reads the shared mBean field they write. Static inflate and bind overloads create or
 * attach the binding. Those without a component fall through to their deprecated twins with
 * DataBindingUtil's default component, which pass R.layout.frag_main_video to ViewDataBinding.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.home.bean.VideoDetailTopBean;

public abstract class FragMainVideoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvLeaderboard;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvPlay;
    @NonNull
    public final com.ixsavio.frame.base.widges.CustomDrawableTextView tvBottomContent;
    @NonNull
    public final com.ixsavio.frame.base.widges.CustomDrawableTextView tvHot;
    /**
     * Protected so the subclass setter can write it; it stays null until setBean is called and may
     * be set back to null.
     */
    @Bindable
    protected VideoDetailTopBean mBean;

    protected FragMainVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcvLeaderboard
        , androidx.recyclerview.widget.RecyclerView rcvPlay
        , com.ixsavio.frame.base.widges.CustomDrawableTextView tvBottomContent
        , com.ixsavio.frame.base.widges.CustomDrawableTextView tvHot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvLeaderboard = rcvLeaderboard;
        this.rcvPlay = rcvPlay;
        this.tvBottomContent = tvBottomContent;
        this.tvHot = tvHot;
    }
    /**
     * Accepts null; what storing the bean does to the views is left to the subclass.
     */
    public abstract void setBean(@Nullable VideoDetailTopBean bean);
    @Nullable
    public VideoDetailTopBean getBean() {
        return mBean;
    }

    @NonNull
    public static FragMainVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; either way the returned
        // binding wraps that same root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragMainVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragMainVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_main_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragMainVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, container layout parameters are not applied and the root is left
        // unattached for the caller to add.
        return (FragMainVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_main_video, null, false, bindingComponent);
    }
    @NonNull
    public static FragMainVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragMainVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view that is already inflated instead of inflating a new one.
        return (FragMainVideoBinding)bind(bindingComponent, view, R.layout.frag_main_video);
    }
}
