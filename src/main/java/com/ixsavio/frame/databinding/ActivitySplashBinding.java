/*
 * Gives the splash screen's binding type, holding its single ImageView. Instances come from
 * inflate, which builds R.layout.activity_splash, or from bind, which wraps a view already built
 * from that layout. Each short overload passes DataBindingUtil's default component to the longer
 * one, which does the work.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    public final ImageView splashImage;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView splashImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashImage = splashImage;
    }

    /**
     * Inflates into root and attaches the result only when attachToRoot is true; root may still
     * supply layout parameters when it is not attached.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Uses no parent and no attachment, so the caller must add the returned binding's root
        // view to a container itself.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }

    public static ActivitySplashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(View view, Object bindingComponent) {
        // Looks up the binding for an existing view under this layout id and casts it to this
        // type.
        return (ActivitySplashBinding) bind(bindingComponent, view, R.layout.activity_splash);
    }
}
