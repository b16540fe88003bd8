/*
 * Renders a video detail page from the VideoHomeBean in the "bean" intent extra, using the
 * activity_main_video_details layout. The detail comes from HomePresenter.getVideoDetail and
 * arrives in the getVideoDetail callback, which fills the data-bound header and stores the bean
 * for the play button. getHomeList sends type 4 results to a horizontal play list and type 5
 * results to a leaderboard, which grows page by page through load-more. A collection change
 * triggers a fresh detail request.
 */
package com.ixsavio.frame.ui.video.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.ActivityMainVideoDetailsBinding;
import com.ixsavio.frame.intercept.IHomeView;
import com.ixsavio.frame.presenter.HomePresenter;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.ixsavio.frame.ui.home.bean.VideoDetailTopBean;
import com.ixsavio.frame.ui.video.adapter.VideoBoardAdapter;
import com.ixsavio.frame.ui.video.adapter.VideoPlayAdapter;
import com.ixsavio.frame.ui.video.bean.VideoHomeBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class MainVideoDetailsActivity extends BaseBindingActivity<HomePresenter, ActivityMainVideoDetailsBinding> implements IHomeView {
    private VideoPlayAdapter mAdapter;
    private VideoBoardAdapter mBoardAdapter;
    /**
     * Read from the intent at start; its id is used for the first detail request and for the
     * reload in addCancelCollect.
     */
    private VideoHomeBean mVideoHomeBean;
    /**
     * Null until a non-null detail is delivered; the play button click reads its id.
     */
    private VideoDetailTopBean mDetailTopBean;


    @Override
    public HomePresenter setPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void onInitView() {
        // A missing or non-VideoHomeBean extra breaks start-up here or on the next line, so
        // callers must supply it.
        mVideoHomeBean = (VideoHomeBean) getIntent().getSerializableExtra("bean");
        // Sent before initAdapter runs, which is safe because the detail callback writes only to
        // binding views.
        mPresenter.getVideoDetail(mVideoHomeBean.getId());
        initAdapter();
        // Only load-more is enabled on the refresh layout; pull-down refresh is off.
        mBinding.refresh.setEnableRefresh(false);
        mBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next leaderboard page is asked for; getHomeList reads the counter to decide
                // between replace and append.
                page++;
                mPresenter.getHomeList(5, page, false);
            }
        });
    }

    /**
     * Current leaderboard page, starting at 1 and raised before each load-more request; two
     * load-mores request pages 2 and then 3.
     */
    int page = 1;

    @Override
    public void getHomeList(int type, List<HomeDramaBean> list) {
        // Type 4 replaces the play list; type 5 belongs to the leaderboard; other types fall
        // through with no effect.
        if (type == 4) {
            mAdapter.setNewInstance(list);
        }
        if (type == 5) {
            // The footer animation ends first, whether the returned list is empty or full.
            mBinding.refresh.finishLoadMore();
            // The page value decides the operation: page 1 resets the leaderboard and any later
            // page appends to it.
            if (page == 1)
                mBoardAdapter.setNewInstance(list);
            else
                mBoardAdapter.addData(list);
        }
    }

    private void initAdapter() {
        mAdapter = new VideoPlayAdapter();
        LinearLayoutManager playManager = new LinearLayoutManager(this);
        playManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rcvPlay.setLayoutManager(playManager);
        mBinding.rcvPlay.setAdapter(mAdapter);
        // The position is resolved against the adapter's live data to get the id for
        // showEpisodeDialog.
        mAdapter.setOnItemClickListener((adapter, view, position) -> showEpisodeDialog(mAdapter.getData().get(position).getId()));

        mBoardAdapter = new VideoBoardAdapter();
        mBinding.rcvLeaderboard.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcvLeaderboard.setAdapter(mBoardAdapter);
        // Leaderboard rows react only through their rlItem child, because this is a child-click
        // listener filtered by view id.
        mBoardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == com.ixsavio.frame.R.id.rlItem) {
                showEpisodeDialog(mBoardAdapter.getData().get(position).getId());
            }
        });

    }

    @Override
    public void onError() {
        super.onError();
        // A failed request must still end load-more, or the footer stays in its loading state; the
        // page counter is not rolled back.
        mBinding.refresh.finishLoadMore();
    }


    @Override
    protected int onLayoutId() {
        return R.layout.activity_main_video_details;
    }


    @Override
    protected void onEvent() {
        click(mBinding.llTitle, o -> {
            finish();
        });
        click(mBinding.rivTopImg, o -> {
            showEpisodeDialog(mVideoHomeBean.getId());
        });
        click(mBinding.ivCollection, o -> {
        });
//        跳转播放页面
        click(mBinding.tvKeepShow, o -> {
            // The player opens only after the login check passes. This button is made visible only
            // after a released detail is stored in mDetailTopBean, and it passes that id with 0
            // and null.
            if (AccountManger.getInstance().isLoginCheck())
                VideoActivity.newInstance(this, mDetailTopBean.getId(), 0, null);
        });
    }


    private void showEpisodeDialog(String id) {
    }


    @Override
    public void addCancelCollect(int type, int status) {
        // Both arguments are unused; re-fetching the detail refreshes the collection icon from the
        // server's isCollect value.
        mPresenter.getVideoDetail(mVideoHomeBean.getId());
    }

    @Override
    public void getVideoDetail(VideoDetailTopBean bean) {
        // A null detail is skipped entirely, so mDetailTopBean keeps its previous value.
        if (bean != null) {
            mBinding.setBean(bean);
            mDetailTopBean = bean;
            // The episode count is shown only for released videos (isRelease equal to 1).
            if (bean.getIsRelease() == 1) {
                mBinding.tvEp.setText(YwtCommonUtils.totalEp(bean.getTotalNum()));
            }
            YwtCommonUtils.setTagRecycler(mBinding.rcvViewTab, bean.getTagList());
//            收藏
            mBinding.ivCollection.setImageResource(bean.getIsCollect() == 1 ? R.mipmap.img_collect_icon : R.mipmap.ic_details_collect);
//            新更
            mBinding.stvLabel1.setBackgroundResource(bean.getIsComplete() == 1 ? com.ixsavio.frame.R.drawable.shape_complete_state3 : R.drawable.shape_complete_state1);
            // An isComplete value of 1 selects the finished text color and background; any other
            // value selects the updating style.
            mBinding.stvLabel1.setTextColor(bean.getIsComplete() == 1 ? getResources().getColor(R.color.color_8a8e95) : getResources().getColor(R.color.color_4faea2));
            mBinding.stvLabel1.setText(getString(bean.getIsComplete() == 1 ? R.string.updating_finish : R.string.updating_show));
            // The label and tvKeepShow share one rule: visible when isRelease is 1, GONE
            // otherwise.
            mBinding.stvLabel1.setVisibility(bean.getIsRelease() == 1 ? View.VISIBLE : View.GONE);
            mBinding.tvKeepShow.setVisibility(bean.getIsRelease() == 1 ? View.VISIBLE : View.GONE);
        }
    }
}
