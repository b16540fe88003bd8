/*
 * Holds typed references to the views of the item_home_most_new layout and the HomeDramaBean bound
 * to it, and offers static factories that inflate that layout or bind an existing view of it. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those overloads cast the library's result to this type. A
 * subclass supplies setBean, which stores the bean that getBean later returns.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.ixsavio.widget.flowlayout.TagFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemHomeMostNewBinding extends ViewDataBinding {

    public final ImageView ivShowState;
    public final LinearLayout llTags;
    @NonNull
    public final RoundedImageView rivBg;
    @NonNull
    public final ConstraintLayout rlItem;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final ShapeTextView stvShare;
    /**
     * A TagFlowLayout from com.ixsavio.widget.flowlayout. It is only referenced here, and callers
     * fill it themselves.
     */
    @NonNull
    public final TagFlowLayout tflFlowView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    /**
     * Set only through a subclass's setBean. It is null until then, and getBean returns it as
     * stored.
     */
    @Bindable
    protected HomeDramaBean mBean;

    protected ItemHomeMostNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivShowState, LinearLayout llTags, RoundedImageView rivBg
        , ConstraintLayout rlItem, RelativeLayout rlTop, ShapeTextView stvShare
        , TagFlowLayout tflFlowView, TextView tvContent, TextView tvName) {
        // The local field count is passed to the superclass unchanged; the subclass decides how
        // many observed fields it has.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShowState = ivShowState;
        this.llTags = llTags;
        this.rivBg = rivBg;
        this.rlItem = rlItem;
        this.rlTop = rlTop;
        this.stvShare = stvShare;
        this.tflFlowView = tflFlowView;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    public abstract void setBean(@Nullable HomeDramaBean Bean);

    @Nullable
    public HomeDramaBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemHomeMostNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated view joins it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMostNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library returning the binding registered for
        // R.layout.item_home_most_new.
        return (ItemHomeMostNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_most_new, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeMostNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMostNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (ItemHomeMostNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_most_new, null, false, component);
    }
    @NonNull
    public static ItemHomeMostNewBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_home_most_new instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMostNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_home_most_new for the cast to this type to hold.
        return (ItemHomeMostNewBinding)bind(component, view, R.layout.item_home_most_new);
    }
}
