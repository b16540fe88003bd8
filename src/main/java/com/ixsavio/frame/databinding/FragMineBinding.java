/*
 * Typed view holder for the frag_mine layout with 17 views: a StatusBarView, a LinearLayout and a
 * ConstraintLayout, a RoundedImageView, four TextViews, a ShapeTextView and eight
 * CustomMineTextView items. The protected constructor takes each view in a fixed order and stores
 * it in a final field, so a subclass must pass them in exactly that order. Static inflate and bind
 * overloads create or attach the binding for R.layout.frag_mine. Each one without a component uses
 * DataBindingUtil's default component and delegates to its deprecated twin.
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

public abstract class FragMineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView detail;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView rivHeader;
    @NonNull
    public final android.widget.LinearLayout rlTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlVip;
    @NonNull
    public final com.ixsavio.base.widget.StatusBarView stbView;
    @NonNull
    public final com.ixsavio.widget.CustomMineTextView stvCollection;
    @NonNull
    public final com.ixsavio.widget.CustomMineTextView stvHelpCenter;
    @NonNull
    public final com.ixsavio.widget.CustomMineTextView stvMoney;
    @NonNull
    public final com.ixsavio.widget.CustomMineTextView stvPreference;
    @NonNull
    public final com.ixsavio.widget.CustomMineTextView stvRateUs;
    @NonNull
    public final com.ixsavio.widget.CustomMineTextView stvSettings;
    @NonNull
    public final com.ixsavio.widget.CustomMineTextView stvShareCode;
    @NonNull
    public final com.ixsavio.widget.CustomMineTextView stvViewingHistory;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvUnlockAll;
    @NonNull
    public final android.widget.TextView tvVip;
    @NonNull
    public final com.allen.library.shape.ShapeTextView tvVipActivate;

    /**
     * Parameters are sorted by field name, from detail to tvVipActivate, not by position in the
     * layout. A subclass that passes two same-typed views in the wrong order compiles and silently
     * swaps them.
     */
    protected FragMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView detail
        , com.makeramen.roundedimageview.RoundedImageView rivHeader
        , android.widget.LinearLayout rlTop
        , androidx.constraintlayout.widget.ConstraintLayout rlVip
        , com.ixsavio.base.widget.StatusBarView stbView
        , com.ixsavio.widget.CustomMineTextView stvCollection
        , com.ixsavio.widget.CustomMineTextView stvHelpCenter
        , com.ixsavio.widget.CustomMineTextView stvMoney
        , com.ixsavio.widget.CustomMineTextView stvPreference
        , com.ixsavio.widget.CustomMineTextView stvRateUs
        , com.ixsavio.widget.CustomMineTextView stvSettings
        , com.ixsavio.widget.CustomMineTextView stvShareCode
        , com.ixsavio.widget.CustomMineTextView stvViewingHistory
        , android.widget.TextView tvName
        , android.widget.TextView tvUnlockAll
        , android.widget.TextView tvVip
        , com.allen.library.shape.ShapeTextView tvVipActivate
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // FragMineBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.detail = detail;
        this.rivHeader = rivHeader;
        this.rlTop = rlTop;
        this.rlVip = rlVip;
        this.stbView = stbView;
        this.stvCollection = stvCollection;
        this.stvHelpCenter = stvHelpCenter;
        this.stvMoney = stvMoney;
        this.stvPreference = stvPreference;
        this.stvRateUs = stvRateUs;
        this.stvSettings = stvSettings;
        this.stvShareCode = stvShareCode;
        this.stvViewingHistory = stvViewingHistory;
        this.tvName = tvName;
        this.tvUnlockAll = tvUnlockAll;
        this.tvVip = tvVip;
        // Arguments are stored exactly as given, with no null check here.
        this.tvVipActivate = tvVipActivate;
    }

    @NonNull
    public static FragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Hands inflation to ViewDataBinding.inflateInternal with the frag_mine layout id and
        // casts what comes back.
        return (FragMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the root comes back detached and must be added to a
        // container by the caller.
        return (FragMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_mine, null, false, bindingComponent);
    }
    @NonNull
    public static FragMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view instead of inflating; it should be the root of a frag_mine
        // layout.
        return (FragMineBinding)bind(bindingComponent, view, R.layout.frag_mine);
    }
}
