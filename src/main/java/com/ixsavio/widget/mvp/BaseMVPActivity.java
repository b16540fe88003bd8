/*
 * Binding activity whose presenter is always a plain BaseMVPPresenter, so subclasses only choose
 * their ViewDataBinding type.
 */
package com.ixsavio.widget.mvp;

import androidx.databinding.ViewDataBinding;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.widget.mvp.presenter.BaseMVPPresenter;

/**
 * Activity基类
 * @param <B>  ViewDataBinding
 */
public abstract  class BaseMVPActivity<B extends ViewDataBinding> extends BaseBindingActivity<BaseMVPPresenter, B> {

    /**
     * Each call creates a new presenter instance.
     */
    @Override
    public BaseMVPPresenter setPresenter() {
        return new BaseMVPPresenter();
    }
}
