/*
 * Lets the user pick favorite video tags and save them. The presenter delivers the tag list to
 * videoTagList. Each tap in the list flips one item's selection and refreshes the count on the
 * submit button. submitLike sends the selected ids once at least three are chosen. The isLogin
 * extra decides whether the shortcut to MainActivity is shown and what editUserLike does after a
 * successful save.
 */
package com.ixsavio.frame.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.torvobex.resource.bean.FavoritePreferencesBean;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ActivityFavoritePreferencesBinding;
import com.ixsavio.frame.intercept.IMineView;
import com.ixsavio.frame.presenter.MinePresenter;
import com.ixsavio.frame.ui.MainActivity;
import com.ixsavio.frame.ui.mine.adapter.FavoritePreferencesAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FavoritePreferencesActivity extends BaseBindingActivity<MinePresenter, ActivityFavoritePreferencesBinding> implements IMineView {

    private FavoritePreferencesAdapter mAdapter;
    /**
     * Read once from the "isLogin" intent extra. When true, the shortcut to MainActivity is
     * visible and a successful save posts an event instead of closing this screen.
     */
    private boolean isLogin;

    @Override
    public MinePresenter setPresenter() {
        return new MinePresenter();
    }

    @Override
    protected void onInitView() {
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        mBinding.stvSelected.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        // The button label shows a count of 0 until the tag list arrives.
        showCount(0);
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new FavoritePreferencesAdapter();
        mBinding.crvView.setAdapter(mAdapter);
        getList();
        // Every tap recounts all items instead of keeping a running total, so the label matches
        // the data whatever the earlier state. For example, tapping a fourth tag while three are
        // selected gives 4.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.getData().get(position).setSelect(!mAdapter.getData().get(position).isSelect());
            StringBuilder ids = new StringBuilder();
            int count = 0;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isSelect()) {
                    count++;
                    ids.append(mAdapter.getData().get(i).getId()).append(",");
                }
            }
            mAdapter.notifyDataSetChanged();
            showCount(count);
        });
    }

    private void getList() {
        mPresenter.videoTagList();
    }

    @Override
    public void videoTagList(List<FavoritePreferencesBean> data) {
        mBinding.crvView.finishRefresh(data);
        // Counts the items already marked selected in the adapter's data after the list has gone
        // to finishRefresh, so tags that arrive preselected show in the label.
        int count = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelect()) {
                count++;
            }
        }
        showCount(count);
    }

    @Override
    protected void onEvent() {
        click(mBinding.ivBack, o -> finish());
        click(mBinding.stvSelected, o -> {
            openActivity(MainActivity.class);
            // finishOtherActivities closes every activity except MainActivity, so going back does
            // not return to this screen.
            ActivityUtils.finishOtherActivities(MainActivity.class);
        });
        click(mBinding.tvSelectAll, o -> submitLike());
    }

    private void submitLike() {
        StringBuilder ids = new StringBuilder();
        int count = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelect()) {
                count++;
                ids.append(mAdapter.getData().get(i).getId()).append(",");
            }
        }
        // An empty id string means nothing is selected, and that case gets its own message before
        // the minimum check.
        if (TextUtils.isEmpty(ids)) {
            toast(getString(R.string.select_like));
            return;
        }
        // At least three tags must be selected. With one or two selected, no request is sent.
        if (count < 3) {
            toast(getString(R.string.min_select_three));
            return;
        }
        // Drops the trailing comma, so "5,8,12," is sent as "5,8,12".
        mPresenter.editUserLike(ids.substring(0, ids.length() - 1));
    }

    @Override
    public void editUserLike(String bean) {
        if (isLogin) {
            EventBus.getDefault().post(new MessageEvent<>(4));
        } else {
            finish();
        }
    }

    /**
     * Writes the number of selected tags into the submit button's label through the select_ok_num
     * format string.
     */
    private void showCount(int count) {
        mBinding.tvSelectAll.setText(String.format(getString(R.string.select_ok_num), count + ""));
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_favorite_preferences;
    }
}
