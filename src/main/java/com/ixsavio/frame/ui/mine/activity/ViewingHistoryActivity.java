/*
 * Lists the user's viewing history in pages and adds an edit mode for deleting many entries at
 * once. The title bar's right button, shown only when logged in, toggles isShowEdit. setShowEdit
 * then swaps the button's text and colour, shows or hides the bottom bar, and tells the adapter.
 * In edit mode a tap toggles that item's select flag, and the all-select icon follows the count of
 * selected items; outside edit mode a tap opens the video. Delete joins the selected ids with
 * commas and confirms in a dialog before asking the presenter. The deleteCollect callback then
 * leaves edit mode and reloads page 1.
 */
package com.ixsavio.frame.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.dialog.CommonDialog;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.ActivityViewingHistoryBinding;
import com.ixsavio.frame.intercept.IMineView;
import com.ixsavio.frame.presenter.MinePresenter;
import com.ixsavio.frame.ui.mine.adapter.ViewingHistoryAdapter;
import com.ixsavio.frame.ui.mine.bean.ViewingHistoryBean;
import com.ixsavio.frame.ui.video.activity.VideoActivity;
import com.ixsavio.utils.AppDialogUtils;
import com.ixsavio.widget.customrecyclerview.BaseCustomRecyclerView;

import java.util.List;

public class ViewingHistoryActivity extends BaseBindingActivity<MinePresenter, ActivityViewingHistoryBinding> implements IMineView {
    private ViewingHistoryAdapter mAdapter;
    /**
     * True while in edit mode; only the title bar toggle and the deleteCollect callback change it.
     */
    private boolean isShowEdit = false;
    /**
     * Mirrors the all-select icon, because showAllSelect always sets the field and the icon
     * together.
     */
    private boolean isAllSelect = false;

    @Override
    public MinePresenter setPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_viewing_history;
    }

    @Override
    protected void onInitView() {
        initAdapter();
        mBinding.tbvTitleBar.setRightShow(AccountManger.getInstance().isLogin());
    }

    private void initAdapter() {
        mAdapter = new ViewingHistoryAdapter();
        mBinding.crvView.setAdapter(mAdapter);
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getList(page);
            }

            @Override
            public void load(int page) {
                getList(page);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ViewingHistoryBean historyBean = mAdapter.getData().get(position);
            if (isShowEdit) {//编辑状态
                mAdapter.getData().get(position).setSelect(!mAdapter.getData().get(position).isSelect());
                mAdapter.notifyDataSetChanged();
                // Counts the selected items after the toggle. For example, with 3 items of which 2
                // are selected, selectNum is 2, which is not equal to the size, so the icon shows
                // unchecked.
                int selectNum = 0;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSelect()) {
                        selectNum++;
                        continue;
                    }
                }
                // The icon and isAllSelect are updated together, so the next all-select tap
                // flips from what the icon shows.
                showAllSelect(selectNum == mAdapter.getData().size() ? true : false);
            } else {
                VideoActivity.newInstance(this, historyBean.getVideoId(), 0, null);
            }

        });
    }

    private void getList(int page) {
        // Page 1, including the reload after a delete, runs iniRefresh(1) on the view before the
        // request goes out.
        if (page == 1) {
            mBinding.crvView.iniRefresh(1);
        }
        mPresenter.getHistoryList(page);
    }

    @Override
    public void onError() {
        super.onError();
        mBinding.crvView.addDataError();
    }

    @Override
    public void getHistoryList(List<ViewingHistoryBean> list) {
        mBinding.crvView.finishRefresh(list);
    }

    /**
     * Reads isShowEdit rather than taking a parameter, so callers must flip or set the flag first.
     */
    private void setShowEdit() {
        if (isShowEdit) {
            mBinding.tbvTitleBar.setRightTitle(getString(R.string.collect_exit_state));
            mBinding.tbvTitleBar.setRightColor(R.color.color_F6E232);
            mBinding.llBottom.setVisibility(View.VISIBLE);
        } else {
            mBinding.tbvTitleBar.setRightTitle(getString(R.string.collect_edit_state));
            mBinding.tbvTitleBar.setRightColor(R.color.dialog_title);
            mBinding.llBottom.setVisibility(View.GONE);
            // Leaving edit mode resets the all-select icon and isAllSelect but keeps each item's
            // select flag.
            showAllSelect(false);
        }
        // notifyDataSetChanged makes every row redraw with or without its selection UI.
        mAdapter.setShowEdit(isShowEdit);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field, and the field is assigned from it.
     */
    private void showAllSelect(boolean isAllSelect) {
        this.isAllSelect = isAllSelect;
        YwtCommonUtils.setDrawableLeft(isAllSelect ? R.mipmap.ic_check : R.mipmap.ic_check_no, mBinding.tvAllSelect);
    }

    @Override
    protected void onEvent() {
        mBinding.tbvTitleBar.setOnRightClick(() -> {
            isShowEdit = !isShowEdit;
            setShowEdit();
        });
        click(mBinding.tvAllSelect, view -> {
            // Flips the flag and applies it to every item, so earlier per-item picks are
            // overwritten. For example, with 2 of 3 items selected and isAllSelect false, a tap
            // selects all three.
            isAllSelect = !isAllSelect;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setSelect(isAllSelect);
            }
            showAllSelect(isAllSelect);
            mAdapter.notifyDataSetChanged();
        });
        click(mBinding.tvDelete, view -> {
            // Collects the ids of selected items. For example, ids 5 and 9 give "5,9,", and the
            // substring then drops the trailing comma to send "5,9". If no item is selected the
            // builder stays empty and only a toast is shown.
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isSelect()) {
                    builder.append(mAdapter.getData().get(i).getId()).append(",");
                }
            }
            if (TextUtils.isEmpty(builder)) {
                toast(getString(R.string.select_delete_content));
            } else {
                deleteCollect(builder.substring(0, builder.length() - 1));
            }
        });

    }

    /**
     * Overloads the interface callback deleteCollect(). This version takes the joined ids and
     * shows a confirm dialog. Only the right button sends them to deleteLookState; the left button
     * does nothing here.
     */
    public void deleteCollect(String id) {
        AppDialogUtils.showTwoBTDialog("", getString(R.string.sure_delete_video), getString(R.string.cancel), getString(R.string.dialog_sure), new CommonDialog.OnClickListener() {
            @Override
            public void rightOnClick() {
                mPresenter.deleteLookState(id);
            }

            @Override
            public void leftOnClick() {

            }
        });
    }

    @Override
    public void deleteCollect() {
        isShowEdit = false;
        setShowEdit();
        getList(1);
    }
}
