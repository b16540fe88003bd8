/*
 * Lists the user's collected videos in a three-column paged grid and lets them be deleted in
 * batches. The list component calls getList() for both refresh and load-more, and the presenter
 * answers through getCollectList() or onError(). Deletion runs from item selection to tvDelete,
 * then a confirm dialog, then the presenter, then the deleteCollect() callback, which leaves edit
 * mode and reloads page 1. isShowEdit decides whether a tap selects or plays a video, and
 * isAllSelect mirrors whether every loaded item is selected.
 */
package com.ixsavio.frame.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.dialog.CommonDialog;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.ActivityMineCollectionBinding;
import com.ixsavio.frame.intercept.IMineView;
import com.ixsavio.frame.presenter.MinePresenter;
import com.ixsavio.frame.ui.mine.adapter.CollectRecordAdapter;
import com.ixsavio.frame.ui.mine.bean.ViewingHistoryBean;
import com.ixsavio.frame.ui.video.activity.VideoActivity;
import com.ixsavio.utils.AppDialogUtils;
import com.ixsavio.widget.customrecyclerview.BaseCustomRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:uc 我的收藏
 */
public class CollectionActivity extends BaseBindingActivity<MinePresenter, ActivityMineCollectionBinding> implements IMineView {

    /**
     * True while the bottom delete bar is shown. In that mode item taps toggle selection instead
     * of opening the player.
     */
    private boolean isShowEdit = false;

    /**
     * Kept in step with the item flags by showAllSelect(), so the next tap on tvAllSelect flips
     * from the real current state.
     */
    private boolean isAllSelect = false;

    private CollectRecordAdapter mAdapter;

    @Override
    public MinePresenter setPresenter() {
        return new MinePresenter();
    }


    @Override
    protected void onInitView() {
        initAdapter();
        // The edit button in the title bar appears only for a logged-in account.
        mBinding.tbvTitleBar.setRightShow(AccountManger.getInstance().isLogin());
    }

    private void initAdapter() {
        mAdapter = new CollectRecordAdapter();
        mBinding.crvView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.crvView.setAdapter(mAdapter);
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageNo) {
                getList(pageNo);
            }

            @Override
            public void load(int pageNo) {
                getList(pageNo);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            ViewingHistoryBean bean = mAdapter.getData().get(position);
            if (isShowEdit) {
                mAdapter.getData().get(position).setSelect(!mAdapter.getData().get(position).isSelect());
                mAdapter.notifyDataSetChanged();
                // Counts selections after the toggle. With 3 loaded items of which 2 are selected,
                // count is 2, so the icon shows unchecked and isAllSelect becomes false. Only when
                // the last item is ticked does it switch to checked.
                int count = 0;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSelect()) {
                        count += 1;
                    }
                }
                showAllSelect(count == mAdapter.getData().size());
            } else {
                // Playback uses the bean's videoId, while deletion below uses getId(), so these
                // are two different fields of ViewingHistoryBean.
                VideoActivity.newInstance(this, bean.getVideoId(), 0,null);


            }
        });


    }

    private void getList(int pageNo) {
        // Page 1 calls iniRefresh(1) before the request, so both pull-to-refresh and the reload
        // after a delete restart paging.
        if (pageNo == 1) {
            mBinding.crvView.iniRefresh(1);
        }
        mPresenter.getCollectList(pageNo);
    }

    @Override
    public void onError() {
        super.onError();
        // Lets the list component show its error state for the failed page after the base
        // handling.
        mBinding.crvView.addDataError();
    }

    @Override
    public void getCollectList(List<ViewingHistoryBean> data) {
        mBinding.crvView.finishRefresh(data);
    }

    @Override
    protected void onEvent() {
        mBinding.tbvTitleBar.setOnRightClick(() -> {
            isShowEdit = !isShowEdit;
            setShowEdit();
        });

        click(mBinding.tvAllSelect, v -> {
            // Flips from the current isAllSelect and forces every loaded item to match. After a
            // partial selection, isAllSelect is false, so the tap selects everything.
            isAllSelect = !isAllSelect;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setSelect(isAllSelect);
            }
            showAllSelect(isAllSelect);
            mAdapter.notifyDataSetChanged();
        });

        click(mBinding.tvDelete, v -> {
            // Joins the selected ids with commas. For example, ids 12 and 15 give "12,15," and the
            // trailing comma is cut to "12,15". With nothing selected the builder stays empty and
            // only a toast appears.
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isSelect()) {
                    ids.append(mAdapter.getData().get(i).getId()).append(",");
                }
            }
            if (TextUtils.isEmpty(ids)) {
                toast(getString(R.string.select_delete_content));
                return;
            }

            deleteCollect(ids.substring(0, ids.length() - 1));

        });


    }

    private void setShowEdit() {

        if (isShowEdit) {//完成
            mBinding.tbvTitleBar.setRightTitle(getString(R.string.collect_exit_state));
            mBinding.tbvTitleBar.setRightColor(R.color.color_F6E232);
            mBinding.llBottom.setVisibility(View.VISIBLE);
        } else {//编辑
            mBinding.tbvTitleBar.setRightTitle(getString(R.string.collect_edit_state));
            mBinding.tbvTitleBar.setRightColor(R.color.dialog_title);
            mBinding.llBottom.setVisibility(View.GONE);
            // Leaving edit mode resets the check icon and the select-all flag; the items'
            // selection flags are left as they are.
            showAllSelect(false);
        }
        // The adapter is told the mode so it can draw selection state, and notifyDataSetChanged()
        // redraws every cell.
        mAdapter.setShowEdit(isShowEdit);
        mAdapter.notifyDataSetChanged();
    }

    private void showAllSelect(boolean isSelect) {
        isAllSelect = isSelect;
        int statusDrawable = isSelect ? R.mipmap.ic_check : R.mipmap.ic_check_no;
        YwtCommonUtils.setDrawableLeft(statusDrawable, mBinding.tvAllSelect);

    }

    private void deleteCollect(String s) {
        // The delete request is sent only from the right (confirm) button. Cancel does nothing, so
        // selections and edit mode stay as they were.
        AppDialogUtils.showTwoBTDialog("", getString(R.string.sure_delete_video), getString(R.string.cancel), getString(R.string.dialog_sure), new CommonDialog.OnClickListener() {
            @Override
            public void rightOnClick() {
                mPresenter.deleteCollectState(s);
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

    @Override
    protected boolean isUseEventBus() {
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent messageEvent) {

        switch (messageEvent.getType()) {

        }
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_mine_collection;
    }
}
