/*
 * Shows a help list in a vertical RecyclerView and opens a detail screen for the tapped entry. The
 * adapter is built first, then the presenter is asked for the list. Rows arrive through setData,
 * which replaces the adapter's contents.
 */
package com.ixsavio.dome.settings;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.dome.settings.adapter.HelpAdapter;
import com.ixsavio.dome.settings.bean.HelpBean;
import com.ixsavio.dome.settings.databinding.ActivityHelpBinding;
import com.ixsavio.dome.settings.interfaces.IHelpView;
import com.ixsavio.dome.settings.presenter.HelpPresenter;

import java.util.List;

/**
 * 帮助中心
 */
public class HelpActivity extends BaseBindingActivity<HelpPresenter, ActivityHelpBinding> implements IHelpView {

    /**
     * Created in initAdapter. setData dereferences it, so it must exist before any list arrives.
     */
    private HelpAdapter mAdapter;

    @Override
    public HelpPresenter setPresenter() {
        return new HelpPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void onInitView() {
        setBarBack(R.color.white);

        setCenterTitle(getString(R.string.help_center));

        initAdapter();

        // Runs after initAdapter so the adapter is ready to receive the result.
        mPresenter.getHelpList();
    }

    @Override
    protected void onEvent() {

    }

    private void initAdapter() {
        mAdapter = new HelpAdapter();

        mBinding.rcvView.setLayoutManager(new LinearLayoutManager(this));

        mBinding.rcvView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            List data = mAdapter.getData();

            // The adapter's list is untyped here, so each row is cast back to HelpBean by its
            // position.
            HelpBean helpBean = (HelpBean) data.get(position);

            HelpDetailActivity.toIntent(this, helpBean);
        });
    }

    @Override
    public void setData(List<HelpBean> data) {
        // Replaces whatever rows were shown before rather than appending to them.
        mAdapter.setNewInstance(data);
    }
}
