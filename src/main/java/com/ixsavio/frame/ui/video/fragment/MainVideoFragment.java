/*
 * Shows two lists of dramas, a horizontal hot list and a vertical leaderboard, plus a header bound
 * to video detail data. On init it wires both adapters and then asks the presenter for list types
 * 0 and 3. The presenter answers through getHomeList, which sends each type to its adapter and
 * hides the heading and list when the data is null or empty. Heading texts come from a separate
 * config request matched by key. A main-thread EventBus event of type 4089 supplies a
 * VideoHomeBean whose id is used to fetch detail, and addCancelCollect repeats that fetch for the
 * same bean.
 */
package com.ixsavio.frame.ui.video.fragment;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvobex.resource.bean.HomeTagShow;
import com.ixsavio.Base.BaseBindingFragment;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.CommonRequestUtils;
import com.ixsavio.frame.databinding.FragMainVideoBinding;
import com.ixsavio.frame.intercept.IHomeView;
import com.ixsavio.frame.presenter.HomePresenter;
import com.ixsavio.frame.ui.home.adapter.HomeHotAdapter;
import com.ixsavio.frame.ui.home.adapter.HomeMostNewAdapter;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.ixsavio.frame.ui.home.bean.VideoDetailTopBean;
import com.ixsavio.frame.ui.video.activity.VideoActivity;
import com.ixsavio.frame.ui.video.bean.VideoHomeBean;
import com.ixsavio.frame.utils.FirebaseEventUtils;
import com.ixsavio.network.noHttp.ProgressUtils;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainVideoFragment extends BaseBindingFragment<HomePresenter, FragMainVideoBinding> implements IHomeView {

    private VideoDetailTopBean mDetailTopBean;
    private HomeHotAdapter mAdapter;
    /**
     * Static, so one value is shared by every instance: it is true after any instance's onResume
     * and false after any instance's onStop.
     */
    private static boolean mResume;
    /**
     * Set only by a 4089 event; addCancelCollect calls getId on it, so it needs such an event to
     * have arrived first, or that call throws a NullPointerException.
     */
    private VideoHomeBean mVideoHomeBean;


    @Override
    protected void onInitView() {
        // initAdapter runs before the showHomeList requests because getHomeList writes into
        // mAdapter and homeMostNewAdapter, which initAdapter creates.
        initShowTag();
        initAdapter();
        // 之前的第一个模块
        showHomeList(0, false);
        // 榜单
        showHomeList(3, false);
    }

    // 获取 类型 对应的 数据
    private void showHomeList(int type, boolean isShowDialog) {
        // 进行 接口请求
        mPresenter.getHomeList(type, isShowDialog);
    }

    /**
     * Types other than 0 and 3 fall through both checks and change nothing; for type 0, a list of
     * 2 items shows tvHot and rcvPlay, while null or an empty list hides both.
     */
    @Override
    public void getHomeList(int type, List<HomeDramaBean> list) {
        // 根据 不同类型 展示不同的 ui
        // type  0：热门短剧   3：榜单
        if (type == 0) {
            // 只要 热门数据
            mAdapter.setNewInstance(list);
            mBinding.tvHot.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
            mBinding.rcvPlay.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (type == 3) {
            // 榜单
            homeMostNewAdapter.setNewInstance(list);
            mBinding.tvBottomContent.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
            mBinding.rcvLeaderboard.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Entries are matched by config key, so their order does not matter; if a key repeats, the
     * later entry's value wins because each match overwrites the text.
     */
    private void initShowTag() {
        // 获取 tag名称
        CommonRequestUtils.homeTagList(mPresenter, new ICallback<List<HomeTagShow>>(false) {

            @Override
            public void onSuccess(List<HomeTagShow> commonData) {
                // Null or empty data leaves both headings with their layout text.
                if (commonData == null || commonData.isEmpty()) {
                    return;
                }
                for (int i = 0; i < commonData.size(); i++) {
                    if ("home_tag_four".equals(commonData.get(i).getConfigKey())) {
                        // 最近播放 热门短剧
                        mBinding.tvHot.setText(commonData.get(i).getConfigValue());
                    }
                    if ("home_tag_five".equals(commonData.get(i).getConfigKey())) {
                        // 榜单
                        mBinding.tvBottomContent.setText(commonData.get(i).getConfigValue());
                    }
                }
            }

            @Override
            public void onFail(String erroCode, String erroMsg) {

            }
        });
    }

    private void initAdapter() {
        mAdapter = new HomeHotAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation makes the hot list scroll sideways; the leaderboard below keeps
        // the default vertical manager.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rcvPlay.setLayoutManager(linearLayoutManager);
        mBinding.rcvPlay.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the video screen with the tapped item's id, 0 and null; position indexes
            // mAdapter's current data, which each type 0 result replaces.
            VideoActivity.newInstance(getActivity(), mAdapter.getData().get(position).getId(), 0, null);

        });

        // 榜单
        homeMostNewAdapter = new HomeMostNewAdapter();
        homeMostNewAdapter.setShowNum(true);
        mBinding.rcvLeaderboard.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rcvLeaderboard.setAdapter(homeMostNewAdapter);
        // Uses the child-click listener, so only child views the adapter registers for clicks open
        // the video, not a tap anywhere on the row.
        homeMostNewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VideoActivity.newInstance(getActivity(), homeMostNewAdapter.getData().get(position).getId(), 0, null);
        });

    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected int onLayoutId() {
        return R.layout.frag_main_video;
    }

    @Override
    public boolean openEventBus() {
        // Returning true opts the fragment into EventBus, which the @Subscribe method message
        // depends on.
        return true;
    }

    @Override
    public void addCancelCollect(int type, int collect) {
        // 刷新 头部数据
        mPresenter.getVideoDetail(mVideoHomeBean.getId());
    }

    @Override
    protected HomePresenter setPresenter() {
        return new HomePresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent messageEvent) {
        // Only type 4089 is handled; its data is cast to VideoHomeBean, so a payload of any other
        // type throws ClassCastException.
        if (messageEvent.getType() == 4089) {
            mVideoHomeBean = (VideoHomeBean) messageEvent.getData();
            mPresenter.getVideoDetail(mVideoHomeBean.getId());
        }
    }

    @Override
    public void getVideoDetail(VideoDetailTopBean detailTopBean) {
        // A null detail is ignored, leaving the previous binding on screen.
        if (detailTopBean != null) {
            mDetailTopBean = detailTopBean;
            mBinding.setBean(detailTopBean);
        }
    }

    @Override
    public void onError() {
        super.onError();
        // Closes any progress dialog so a failed request does not leave it showing.
        ProgressUtils.dissDialog();
    }

    private HomeMostNewAdapter homeMostNewAdapter;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only logs the visibility flag.
        Log.e("OkHttp", "onSuccess VideoFragment22: " + isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        mResume = true;
        // The try block catches and prints any exception from requireActivity or the logging call,
        // so onResume still completes.
        try {
            FirebaseEventUtils.logView("MainVideoFragment", requireActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mResume = false;
    }

    private void showEpisodeDialog(String id) {
    }

}
