/*
 * Holds typed references to the views of the item_home_most layout and the HomeDramaBean bound to
 * it, and offers static factories that inflate that layout or bind an existing view of it. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one. Those overloads cast the library's result to this type. Subclasses
 * implement setBean to store the bean and request updating the views.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemHomeMostBinding extends ViewDataBinding {

    /**
     * llTags, rcvViewTab, tvCompleteState and stvPlay are exposed for callers to fill themselves.
     * The implementation in this package writes bean values only into rivBg, stvLabel, tvContent
     * and tvName.
     */
    public final LinearLayout llTags;
    @NonNull
    public final RecyclerView rcvViewTab;
    @NonNull
    public final RoundedImageView rivBg;
    @NonNull
    public final ConstraintLayout rlItem;
    @NonNull
    public final ShapeTextView stvLabel;
    @NonNull
    public final ShapeTextView stvPlay;
    @NonNull
    public final TextView tvCompleteState;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    /**
     * Written only by a subclass's setBean. It is null until the first call, and getBean returns
     * it unchanged.
     */
    @Bindable
    protected HomeDramaBean mBean;

    protected ItemHomeMostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llTags, RecyclerView rcvViewTab, RoundedImageView rivBg, ConstraintLayout rlItem
        , ShapeTextView stvLabel, ShapeTextView stvPlay, TextView tvCompleteState, TextView tvContent
        , TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTags = llTags;
        this.rcvViewTab = rcvViewTab;
        this.rivBg = rivBg;
        this.rlItem = rlItem;
        this.stvLabel = stvLabel;
        this.stvPlay = stvPlay;
        this.tvCompleteState = tvCompleteState;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    public abstract void setBean(@Nullable HomeDramaBean Bean);

    @Nullable
    public HomeDramaBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemHomeMostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library returning the binding registered for
        // R.layout.item_home_most.
        return (ItemHomeMostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_most, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeMostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root view in a hierarchy.
        return (ItemHomeMostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_most, null, false, component);
    }
    @NonNull
    public static ItemHomeMostBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_home_most rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMostBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_home_most for the cast to this type to hold.
        return (ItemHomeMostBinding)bind(component, view, R.layout.item_home_most);
    }
}
