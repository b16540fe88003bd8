/*
 * Declares the video screen's binding type, which holds a FrameLayout container and a ToolBarView
 * title bar. Instances come from inflate, which builds R.layout.activity_video, or from bind,
 * which wraps an already built view of that layout. The overloads without a component parameter
 * forward DataBindingUtil's default component to the deprecated variants that take one.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.widget.ToolBarView;

public abstract class ActivityVideoBinding extends ViewDataBinding{

    /**
     * Container view for the video content; only its lookup is handled here.
     */
    public final FrameLayout flVideoConstant;
    /**
     * 自定义标题栏
     */
    public final ToolBarView tbvBar;

    protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flVideoConstant, ToolBarView tbvBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flVideoConstant = flVideoConstant;
        this.tbvBar = tbvBar;
    }

    public static ActivityVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Builds the layout inside root and returns its binding; attachToRoot decides whether the
        // new view is added to root.
        return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, bindingComponent);
    }

    public static ActivityVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to place the binding's
        // root view.
        return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, bindingComponent);
    }

    public static ActivityVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoBinding bind(View view, Object bindingComponent) {
        // Casts the binding found for view under R.layout.activity_video to this type.
        return (ActivityVideoBinding) bind(bindingComponent, view, R.layout.activity_video);
    }
}
