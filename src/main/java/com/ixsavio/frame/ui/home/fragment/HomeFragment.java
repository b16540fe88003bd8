/*
 * Drives the home screen. On view setup it wires the list adapters, then asks the presenter for
 * two banner sets and several drama lists. The presenter answers through the IHomeView callbacks
 * getBannerList, getHomeList and getCustomList, which fill the views. The top banner can hold
 * videos: a main-looper handler starts the selected video three seconds after a page change, and
 * lifecycle and visibility callbacks pause, resume or destroy it and mute it once it scrolls
 * behind the title bars. Page-stay statistics are started, paused, reset and cleared alongside the
 * lifecycle, while server flags read from YwtCommonUtils decide whether the top banner and the
 * Coming Soon row appear.
 */
package com.ixsavio.frame.ui.home.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.torvobex.resource.bean.HomeTagShow;
import com.ixsavio.Base.BaseBindingFragment;
import com.ixsavio.adapter.BannerImageAdapter;
import com.ixsavio.adapter.ListBean;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.base.utils.IxveRaTools;
import com.ixsavio.bean.BannerItemBean;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.bean.SpHomeVideoBean;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.CommonRequestUtils;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.base.widges.CustomDrawableTextView;
import com.ixsavio.frame.databinding.FragHomeBinding;
import com.ixsavio.frame.dialog.EpisodeDetailsDialog;
import com.ixsavio.frame.intercept.IHomeView;
import com.ixsavio.frame.presenter.HomePresenter;
import com.ixsavio.frame.ui.home.activity.HomeSearchActivity;
import com.ixsavio.frame.ui.home.adapter.HomeHotAdapter;
import com.ixsavio.frame.ui.home.adapter.HomeMostNewAdapter;
import com.ixsavio.frame.ui.home.adapter.HomeSoonAdapter;
import com.ixsavio.frame.ui.home.adapter.MyBannerAdapter;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.ixsavio.frame.ui.mine.activity.BuyVipActivity;
import com.ixsavio.frame.ui.mine.activity.WalletRechargeActivity;
import com.ixsavio.frame.ui.video.activity.MyMessageActivity;
import com.ixsavio.frame.ui.video.activity.VideoActivity;
import com.ixsavio.frame.ui.web.HotspotsWebActivity;
import com.ixsavio.frame.utils.PageStatisticsManager;
import com.ixsavio.network.noHttp.ProgressUtils;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.widget.pictureshow.BigImageUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of HomePresenter. mBinding, mPresenter, isVisibleToUser, click and openActivity are
 * not declared here, so they come from BaseBindingFragment.
 */
public class HomeFragment extends BaseBindingFragment<HomePresenter, FragHomeBinding> implements IHomeView {
    private HomeHotAdapter mHostAdapter;
    private HomeSoonAdapter mSoonAdapter;
    /**
     * Only getCustomList sets this, and onDestroy clears it. While it is non-null, every type 1
     * result from getHomeList goes here instead of to mSoonAdapter.
     */
    private HomeSoonAdapter mDynamicSoonAdapter;  // 动态播放列表中的Coming Soon适配器
    private HomeMostNewAdapter mMostAdapter;
    private MyBannerAdapter bannerAdapter;
    /**
     * Remembers which banner view already has this fragment as its lifecycle observer. A re-init
     * on the same view object does not register it twice, while a new binding compares unequal and
     * registers again.
     */
    private View mObservedBanner;
    /**
     * Same guard as mObservedBanner, for the promotion banner set up in initBanner1.
     */
    private View mObservedPromotion;
    /**
     * Index of the top-banner page whose video is managed. It starts at 0 to match
     * setStartPosition(0), and only onPageSelected changes it, and only for video pages. The
     * handler, the play listener, the mute toggle and the lifecycle callbacks all act on this
     * index.
     */
    private int currentPostion;

    /**
     * voiceState stores the mute flag as it was before the user's latest toggle, and the scroll
     * auto-mute in handleViewOutOfScreen sets it to false.
     */
    private boolean manualSettingState;
    /**
     * Page number for the type 6 recommended list. Refresh resets it to 1 and load-more increments
     * it. getHomeList reads it to decide between replacing and appending.
     */
    private int mPage = 1;
    /**
     * Watch record loaded when event 4095 arrives. The second stvContinuePlay handler reads it to
     * reopen the drama at the saved episode.
     */
    private SpHomeVideoBean videoRecordBean;

