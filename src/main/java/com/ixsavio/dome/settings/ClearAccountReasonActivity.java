/*
 * Second step of account cancellation. It lists three fixed reasons and collects the chosen text
 * and id before opening the end screen. Picking reason 3 reveals a free-text box whose typed text
 * becomes the reason. Picking 1 or 2 uses the listed wording and empties the box. Next refuses an
 * empty reason, then passes the reason text and the id as the type string.
 */
package com.ixsavio.dome.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.dome.settings.databinding.ActivityClearAccountReasonBinding;
import com.ixsavio.dome.settings.presenter.ClearAccountReasonPresenter;

import java.util.ArrayList;
import java.util.List;

public class ClearAccountReasonActivity extends BaseBindingActivity<ClearAccountReasonPresenter, ActivityClearAccountReasonBinding> {
    @Override
    public ClearAccountReasonPresenter setPresenter() {
        return new ClearAccountReasonPresenter();
    }


    @Override
    protected int onLayoutId() {
        return R.layout.activity_clear_account_reason;
    }

    private ClearReasonAdapter mAdapter;
    private String mReason;
    /**
     * Stays 0 until a row is tapped.
     */
    private int id;

    @Override
    protected void onInitView() {
        mBinding.rcvReason.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ClearReasonAdapter();
        mBinding.rcvReason.setAdapter(mAdapter);
        List<ClearReasonBean> list = new ArrayList<>();
        list.add(new ClearReasonBean(getString(R.string.clear_reason1), 1));
        list.add(new ClearReasonBean(getString(R.string.clear_reason2), 2));
        list.add(new ClearReasonBean(getString(R.string.clear_reason3), 3));
        mAdapter.addNewData(list);

    }

    @Override
    protected void onEvent() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ClearReasonBean pointBean = mAdapter.getData().get(position);
                id = pointBean.id;
                if (pointBean.id == 3) {
                    mBinding.llWriteOther.setVisibility(View.VISIBLE);
                    // Clearing the reason makes Next show the prompt until the user types
                    // something into the revealed box.
                    mReason = "";
                } else {
                    mBinding.llWriteOther.setVisibility(View.GONE);
                    mReason = pointBean.content;
                    // The box must be emptied here because Next prefers any typed text over the
                    // listed reason.
                    mBinding.edWriteReason.setText("");
                }
                mAdapter.setSelect(position);

            }
        });
        click(mBinding.tvWriteNext, v -> {
            // Any typed text overrides mReason. For example, typing under reason 3 and then
            // picking reason 2 still sends reason 2's wording, because the box was emptied when
            // reason 2 was selected.
            if (mBinding.edWriteReason.getText().toString().length() > 0) {
                mReason = mBinding.edWriteReason.getText().toString();
            }
            if (TextUtils.isEmpty(mReason)) {
                toast(getString(R.string.mine_edit_reason));

                return;
            }
            Bundle bundle=new Bundle();
            bundle.putString("reason",mReason);
            bundle.putString("type",id+"");
            openActivity(ClearAccountEndActivity.class, bundle);

        });
    }
}
