package com.ixsavio.utils;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * BaseQuickAdapter whose rows are data-binding layouts; convert() gets the row's binding through
 * holder.getDataBinding().
 */
public abstract class DBCommonQuickAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<B>> {

    public DBCommonQuickAdapter(int layoutResId) {
        super(layoutResId);
    }
}
