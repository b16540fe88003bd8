/*
 * Binding fragment whose presenter is always a plain BaseMVPPresenter, so subclasses only choose
 * their ViewDataBinding type.
 */
package com.ixsavio.widget.mvp;

import androidx.databinding.ViewDataBinding;

import com.ixsavio.Base.BaseBindingFragment;
import com.ixsavio.widget.mvp.presenter.BaseMVPPresenter;

/**
 * Fragment基类
 * @param <B>  ViewDataBinding
 */
public abstract class BaseMVPFragment<B extends ViewDataBinding> extends BaseBindingFragment<BaseMVPPresenter, B> {

    /**
     * Each call creates a new presenter instance.
     */
    @Override
    public BaseMVPPresenter setPresenter() {
        return new BaseMVPPresenter();
    }
}