    /**
     * Every message, whatever its what value, resumes the video at currentPostion and attaches
     * voideoListener so a finished video restarts. Both senders clear pending messages before
     * posting, so at most one delayed start is queued.
     */
    Handler videoHandle = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            //让他播放在记录暂停
            bannerAdapter.resumeVideo(currentPostion);
            bannerAdapter.addListener(currentPostion, voideoListener);
        }
    };

    /**
     * Runs on the main thread, so the view updates below are safe to make directly. Event types
     * are compared as plain numbers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent myEvent) {

        // Reloads both banner sets, type 0 for the top banner and type 1 for the promotion strip.
        // The results arrive in getBannerList.
        if (myEvent.getType() == 4092) {
            mPresenter.getBannerList(0);
            mPresenter.getBannerList(1);
        }
        //显示观看记录
        if (myEvent.getType() == 4095) {
            // When no record is stored this returns null and the bottom bar keeps its current
            // visibility.
            videoRecordBean = YwtCommonUtils.getVideoBean();
            if (videoRecordBean != null) {
                mBinding.srlVideoBottom.setVisibility(View.VISIBLE);
                ImageLoader.loadNetImage(getActivity(), videoRecordBean.getImgUrl(), mBinding.rivImg);
                mBinding.tvName.setText(videoRecordBean.getVideoName());
                // currentItemPosition is zero based. For example, position 2 of 10 shows "3/10"
                // followed by the collection suffix string.
                mBinding.tvCurNum.setText((videoRecordBean.getCurrentItemPosition() + 1) + "/" + videoRecordBean.getTotalNum() + getString(R.string.video_collection));
            }
        }
        // Reloads Coming Soon with force set to true. When the feature is switched off, the method
        // returns before any request is made.
        if (myEvent.getType() == 4102) {
            // 未启用即将上线：不刷新即将上线
            if (shouldHideComingSoon()) {
                return;
            }
            // 直接原地刷新
            showHomeList(1, true);
        }
    }

    /**
     * Called by the hosting pager when the page is shown or hidden. The stored flag is what
     * onResume and onPause check later. Video actions run only when the current banner item is a
     * video, but statistics are paused or resumed either way.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.d("HomeFragment", "setUserVisibleHint called: " + isVisibleToUser);
        // Must be assigned before anything else, because onResume and onPause read this inherited
        // flag to decide whether to touch the player.
        this.isVisibleToUser = isVisibleToUser;
        if (bannerAdapter != null) {
            // bannerAdapter stays null until initBanner runs, so visibility changes before the
            // first top-banner result skip video handling entirely.
            if (bannerAdapter.getData(currentPostion).isVideo()) {
                if (isVisibleToUser) {
                    //让他播放在记录暂停
                    bannerAdapter.resumeVideo(currentPostion);
                    showNum();
                    if(getActivity() != null) {
                        // The screen-view event is logged here as well as in onResume, so becoming
                        // visible inside the pager counts as a view even without a lifecycle
                        // resume.
                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HomeFragment");
                        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
                    }

                } else {
                    bannerAdapter.stopVideo();
                }
            }
        }
        // 根据Fragment可见性管理统计
        if (isVisibleToUser) {
            // Fragment变为可见，恢复执行
            Context context = getContext();
            if (context != null) {
                // Without a context the resume is skipped. onResume resumes it later once both
                // visibility checks pass.
                PageStatisticsManager.getInstance().resumeStayTimeRecord(context);
            } else {
                Log.w("HomeFragment", "Fragment未绑定Activity，延迟恢复统计记录");
            }
        } else {
            // Fragment变为不可见，暂停执行但保留数据
            PageStatisticsManager.getInstance().pauseStayTimeRecord();
        }
    }

    /**
     * Order matters: the statistics record is started before it is resumed, and the promotion loop
     * is re-evaluated last so a loop interval that arrived while the screen was away takes effect.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 检查Fragment是否可见，只有可见时才恢复视频播放
        if (getUserVisibleHint()) {
            if (bannerAdapter != null) {
                if (bannerAdapter.getData(currentPostion).isVideo()) {
                    if (isVisibleToUser) {
                        //让他播放在记录暂停
                        bannerAdapter.resumeVideo(currentPostion);
                    }
                }
            }
        }
        // Refreshes the unread-message badges on every return to the screen.
        showNum();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HomeFragment");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        
        // 开始首页页面停留时间统计（检查Activity是否可用）
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // startStayTimeRecord needs an activity, so it is skipped while the fragment is
            // detached.
            PageStatisticsManager.getInstance().startStayTimeRecord(activity);
        }
        
        // 只有当Fragment可见时才恢复停留时间记录
        if (getUserVisibleHint() && isVisibleToUser) {
            Context context = getContext();
            if (context != null) {
                PageStatisticsManager.getInstance().resumeStayTimeRecord(context);
            }
        }
        
        // 每次回到页面确保推广位轮播生效
        applyPromotionBannerAutoLoop();
    }

    /**
     * Asks the server for an unread count and mirrors it into two badges. A positive number string
     * such as "3" shows both badges with "3". An empty string, "0" or a negative value hides both.
     * A non-numeric string makes parseInt throw; the exception is caught and logged and the badges
     * stay as they were. Failures are ignored.
     */
    private void showNum() {
        CommonRequestUtils.getNoRedNum(mPresenter, new ICallback<String>(false) {
            @Override
            public void onSuccess(String data) {
                try {
                    if (!TextUtils.isEmpty(data) && Integer.parseInt(data) > 0) {
                        mBinding.tvSystemNum.setVisibility(View.VISIBLE);
                        mBinding.tvSystemNum1.setVisibility(View.VISIBLE);
                        mBinding.tvSystemNum.setText(data);
                        mBinding.tvSystemNum1.setText(data);
                    } else {
                        mBinding.tvSystemNum.setVisibility(View.GONE);
                        mBinding.tvSystemNum1.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.e("OkHttp", "onSuccess: showNum报错" + e.getMessage());
                }

            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * Pending delayed starts are removed first, so a message queued by onPageSelected cannot
     * resume playback after the screen is paused. The player is stopped only when the current item
     * is a video and the page was visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        videoHandle.removeCallbacksAndMessages(null);
        if (bannerAdapter != null) {
            if (bannerAdapter.getData(currentPostion).isVideo()) {
                if (isVisibleToUser) {
                    bannerAdapter.stopVideo();
                }
            }
        }
        
        // 暂停首页页面停留时间统计记录（统计数据会保留）
        PageStatisticsManager.getInstance().pauseStayTimeRecord();
    }

    @Override
    public void onStop() {
        // The stay-time record is reset here, after onPause has already paused it.
        super.onStop();
        
        // 当Fragment完全不可见时，重置停留时间记录的时间点
        PageStatisticsManager.getInstance().resetStayTimeRecord();
    }

    @Override
    public void onDestroy() {
        // The handler is cleared before the players are destroyed, so no queued message can call
        // resumeVideo on a destroyed player. Session statistics are wiped last.
        super.onDestroy();
        videoHandle.removeCallbacksAndMessages(null);
        if (bannerAdapter != null) {
            bannerAdapter.destroyVideo();
        }
        
        // Fragment销毁时清理统计数据
        mDynamicSoonAdapter = null;  // 释放适配器引用
        PageStatisticsManager.getInstance().resetAllSessionData();
    }

    /**
     * Adapters are created before showLoadData because its requests call back into getHomeList,
     * which writes into them. Nothing in this class makes tvUpNew or rcvViewSoon visible again, so
     * Coming Soon reaches the screen through the rows built in getCustomList.
     */
    @Override
    protected void onInitView() {
        initAdapter();
        showLoadData(1);
        initScroll();
        setViewHeight();
        initSmart();
        mBinding.tvUpNew.setVisibility(View.GONE);
        mBinding.rcvViewSoon.setVisibility(View.GONE);

        // 根据配置控制顶部banner展示与占位
        applyTopBannerVisibilityAndSafeSpace();
    }

    /**
     * The parameter shadows the field and only feeds the type 6 request. Every call, including
     * load-more, also reloads both banners, the hot list, Coming Soon when enabled, and the
     * section titles.
     */
    private void showLoadData(int mPage) {
        mPresenter.getBannerList(0);
        mPresenter.getBannerList(1);

        showHomeList(0, false);
        if (!shouldHideComingSoon()) {
            showHomeList(1, false);
        }
        mPresenter.getHomeList(6, mPage, false);


        initShowTag();
    }

    /**
     * Maps three config keys onto the hot, new and recommended section titles. Keys that are
     * missing leave the title unchanged, and a duplicate key later in the list overwrites an
     * earlier one.
     */
    private void initShowTag() {

        CommonRequestUtils.homeTagList(mPresenter, new ICallback<List<HomeTagShow>>(false) {
            @Override
            public void onSuccess(List<HomeTagShow> data) {
                if (data != null && !data.isEmpty()) {
                    for (int i = 0; i < data.size(); i++) {
                        if ("home_tag_one".equals(data.get(i).getConfigKey())) {
                            mBinding.tvHot.setText(data.get(i).getConfigValue());
                        }

                        if ("home_tag_two".equals(data.get(i).getConfigKey())) {
                            mBinding.tvUpNew.setText(data.get(i).getConfigValue());
                        }

                        if ("home_tag_three".equals(data.get(i).getConfigKey())) {
                            mBinding.tvUpRecommend.setText(data.get(i).getConfigValue());
                        }

                    }
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });

    }


    /**
     * Load-more increments mPage before requesting, while refresh resets it to 1 so getHomeList
     * replaces the list instead of appending. Both spinners stop in getHomeList or onError.
     */
    private void initSmart() {
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                showLoadData(mPage);
                // 记录上拉加载更多操作，并检查是否需要显示弹窗
                PageStatisticsManager.getInstance().recordLoadMore();
                PageStatisticsManager.getInstance().checkAndShowDialog(getContext());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                showLoadData(mPage);
                // 重置上拉加载更多计数
                PageStatisticsManager.getInstance().resetLoadMoreCount();
            }
        });
    }

    /**
     * Edge flag for the banner leaving view, so the auto-mute runs once per exit rather than on
     * every scroll event.
     */
    private boolean isViewOut = false;
    /**
     * Each scroll event fades the bars, toggles the top search row, auto-mutes the banner when it
     * leaves view, and checks the usage dialog.
     */
    private void initScroll() {

        mBinding.nsvView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fade is scrollY / 80. For example, scrollY 20 gives 0.25, below 0.4, so the bars are
            // fully transparent; scrollY 40 gives 0.5, which is applied as is. The bars stay at 0
            // until scrollY reaches 32.
            float alpha = (float) scrollY / 80;
            float alpha1 = 1 - (float) scrollY / 80;
            if (alpha < 0.4 || scrollY < 10) {
                mBinding.rlTop.setAlpha(0);
            } else {
                mBinding.rlTop.setAlpha(alpha);
            }


            if (alpha < 0.4 || scrollY < 10) {
                mBinding.titleBar.setAlpha(0);
            } else {
                mBinding.titleBar.setAlpha(alpha);
            }

            // alpha1 drops below 0.9 once scrollY exceeds 8. For example, scrollY 8 gives 0.9 and
            // keeps the row visible, while scrollY 9 gives 0.8875 and hides it.
            if (alpha1 < 0.9) {
                mBinding.llTopSearch.setVisibility(View.GONE);
            } else {
                mBinding.llTopSearch.setVisibility(View.VISIBLE);
            }

            if (shouldShowTopBanner()) {
                // Mutes only on the in-to-out transition and clears the flag when the banner
                // returns. Returning does not unmute, so the user has to toggle the sound back.
                if (isViewOutOfScreen(mBinding.banner, mBinding.rlTop, mBinding.titleBar) && !isViewOut) {
                    handleViewOutOfScreen();  // 执行静音逻辑
                    isViewOut = true;
                } else if (!isViewOutOfScreen(mBinding.banner, mBinding.rlTop, mBinding.titleBar) && isViewOut) {
                    isViewOut = false;  // 重置标志
                }
            }
            
            // 检查是否需要显示频繁使用弹窗
            PageStatisticsManager.getInstance().checkAndShowDialog(getContext());

        });

    }

    /**
     * Sets the container height to 4/3 of the screen width using integer math. For example, a
     * width of 1080 gives 1440 and a width of 1081 gives 1441.
     */
    public void setViewHeight() {
        ViewGroup.LayoutParams rl_layoutParams = mBinding.rlTopBanner.getLayoutParams();
        rl_layoutParams.height = IxveRaTools.getScreenWidth(requireActivity()) * 4 / 3;
        mBinding.rlTopBanner.setLayoutParams(rl_layoutParams);
    }

    /**
     * Builds the three fixed lists. Hot and recommended items open VideoActivity at episode 0.
     * Coming Soon reacts to two child views: the item row opens the details dialog and the
     * subscribe icon toggles the subscription. The result of that toggle comes back in
     * cancelVideo, or onError dismisses the progress dialog.
     */
    private void initAdapter() {
        mHostAdapter = new HomeHotAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rcvViewHot.setLayoutManager(manager);
        mBinding.rcvViewHot.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = 5;
                outRect.right = 5;
            }
        });
        mBinding.rcvViewHot.setAdapter(mHostAdapter);

        mHostAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeDramaBean item = mHostAdapter.getData().get(position);
            VideoActivity.newInstance(getContext(), item.getId(), 0, null);
        });


        mSoonAdapter = new HomeSoonAdapter();
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rcvViewSoon.setLayoutManager(manager1);
        mBinding.rcvViewSoon.setAdapter(mSoonAdapter);
        mSoonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomeDramaBean item = mSoonAdapter.getData().get(position);
            if (view.getId() == R.id.rlItem) {
                showEpisodeDialog(item.getId());
            }
            if (view.getId() == R.id.ivSubscribe) {
                ProgressUtils.showDialog((AppCompatActivity) getActivity(), "");
                mPresenter.cancelVideo(item.getId(), false, item.getIsSubscribe());
            }
        });

        mMostAdapter = new HomeMostNewAdapter();

        // Two vertical columns whose cells can have different heights.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.rcvViewMost.setLayoutManager(staggeredGridLayoutManager);
        mBinding.rcvViewMost.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = 8;
                outRect.right = 8;
                outRect.bottom = 0;
            }
        });
        mBinding.rcvViewMost.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                // Only adapter position 0 gets the 250 px top offset, so the first cell sits lower
                // than its neighbour and the two columns start at different heights.
                if (pos == 0) {
                    outRect.top = 250;
                }
            }
        });
        mBinding.rcvViewMost.setAdapter(mMostAdapter);

        mMostAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomeDramaBean item = mMostAdapter.getData().get(position);
            VideoActivity.newInstance(getContext(), item.getId(), 0, null);
        });

    }

    /**
     * Presenter callback after a subscription toggle. isSubscribe 1 shows the cancel message and
     * any other value shows the subscribe message. Coming Soon is then reloaded without force so
     * the icons reflect the new state.
     */
    @Override
    public void cancelVideo(int isSubscribe) {
        ToastUtils.showShort(getString(isSubscribe == 1 ? R.string.home_cancel_subscribe_success : R.string.home_subscribe_success));
        showHomeList(1, false);
    }

    /**
     * When the dialog fires its callback, Coming Soon is reloaded with force so changes made
     * inside the dialog appear in the list.
     */
    private void showEpisodeDialog(String shortId) {
        EpisodeDetailsDialog securityDialog = new EpisodeDetailsDialog(getActivity(), shortId);
        securityDialog.setOnEditInviterView(() -> {
            showHomeList(1, true);
        });
        securityDialog.show();
    }

    /**
     * Type 0 is the hot list and type 1 is Coming Soon. The force flag is passed to the presenter
     * unchanged.
     */
    private void showHomeList(int type, boolean force) {
        mPresenter.getHomeList(type, force);
    }

    /**
     * Both refresh spinners are finished first, whatever the type, so every list result ends a
     * pull or load-more gesture.
     */
    @Override
    public void getHomeList(int type, List<HomeDramaBean> homeItems) {
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();

        // A null or empty hot list hides both its title and its RecyclerView, and the adapter is
        // still given the value as received.
        if (type == 0) {
            mBinding.tvHot.setVisibility(homeItems == null || homeItems.isEmpty() ? View.GONE : View.VISIBLE);
            mBinding.rcvViewHot.setVisibility(homeItems == null || homeItems.isEmpty() ? View.GONE : View.VISIBLE);
            mHostAdapter.setNewInstance(homeItems);
        }

        if (type == 1) {

            // The progress dialog opened by a subscribe tap is dismissed on both paths, even when
            // Coming Soon is disabled and the data is dropped.
            if (shouldHideComingSoon()) {
                ProgressUtils.dissDialog();
                return;
            }
            ProgressUtils.dissDialog();
            // 如果动态Coming Soon适配器存在，则使用它
            if (mDynamicSoonAdapter != null) {
                mDynamicSoonAdapter.setNewInstance(homeItems);
                mDynamicSoonAdapter.notifyDataSetChanged();
            } else {
                // 否则使用原固定位置的Coming Soon
                mSoonAdapter.setNewInstance(homeItems);
                mSoonAdapter.notifyDataSetChanged();
            }
        }

        if (type == 6) {
            // Uses the field, not the request's page. For example, after two load-mores mPage is
            // 3, so the results are appended; after a refresh it is 1, so they replace the list.
            if (mPage == 1) {
                mBinding.tvUpRecommend.setVisibility(homeItems == null || homeItems.isEmpty() ? View.GONE : View.VISIBLE);
                mBinding.rcvViewMost.setVisibility(homeItems == null || homeItems.isEmpty() ? View.GONE : View.VISIBLE);
                mMostAdapter.setNewInstance(homeItems);
            } else {
                mMostAdapter.addData(homeItems);
            }
        }

    }

    /**
     * Registers view click handlers. Both search icons and both notification areas lead to the
     * same screens.
     */
    @Override
    protected void onEvent() {

        click(mBinding.ivSearch1, unit -> {
            openActivity(HomeSearchActivity.class);
        });
        click(mBinding.ivSearch2, unit -> {
            openActivity(HomeSearchActivity.class);
        });
        // Reads the stored record again and opens the drama at episode 0. Nothing happens if no
        // record exists.
        click(mBinding.stvContinuePlay, unit -> {
            //跳转视频
            SpHomeVideoBean videoBean = YwtCommonUtils.getVideoBean();
            if (videoBean != null) {
                VideoActivity.newInstance(getContext(), videoBean.getVideoId(), 0, null);
            }
        });
        click(mBinding.ivClose, unit -> {
            //关闭
            YwtCommonUtils.setVideoBean(null);
            mBinding.srlVideoBottom.setVisibility(View.GONE);
        });

        // Uses the record cached by event 4095 and reopens the drama at the saved episode index
        // rather than at episode 0.
        click(mBinding.stvContinuePlay, unit -> {
            VideoActivity.newInstance(getContext(), videoRecordBean.getVideoId(), videoRecordBean.getCurrentItemPosition(), null);

        });
        click(mBinding.rlNotify, unit -> {
            openActivity(MyMessageActivity.class);
        });
        click(mBinding.rlNotify2, unit -> {
            openActivity(MyMessageActivity.class);
        });
        click(mBinding.ivVoice1, unit -> {
            voiceState();
        });
    }

    /**
     * Flips mute on both the player and the item bean so the stored state matches playback. For
     * example, with isMute false the player is muted, the close icon is shown, and
     * manualSettingState becomes false.
     */
    private void voiceState() {
        if (bannerAdapter == null) return;
        boolean isMute = bannerAdapter.getData(currentPostion).isMute();
        bannerAdapter.setMute(currentPostion, !isMute);
        bannerAdapter.getData(currentPostion).setMute(!isMute);
        //存储手动设置的值
        manualSettingState = isMute;
        mBinding.ivVoice1.setImageResource(!isMute ? R.mipmap.ic_home_voice_close : R.mipmap.ic_home_voice_open);
    }

    /**
     * The base class calls this to obtain the presenter that mPresenter refers to.
     */
    @Override
    protected HomePresenter setPresenter() {
        return new HomePresenter();
    }

    /**
     * Type 0 feeds the top video banner and any other type feeds the promotion strip. With the top
     * banner disabled, the data is ignored and the placeholder height is applied again.
     */
    @Override
    public void getBannerList(int type, List<BannerItemBean> bannerBeans) {
        if (type == 0) {
            // 未启用顶部banner：确保不显示并填充掉多余空间
            if (!shouldShowTopBanner()) {
                applyTopBannerVisibilityAndSafeSpace();
                return;
            }
            initBanner(bannerBeans);
        } else {
            initBanner1(bannerBeans);
        }
    }

    /**
     * Promotion strip setup. The gallery gap of 20 is used only with two or more images. Auto-loop
     * needs more than one image and a positive mBannerSwitchSecond, which is passed to setLoopTime
     * as is, with 3000 as the fallback. The loop state is applied before and after setAdapter, the
     * strip is started, and applyPromotionBannerAutoLoop rechecks it 800 ms later.
     */
    private void initBanner1(List<BannerItemBean> bannerBeans) {
        mBinding.bannerPromotiona.setVisibility(bannerBeans == null || bannerBeans.isEmpty() ? View.GONE : View.VISIBLE);
        // 启用 Banner 的画廊效果，左右各露出一部分
        // 仅当存在多于一张图时才显示左右预览效果
        int leftGap = (bannerBeans != null && bannerBeans.size() > 1) ? 20 : 0;
        mBinding.bannerPromotiona.setBannerGalleryEffect(leftGap, 10, 1.0f);

        // 是否启用自动轮播：至少两张且配置了轮播间隔
        boolean hasMulti = (bannerBeans != null && bannerBeans.size() > 1);
        // Stored so applyPromotionBannerAutoLoop can re-evaluate the loop later without the list.
        mPromotionBannerCount = bannerBeans == null ? 0 : bannerBeans.size();
        boolean enableAutoLoop = hasMulti && YwtCommonUtils.mBannerSwitchSecond > 0;

        // 先设置自动轮播状态与间隔，再设置适配器
        if (mObservedPromotion != mBinding.bannerPromotiona) {
            mObservedPromotion = mBinding.bannerPromotiona;
            // Lets the banner follow this fragment's lifecycle. The guard above keeps this to one
            // registration per view.
            mBinding.bannerPromotiona.addBannerLifecycleObserver(this);
        }
        mBinding.bannerPromotiona.isAutoLoop(enableAutoLoop);
        Log.e("OkHttp", "promotion banner size: " + (bannerBeans != null ? bannerBeans.size() : 0) + ", enableAutoLoop: " + enableAutoLoop + ", switchMillis: " + YwtCommonUtils.mBannerSwitchSecond);
        mBinding.bannerPromotiona.setLoopTime(enableAutoLoop ? YwtCommonUtils.mBannerSwitchSecond : 3000L);

        BannerImageAdapter bannerAdapter2 = new BannerImageAdapter(getActivity(), bannerBeans);
        bannerAdapter2.setListener(position -> {
            // Indexes the list captured by this setup. A later banner result builds a new adapter
            // with its own list.
            BannerItemBean bean = bannerBeans.get(position);
            String link_url = bean.getLinkUrl();
            Bundle bundle = new Bundle();
            bundle.putString("url", link_url);
            // Type 0 opens the video when isJump is set, otherwise shows the details dialog if a
            // video id exists. Types 1 to 5 open the web link, recharge, a posted 4106 event, VIP
            // purchase and the hotspots page. Unmatched types only log analytics.
            switch (bean.getType()) {
                case 0: {
                    if (bean.isJump()) {

                        VideoActivity.newInstance(getContext(), bean.getVideoId(), 0, null);
                    } else {
                        if (!TextUtils.isEmpty(bean.getVideoId())) {

                            showEpisodeDialog(bean.getVideoId());
                        }
                    }

                }
                break;
                case 1: {
                    IxveRaTools.toIntentWeb(getContext(), bean.getLinkUrl());
                }
                break;
                case 2: {
                    openActivity(WalletRechargeActivity.class);
                }
                break;
                case 3: {
                    EventBus.getDefault().post(new MessageEvent<>(4106));
                }
                break;
                case 4: {
                    openActivity(BuyVipActivity.class);
                }
                break;
                case 5: {
                    // Also refreshes user data, which arrives in getMineData and is stored in
                    // AccountManger.
                    mPresenter.getMineData(false);
                    openActivity(HotspotsWebActivity.class, bundle);
                }
                break;
            }
            // 记录banner点击事件
            Bundle bundle1 = new Bundle();
            // The click is logged with the user id and banner type on every tap, whichever branch
            // ran.
            bundle1.putString("user_id", AccountManger.getInstance().getUserId());
            bundle1.putString("banner_type",bean.getType()+"");
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            // Log an event with a parameter
            mFirebaseAnalytics.logEvent("click_banner", bundle1);
            Log.d("TAG", "firebase logevent userId=" + AccountManger.getInstance().getUserId() + ";;banner_type=" + bean.getType());
        });
        // After the adapter is set, the loop settings are applied again and the strip is started.
        mBinding.bannerPromotiona.setAdapter(bannerAdapter2);

        // 再次确保状态
        mBinding.bannerPromotiona.isAutoLoop(enableAutoLoop);
        mBinding.bannerPromotiona.setLoopTime(enableAutoLoop ? YwtCommonUtils.mBannerSwitchSecond : 3000L);
        // 主动开始一次轮播
        mBinding.bannerPromotiona.start();

        // 延迟复核一次
        mBinding.bannerPromotiona.postDelayed(() -> applyPromotionBannerAutoLoop(), 800);

    }

    /**
     * Starts at -1 so the first apply always calls setLoopTime. Afterwards it holds the last
     * interval applied.
     */
    private long mLastPromotionLoopMillisApplied = -1;
    private int mPromotionBannerCount = 0;
    /**
     * Counts delayed retries made while the interval is not yet positive. The count is capped at
     * six in total.
     */
    private int mPromotionApplyRetry = 0;

    /**
     * Re-derives the loop from the stored count and interval, then starts or stops the strip. When
     * several images exist but the interval is still 0, it retries every second, up to six times.
     * For example, count 3 and interval 0 stays disabled and queues a retry; if the interval
     * becomes 5000 by that retry, looping starts at 5000. Exceptions are logged and swallowed.
     */
    private void applyPromotionBannerAutoLoop() {
        try {
            boolean enable = mPromotionBannerCount > 1 && YwtCommonUtils.mBannerSwitchSecond > 0;
            long millis = enable ? YwtCommonUtils.mBannerSwitchSecond : 3000L;
            mBinding.bannerPromotiona.isAutoLoop(enable);
            // setLoopTime is skipped when the interval has not changed since the last apply.
            if (millis != mLastPromotionLoopMillisApplied) {
                mBinding.bannerPromotiona.setLoopTime(millis);
                mLastPromotionLoopMillisApplied = millis;
            }
            if (enable) {
                mBinding.bannerPromotiona.start();
            } else {
                // 如果不满足条件，停止自动轮播（仅针对推广位）
                try { mBinding.bannerPromotiona.stop(); } catch (Throwable ignored) {}
            }
            // 记录日志以便排查
            Log.e("OkHttp", "applyPromotionBannerAutoLoop enable=" + enable + ", loopMillis=" + millis + ", count=" + mPromotionBannerCount);
            // 若应当启用但间隔为0，进行最多若干次延迟重试，直到配置加载完成
            if (!enable && mPromotionBannerCount > 1 && YwtCommonUtils.mBannerSwitchSecond <= 0 && mPromotionApplyRetry < 6) {
                // Each retry reschedules this method on the banner's own queue.
                mPromotionApplyRetry++;
                mBinding.bannerPromotiona.postDelayed(this::applyPromotionBannerAutoLoop, 1000);
            }
        } catch (Exception e) {
            Log.e("OkHttp", "applyPromotionBannerAutoLoop error: " + e.getMessage());
        }
    }

    /**
     * Receives the user data requested by a type 5 promotion click, runs the interface default,
     * then stores it in AccountManger.
     */
    @Override
    public void getMineData(UserInfo userInfo) {
        IHomeView.super.getMineData(userInfo);
        AccountManger.getInstance().setUserInfo(userInfo);
    }

    /**
     * Returning true opts the fragment into EventBus delivery, which the message() subscriber
     * relies on.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Rebuilds the top video banner. Each banner reload from an event or a refresh replaces the
     * adapter, so the old players and queued starts are torn down first. Autoplay paging is off,
     * but a loop time is still set. Each page change schedules the new page's video.
     */
    private void initBanner(List<BannerItemBean> bannerBeans) {


        if (bannerAdapter != null) {
            videoHandle.removeCallbacksAndMessages(null);
            bannerAdapter.destroyVideo();
        }
        // True only for a banner view not seen before, so the lifecycle observer is added once per
        // view.
        boolean firstOnView = mObservedBanner != mBinding.banner;
        mObservedBanner = mBinding.banner;
        bannerAdapter = new MyBannerAdapter(requireActivity(), bannerBeans, new MyBannerAdapter.BannerOnclickListen() {
            @Override
            public void onItemClick(int position) {
                videoHandle.removeCallbacksAndMessages(null);//所有都停止
                // Clicks use the same type codes as the promotion strip. Type 0 without a video id
                // or video url but with an image url opens the image full screen. Type 5 here does
                // not refresh user data.
                BannerItemBean bean = bannerBeans.get(position);
                String link_url = bean.getLinkUrl();

                Bundle bundle = new Bundle();
                bundle.putString("url", link_url);
                switch (bean.getType()) {
                    case 0: {
                        if (bean.isJump()) {
                            VideoActivity.newInstance(getContext(), bean.getVideoId(), 0, null);

                        } else {
                            if (!TextUtils.isEmpty(bean.getVideoId())) {
                                //弹窗展示
                                showEpisodeDialog(bean.getVideoId());
                            } else {
                                if (TextUtils.isEmpty(bean.getVideoUrl()) && !TextUtils.isEmpty(bean.getBannerUsl())) {
                                    lookBigImage(bean.getBannerUsl());
                                }
                            }

                        }
                    }
                    break;
                    case 1: {
                        IxveRaTools.toIntentWeb(requireActivity(), bean.getLinkUrl());
                    }
                    break;
                    case 2: {
                        openActivity(WalletRechargeActivity.class);
                    }
                    break;
                    case 3: {
                        EventBus.getDefault().post(new MessageEvent<>(4106));
                    }
                    break;
                    case 4: {
                        openActivity(BuyVipActivity.class);
                    }
                    break;
                    case 5: {
                        openActivity(HotspotsWebActivity.class, bundle);
                    }
                    break;
                }
            }

            @Override
            public void onVideoPlayEnd() {
                // When a banner video ends, the video at the tracked position is played again.
                bannerAdapter.resumeVideo(currentPostion);
            }
        });
        mBinding.banner.setIndicator(new RectangleIndicator(requireContext()));
        if (firstOnView) {
            mBinding.banner.addBannerLifecycleObserver(this);
        }
        mBinding.banner.setStartPosition(0).
                setAdapter(bannerAdapter, false).
                isAutoLoop(false);
        Log.e("OkHttp", "onSuccess 获取首页轮播图数据111: " + YwtCommonUtils.mHomeSecond);
        // mHomeSecond below 1000 falls back to 3000 ms. For example, 500 gives 3000 and 5000 stays
        // 5000.
        mBinding.banner.setLoopTime(YwtCommonUtils.mHomeSecond < 1000 ? 3000L : YwtCommonUtils.mHomeSecond);
        mBinding.banner.start();

        mBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                videoHandle.removeCallbacksAndMessages(null);//所有都停止
                bannerAdapter.stopVideo();
                // Every selection clears queued starts and stops playback. Only video pages update
                // currentPostion and get a new start scheduled 3000 ms later, so a quick swipe
                // past a video never starts it.
                if (bannerAdapter.getData(position).isVideo()) {
                    //让他播放在记录暂停
                    currentPostion = position;
                    videoHandle.sendEmptyMessageDelayed(1, 3000);
                }
            }

        });
        // The first page never triggers onPageSelected, so a leading video is started here through
        // the same delayed path.
        if (bannerBeans != null && !bannerBeans.isEmpty()) {
            if (bannerBeans.get(0).isVideo()) {
                startVideo();
            }
        }

    }

    /**
     * Wraps the single url in a list and opens the viewer at index 0.
     */
    private void lookBigImage(String url) {
        List<String> images = new ArrayList<>();
        images.add(url);
        BigImageUtils.showBigImage(getActivity(), 0, images);
    }


    /**
     * Clears queued messages, then schedules one start 3000 ms later. The what value 1 is not read
     * by the handler.
     */
    private void startVideo() {
        videoHandle.removeCallbacksAndMessages(null);  // 移除之前的所有消息，包括未处理的
        videoHandle.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * Attached by the handler's first start. On play event 2006 it plays the tracked position
     * again; network status callbacks are ignored.
     */
    private ITXVodPlayListener voideoListener = new ITXVodPlayListener() {
        @Override
        public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
            if (event == 2006) {//视频播放完

                bannerAdapter.resumeVideo(currentPostion);
            }

        }

        @Override
        public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
            //监听网路回调
        }

    };


    /**
     * Presenter failure path. It closes the progress dialog and ends both spinners, and leaves the
     * current data on screen.
     */
    @Override
    public void onError() {
        ProgressUtils.dissDialog();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }

    /**
     * 安卓判断一个View是否已经出去屏幕
     */
    private boolean isViewOutOfScreen(View view1, View rlTop, View view2) {
        // Takes on-screen coordinates, so the result is relative to the physical screen rather
        // than to the scroll container.
        int[] location = new int[2];
        view1.getLocationOnScreen(location);


        int viewHeight = view1.getHeight();
        // 获取屏幕高度
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        // 获取 rlTop 高度
        int topHeight = rlTop.getHeight();

        // 计算 view2 的高度
        int view2Height = view2.getHeight();

        // For example, rlTop 100 and titleBar 150 give 250. A banner at y -1200 with height 1440
        // ends at 240, which is above 250, so it counts as out. A top edge below the screen height
        // also counts as out.
        int allHeight = topHeight + view2Height;

        // 判断 view1 是否被 view2 遮挡或超出屏幕底部
        return location[1] + viewHeight < allHeight || location[1] > screenHeight;
    }

    /**
     * Mutes both the player and the bean and shows the closed icon, with no effect while the
     * adapter is null.
     */
    private void handleViewOutOfScreen() {
        if (bannerAdapter == null) return;
        //视频静音
        bannerAdapter.setMute(currentPostion, true);
        bannerAdapter.getData(currentPostion).setMute(true);
        mBinding.ivVoice1.setImageResource(R.mipmap.ic_home_voice_close);
        manualSettingState = false;
    }

    /**
     * Layout inflated by the base class; it backs FragHomeBinding.
     */
    @Override
    protected int onLayoutId() {
        return R.layout.frag_home;
    }

    /**
     * Only type 0 is handled, and the dynamic container is rebuilt from scratch on each call. The
     * first non-empty playlist takes over the fixed hot section. Later playlists become inflated
     * rows. Coming Soon, when enabled, is inserted once after the first inflated row, or appended
     * at the end when fewer than two non-empty playlists exist.
     */
    @Override
    public void getCustomList(int type, Map<String, List<HomeDramaBean>> dynamicPlaylists) {
        if (type == 0) {
            // 动态播放列表相关操作
            mBinding.rlHotContainer.removeAllViews();
            
            // 对播放列表进行排序
            List<String> sortedKeys = new ArrayList<>(dynamicPlaylists.keySet());
            // Keys are compared numerically when both parse, otherwise as strings. For example,
            // "2" sorts before "10" numerically, and "2" sorts before "a" as a string.
            Collections.sort(sortedKeys, (k1, k2) -> {
                try {
                    int i1 = Integer.parseInt(k1);
                    int i2 = Integer.parseInt(k2);
                    return i1 - i2;
                } catch (NumberFormatException e) {
                    return k1.compareTo(k2);
                }
            });
            
            int instantIndex = 0;
            boolean comingSoonShown = false;  // 标记Coming Soon是否已显示
            boolean droppedFirstPlaylistName = false; // 第一个播放列表名称显示到tvHot并移除

            // Null or empty lists are skipped, so they neither take over the fixed section nor
            // count toward the Coming Soon position.
            for (String key : sortedKeys) {
                List<HomeDramaBean> itemList = dynamicPlaylists.get(key);
                if (itemList == null || itemList.isEmpty()) {
                    continue;
                }
                
                // 播放列表名称：优先用第一条带有playlistName的短剧
                String playlistName = "";
                // The title is the first non-empty playlistName in the list, falling back to the
                // map key.
                for (HomeDramaBean b : itemList) {
                    if (b != null && !TextUtils.isEmpty(b.getPlaylistName())) {
                        playlistName = b.getPlaylistName();
                        break;
                    }
                }
                if (TextUtils.isEmpty(playlistName)) {
                    playlistName = key; // 兜底
                }

                // 第一个播放列表名称显示在固定的tvHot中，并且该列表短剧加入固定Hot适配器
                if (!droppedFirstPlaylistName) {
                    // Replaces whatever the type 0 hot request loaded into the fixed section.
                    mBinding.tvHot.setText(playlistName);
                    mBinding.tvHot.setVisibility(itemList == null || itemList.isEmpty() ? View.GONE : View.VISIBLE);
                    mBinding.rcvViewHot.setVisibility(itemList == null || itemList.isEmpty() ? View.GONE : View.VISIBLE);
                    mHostAdapter.setNewInstance(itemList);
                    droppedFirstPlaylistName = true;
                    // 固定位置显示即可，不再创建动态项
                    continue;
                }

                // 后续播放列表：在底部动态插入
                View listItemView = getLayoutInflater().inflate(R.layout.layout_home_list_item,
                        mBinding.rlHotContainer, false);
                
                CustomDrawableTextView tvTitle = listItemView.findViewById(R.id.tvHot2);
                tvTitle.setText(playlistName);
                
                RecyclerView rcvView = listItemView.findViewById(R.id.rcv_view_list);
                
                LinearLayoutManager itemManager = new LinearLayoutManager(getActivity());
                itemManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rcvView.setLayoutManager(itemManager);
                
                HomeHotAdapter dynamicAdapter = new HomeHotAdapter();
                rcvView.setAdapter(dynamicAdapter);
                dynamicAdapter.setNewInstance(itemList);
                
                // 添加点击事件
                dynamicAdapter.setOnItemClickListener((adapter, view, position) -> {
                    HomeDramaBean item = dynamicAdapter.getData().get(position);
                    VideoActivity.newInstance(getContext(), item.getId(), 0, null);
                });
                
                mBinding.rlHotContainer.addView(listItemView);
                
                // 在第一个动态播放列表之后显示Coming Soon模块
                instantIndex++;
                // instantIndex counts inflated rows only, so Coming Soon follows the second
                // non-empty playlist, which is the first dynamic row.
                if (!comingSoonShown && instantIndex == 1 && !shouldHideComingSoon()) {
                    // Coming Soon使用相同的布局结构
                    View comingSoonView = getLayoutInflater().inflate(R.layout.layout_home_list_item,
                            mBinding.rlHotContainer, false);
                    
                    // 设置标题为"Coming Soon"
                    CustomDrawableTextView titleView = comingSoonView.findViewById(R.id.tvHot2);
                    titleView.setText(getString(R.string.coming_soon));
                    
                    // 配置Coming Soon的RecyclerView
                    RecyclerView comingSoonRcvView = comingSoonView.findViewById(R.id.rcv_view_list);
                    
                    LinearLayoutManager comingSoonManager = new LinearLayoutManager(getActivity());
                    comingSoonManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    comingSoonRcvView.setLayoutManager(comingSoonManager);
                    
                    // 创建相同样式的适配器用于Coming Soon
                    mDynamicSoonAdapter = new HomeSoonAdapter();
                    comingSoonRcvView.setAdapter(mDynamicSoonAdapter);
                    
                    // 如果原来有Coming Soon数据，复制过来
                    if (mSoonAdapter != null && mSoonAdapter.getData() != null && !mSoonAdapter.getData().isEmpty()) {
                        // Existing fixed-list data is shown right away so the new row does not
                        // start empty.
                        mDynamicSoonAdapter.setNewInstance(mSoonAdapter.getData());
                        mDynamicSoonAdapter.notifyDataSetChanged();
                    }
                    
                    // 添加点击事件（与原来的Coming Soon保持一致）
                    mDynamicSoonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        // Same child-click rules as the fixed Coming Soon list.
                        HomeDramaBean item = mDynamicSoonAdapter.getData().get(position);
                        if (view.getId() == R.id.rlItem) {
                            showEpisodeDialog(item.getId());
                        }
                        if (view.getId() == R.id.ivSubscribe) {
                            ProgressUtils.showDialog((AppCompatActivity) getActivity(), "");
                            mPresenter.cancelVideo(item.getId(), false, item.getIsSubscribe());
                        }
                    });
                    
                    // After the row is added, a type 1 request follows. Its result reaches this
                    // row through getHomeList because mDynamicSoonAdapter now points here.
                    mBinding.rlHotContainer.addView(comingSoonView);
                    
                    Log.d("HomeFragment", "Inserted Coming Soon after first dynamic playlist");

                    // 最后确保拉取一次即将上线数据
                    mPresenter.getHomeList(1, false);
                    new ICallback<ListBean<HomeDramaBean>>(false) {
                        @Override
                        public void onSuccess(ListBean<HomeDramaBean> data) {
                            if (data != null && data.getRecords() != null) {
                                mDynamicSoonAdapter.setNewInstance(data.getRecords());
                                mDynamicSoonAdapter.notifyDataSetChanged();
                            } else {
                                mBinding.rlHotContainer.removeView(comingSoonView);
                            }
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            mBinding.rlHotContainer.removeView(comingSoonView);
                        }
                    };
                    // Stops a second Coming Soon row from being inserted in the same pass.
                    comingSoonShown = true;
                }
            }
            
            // 如果没有显示Coming Soon，就在最后添加（兜底）
            if (!comingSoonShown && !shouldHideComingSoon()) {
                // Fallback row, built the same way, for when the loop never reached a second
                // non-empty playlist.
                View fallbackCSView = getLayoutInflater().inflate(R.layout.layout_home_list_item,
                        mBinding.rlHotContainer, false);

                // 设置标题为"Coming Soon"
                CustomDrawableTextView titleView = fallbackCSView.findViewById(R.id.tvHot2);
                titleView.setText(getString(R.string.coming_soon));

                // 配置RecyclerView
                RecyclerView rcvView = fallbackCSView.findViewById(R.id.rcv_view_list);

                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rcvView.setLayoutManager(manager);

                // 创建适配器并设置数据
                mDynamicSoonAdapter = new HomeSoonAdapter();
                // Pointing the field here routes later type 1 results from getHomeList into this
                // fallback row.
                rcvView.setAdapter(mDynamicSoonAdapter);

                // 如果原来有Coming Soon数据，复制过来
                if (mSoonAdapter != null && mSoonAdapter.getData() != null && !mSoonAdapter.getData().isEmpty()) {
                    mDynamicSoonAdapter.setNewInstance(mSoonAdapter.getData());
                    mDynamicSoonAdapter.notifyDataSetChanged();
                }

                // 添加点击事件
                mDynamicSoonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    HomeDramaBean item = mDynamicSoonAdapter.getData().get(position);
                    if (view.getId() == R.id.rlItem) {
                        showEpisodeDialog(item.getId());
                    }
                    if (view.getId() == R.id.ivSubscribe) {
                        ProgressUtils.showDialog((AppCompatActivity) getActivity(), "");
                        mPresenter.cancelVideo(item.getId(), false, item.getIsSubscribe());
                    }
                });

                // Placed after all dynamic rows, at the end of the container.
                mBinding.rlHotContainer.addView(fallbackCSView);
                Log.d("HomeFragment", "Inserted Coming Soon via fallback at end");
                new ICallback<ListBean<HomeDramaBean>>(false) {
                    @Override
                    public void onSuccess(ListBean<HomeDramaBean> data) {
                        if (data != null && data.getRecords() != null) {
                            mDynamicSoonAdapter.setNewInstance(data.getRecords());
                            mDynamicSoonAdapter.notifyDataSetChanged();
                        } else {
                            mBinding.rlHotContainer.removeView(fallbackCSView);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        mBinding.rlHotContainer.removeView(fallbackCSView);
                    }
                };
            }
        }
    }

    /**
     * Hidden unless the flag is non-empty and not "0". For example, null or "" hides Coming Soon,
     * "0" hides it, and "1" or any other non-empty value shows it.
     */
    private boolean shouldHideComingSoon() {
        if (!TextUtils.isEmpty(YwtCommonUtils.mShouldShowComingsoon)) {
            return TextUtils.equals(YwtCommonUtils.mShouldShowComingsoon, "0");
        }
        return true;
    }

    /**
     * Only the exact string "1" shows the banner, so null, "" or "0" all hide it.
     */
    private boolean shouldShowTopBanner() {
        // 1=显示，0=不显示
        return !TextUtils.isEmpty(YwtCommonUtils.mShouldShowTopBanner)
                && TextUtils.equals(YwtCommonUtils.mShouldShowTopBanner, "1");
    }

    /**
     * Shown: the full 4:3 banner height is applied. Hidden: the container stays visible but is
     * sized to the height of the bars above it, so the title bar does not cover the content below.
     */
    private void applyTopBannerVisibilityAndSafeSpace() {
        if (shouldShowTopBanner()) {
            // 显示顶部banner并按照高度比例设置
            mBinding.rlTopBanner.setVisibility(View.VISIBLE);
            mBinding.banner.setVisibility(View.VISIBLE);
            mBinding.ivVoice1.setVisibility(View.VISIBLE);
            setViewHeight();
        } else {
            // 不显示banner，仅保留titleBar对应高度，保证标题栏不被遮挡
            mBinding.rlTopBanner.setVisibility(View.VISIBLE); // 保留安全空间
            // Only the banner and its mute icon are removed, and the container keeps a reduced
            // height.
            mBinding.banner.setVisibility(View.GONE);
            mBinding.ivVoice1.setVisibility(View.GONE);
            // 根据 rlTop 与 titleBar 的实际高度，避免遮挡标题
            mBinding.rlTopBanner.post(() -> {
                // Runs after layout so rlTop and titleBar report real heights. For example, 100
                // plus 150 gives 250 px.
                int safe = 0;
                try {
                    int top = mBinding.rlTop != null ? mBinding.rlTop.getHeight() : 0;
                    int title = mBinding.titleBar != null ? mBinding.titleBar.getHeight() : 0;
                    safe = top + title;
                } catch (Exception ignored) {}
                // Before the bars are measured, their sum is 0, so 56 dp is used instead. At
                // density 3.0 this is 56 * 3 + 0.5 = 168.5, truncated to 168 px.
                if (safe <= 0) {
                    // 兜底高度：56dp
                    safe = (int) (56 * getResources().getDisplayMetrics().density + 0.5f);
                }
                ViewGroup.LayoutParams lp = mBinding.rlTopBanner.getLayoutParams();
                if (lp != null) {
                    lp.height = safe;
                    mBinding.rlTopBanner.setLayoutParams(lp);
                }
            });
        }
    }

}
