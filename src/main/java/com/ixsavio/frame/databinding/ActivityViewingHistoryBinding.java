/*
 * Declares the viewing-history screen's binding type, which holds five views: a list, a bottom
 * bar, a title bar, a select-all text and a delete button. Instances come from inflate, which
 * builds R.layout.activity_viewing_history, or from bind, which wraps a view already built from
 * it. The overloads without a component forward DataBindingUtil's default component to the
 * deprecated forms that take one.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.R;
import com.ixsavio.widget.ToolBarView;
import com.ixsavio.widget.customrecyclerview.CustomRecyclerView;

/**
 * Being abstract, this class leaves it to a subclass to find the five views and to run binding
 * passes.
 */
public abstract class ActivityViewingHistoryBinding extends ViewDataBinding {

    /**
     * 线性视图
     */
    public final CustomRecyclerView crvView;
    /**
     * 底部
     */
    public final LinearLayout llBottom;
    /**
     * 自定义标题栏
     */
    public final ToolBarView tbvTitleBar;
    /**
     * 全选
     */
    public final TextView tvAllSelect;
    /**
     * 删除
     */
    public final ShapeTextView tvDelete;

    /**
     * Parameters follow the alphabetical order of the field names, so a subclass must pass the
     * views in exactly this order.
     */
    protected ActivityViewingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomRecyclerView crvView, LinearLayout llBottom, ToolBarView tbvTitleBar
            , TextView tvAllSelect, ShapeTextView tvDelete) {
        // Fields are final and set only here, so each view reference stays fixed for the binding's
        // lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.crvView = crvView;
        this.llBottom = llBottom;
        this.tbvTitleBar = tbvTitleBar;
        this.tvAllSelect = tvAllSelect;
        this.tvDelete = tvDelete;
    }

    public static ActivityViewingHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewingHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Every inflate path reaches this call, which ties this type to
        // R.layout.activity_viewing_history.
        return ViewDataBinding.<ActivityViewingHistoryBinding>inflateInternal(inflater, R.layout.activity_viewing_history, root, attachToRoot, bindingComponent);
    }

    public static ActivityViewingHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewingHistoryBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<ActivityViewingHistoryBinding>inflateInternal(inflater, R.layout.activity_viewing_history, null, false, bindingComponent);
    }

    public static ActivityViewingHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewingHistoryBinding bind(View view, Object bindingComponent) {
        // The result of the generic bind is cast to this type, so the view must come from this
        // layout.
        return (ActivityViewingHistoryBinding) bind(bindingComponent, view, R.layout.activity_viewing_history);
    }
}
