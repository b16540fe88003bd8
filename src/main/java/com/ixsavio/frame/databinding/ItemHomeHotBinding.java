/*
 * Holds typed references to the views of the item_home_hot layout and the HomeDramaBean bound to
 * it, and offers static factories that inflate that layout or bind an existing view of it. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those overloads call the library and cast its result to this
 * type. Subclasses implement setBean to store the bean and schedule the view update.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemHomeHotBinding extends ViewDataBinding {

    public final ImageView ivShowState;
    @NonNull
    public final RoundedImageView rivBg;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final ImageView stvShare;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    /**
     * Written only by a subclass's setBean. getBean returns whatever was last stored, which is
     * null before the first call.
     */
    @Bindable
    protected HomeDramaBean mBean;

    protected ItemHomeHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivShowState, RoundedImageView rivBg, RelativeLayout rlTop, ImageView stvShare
        , TextView tvContent, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShowState = ivShowState;
        this.rivBg = rivBg;
        this.rlTop = rlTop;
        this.stvShare = stvShare;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    public abstract void setBean(@Nullable HomeDramaBean Bean);

    @Nullable
    public HomeDramaBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library returning the binding registered for
        // R.layout.item_home_hot.
        return (ItemHomeHotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_hot, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ItemHomeHotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_hot, null, false, component);
    }
    @NonNull
    public static ItemHomeHotBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from item_home_hot instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeHotBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the item_home_hot layout for the cast to this type to hold.
        return (ItemHomeHotBinding)bind(component, view, R.layout.item_home_hot);
    }
}
