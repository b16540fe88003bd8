/*
 * Holds typed references to the views of the item_home_search layout and the HomeDramaBean shown
 * in them, and leaves setBean to a subclass such as ItemHomeSearchBindingImpl, which writes the
 * views. Callers obtain an instance through inflate, which builds the layout and its binding
 * together, or through bind, which wraps a view that is already inflated. The overloads without a
 * binding component pass DataBindingUtil's default component to the deprecated ones that take it
 * explicitly. Each view field is final and set once, in the constructor, from the mapped views.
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
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.ixsavio.widget.flowlayout.TagFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemHomeSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivShowState;
    @NonNull
    public final LinearLayout llTags;
    @NonNull
    public final RoundedImageView rivBg;
    @NonNull
    public final ConstraintLayout rlItem;
    @NonNull
    public final RelativeLayout rlTop;
    /**
     * Declared here as an ImageView; the casts in the subclass constructor must match this type.
     */
    @NonNull
    public final ImageView stvShare;
    @NonNull
    public final TagFlowLayout tflFlowView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    /**
     * Current bean, or null before the first setBean or after setBean(null); it is written only by
     * the subclass's setBean.
     */
    @Bindable
    protected HomeDramaBean mBean;

    /**
     * The view arguments must come in this exact order, because the subclass passes them
     * positionally from its mapped array. _localFieldCount is the number of observable fields the
     * base class tracks.
     */
    protected ItemHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivShowState,
                                    LinearLayout llTags,
                                    RoundedImageView rivBg,
                                    ConstraintLayout rlItem,
                                    RelativeLayout rlTop,
                                    ImageView stvShare,
                                    TagFlowLayout tflFlowView,
                                    TextView tvContent,
                                    TextView tvName) {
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

    @NonNull
    public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; with false, parent only supplies
        // layout parameters.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false means no parent layout parameters are applied to the root.
        return (ItemHomeSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_search, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemHomeSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_search, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemHomeSearchBinding bind(@NonNull View view) {
        // The view must be the root of an item_home_search layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeSearchBinding) bind(bindingComponent, view, R.layout.item_home_search);
    }

    @Nullable
    public HomeDramaBean getBean() {
        return mBean;
    }

    /**
     * Implementations store the bean and schedule the views to be rewritten from it.
     */
    public abstract void setBean(@Nullable HomeDramaBean bean);
}
