/*
 * Abstract dialog that in onCreate inflates the subclass's layout into `binding` and sets it as
 * content. It then positions the window, bottom full-width or centred depending on isShowAnim, and
 * calls initView last. `binding` is therefore null until onCreate runs, and initView can rely on
 * it.
 */
package com.ixsavio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.widget.R;

/**
 * Dialog over a data-binding layout: getLayoutId() is inflated into binding, then initView() wires
 * it. Centred by default; isShowAnim() makes it a full-width sheet that slides up from the bottom.
 */
public abstract class BaseBindingDialog<B extends ViewDataBinding> extends Dialog {
    protected B binding;
    protected Context context;

    public BaseBindingDialog(Context context) {
        // The style sets the dialog's base appearance.
        super(context, R.style.BaseDialog);
        this.context = context;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /** Whether a tap outside the dialog closes it. */
    public void setOpenBackgroundClick(boolean open) {
        setCanceledOnTouchOutside(open);
    }

    protected boolean isShowAnim() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, so its width and height come from the window
        // settings below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Subclasses override this to turn the dialog into a full-width bottom sheet with the
            // bottom animation.
            if (isShowAnim()) {
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setWindowAnimations(R.style.DialogBottomAnimation);
            } else {
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setWindowAnimations(R.style.DialogCenterAnimation);
            }
            // Both modes wrap content vertically.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        // This runs after the content and window are set up, so views in `binding` exist when
        // subclasses wire them.
        initView();
    }
}
