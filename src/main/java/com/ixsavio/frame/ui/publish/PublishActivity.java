/*
 * Publish screen, started through toIntent with an int type. In onInitView, tapping tvType opens a
 * SelectorTableDialog, whose cancel and sure callbacks receive the user's choice as a list of
 * BaseSelectorStringBean.
 */
package com.ixsavio.frame.ui.publish;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.bean.BaseSelectorStringBean;
import com.ixsavio.dialog.SelectorTableDialog;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ActiviytPublishBinding;
import com.ixsavio.frame.presenter.PublishPresenter;

import java.util.List;

/**
 * 发布
 */
public class PublishActivity extends BaseBindingActivity<PublishPresenter, ActiviytPublishBinding> {

    /**
     * Static launcher that puts type into the Intent under the key "type" and starts the activity
     * from the given context.
     */
    public static void toIntent(Context context, int type) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public PublishPresenter setPresenter() {
        return new PublishPresenter();
    }

    @Override
    protected void onInitView() {
        mBinding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeDialog();
            }
        });
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected int onLayoutId() {
        return R.layout.activiyt_publish;
    }

    /**
     * A new dialog is built on every tap, so no selection state carries over from one opening to
     * the next.
     */
    private void showTypeDialog() {
        SelectorTableDialog dialog = new SelectorTableDialog(this);
        dialog.setSelectorListener(new SelectorTableDialog.SelectorListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void sure(List<BaseSelectorStringBean> list) {

            }
        });
        dialog.show();
    }

    /**
     * Passes straight through to the superclass, keeping whatever result handling
     * BaseBindingActivity does.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
