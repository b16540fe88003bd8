package com.ixsavio.dialog;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

/**
 * A BaseBindingDialog that always opens as a bottom sheet.
 */
public abstract class BaseCommonBottomDialog<B extends ViewDataBinding> extends BaseBindingDialog<B> {

    public BaseCommonBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected boolean isShowAnim() {
        return true;
    }
}
