/*
 * Holds typed references to the seven views of the item_home_soon layout and the HomeDramaBean
 * they show, and leaves setBean to a subclass such as ItemHomeSoonBindingImpl. Instances come from
 * inflate, which builds the layout with its binding, or bind, which wraps a view that is already
 * inflated. The overloads without a component forward DataBindingUtil's default component to the
 * deprecated overloads that take one. The view fields are final and assigned once, in the
 * constructor.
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
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemHomeSoonBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSubscribe;
    @NonNull
    public final RoundedImageView rivBg;
    /**
     * The root of this layout is a RelativeLayout; the subclass maps it from slot 0.
     */
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView subscribeNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    /**
     * Current bean, or null until setBean is called with one; only the subclass's setBean writes
     * it.
     */
    @Bindable
    protected HomeDramaBean mBean;

    /**
     * Arguments are positional, so their order must match the casts in the subclass constructor.
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected ItemHomeSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView ivSubscribe,
                                  RoundedImageView rivBg,
                                  RelativeLayout rlItem,
                                  RelativeLayout rlTop,
                                  TextView subscribeNum,
                                  TextView tvName,
                                  TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSubscribe = ivSubscribe;
        this.rivBg = rivBg;
        this.rlItem = rlItem;
        this.rlTop = rlTop;
        this.subscribeNum = subscribeNum;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemHomeSoonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeSoonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters; the root is added to it only when attachToParent is
        // true.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeSoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent with false leaves the root detached and without parent layout
        // parameters.
        return (ItemHomeSoonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_soon, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemHomeSoonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemHomeSoonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_soon, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemHomeSoonBinding bind(@NonNull View view) {
        // Expects the root view of an item_home_soon layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeSoonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeSoonBinding) bind(bindingComponent, view, R.layout.item_home_soon);
    }

    @Nullable
    public HomeDramaBean getBean() {
        return mBean;
    }

    /**
     * Implementations store the bean and schedule the views to be rewritten.
     */
    public abstract void setBean(@Nullable HomeDramaBean bean);
}
