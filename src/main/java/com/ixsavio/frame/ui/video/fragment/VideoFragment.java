/*
 * Drives a vertically paged feed of videos in a ViewPager2, where each page has its own
 * TXVodPlayer that the adapter looks up by position. It runs in two modes chosen by pageType. When
 * pageType is empty it is a home feed loaded page by page from HomePresenter, with pull-to-refresh
 * and load-more. When pageType is set it shows the episodes of one series in order, and locked
 * episodes are gated behind unlock dialogs. Presenter results fill the adapter, page selection
 * moves mCurrentPosition, and the page transformer then starts playback, subtitles and the
 * control-hiding countdown, while player events flow back through onPlayEvent. EventBus messages
 * keep like, collect and unlock state in step with other screens, and unlock state lives in bean
 * flags, SharedPreferences keys and the temporaryPlay/adUnlockedPosition pair.
 */
package com.ixsavio.frame.ui.video.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.Base.BaseBindingFragment;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.base.utils.IxveRaTools;
import com.ixsavio.base.utils.SPTools;
import com.ixsavio.bean.WheelBaseBean;
import com.ixsavio.frame.AppApplication;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.bean.CommentBean;
import com.ixsavio.frame.base.bean.SpHomeVideoBean;
import com.ixsavio.frame.base.dialog.SpeedWheelViewDialog;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.AnimationVideoUtil;
import com.ixsavio.frame.base.utils.CommonRequestUtils;
import com.ixsavio.frame.base.utils.SubtitleCacheManager;
import com.ixsavio.frame.base.utils.SubtitleDownloadManager;
import com.ixsavio.frame.base.utils.Utils;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.base.utils.subtitles.SubtitleView;
import com.ixsavio.frame.base.utils.subtitles.SubtitlesDataCoding;
import com.ixsavio.frame.base.utils.subtitles.SubtitlesModel;
import com.ixsavio.frame.base.widges.danmu.Danmu;
import com.ixsavio.frame.base.widges.danmu.DanmuVideoView;
import com.ixsavio.frame.bean.ActivityPushBean;
import com.ixsavio.frame.databinding.FragVideoBinding;
import com.ixsavio.frame.dialog.CommentSendDialog;
import com.ixsavio.frame.dialog.DramaSeriesDialog;
import com.ixsavio.frame.dialog.LoginMoneyDialog;
import com.ixsavio.frame.dialog.NoScreenshotsDialog;
import com.ixsavio.frame.dialog.SubtitlesChangeDialog;
import com.ixsavio.frame.dialog.UnlockOperaDialog;
import com.ixsavio.frame.dialog.UnlockWholeOperaDialog;
import com.ixsavio.frame.intercept.IHomeView;
import com.ixsavio.frame.presenter.HomePresenter;
import com.ixsavio.frame.receiver.ScreenRecordingReceiver;
import com.ixsavio.frame.receiver.ScreenshotReceiver;
import com.ixsavio.frame.ui.MainActivity;
import com.ixsavio.frame.ui.video.activity.VideoActivity;
import com.ixsavio.frame.ui.video.activity.VideoDetailsActivity;
import com.ixsavio.frame.ui.video.adapter.VideoItemAdapter;
import com.ixsavio.frame.ui.video.bean.BottomShowAllScreenBus;
import com.ixsavio.frame.ui.video.bean.PlayerInfo;
import com.ixsavio.frame.ui.video.bean.VideoHomeBean;
import com.ixsavio.frame.ui.video.widget.SocialSharePopup;
import com.ixsavio.frame.utils.BackStageEventUtils;
import com.ixsavio.frame.utils.FirebaseEventUtils;
import com.ixsavio.frame.utils.PageStatisticsManager;
import com.ixsavio.frame.utils.SocialShareUtils;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.network.noHttp.core.LogTools;
import com.ixsavio.utils.LoadDataLayout;
import com.ixsavio.widget.customrecyclerview.LoadDataLayoutUtils;
import com.github.gzuliyujiang.wheelpicker.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Presenter results arrive through the IHomeView callbacks. Every per-page player reports to
 * onPlayEvent, because onEvent hands this fragment to the adapter as the play listener. Most
 * handlers index the adapter data with mCurrentPosition, so that field must point at a valid item
 * before they run.
 */
public class VideoFragment extends BaseBindingFragment<HomePresenter, FragVideoBinding> implements IHomeView, ITXVodPlayListener, LoadDataLayout.OnReloadListener {
    /**
     * Static, so every instance of this fragment shares it. A first-page result from
     * getTheaterList clears it and refills it with the received list.
     */
    private static List<VideoHomeBean> videoList = new ArrayList<>();
    /**
     * Sent with every list request. showVideoDetail sets it to the id of the episode it has just
     * allowed to play.
     */
    private String mGatherId;
    /**
     * Length in seconds of the next auto-hide countdown. startTime overwrites it just before
     * countNextPlayTime builds a timer from it.
     */
    private int waitTingTimeout = 30;
    /**
     * Replaced on each countNextPlayTime call after the old one is cancelled. It is also cancelled
     * by adapter state 3 and in onDestroy.
     */
    private CountDownTimer mVideoCustomTimer;
    /**
     * Set when a video ends and is neither advanced nor handed to VideoActivity. The next resume
     * seeks to 0 first and then clears it.
     */
    private boolean isPlayEnd;
    /**
     * Toggled by the screen button and pushed into the adapter, which then rebinds every item.
     */
    private boolean isFullScreen;
    /**
     * Toggled by the comment button. While true, each settled page fetches comments and shows them
     * as bullets through showDanMu.
     */
    private boolean isOpenBullet;
    /**
     * Holds the current playback position in seconds, taken from the progress event: 12500 ms
     * becomes 12.5. showToDetail passes it to VideoActivity.
     */
    private float mProgressRatio;
    /**
     * Together with adUnlockedPosition this decides whether an ad unlock lets the current episode
     * play. resetAdUnlockStateIfNeeded clears both once the user moves more than one episode past
     * that position.
     */
    private boolean temporaryPlay = false; // 记录是否通过广告临时解锁
    /**
     * Kept as a field so later checks can see it is still added and avoid stacking a second unlock
     * dialog.
     */
    private UnlockOperaDialog mUnlockOperaDialog;

    /**
     * Increments on each ad unlock and is only written to the log by reportAdUnlockCount.
     */
    private int adUnlockCount = 0; // 广告解锁次数计数器
    /**
     * 1-based page number for list requests. A value of 1 makes getTheaterList replace the list
     * instead of appending to it.
     */
    private int mPage = 1;
    private VideoItemAdapter videoItemAdapter;
    //当前的位置
    private int mCurrentPosition = -1;
    /**
     * Player of the current page. setTaxpayer, playerVideoLogic and the adapter refresh callback
     * re-fetch it through findPlayerInfo. onPlayEvent compares against it to ignore events from
     * other pages.
     */
    private TXVodPlayer mTXVodPlayer;
    private TXCloudVideoView mTXCloudVideoView;
    /**
     * Set by setUserVisibleHint. onResume and onPause only drive playback themselves while it is
     * false.
     */
    private boolean isShowView = false;
    /**
     * False between onPause and onResume. Progress, first-frame and begin events pause playback
     * unless the fragment is both shown and resumed, or is in series mode.
     */
    private boolean isOnResume = true;
    /**
     * The series whose episodes are listed in series mode. getTheaterList sets it from the first
     * item of the first page. onInitView reads the argument bean but clears this field again.
     */
    private VideoHomeBean vidHomeBean;
    /**
     * When true, showAddVideoDetailData opens the episode dialog right after loading. It is set
     * when the fragment is opened with a bean and cleared on load-more.
     */
    private boolean isShowDramaSeries;
    /**
     * Subtitle language code from 1 to 6, mapped to a bean URL in getSubtitleUrl. Codes 3 to 6
     * fall back to 2 when the bean has no track for them.
     */
    private int subtitleState = 1;
    /**
     * Position for which the subtitle language was last recomputed, so a manual choice survives
     * until the page changes.
     */
    private int lastPosition = -1;
    private SubtitleDownloadManager subtitleDownloadManager;
    private SubtitleCacheManager subtitleCacheManager;
    /**
     * True while the pager is being scrolled back to the furthest allowed episode. Unlock gating
     * and duration logging skip their work while it is set.
     */
    private boolean isAutoScrolling = false; // 标记是否正在自动滑动
    /**
     * Furthest episode index unlocked by watching an ad, or -1. It only moves forward while set:
     * unlocking 3 and then 2 keeps 3.
     */
    private int adUnlockedPosition = -1; // 记录广告解锁的位置，-1表示未解锁
    /**
     * Makes sure the 4034 event is posted at most once per handled like or collect message, even
     * when several items match.
     */
    private boolean isRefreshMain = false;
    /**
     * Written from a message of type 4085.
     */
    private int hBackProgress = 0;
    /**
     * Empty selects feed mode. Otherwise it holds the series id, set from the argument bean in
     * onInitView.
     */
    private String pageType = "";
    /**
     * Episode list of the loaded series, copied from vidHomeBean in showAddVideoDetailData.
     */
    private List<VideoHomeBean> gatherList;

    /**
     * Wall-clock start of the current viewing session in milliseconds. A value of 0 means no
     * session is being timed.
     */
    private long mVideoStartTime; // 视频开始播放时间
    private boolean videoCompletedLogged = false; // 视频是否已记录完成事件，避免重复记录
    /**
     * Video id mapped to whether completion has been logged. The first-frame event resets the
     * entry to false so a replay can log it again.
     */
    private Map<String, Boolean> completedVideos = new HashMap<>(); // 记录已完成的视频ID

    private SpeedWheelViewDialog mVideoMultipleDialog;
    /**
     * Playback rate chosen in the speed dialog. The begin event re-applies it so a newly selected
     * page's player uses the same rate.
     */
    private float curRateValue = 1F;
    /**
     * Counts settled pages. The register dialog appears only when it reaches exactly 5 while
     * logged out, so it shows at most once per fragment.
     */
    private int mCurDownCount = 0;
    private LoginMoneyDialog mLoginMoneyDialog;
    /**
     * Push entry of type 6 from initShowDialog. When several entries have that type, the last one
     * wins.
     */
    private ActivityPushBean mActivityPushBean;

    private ScreenRecordingReceiver screenRecordingReceiver;
    private ScreenshotReceiver screenshotReceiver;

    /**
     * Start offset taken from the arguments. It is applied once, on the prepared event, and then
     * zeroed so later episodes start at the beginning.
     */
    private float mJumpProgress; // 跳转到的播放进度

    /**
     * Packs the mode and start state into arguments. A non-null bean switches onInitView into
     * series mode using the bean id.
     */
    public static VideoFragment newInstance(String pageType, int currentPosition, float curProgress, VideoHomeBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("pageType", pageType);
        bundle.putInt("currentPosition", currentPosition);
        bundle.putFloat("curProgress", curProgress);
        bundle.putSerializable("workToLoveBeans", bean);
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Whether the side and bottom controls of the current page are visible. showGoneAnimation
     * updates it.
     */
    private boolean isCurVideoShow = true; // 操作栏当前是否显示

    @Override
    protected int onLayoutId() {
        return R.layout.frag_video;
    }

    @Override
    public boolean openEventBus() {
        return true;
    }
    /**
     * Handles EventBus messages on the main thread. Its if-chains keep the adapter data in step
     * with like, collect, removal, unlock and reload events posted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent<Object> messageEvent) {
        // Like sync: data is the new like state as a boolean and content is the item id. Messages
        // whose pass is "1" are ignored.
        if (messageEvent.getType() == 4081 && !"1".equals(messageEvent.getPass())) {
            int isLike = (boolean) messageEvent.getData() ? 1 : 0;
            String gatherId = messageEvent.getContent();
            List<VideoHomeBean> data = videoItemAdapter.getData();
            // Reset before the loop so the refresh broadcast inside it fires once for this
            // message.
            isRefreshMain = false;
            for (int i = 0; i < data.size(); i++) {
                VideoHomeBean bean = data.get(i);
                if (gatherId.equals(bean.getId())) {
                    bean.setIsLike(isLike);
                    //喜欢
                    int likeCount = bean.getLikeNum();
                    // Count moves by exactly one. For example, liking an item with 7 likes gives
                    // 8, and unliking gives 6.
                    if (isLike != 0) {
                        likeCount += 1;
                        bean.setLikeNum(likeCount);
                    } else {
                        likeCount -= 1;
                        bean.setLikeNum(likeCount);
                    }
                    // Visible views are patched in place. If the icon view is not bound, for
                    // example because the item is offscreen, the item is rebound through
                    // notifyItemChanged instead.
                    ImageView ivLike = (ImageView) videoItemAdapter.getViewByPosition(i, R.id.iv_like);
                    AppCompatTextView tvLike = (AppCompatTextView) videoItemAdapter.getViewByPosition(i, R.id.tv_like);
                    if (tvLike != null) {
                        tvLike.setText("" + bean.getLikeNum());
                    }
                    if (ivLike != null) {
                        int isLike1 = bean.getIsLike();
                        ivLike.setImageResource(isLike1 == 1 ? R.mipmap.praised : R.mipmap.praise_white);
                    } else {
                        videoItemAdapter.notifyItemChanged(i);
                    }
                    if (!isRefreshMain) {
                        EventBus.getDefault().post(new MessageEvent<>(4034));
                        isRefreshMain = true;
                    }
                }
            }
        } else if (messageEvent.getType() == 4084) {
            // Collect sync. In feed mode it matches the item id; in series mode it matches the
            // series video id, which is the same choice addCancelCollect makes when posting.
            int isCollect = (boolean) messageEvent.getData() ? 1 : 0;
            String gatherId = messageEvent.getContent();
            List<VideoHomeBean> data = videoItemAdapter.getData();
            isRefreshMain = false;
            for (int i = 0; i < data.size(); i++) {
                VideoHomeBean bean = data.get(i);
                if (gatherId.equals(TextUtils.isEmpty(pageType) ? bean.getId() : bean.getVideoId())) {
                    bean.setIsCollect(isCollect);
                    //收藏
                    int collectCount = bean.getCollectNum();
                    if (isCollect != 0) {
                        collectCount += 1;
                        bean.setCollectNum(collectCount);
                    } else {
                        collectCount -= 1;
                        bean.setCollectNum(collectCount);
                    }
                    ImageView ivCollection = (ImageView) videoItemAdapter.getViewByPosition(i, R.id.iv_collection);
                    TextView tvCollection = (AppCompatTextView) videoItemAdapter.getViewByPosition(i, R.id.tv_collection);
                    if (tvCollection != null) {
                        tvCollection.setText(bean.getCollectNum() + "");
                    }
                    if (ivCollection != null) {
                        int isCollect1 = bean.getIsCollect();
                        ivCollection.setImageResource(isCollect1 == 1 ? R.mipmap.img_collect_icon : R.mipmap.img_collection_video);
                    } else {
                        videoItemAdapter.notifyItemChanged(i);
                    }
                    if (!isRefreshMain) {
                        EventBus.getDefault().post(new MessageEvent<>(4034));
                        isRefreshMain = true;
                    }

                }
            }
        } else if (messageEvent.getType() == 4083) {
            // Removes the item whose id matches the data string. If several match, the last one
            // found is removed, and an empty id does nothing.
            String gatherId = (String) messageEvent.getData();
            if (!TextUtils.isEmpty(gatherId)) {
                int position = -1;
                List<VideoHomeBean> data = videoItemAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    VideoHomeBean bean = data.get(i);
                    if (gatherId.equals(bean.getId())) {
                        position = i;
                    }
                }
                if (position >= 0) {
                    videoItemAdapter.removeAt(position);
                }
            }
        } else if (messageEvent.getType() == 4085) {
            // Stores an int payload in hBackProgress.
            hBackProgress = (int) messageEvent.getData();
        } else if (messageEvent.getType() == 4087) {
            // Same removal as above but without the empty-id check. An item whose id is null would
            // throw here.
            int position = -1;
            String gatherId = (String) messageEvent.getData();
            List<VideoHomeBean> data = videoItemAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId().equals(gatherId)) {
                    position = i;
                }
            }
            if (position >= 0) {
                videoItemAdapter.removeAt(position);
            }
        }
        // From here on the checks are separate ifs rather than else-ifs, so each type is tested
        // independently.
        if (messageEvent.getType() == 4090) {
            (new NoScreenshotsDialog(getActivity())).show();
        }
        // Full reload from page 1, passing false so the request is not treated as the initial
        // refresh.
        if (messageEvent.getType() == 4091) {
            mPage = 1;
            requestVideoData(false);
        }
        // Adds one bullet with the given text to the current page.
        if (messageEvent.getType() == 4096) {
            String barrageText = (String) messageEvent.getData();
            Log.e("OkHttp", "onSuccess 发送的弹幕: " + barrageText);
            showDanMu(barrageText);
        }
        // Unlock message. Content "whole:" followed by a series id unlocks the whole series;
        // otherwise the data is an episode index and content "1" marks an ad unlock.
        if (messageEvent.getType() == 4099) {
            try {
                if (messageEvent.getContent() != null && messageEvent.getContent().startsWith("whole:")) {
                    // 整季解锁：标记所有视频为已解锁
                    try {
                        // The text after the "whole:" prefix is the series id. It is saved to
                        // preferences so isWholeUnlockedForSeries lets every episode of it play
                        // from now on.
                        String sid = messageEvent.getContent().substring("whole:".length());
                        markWholeUnlockedForSeries(sid);
                        if (videoItemAdapter != null && videoItemAdapter.getData() != null) {
                            for (int i = 0; i < videoItemAdapter.getData().size(); i++) {
                                VideoHomeBean item = videoItemAdapter.getData().get(i);
                                if (item != null) {
                                    item.setIsLook(1);
                                    saveUnlockState(item.getId());
                                }
                            }
                            videoItemAdapter.notifyDataSetChanged();
                        }
                        // 兼容详情列表与主列表数据结构
                        if (vidHomeBean != null && vidHomeBean.getGatherList() != null) {
                            for (VideoHomeBean item : vidHomeBean.getGatherList()) {
                                if (item != null) { item.setIsLook(1); saveUnlockState(item.getId()); }
                            }
                        }
                        if (videoHomeList != null) {
                            for (VideoHomeBean item : videoHomeList) {
                                if (item != null) { item.setIsLook(1); saveUnlockState(item.getId()); }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    // 单集解锁
                    int operaList = (int) messageEvent.getData();
                    // An index of -1 means there is nothing to unlock.
                    if (operaList == -1) {
                        return;
                    }
                    if (messageEvent.getContent() != null && messageEvent.getContent().equals("1")) {
                        // 看广告解锁的情况
                        temporaryPlay = true;
                        adUnlockCount++;

                        // 只有在首次解锁或者位置更靠后的情况下才更新adUnlockedPosition
                        if (adUnlockedPosition == -1 || operaList > adUnlockedPosition) {
                            // Only a first or later position replaces the stored one, so an ad
                            // unlock at an earlier episode keeps the furthest one.
                            adUnlockedPosition = operaList;
                            Log.d("VideoFragment", "Updated ad unlock position to: " + adUnlockedPosition);
                        }
                        // 记录广告解锁次数
                        reportAdUnlockCount();

                        // Jumping without animation re-runs onPageSelected and the transformer,
                        // which gate and play the target episode.
                        mBinding.rcv.setCurrentItem(operaList, false);
                    } else {
                        // 购买解锁的情况
                        videoHomeList.get(operaList).setIsLook(1);
                        // Purchase path: the isLook flag was set on the series list entry above
                        // before the pager jumps to it.
                        mBinding.rcv.setCurrentItem(operaList, false);
                    }
                }
            } catch (Exception e) {
                Log.e("VideoFragment", "Error handling UNLOCK_THE_SERIES event", e);
            }
        }
        // 处理广告解锁成功的事件
        if (messageEvent.getType() == 4098) {
            // Only a true result turns on temporaryPlay. It does not touch adUnlockedPosition, so
            // the position check in the gates still applies.
            boolean adResult = (boolean) messageEvent.getData();
            if (adResult) {
                temporaryPlay = true;
                Log.d("VideoFragment", "Received ad unlock success, set temporaryPlay = true");
            }
        }

        // 处理页面跳转离开的消息
        if (messageEvent.getType() == 4104) {
            // 只有在页面不可见且不是播放单个视频模式下才暂停视频
            if (!isShowView && TextUtils.isEmpty(pageType)) {
                // Pauses only while the fragment is not marked as shown and is in feed mode.
                onVideoPause();
            }
        }
    }

    /**
     * Returns the item under the pager, or null when the list is empty or the pager index is past
     * its end.
     */
    public VideoHomeBean getBean() {
        List<VideoHomeBean> list = videoItemAdapter.getData();
        if (!list.isEmpty() && list.size() > mBinding.rcv.getCurrentItem()) {
            return list.get(mBinding.rcv.getCurrentItem());
        }

        return null;
    }

    /**
     * Sets up mode, adapter, loading view, data request, receivers, dialogs and subtitle managers.
     * setupVideoChangeListener runs last because it needs the adapter in place.
     */
    @Override
    protected void onInitView() {
        // Created first because showAddVideoDetailData clears and fills it.
        videoHomeList = new ArrayList<>();
        // Sets the secure window flag, which Android uses to block screenshots and keep the window
        // off non-secure displays.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        Bundle bundle = getArguments();
        // Maps the stored app language to a subtitle code; any other value, including the default
        // "zh", gives 1. showSubTilt repeats the same mapping on each page change.
        String selectLang = SPTools.getString(requireActivity(), "select_language", "zh");
        switch (selectLang) {
            case "en": subtitleState = 2; break;
            case "ja": subtitleState = 3; break;
            case "id": subtitleState = 4; break;
            case "es": subtitleState = 5; break;
            case "pt": subtitleState = 6; break;
            default:    subtitleState = 1; break;
        }
        if (bundle != null) {
            pageType = bundle.getString("pageType", "");
            int currentPosition = bundle.getInt("currentPosition");
            mJumpProgress = bundle.getFloat("curProgress");
            vidHomeBean = (VideoHomeBean) bundle.getSerializable("workToLoveBeans");
            // A bean argument turns on series mode: its id becomes pageType and the requested
            // start position is kept. The bean itself is dropped so the episode list comes from
            // the fresh request.
            if (vidHomeBean != null) {
                pageType = vidHomeBean.getId();
                vidHomeBean = null;
                mCurrentPosition = currentPosition;
                isShowDramaSeries = true;
            }
        }
        // The adapter is told whether it is in feed mode.
        videoItemAdapter = new VideoItemAdapter();
        videoItemAdapter.setShowVideo(TextUtils.isEmpty(pageType));
        mBinding.rcv.setAdapter(videoItemAdapter);

        // Wraps the loading container; showContent starts the fragment in the content state.
        utils = new LoadDataLayoutUtils(mBinding.loading, this);
        utils.showContent();
        // 设置空状态背景为深灰色
        mBinding.loading.getEmptyView().setBackgroundColor(getResources().getColor(R.color.color_1A1A1A));
        // 设置空状态文字为白色
        TextView emptyText = mBinding.loading.getEmptyView().findViewById(R.id.empty_text);
        if (emptyText != null) {
            emptyText.setTextColor(getResources().getColor(R.color.white));
        }

        // In series mode the request below returns the series, and getTheaterList then builds the
        // episode list through showAddVideoDetailData.
        if (vidHomeBean != null) {
            showAddVideoDetailData();
        } else {
            //加载数据
            requestVideoData(true);
        }
        // Reports type 0 with the device id when the view is created; type 1 is reported when the
        // fragment is hidden or destroyed.
        videoPlayStop(0);
        initReceiver();

        // 如果 pageType 有值，禁用下拉刷新和上拉加载
        if (!TextUtils.isEmpty(pageType)) {
            // Series episodes arrive in a single response, so paging gestures are switched off.
            mBinding.refresh.setEnableLoadMore(false);
            mBinding.refresh.setEnableRefresh(false);
        }
        initDialog();
        initShowDialog();

        // Subtitle files past their expiry are dropped from the cache before anything is loaded.
        subtitleDownloadManager = new SubtitleDownloadManager(requireActivity());
        subtitleCacheManager = SubtitleCacheManager.getInstance(requireActivity());
        subtitleCacheManager.clearExpiredCache();

        // 初始化Firebase Analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());

        // Registered after the adapter is attached, because its callbacks read the adapter data.
        setupVideoChangeListener();
    }

    /**
     * Registers the recording and screenshot receivers on the activity; onDestroy unregisters
     * them. From API 33 the overload that takes a flag is used, so both are marked not exported.
     */
    private void initReceiver() {
        screenRecordingReceiver = new ScreenRecordingReceiver();
        screenshotReceiver = new ScreenshotReceiver();

        // 录屏检测的过滤器
        IntentFilter recordingFilter = new IntentFilter();
        recordingFilter.addAction("com.example.screencapture");

        // 截屏检测的过滤器
        IntentFilter screenshotFilter = new IntentFilter();
        screenshotFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        screenshotFilter.addAction(Intent.ACTION_SHUTDOWN);
        if (Build.VERSION.SDK_INT >= 33) {
            requireActivity().registerReceiver(screenRecordingReceiver, recordingFilter, Context.RECEIVER_NOT_EXPORTED);
            requireActivity().registerReceiver(screenshotReceiver, screenshotFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireActivity().registerReceiver(screenRecordingReceiver, recordingFilter);
            requireActivity().registerReceiver(screenshotReceiver, screenshotFilter);
        }
    }

    /**
     * The presenter answers through getTheaterList on success or onError on failure. pageType and
     * mGatherId go with every request.
     */
    private void requestVideoData(boolean isRefresh) {
        mPresenter.getTheaterList(isRefresh, mPage, pageType, mGatherId);
    }

    /**
     * Builds the speed picker once. A selection such as "1.5x" has its last character cut off and
     * is parsed to 1.5, which is applied to the current player and kept in curRateValue.
     */
    private void initDialog() {
        mVideoMultipleDialog = new SpeedWheelViewDialog(ActivityUtils.getTopActivity());
        mVideoMultipleDialog.setTitle(getString(R.string.video_multiple));
        mVideoMultipleDialog.setSelectorListener((wheelBaseBean, type) -> {
            if (!TextUtils.isEmpty(wheelBaseBean.getName())) {
                curRateValue = Float.parseFloat(wheelBaseBean.getName().substring(0, wheelBaseBean.getName().length() - 1));
                mTXVodPlayer.setRate(curRateValue);
            }
        });

    }

    /**
     * Presenter callback. When vidHomeBean is set it builds a record of the series and the current
     * episode, stores it only in series mode, and posts 4095. It reads the item at
     * mCurrentPosition, which must be valid.
     */
    @Override
    public void lookVideo(String videoId) {
        VideoHomeBean bean = videoItemAdapter.getData().get(mCurrentPosition);
        if (vidHomeBean != null) {
            SpHomeVideoBean bean1 = new SpHomeVideoBean();
            bean1.setVideoId(vidHomeBean.getId());
            bean1.setVideoName(vidHomeBean.getVideoName());
            bean1.setGatherId(bean.getId());
            bean1.setTotalNum(vidHomeBean.getTotalNum());
            bean1.setImgUrl(vidHomeBean.getCoverUrl());
            bean1.setCurrentItemPosition(mCurrentPosition);
            if (!TextUtils.isEmpty(pageType))
            YwtCommonUtils.setVideoBean(bean1);
            EventBus.getDefault().post(new MessageEvent<>(4095));
        }
    }


    /**
     * Does nothing until initShowDialog has found a push entry.
     */
    private void showNoRegister() {
        if (mActivityPushBean != null) {
            mLoginMoneyDialog = new LoginMoneyDialog();
            mLoginMoneyDialog.setBean(mActivityPushBean);
            mLoginMoneyDialog.showDialog(getChildFragmentManager());
        }
    }

    /**
     * Wires pager, adapter and refresh callbacks. Together they decide when a page plays, when the
     * unlock dialogs appear and how clicks reach the presenter.
     */
    @Override
    protected void onEvent() {
        // The adapter attaches this listener to every player it creates, so onPlayEvent has to
        // filter by the current player.
        videoItemAdapter.setItxVodPlayListener(this);
        // Used as a settle hook: it acts only for the page at offset 0, the fully centred one, and
        // ignores the offsets reported during scrolling.
        mBinding.rcv.setPageTransformer((page, position) -> {
            if (position != 0) {
                return;
            }
            // The fifth settled page while logged out opens the register dialog; since the check
            // is for equality it shows once.
            mCurDownCount += 1;
            Log.e("OkHttp", "onSuccess: setPageTransformer==" + mCurDownCount);
            if (!AccountManger.getInstance().isLogin()) {
                if (mCurDownCount == 5) {
                    showNoRegister();
                }
            }
            // 弹幕开启时加载当前视频的弹幕
            if (isOpenBullet) {
                // Errors here, such as a view that is not yet bound, are swallowed so bullets
                // never stop playback.
                try {
                    VideoHomeBean bean = videoItemAdapter.getData().get(mCurrentPosition);
                    mPresenter.getCommentData(bean.getId());
                    DanmuVideoView danMuView = (DanmuVideoView) videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.danMuView);
                    danMuView.startPlay(false);
                } catch (Exception ignored) {
                }
            }
            ViewGroup baseView = (ViewGroup) page;
            // Clears the adapter's static pause flag before deciding how the new page plays.
            VideoItemAdapter.isShowPause = false;
            showSubTilt(videoItemAdapter.getData().get(mCurrentPosition));
            // Feed mode plays at once. Series mode goes through the unlock gate in
            // showVideoDetail, which is skipped while the pager is being pulled back.
            if (TextUtils.isEmpty(pageType)) {
                playerVideoLogic();
            } else {
                //显示视频信息
                if (!isAutoScrolling)
                showVideoDetail(videoItemAdapter.getData().get(mCurrentPosition));
            }
            // Each settled page restarts the 30-second countdown that hides the controls.
            startTime(30);
        });


        videoItemAdapter.setRefreshVideo(new VideoItemAdapter.RefreshVideo() {
            // The adapter calls this when a position's player is ready. It adopts that player as
            // current and defaults the position to 0 when nothing has been selected yet.
            @Override
            public void refresh(int currentPosition) {
                PlayerInfo playerInfo = videoItemAdapter.findPlayerInfo(currentPosition);
                if (playerInfo != null) {
                    mTXCloudVideoView = (TXCloudVideoView) playerInfo.playerView;
                    mTXVodPlayer = playerInfo.vodPlayer;
                }

                if (mCurrentPosition == -1)
                    mCurrentPosition = 0;

                if (videoItemAdapter.getData().size() > mCurrentPosition) {
                    TextUtils.isEmpty(pageType);
                }
            }

            // Asked by the adapter whether a bean may play. Feed mode always answers true. In
            // series mode a false answer holds playback until an unlock callback calls
            // playerVideoLogic.
            @Override
            public boolean onDramaSeries(VideoHomeBean bean) {
                if (TextUtils.isEmpty(pageType)) {
                    return true;
                }
                // 滑动时不验证
                if (isAutoScrolling) {
                    // During the pull-back scroll the check is skipped and play is refused.
                    return false;
                }

                // From index 5 on, series mode needs a login: a false answer from showLogin
                // refuses play before any unlock check.
                if (mCurrentPosition >= 5 && !TextUtils.isEmpty(pageType)) {
                    if (!YwtCommonUtils.showLogin()) {

                        return false;
                    }
                }

                // 如果是通过广告临时解锁的，直接允许播放
                boolean adUnlocked = temporaryPlay && mCurrentPosition == adUnlockedPosition;
                // Four independent unlock sources. For example, with temporaryPlay true and
                // adUnlockedPosition 4, episode 4 passes on the ad rule even if its isLook is 0.
                boolean localUnlocked = isVideoUnlocked(bean.getId());
                boolean seriesWholeUnlocked = isWholeUnlockedForSeries(vidHomeBean != null ? vidHomeBean.getId() : null)
                        || isWholeUnlockedForSeries(bean.getVideoId());

                // Only when none of the sources apply is a dialog shown.
                if (!adUnlocked && bean.getIsLook() != 1 && !localUnlocked && !seriesWholeUnlocked) {

                    // An unlock dialog is already on screen, so play is refused without opening
                    // another.
                    if (mUnlockOperaDialog != null && mUnlockOperaDialog.isAdded()) {

                        return false;
                    }


                    // onlyFullUnlock "1" offers only whole-series unlock and "0" offers
                    // single-episode unlock; null shows the single dialog without a whole-series
                    // handler. Any other value shows nothing but still returns false.
                    if (videoItemAdapter.getData().get(mCurrentPosition).getOnlyFullUnlock() != null) {
                        if (videoItemAdapter.getData().get(mCurrentPosition).getOnlyFullUnlock().equals("1")) {
                            // Whole-series success marks every episode in the adapter data and
                            // both series lists as seen, then restarts the current position.
                            // Unlike the 4099 handler, it writes no preference keys.
                            UnlockWholeOperaDialog unlockWholeOperaDialog = new UnlockWholeOperaDialog();
                            unlockWholeOperaDialog.setParentActivity(getActivity());
                            unlockWholeOperaDialog.setShowBean(videoItemAdapter.getData().get(mCurrentPosition).getCoverUrl(), bean, mCurrentPosition);
                            unlockWholeOperaDialog.setOnUnlockOperaView(new UnlockWholeOperaDialog.OnUnlockOperaView() {
                                @Override
                                public void onSuccess(boolean isSuccess) {
                                    // 标记当前剧集所有视频为已解锁，并刷新列表
                                    try {
                                        if (videoItemAdapter != null && videoItemAdapter.getData() != null) {
                                            for (int i = 0; i < videoItemAdapter.getData().size(); i++) {
                                                VideoHomeBean item = videoItemAdapter.getData().get(i);
                                                if (item != null) { item.setIsLook(1); }
                                            }
                                            videoItemAdapter.notifyDataSetChanged();
                                        }
                                        if (vidHomeBean != null && vidHomeBean.getGatherList() != null) {
                                            for (VideoHomeBean item : vidHomeBean.getGatherList()) {
                                                if (item != null) { item.setIsLook(1); }
                                            }
                                        }
                                        if (videoHomeList != null && videoHomeList.size() != 0) {
                                            for (VideoHomeBean item : videoHomeList) {
                                                if (item != null) { item.setIsLook(1); }
                                            }
                                        }
                                        // 重新触发当前位置逻辑以开始播放
                                        playerVideoLogic();
                                        // Playback is restarted before the dialog closes so the
                                        // unlocked episode starts without another swipe.
                                        unlockWholeOperaDialog.dismissDialog();
                                    } catch (Exception ignored) {}

                                }
                            });
                            unlockWholeOperaDialog.showDialog(getChildFragmentManager());
                            // Records that a pay-lock view was shown, with user, episode and
                            // series ids.
                            Bundle bundle = new Bundle();
                            bundle.putString("contentType", "payUnlock");
                            bundle.putString("userId", AccountManger.getInstance().getUserId());
                            bundle.putString("gatherId", bean.getGatherId());
                            bundle.putString("videoId", bean.getId());
                            mFirebaseAnalytics.logEvent("PayLockWholeGatherViewShow", bundle);
                        } else if (videoItemAdapter.getData().get(mCurrentPosition).getOnlyFullUnlock().equals("0")) {
                            UnlockOperaDialog unlockOperaDialog = new UnlockOperaDialog();
                            unlockOperaDialog.setShowBean(videoItemAdapter.getData().get(mCurrentPosition).getCoverUrl(), bean, mCurrentPosition);
                            unlockOperaDialog.setOnUnlockOperaView(new UnlockOperaDialog.OnUnlockOperaView() {
                                @Override
                                public void onSuccess(boolean isSuccess) {
                                    playerVideoLogic();
                                    unlockOperaDialog.dismissDialog();
                                }

                                // Ad success turns on temporary play, counts the unlock, moves the
                                // furthest ad position forward if needed, then plays.
                                @Override
                                public void onAdSuccess(boolean isSuccess) {
                                    // 标记广告解锁
                                    temporaryPlay = true;

                                    // 添加广告解锁计数
                                    adUnlockCount++;

                                    // 记录最大解锁位置
                                    if (adUnlockedPosition == -1 || mCurrentPosition > adUnlockedPosition) {
                                        adUnlockedPosition = mCurrentPosition;
                                        Log.d("VideoFragment", "Updated ad unlock position to: " + adUnlockedPosition);
                                    }

                                    // 报告广告解锁次数
                                    reportAdUnlockCount();

                                    playerVideoLogic(); // 直接播放
                                    unlockOperaDialog.dismissDialog();
                                }

                                // Same whole-series marking as the dedicated whole-unlock dialog,
                                // offered from the single-episode dialog.
                                @Override
                                public void onWholeUnlockSuccess() {
                                    // 标记当前剧集为已解锁
                                    try {
                                        if (videoItemAdapter != null && videoItemAdapter.getData() != null) {
                                            for (int i = 0; i < videoItemAdapter.getData().size(); i++) {
                                                VideoHomeBean item = videoItemAdapter.getData().get(i);
                                                if (item != null) { item.setIsLook(1); }
                                            }
                                            videoItemAdapter.notifyDataSetChanged();
                                        }
                                        if (vidHomeBean != null && vidHomeBean.getGatherList() != null) {
                                            for (VideoHomeBean item : vidHomeBean.getGatherList()) {
                                                if (item != null) { item.setIsLook(1); }
                                            }
                                        }
                                        if (videoHomeList != null) {
                                            for (VideoHomeBean item : videoHomeList) {
                                                if (item != null) { item.setIsLook(1); }
                                            }
                                        }
                                        // 重新触发当前位置逻辑以开始播放
                                        playerVideoLogic();
                                        unlockOperaDialog.dismissDialog();
                                    } catch (Exception ignored) {}

                                }
                            });
                            unlockOperaDialog.showDialog(getChildFragmentManager());
                            Bundle bundle = new Bundle();
                            bundle.putString("contentType", "payUnlock");
                            bundle.putString("userId", AccountManger.getInstance().getUserId());
                            bundle.putString("gatherId", bean.getGatherId());
                            bundle.putString("videoId", bean.getId());
                            mFirebaseAnalytics.logEvent("PayLockViewShow", bundle);
                        }
                    } else {
                        // Null onlyFullUnlock: same single-episode dialog, with purchase and ad
                        // callbacks only.
                        UnlockOperaDialog unlockOperaDialog = new UnlockOperaDialog();
                        unlockOperaDialog.setShowBean(videoItemAdapter.getData().get(mCurrentPosition).getCoverUrl(), bean, mCurrentPosition);
                        unlockOperaDialog.setOnUnlockOperaView(new UnlockOperaDialog.OnUnlockOperaView() {
                            @Override
                            public void onSuccess(boolean isSuccess) {
                                playerVideoLogic();
                                unlockOperaDialog.dismissDialog();
                            }

                            @Override
                            public void onAdSuccess(boolean isSuccess) {
                                // 标记广告解锁
                                temporaryPlay = true;

                                // 添加广告解锁计数
                                adUnlockCount++;

                                // 记录最大解锁位置
                                if (adUnlockedPosition == -1 || mCurrentPosition > adUnlockedPosition) {
                                    adUnlockedPosition = mCurrentPosition;
                                    Log.d("VideoFragment", "Updated ad unlock position to: " + adUnlockedPosition);
                                }

                                // 报告广告解锁次数
                                reportAdUnlockCount();

                                playerVideoLogic(); // 直接播放
                                unlockOperaDialog.dismissDialog();
                            }
                        });
                        unlockOperaDialog.showDialog(getChildFragmentManager());
                        Bundle bundle = new Bundle();
                        bundle.putString("contentType", "payUnlock");
                        bundle.putString("userId", AccountManger.getInstance().getUserId());
                        bundle.putString("gatherId", bean.getGatherId());
                        bundle.putString("videoId", bean.getId());
                        mFirebaseAnalytics.logEvent("PayLockViewShow", bundle);
                    }

                    // Refusing play here leaves starting playback to whichever unlock callback
                    // succeeds.
                    return false;
                }

                return true;
            }

            // Adapter reports of control interaction. State 1 shows the controls and, while
            // playing, gives at least 5 seconds. State 2 restarts the countdown with at least 5
            // seconds, for example 2 remaining becomes 5 and 12 stays 12. State 3 stops the
            // countdown.
            @Override
            public void onShowGoneState(int state, boolean isPlaying) {
                Log.e("OkHttp", "onSuccess onShowGoneState: " + state + "==" + isPlaying);
                if (state == 1) {
                    if (!isCurVideoShow) {
                        showGoneAnimation(true);
                    }
                    if (isPlaying) {
                        if (mCurTimeout < 5) {
                            startTime(5);
                        }
                    }
                }
                if (state == 2) {
                    if (mCurTimeout < 5) {
                        startTime(5);
                    } else {
                        startTime(mCurTimeout);
                    }

                }
                if (state == 3) {
                    if (mVideoCustomTimer != null) {
                        mVideoCustomTimer.cancel();
                    }
                }

            }
        });
        // Child-view clicks on a page. The item comes from the clicked position, not from
        // mCurrentPosition.
        videoItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Starts a user-info fetch on every tap.
            AccountManger.getInstance().getUserInfo();
            VideoHomeBean bean = videoItemAdapter.getData().get(position);
            String id = bean.getId();

            switch (view.getId()) {
                case R.id.tv_video_title : {
                    // 跳转到视频详情页
                    Bundle videoDetailBundle = new Bundle();
                    // The details page gets the item id in feed mode and the series id in series
                    // mode.
                    videoDetailBundle.putString("videoId", TextUtils.isEmpty(pageType) ? id : pageType);
                    openActivity(VideoDetailsActivity.class, videoDetailBundle);
                    break;
                }
                case R.id.tvSendBullet: {
                    // 发送评论
                    boolean showLogin = YwtCommonUtils.showLogin();
                    // Sending needs a login; a false answer from showLogin ends the click.
                    if (!showLogin) {
                        return;
                    }
                    // Comments target the series id in feed mode and the episode id in series
                    // mode, matching commentSuccess.
                    String targetId = TextUtils.isEmpty(pageType) ? bean.getGatherId() : id;
                    showTalk(targetId);
                } break;
                case R.id.ivSelectionChange :
                    switchLanguage(bean);
                    break;
                case R.id.ivVideoSpeed:
                    // Names must end with one character after the number, because initDialog cuts
                    // the last character before parsing.
                    List<WheelBaseBean> wheelBeans = new ArrayList<>();
                    wheelBeans.add(new WheelBaseBean("1", "0.5x"));
                    wheelBeans.add(new WheelBaseBean("2", "1.0x"));
                    wheelBeans.add(new WheelBaseBean("3", "1.5x"));
                    wheelBeans.add(new WheelBaseBean("3", "2.0x"));
                    mVideoMultipleDialog.setList(wheelBeans, curRateValue);
                    mVideoMultipleDialog.show();
                    break;
                case R.id.ivVideoScreen:
                    // Every item is rebound so all pages pick up the new layout.
                    isFullScreen = !isFullScreen;
                    videoItemAdapter.setFullScreen(isFullScreen);
                    videoItemAdapter.notifyDataSetChanged();
                    break;
                case R.id.ivVideoComment:
                    // Turning bullets on starts the view and fetches comments; the results come
                    // back through getCommentData.
                    isOpenBullet = !isOpenBullet;
                    videoItemAdapter.setOpenBullet(isOpenBullet);
                    videoItemAdapter.notifyDataSetChanged();
                    DanmuVideoView danMuView = (DanmuVideoView) videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.danMuView);

                    if (isOpenBullet) {
                        danMuView.startPlay(false);
                        String id1 = TextUtils.isEmpty(pageType) ? bean.getGatherId() : id;
                        mPresenter.getCommentData(id1);
                    }
                    break;
                case R.id.ll_collection_view:
                    // Nothing happens unless isLoginCheck reports a logged-in user.
                    if (!AccountManger.getInstance().isLoginCheck()) {
                        return;
                    }
                    Log.e("OkHttp", "onSuccess 收藏: " + id+"=="+bean.getVideoId());
                    // The toast is chosen from the state before the request: not collected shows
                    // success, collected shows cancel.
                    if (bean.getIsCollect()==0) {
                        ToastUtils.showShort(getString(R.string.collect_success));
                    } else if(bean.getIsCollect()==1){
                        ToastUtils.showShort(getString(R.string.cancel_collect_success));
                    }
                    // Type 2 is collect. In series mode the series video id is sent;
                    // addCancelCollect later posts 4084, and message updates the bean and views.
                    mPresenter.addCancelCollect(2, !TextUtils.isEmpty(pageType) ? bean.getVideoId() : id, position); // pageType有值使用视频id
                    videoItemAdapter.hideCollectionTip();
                    break;
                case R.id.layout_collection_tip:
                    videoItemAdapter.hideCollectionTip();
                    break;
                case R.id.tv_like_video:
                    if (!AccountManger.getInstance().isLoginCheck()) {
                        return;
                    }
                    // Type 1 is like; success posts 4081 from addCancelCollect.
                    mPresenter.addCancelCollect(1, id, position);
                    break;

                case R.id.tvSelectionShare:
                    // 分享按钮
                    String videoId = bean.getVideoId();
                    // Shares the series video id, then pauses the current player while the popup
                    // is open.
                    showSocialSharePopup(videoId);
                    // 暂停播放
                    if (mTXVodPlayer != null) {
                        mTXVodPlayer.pause();
                    }
                    break;
                case R.id.tvSelectionVideoList :
                    // In feed mode an item with no episodes only shows a toast; otherwise
                    // VideoActivity opens. Series mode opens the episode dialog instead.
                    if (TextUtils.isEmpty(pageType)) {
                        // 检查列表是否为空
                        if (bean.getGatherList() == null || bean.getGatherList().isEmpty()) {
                            ToastUtils.showShort(getString(R.string.video_not_released));
                            return;
                        }
                        showToDetail(bean);
                    } else {
                        showDramaSeries(bean.getId());
                    }
                    break;
            }
        });

        // Both gestures are disabled in series mode, so these only run in feed mode.
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is appended by getTheaterList. Clearing isShowDramaSeries keeps
                // the episode dialog from reopening.
                mPage++;
                isShowDramaSeries = false;
                requestVideoData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Posts 4103, then reloads page 1, which replaces the whole list.
                EventBus.getDefault().post(new MessageEvent<>(4103));
                mPage = 1;
                requestVideoData(false);
            }
        });
    }

    /**
     * Opens the subtitle picker for the bean. Codes 3 to 6 are moved to English when the bean
     * lacks that track, so the dialog preselects something that exists; Chinese and English are
     * not checked.
     */
    private void switchLanguage(VideoHomeBean bean) {
        boolean hasSubtitle = bean != null && bean.getSubtitleCn() != null && !bean.getSubtitleCn().isEmpty();
        boolean hasEnSubtitle = bean != null && bean.getSubtitleEn() != null && !bean.getSubtitleEn().isEmpty();
        boolean hasJaSubtitle = bean != null && bean.getSubtitleJa() != null && !bean.getSubtitleJa().isEmpty();
        // 如果当前选择的是日文但没有日文字幕，回退到英文
        if (!hasJaSubtitle && subtitleState == 3) {
            subtitleState = 2;
        }
        boolean hasIdSubtitle = bean != null && bean.getSubtitleId() != null && !bean.getSubtitleId().isEmpty();
        if (!hasIdSubtitle && subtitleState == 4) subtitleState = 2;
        boolean hasEsSubtitle = bean != null && bean.getSubtitleEs() != null && !bean.getSubtitleEs().isEmpty();
        if (!hasEsSubtitle && subtitleState == 5) subtitleState = 2;
        boolean hasPtSubtitle = bean != null && bean.getSubtitlePt() != null && !bean.getSubtitlePt().isEmpty();
        if (!hasPtSubtitle && subtitleState == 6) subtitleState = 2;
        SubtitlesChangeDialog subtitlesChangeDialog = new SubtitlesChangeDialog(requireActivity(), subtitleState, hasSubtitle, hasEnSubtitle, hasJaSubtitle, hasIdSubtitle, hasEsSubtitle, hasPtSubtitle);
        // The choice holds until the user changes page, when showSubTilt recomputes the language.
        subtitlesChangeDialog.setOnEditInviterView(newSubtitleState -> {
            subtitleState = newSubtitleState;
            showSubTilt(bean);
        });
        subtitlesChangeDialog.show();
    }

    /**
     * The same id goes into both target parameters of the comment request.
     */
    private void showTalk(String id) {
        CommentSendDialog dialog1 = new CommentSendDialog(getContext(), "");
        dialog1.setSendListener(content -> {
            // Success comes back through commentSuccess.
            mPresenter.comment(id, id, content);
        });
        dialog1.show();
    }

    /**
     * Every comment becomes one bullet on the current page; nothing is shown if that page's bullet
     * view is not bound.
     */
    @Override
    public void getCommentData(List<CommentBean> dataBeans) {
        for (int i = 0; i < dataBeans.size(); i++) {
            CommentBean bean = dataBeans.get(i);
            String content = bean.getContent();
            showDanMu(content);
        }
    }

    /**
     * Refetches comments so the new one appears among the bullets.
     */
    @Override
    public void commentSuccess(String commentId) {
        ToastUtils.showShort(getString(R.string.sent_successfully));
        VideoHomeBean bean = videoItemAdapter.getData().get(mCurrentPosition);
        videoItemAdapter.notifyItemChanged(mCurrentPosition);
        String id1 = TextUtils.isEmpty(pageType) ? bean.getGatherId() : bean.getId();
        mPresenter.getCommentData(id1);
    }

    /**
     * Adds one bullet to the current page's bullet view. Returns quietly when that view is not
     * bound.
     */
    private void showDanMu(String content) {
        DanmuVideoView danMuView = (DanmuVideoView) videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.danMuView);
        Log.e("OkHttp", "onSuccess 发送的弹幕: " + content);
        if (danMuView == null) {
            return;
        }
        Danmu danmu = new Danmu();
        danmu.setInfo(content);
        danMuView.add(danmu);
    }

    /**
     * Opens VideoActivity for the item, passing the current position in seconds.
     */
    private void showToDetail(VideoHomeBean bean) {
        int sizeList = bean.getGatherList().size();
        int gatherNum = bean.getGatherNum();
        // Lowered by one only when the number is below the list size: with 10 episodes, 3 becomes
        // 2, while 10 stays 10.
        if (gatherNum < sizeList) {
            gatherNum = gatherNum - 1;
        }
        VideoActivity.newInstance(getContext(), bean.getId(), gatherNum, mProgressRatio, bean);
    }

    /**
     * Sets the countdown length and restarts the timer.
     */
    private void startTime(int timeout) {
        waitTingTimeout = timeout;
        countNextPlayTime();
    }

    /**
     * 显示字幕
     */
    public void showSubTilt(VideoHomeBean bean) {
        // Loads subtitles for the current page: the cached file first, then a download. The
        // language is recomputed only on a page change, so a manual choice from switchLanguage
        // stays in effect on the same page.
        try {
            // 切换到新的视频时按所选语言重新确定字幕类型
            if (mCurrentPosition != lastPosition) {
                // Remembering the position makes later calls on the same page keep subtitleState
                // as it is.
                lastPosition = mCurrentPosition;
                String selectLang = SPTools.getString(requireActivity(), "select_language", "zh");
                switch (selectLang) {
                    case "en": subtitleState = 2; break;
                    case "ja": subtitleState = 3; break;
                    case "id": subtitleState = 4; break;
                    case "es": subtitleState = 5; break;
                    case "pt": subtitleState = 6; break;
                    default:    subtitleState = 1; break;
                }
                
                // 没有对应字幕时回退到英文
                if (subtitleState == 3 && (bean == null || bean.getSubtitleJa() == null || bean.getSubtitleJa().isEmpty())) {
                    // Japanese, Indonesian, Spanish and Portuguese fall back to English when
                    // missing. A null bean also falls back.
                    subtitleState = 2;
                }
                if (subtitleState == 4 && (bean == null || bean.getSubtitleId() == null || bean.getSubtitleId().isEmpty())) {
                    subtitleState = 2;
                }
                if (subtitleState == 5 && (bean == null || bean.getSubtitleEs() == null || bean.getSubtitleEs().isEmpty())) {
                    subtitleState = 2;
                }
                if (subtitleState == 6 && (bean == null || bean.getSubtitlePt() == null || bean.getSubtitlePt().isEmpty())) {
                    subtitleState = 2;
                }
            }
            
            // The view belongs to the page at mCurrentPosition and is null until that page is laid
            // out.
            final SubtitleView subtitleView = (SubtitleView) videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.subtitleview);
            if (subtitleView == null) {
                Log.e("Subtitle", "SubtitleView is null");
                return;
            }

            // A bean with no URL for the chosen language clears the view so the previous video's
            // lines are not shown.
            String subtitleUrl = getSubtitleUrl(bean);
            if (TextUtils.isEmpty(subtitleUrl)) {
                Log.e("Subtitle", "Subtitle URL is empty");
                subtitleView.setData(null);
                return;
            }
            
            // A cached path means the file was downloaded earlier for this URL.
            String cachedPath = subtitleCacheManager.getCachedSubtitlePath(subtitleUrl);
            if (cachedPath != null) {
                try {
                    // The parser holds its result internally: readFile must run before
                    // getSubtitles reads the parsed list.
                    SubtitlesDataCoding.readFile(cachedPath);
                    ArrayList<SubtitlesModel> subtitles = SubtitlesDataCoding.getSubtitles();
                    if (subtitles != null && !subtitles.isEmpty()) {
                        subtitleView.setData(subtitles);
                        Log.d("Subtitle", "Successfully loaded subtitles from cache");
                        // Returns only when the cache parsed into at least one line. An empty or
                        // unreadable file falls through to a fresh download.
                        return;
                    }
                } catch (Exception e) {
                    Log.e("Subtitle", "Error reading cached subtitle file: " + e.getMessage());
                }
            }
            
            // 缓存不可用时下载字幕
            subtitleCacheManager.downloadSubtitle(subtitleUrl, new SubtitleCacheManager.OnSubtitleDownloadListener() {
                // The download reuses the same parser and fills the view found above when it
                // completes. Failures are only logged.
                @Override
                public void onSuccess(String filePath) {
                    try {
                        SubtitlesDataCoding.readFile(filePath);
                        ArrayList<SubtitlesModel> subtitles = SubtitlesDataCoding.getSubtitles();
                        if (subtitles != null && !subtitles.isEmpty()) {
                            subtitleView.setData(subtitles);
                            Log.d("Subtitle", "Successfully loaded downloaded subtitles");
                        }
                    } catch (Exception e) {
                        Log.e("Subtitle", "Error processing downloaded subtitle file: " + e.getMessage());
                    }
                }
                
                @Override
                public void onProgress(int progress) { 
                    Log.d("Subtitle", "Downloading subtitle: " + progress + "%"); 
                }
                
                @Override
                public void onError(String error) { 
                    Log.e("Subtitle", "Error downloading subtitle: " + error); 
                }
            }, true);
        } catch (Exception e) {
            Log.e("Subtitle", "Error in showSubTilt: " + e.getMessage());
        }
    }

    /**
     * 获取当前语言对应的字幕URL
     */
    private String getSubtitleUrl(VideoHomeBean bean) {
        // Maps subtitleState to the bean's URL. A null bean or an unknown code gives null, which
        // callers treat as no subtitles.
        if (bean == null) return null;
        
        switch (subtitleState) {
            case 1: // 中文
                return bean.getSubtitleCn();
            case 2: // 英文
                return bean.getSubtitleEn();
            case 3: // 日文
                return bean.getSubtitleJa();
            case 4: // 印尼语
                return bean.getSubtitleId();
            case 5: // 西班牙语
                return bean.getSubtitleEs();
            case 6: // 葡萄牙语
                return bean.getSubtitlePt();
            default:
                return null;
        }
    }

    /**
     * Created in onInitView and used for every analytics event sent from this fragment.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * 显示社交分享弹出框
     */
    private void showSocialSharePopup(String videoId) {
        // Shows the share popup when the current page's share button is bound. If it is not, or
        // anything throws, the system share sheet is used with the raw id.
        try {
            if (videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.tvSelectionShare) != null) {
                // 使用自定义分享弹出窗口
                SocialSharePopup popup = new SocialSharePopup(getActivity());
                // On each platform pick, logs the share and then asks the server for the share
                // text.
                popup.setOnSocialShareClickListener(socialType -> {
                    VideoHomeBean currentBean = null;
                    int shareItem = -1;
                    try {
                        if (mCurrentPosition >= 0 && mCurrentPosition < videoItemAdapter.getData().size()) {
                            currentBean = videoItemAdapter.getData().get(mCurrentPosition);
                            String contentType = "";
                            // shareItem picks the server template: Facebook 1, Twitter 2, WhatsApp
                            // 3, system share and copy link both 4. TikTok and Instagram keep -1.
                            switch (socialType) {
                                case TIKTOK:
                                    contentType = "tiktok_share";
                                    break;
                                case FACEBOOK:
                                    contentType = "meta_share";
                                    shareItem = 1;
                                    break;
                                case INSTAGRAM:
                                    contentType = "instagram_share";
                                    break;
                                case TWITTER:
                                    contentType = "twitter_share";
                                    shareItem = 2;
                                    break;
                                case WHATSAPP:
                                    contentType = "whatsapp_share";
                                    shareItem = 3;
                                    break;
                                case SYSTEM_SHARE:
                                    contentType = "system_share";
                                    shareItem = 4;
                                    break;
                                case COPY_LINK:
                                    contentType = "copy_link";
                                    shareItem = 4;
                                    break;
                            }
                            // 记录到Firebase
                            FirebaseEventUtils.logShare(mFirebaseAnalytics, "video", currentBean.getId(), contentType);
                            // 记录到后台
                            BackStageEventUtils.logShareEvent(mPresenter, currentBean.getId(), contentType, currentBean.getVideoName());
                        }
                    } catch (Exception e) {
                        Log.e("FirebaseAnalytics", "Error logging share event: " + e.getMessage());
                    }
                    // Language for the server text; defaults to "en" when nothing is stored.
                    String currentLanguage = SPTools.getString(getActivity(), "select_language", "en"); // 默认语言为英文

                    VideoHomeBean finalVideoHomeBean = currentBean;
                    // The response is JSON whose "content" field is the share text template.
                    CommonRequestUtils.getShareContent(mPresenter, currentLanguage, 1, shareItem, currentBean.getId(), new ICallback<String>() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject obj = new JSONObject(response);
                                String text = obj.getString("content");
                                String shareText = text;
                                // 替换分享文本中的占位符 ^^^^^ 为实际的视频名称
                                if (text.contains("^^^^^")) {
                                    shareText = text.replace("^^^^^", finalVideoHomeBean.getVideoName());
                                }
                                // 添加视频链接
                                shareText = shareText + "https://app.video-share.example/prefix/video/" + finalVideoHomeBean.getVideoId();

                                // Shares with the item at the current position when the response
                                // arrives.
                                SocialShareUtils.shareToSocialPlatform(getContext(), socialType, shareText, videoItemAdapter.getData().get(mCurrentPosition), false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(String code, String msg) {
                        }
                    });
                });
                popup.showAtBottom(getView());
            } else {
                // 如果视图不可用，回退到系统分享
                fallbackToSystemShare(videoId);
            }
        } catch (Exception e) {
            Log.e("SocialShare", "Error showing social share popup: " + e.getMessage(), e);
            // Any failure while building the popup also falls back to the system sheet.
            fallbackToSystemShare(videoId);
        }
    }

    /**
     * 系统分享的回退方法
     */
    private void fallbackToSystemShare(String videoId) {
        // Plain-text share of the given id. The chooser is titled with the app label.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain"); // 分享文本

        // The shared text is the id alone, with no template or link.
        sendIntent.putExtra(Intent.EXTRA_TEXT, videoId); // 要分享的内容
        // 记录系统分享事件
        try {
            if (mCurrentPosition >= 0 && mCurrentPosition < videoItemAdapter.getData().size()) {
                VideoHomeBean currentBean = videoItemAdapter.getData().get(mCurrentPosition);
                // 记录到Firebase
                FirebaseEventUtils.logShare(mFirebaseAnalytics, "video", currentBean.getId(), "system_share");
                // 记录到后台
                BackStageEventUtils.logShareEvent(mPresenter, currentBean.getId(), "system_share", currentBean.getVideoName());
            }
        } catch (Exception e) {
            Log.e("FirebaseAnalytics", "Error logging share event: " + e.getMessage());
        }
        // The system share is logged before the chooser opens.
        startActivity(Intent.createChooser(sendIntent, getContext().getPackageManager().getApplicationLabel(getContext().getApplicationInfo()).toString()));
    }


    /**
     * Toggles collect locally. The icon is set from the old state, so it already shows the new
     * one. The count never goes below 0: a count of 0 being uncollected stays 0.
     */
    private void changeCollect(int position, VideoHomeBean bean) {
        if (videoItemAdapter == null || bean == null || position < 0 || position >= videoItemAdapter.getData().size()) {
            return;
        }

        // Out-of-range positions and null inputs return before anything changes.
        ImageView ivCollection = (ImageView) videoItemAdapter.getViewByPosition(position, R.id.iv_collection);
        if (ivCollection != null) {
            // 根据当前收藏状态切换图标
            ivCollection.setImageResource(
                    bean.getIsCollect() == 1 ? R.mipmap.img_collection_video : R.mipmap.img_collect_icon);
        }

        // Flips 1 to 0 and anything else to 1.
        bean.setIsCollect(bean.getIsCollect() == 1 ? 0 : 1);
        // 收藏或取消收藏时，收藏总数加1或减1
        int collectionCount = bean.getCollectNum();
        if (bean.getIsCollect() == 1) {
            bean.setCollectNum(collectionCount + 1);
        } else {
            // 确保收藏数不会小于0
            bean.setCollectNum(Math.max(0, collectionCount - 1));
        }

        // If the count view is not bound, the item is rebound so its text refreshes when it
        // appears.
        TextView tvCollection = (AppCompatTextView) videoItemAdapter.getViewByPosition(position, R.id.tv_collection);
        if (tvCollection != null) {
            tvCollection.setText(bean.getCollectNum() + "");
        } else {
            videoItemAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Same toggle as changeCollect for likes: icon from the old state, count plus or minus one,
     * floored at 0.
     */
    private void changeLike(int position, VideoHomeBean bean) {
        if (videoItemAdapter == null || bean == null || position < 0 || position >= videoItemAdapter.getData().size()) {
            return;
        }

        ImageView ivLike = (ImageView) videoItemAdapter.getViewByPosition(position, R.id.iv_like);
        if (ivLike != null) {
            // The icon is picked from the state before the flip below.
            ivLike.setImageResource(bean.getIsLike() == 1 ? R.mipmap.praise_white : R.mipmap.praised);
        }
        // 切换点赞状态
        bean.setIsLike(bean.getIsLike() == 1 ? 0 : 1);
        // 点赞或取消点赞动作时，当前点赞总数也增或降低1
        int collectionCount = bean.getLikeNum();
        if (bean.getIsLike() == 1) {
            bean.setLikeNum(collectionCount + 1);
        } else {
            // 确保点赞数不会小于0
            bean.setLikeNum(Math.max(0, collectionCount - 1));
        }

        AppCompatTextView tvLike = (AppCompatTextView) videoItemAdapter.getViewByPosition(position, R.id.tv_like);
        if (tvLike != null) {
            tvLike.setText(bean.getLikeNum() + "");
        } else {
            videoItemAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Series-mode episode picker; it needs vidHomeBean set. A picked episode that is already
     * unlocked plays at once; otherwise the unlock dialog matching onlyFullUnlock opens.
     */
    private void showDramaSeries(String gatherId) {
        vidHomeBean.setGatherId(gatherId);
        DramaSeriesDialog dramaSeriesDialog = new DramaSeriesDialog();
        dramaSeriesDialog.setBean(vidHomeBean);
        dramaSeriesDialog.setOnEditInviterView((position, selected) -> {
            // The dialog position indexes videoHomeList, the list the adapter shows in series
            // mode.
            VideoHomeBean currentVideo = videoHomeList.get(position);
            // 检查视频是否已解锁，已解锁则直接播放
            if (currentVideo.getIsLook() == 1 || isVideoUnlocked(currentVideo.getId())) {
                // Only the bean flag and the per-episode preference are checked here. Ad and
                // whole-series unlocks are not consulted.
                mBinding.rcv.setCurrentItem(position, false);
                playerVideoLogic();
            } else {
                // 需要解锁才能播放的情况
                if (vidHomeBean.getOnlyFullUnlock() != null) {
                    // Here onlyFullUnlock is read from the series itself, not from the current
                    // page's item.
                    if (vidHomeBean.getOnlyFullUnlock().equals("1")) {
                        UnlockWholeOperaDialog unlockWholeOperaDialog = new UnlockWholeOperaDialog();
                        unlockWholeOperaDialog.setShowBean(vidHomeBean.getCoverUrl(), currentVideo, position);
                        unlockWholeOperaDialog.setOnUnlockOperaView(new UnlockWholeOperaDialog.OnUnlockOperaView() {
                            @Override
                            public void onSuccess(boolean isSuccess) {
                                try {
                                    // Marks every episode in the series list and the gather list
                                    // as seen, then rebinds and plays.
                                    if (videoHomeList != null) {
                                        for (int i = 0; i < videoHomeList.size(); i++) {
                                            VideoHomeBean item = videoHomeList.get(i);
                                            if (item != null) { item.setIsLook(1); }
                                        }
                                    }
                                    if (vidHomeBean != null && vidHomeBean.getGatherList() != null) {
                                        for (VideoHomeBean item : vidHomeBean.getGatherList()) {
                                            if (item != null) { item.setIsLook(1); }
                                        }
                                    }
                                    if (videoItemAdapter != null) {
                                        videoItemAdapter.notifyDataSetChanged();
                                    }
                                    playerVideoLogic();
                                    unlockWholeOperaDialog.dismissDialog();
                                } catch (Exception ignored) {}

                            }
                        });
                        unlockWholeOperaDialog.showDialog(getChildFragmentManager());
                        Bundle bundle = new Bundle();
                        bundle.putString("contentType", "payUnlock");
                        bundle.putString("userId", AccountManger.getInstance().getUserId());
                        bundle.putString("gatherId", vidHomeBean.getGatherId());
                        bundle.putString("videoId", vidHomeBean.getId());
                        mFirebaseAnalytics.logEvent("PayLockWholeGatherViewShow", bundle);
                    } else {
                        // The dialog is stored in the field so the gates can see it is already
                        // showing.
                        mUnlockOperaDialog = new UnlockOperaDialog();
                        mUnlockOperaDialog.setShowBean(vidHomeBean.getCoverUrl(), currentVideo, position);
                        mUnlockOperaDialog.setOnUnlockOperaView(new UnlockOperaDialog.OnUnlockOperaView() {
                            @Override
                            public void onSuccess(boolean isSuccess) {
                                // Single purchase marks this episode and its matching gather-list
                                // entry, then jumps the pager to it.
                                currentVideo.setIsLook(1);

                                if (vidHomeBean != null && vidHomeBean.getGatherList() != null) {
                                    for (VideoHomeBean item : vidHomeBean.getGatherList()) {
                                        if (item.getId().equals(currentVideo.getId())) {
                                            item.setIsLook(1);
                                            break;
                                        }
                                    }
                                }

                                mBinding.rcv.setCurrentItem(position, false);
                                playerVideoLogic();
                                mUnlockOperaDialog.dismissDialog();
                            }

                            // Ad success here only plays; temporaryPlay and the ad position are
                            // left as they were.
                            @Override
                            public void onAdSuccess(boolean isSuccess) {
                                playerVideoLogic(); // 直接播放
                                mUnlockOperaDialog.dismissDialog();
                            }

                            @Override
                            public void onWholeUnlockSuccess() {
                                // 整季解锁：标记全部剧集为已解锁
                                try {
                                    if (videoHomeList != null) {
                                        for (int i = 0; i < videoHomeList.size(); i++) {
                                            VideoHomeBean item = videoHomeList.get(i);
                                            if (item != null) { item.setIsLook(1); }
                                        }
                                    }
                                    if (vidHomeBean != null && vidHomeBean.getGatherList() != null) {
                                        for (VideoHomeBean item : vidHomeBean.getGatherList()) {
                                            if (item != null) { item.setIsLook(1); }
                                        }
                                    }
                                    if (videoItemAdapter != null) {
                                        videoItemAdapter.notifyDataSetChanged();
                                    }
                                    mBinding.rcv.setCurrentItem(position, false);
                                    playerVideoLogic();
                                    mUnlockOperaDialog.dismissDialog();
                                } catch (Exception ignored) {}

                            }
                        });
                        mUnlockOperaDialog.showDialog(getChildFragmentManager());
                        Bundle bundle = new Bundle();
                        bundle.putString("contentType", "payUnlock");
                        bundle.putString("userId", AccountManger.getInstance().getUserId());
                        bundle.putString("gatherId", vidHomeBean.getGatherId());
                        bundle.putString("videoId", vidHomeBean.getId());
                        mFirebaseAnalytics.logEvent("PayLockViewShow", bundle);
                    }
                } else {
                    // Null onlyFullUnlock uses the same single-episode dialog as "0".
                    mUnlockOperaDialog = new UnlockOperaDialog();
                    mUnlockOperaDialog.setShowBean(vidHomeBean.getCoverUrl(), currentVideo, position);
                    mUnlockOperaDialog.setOnUnlockOperaView(new UnlockOperaDialog.OnUnlockOperaView() {
                        @Override
                        public void onSuccess(boolean isSuccess) {
                            currentVideo.setIsLook(1);

                            if (vidHomeBean != null && vidHomeBean.getGatherList() != null) {
                                for (VideoHomeBean item : vidHomeBean.getGatherList()) {
                                    if (item.getId().equals(currentVideo.getId())) {
                                        item.setIsLook(1);
                                        break;
                                    }
                                }
                            }

                            mBinding.rcv.setCurrentItem(position, false);
                            playerVideoLogic();
                            mUnlockOperaDialog.dismissDialog();
                        }

                        @Override
                        public void onAdSuccess(boolean isSuccess) {
                            playerVideoLogic(); // 直接播放
                            mUnlockOperaDialog.dismissDialog();
                        }

                        @Override
                        public void onWholeUnlockSuccess() {
                            // 整季解锁：标记全部剧集为已解锁
                            try {
                                if (videoHomeList != null) {
                                    for (int i = 0; i < videoHomeList.size(); i++) {
                                        VideoHomeBean item = videoHomeList.get(i);
                                        if (item != null) { item.setIsLook(1); }
                                    }
                                }
                                if (vidHomeBean != null && vidHomeBean.getGatherList() != null) {
                                    for (VideoHomeBean item : vidHomeBean.getGatherList()) {
                                        if (item != null) { item.setIsLook(1); }
                                    }
                                }
                                if (videoItemAdapter != null) {
                                    videoItemAdapter.notifyDataSetChanged();
                                }
                                mBinding.rcv.setCurrentItem(position, false);
                                playerVideoLogic();
                                mUnlockOperaDialog.dismissDialog();
                            } catch (Exception ignored) {}

                        }
                    });
                    mUnlockOperaDialog.showDialog(getChildFragmentManager());
                    Bundle bundle = new Bundle();
                    bundle.putString("contentType", "payUnlock");
                    bundle.putString("userId", AccountManger.getInstance().getUserId());
                    bundle.putString("gatherId", vidHomeBean.getGatherId());
                    bundle.putString("videoId", vidHomeBean.getId());
                    mFirebaseAnalytics.logEvent("PayLockViewShow", bundle);
                }
            }

            // The picker closes after any selection, whether playback started or a dialog opened.
            dramaSeriesDialog.dismissDialog();
        });
        //显示
        dramaSeriesDialog.showDialog(getChildFragmentManager());
    }

    /**
     * 已解锁的剧集直接播放，未解锁时弹出解锁弹窗
     */
    private boolean showVideoDetail(VideoHomeBean bean) {
        // Series-mode gate run when a page settles. Returns true and plays when the episode is
        // unlocked; otherwise shows the dialog for its unlock mode and returns false.
        if (isAutoScrolling) {
            return false;
        }
        if (bean == null) {
            return false;
        }
        boolean showDialog = false;
        // 如果是通过广告临时解锁的，且是当前视频，则直接播放
        boolean adUnlocked = temporaryPlay && mCurrentPosition == adUnlockedPosition;

        // Unlocked by per-episode preference, by whole-series preference for either the series id
        // or the bean's own series id, by the bean flag, or by an ad unlock at this exact
        // position.
        boolean localUnlocked = isVideoUnlocked(bean.getId());
        boolean seriesWholeUnlocked = isWholeUnlockedForSeries(vidHomeBean != null ? vidHomeBean.getId() : null)
                || isWholeUnlockedForSeries(bean.getVideoId());

        // Any one of these sources is enough to play.
        if (adUnlocked || bean.getIsLook() == 1 || localUnlocked || seriesWholeUnlocked) {
            // 已解锁的视频直接播放
            showDialog = true;
        } else {
            // A dialog already on screen blocks a second one.
            if (mUnlockOperaDialog != null && mUnlockOperaDialog.isAdded()) {

                return false;
            }
            // 只有未解锁且不是广告临时解锁的视频才显示解锁对话框
            if (videoItemAdapter.getData().get(mCurrentPosition).getOnlyFullUnlock() != null) {
                // As in onDramaSeries, "1" offers only whole-series unlock and "0" offers the
                // single dialog; other non-null values show nothing.
                if (videoItemAdapter.getData().get(mCurrentPosition).getOnlyFullUnlock().equals("1")) {
                    UnlockWholeOperaDialog unlockWholeOperaDialog = new UnlockWholeOperaDialog();
                    unlockWholeOperaDialog.setShowBean(videoItemAdapter.getData().get(mCurrentPosition).getCoverUrl(), bean, mCurrentPosition);
                    unlockWholeOperaDialog.setOnUnlockOperaView(new UnlockWholeOperaDialog.OnUnlockOperaView() {
                        @Override
                        public void onSuccess(boolean isSuccess) {
                            try {
                                if (videoItemAdapter != null && videoItemAdapter.getData() != null) {
                                    for (int i = 0; i < videoItemAdapter.getData().size(); i++) {
                                        VideoHomeBean item = videoItemAdapter.getData().get(i);
                                        if (item != null) { item.setIsLook(1); }
                                    }
                                    videoItemAdapter.notifyDataSetChanged();
                                }
                                if (vidHomeBean != null && vidHomeBean.getGatherList() != null) {
                                    for (VideoHomeBean item : vidHomeBean.getGatherList()) {
                                        if (item != null) { item.setIsLook(1); }
                                    }
                                }
                                if (videoHomeList != null && videoHomeList.size() != 0) {
                                    for (VideoHomeBean item : videoHomeList) {
                                        if (item != null) { item.setIsLook(1); }
                                    }
                                }
                                playerVideoLogic();
                                unlockWholeOperaDialog.dismissDialog();
                            } catch (Exception ignored) {}
                        }
                    });
                    unlockWholeOperaDialog.showDialog(getChildFragmentManager());
                    Bundle bundle = new Bundle();
                    bundle.putString("contentType", "payUnlock");
                    bundle.putString("userId", AccountManger.getInstance().getUserId());
                    bundle.putString("gatherId", vidHomeBean.getGatherId());
                    bundle.putString("videoId", vidHomeBean.getId());
                    mFirebaseAnalytics.logEvent("PayLockWholeGatherViewShow", bundle);
                } else if (videoItemAdapter.getData().get(mCurrentPosition).getOnlyFullUnlock().equals("0")) {
                    // Stored in the field so the isAdded check above sees it.
                    mUnlockOperaDialog = new UnlockOperaDialog();
                    mUnlockOperaDialog.setShowBean(videoItemAdapter.getData().get(mCurrentPosition).getCoverUrl(), bean, mCurrentPosition);
                    mUnlockOperaDialog.setOnUnlockOperaView(new UnlockOperaDialog.OnUnlockOperaView() {
                        @Override
                        public void onSuccess(boolean isSuccess) {
                            // Purchase marks the bean seen and rebinds its item before playing.
                            bean.setIsLook(1);
                            if (videoItemAdapter != null) {
                                videoItemAdapter.notifyItemChanged(mCurrentPosition);
                            }
                            playerVideoLogic();
                            mUnlockOperaDialog.dismissDialog();
                        }

                        // Ad success records a temporary unlock at this position so the gate
                        // passes on the next settle.
                        @Override
                        public void onAdSuccess(boolean isSuccess) {
                            // 标记广告解锁
                            temporaryPlay = true;

                            // 添加广告解锁计数
                            adUnlockCount++;

                            // 记录最大解锁位置
                            if (adUnlockedPosition == -1 || mCurrentPosition > adUnlockedPosition) {
                                adUnlockedPosition = mCurrentPosition;
                                Log.d("VideoFragment", "Updated ad unlock position to: " + adUnlockedPosition);
                            }

                            // 报告广告解锁次数
                            reportAdUnlockCount();

                            playerVideoLogic(); // 直接播放
                            mUnlockOperaDialog.dismissDialog();
                        }

                        @Override
                        public void onWholeUnlockSuccess() {
                            // 整季解锁：标记全部剧集为已解锁
                            try {
                                if (videoItemAdapter != null && videoItemAdapter.getData() != null) {
                                    for (int i = 0; i < videoItemAdapter.getData().size(); i++) {
                                        VideoHomeBean item = videoItemAdapter.getData().get(i);
                                        if (item != null) { item.setIsLook(1); }
                                    }
                                    videoItemAdapter.notifyDataSetChanged();
                                }
                                if (vidHomeBean != null && vidHomeBean.getGatherList() != null) {
                                    for (VideoHomeBean item : vidHomeBean.getGatherList()) {
                                        if (item != null) { item.setIsLook(1); }
                                    }
                                }
                                if (videoHomeList != null) {
                                    for (VideoHomeBean item : videoHomeList) {
                                        if (item != null) { item.setIsLook(1); }
                                    }
                                }
                                playerVideoLogic();
                                mUnlockOperaDialog.dismissDialog();
                            } catch (Exception ignored) {}

                        }
                    });
                    mUnlockOperaDialog.showDialog(getChildFragmentManager());
                    Bundle bundle = new Bundle();
                    bundle.putString("contentType", "payUnlock");
                    bundle.putString("userId", AccountManger.getInstance().getUserId());
                    bundle.putString("gatherId", vidHomeBean.getGatherId());
                    bundle.putString("videoId", vidHomeBean.getId());
                    mFirebaseAnalytics.logEvent("PayLockViewShow", bundle);
                }
            } else {
                // Null onlyFullUnlock: single-episode dialog without a whole-series callback.
                mUnlockOperaDialog = new UnlockOperaDialog();
                mUnlockOperaDialog.setShowBean(videoItemAdapter.getData().get(mCurrentPosition).getCoverUrl(), bean, mCurrentPosition);
                mUnlockOperaDialog.setOnUnlockOperaView(new UnlockOperaDialog.OnUnlockOperaView() {
                    @Override
                    public void onSuccess(boolean isSuccess) {
                        bean.setIsLook(1);
                        if (videoItemAdapter != null) {
                            videoItemAdapter.notifyItemChanged(mCurrentPosition);
                        }
                        playerVideoLogic();
                        mUnlockOperaDialog.dismissDialog();
                    }

                    @Override
                    public void onAdSuccess(boolean isSuccess) {
                        // 标记广告解锁
                        temporaryPlay = true;

                        // 添加广告解锁计数
                        adUnlockCount++;

                        // 记录最大解锁位置
                        if (adUnlockedPosition == -1 || mCurrentPosition > adUnlockedPosition) {
                            adUnlockedPosition = mCurrentPosition;
                            Log.d("VideoFragment", "Updated ad unlock position to: " + adUnlockedPosition);
                        }

                        // 报告广告解锁次数
                        reportAdUnlockCount();

                        playerVideoLogic(); // 直接播放
                        mUnlockOperaDialog.dismissDialog();
                    }

                });
                mUnlockOperaDialog.showDialog(getChildFragmentManager());
                Bundle bundle = new Bundle();
                bundle.putString("contentType", "payUnlock");
                bundle.putString("userId", AccountManger.getInstance().getUserId());
                bundle.putString("gatherId", vidHomeBean.getGatherId());
                bundle.putString("videoId", vidHomeBean.getId());
                mFirebaseAnalytics.logEvent("PayLockViewShow", bundle);
            }
        }
        // Only an unlocked episode updates mGatherId and starts playback.
        if (showDialog) {
            mGatherId = bean.getId();
            playerVideoLogic();
        }
        return showDialog;
    }

    /**
     * Adopts the current page's player, resumes it, and records a start in page statistics. Does
     * nothing when the adapter has no player for the position.
     */
    private void playerVideoLogic() {
        Log.e("OkHttp", "onSuccess 视频播放: " + mCurrentPosition + "==" + !TextUtils.isEmpty(pageType) + "==");

        // Null until the adapter has created the player for this position; the refresh callback
        // covers that case later.
        PlayerInfo playerInfo = videoItemAdapter.findPlayerInfo(mCurrentPosition);
        if (playerInfo != null) {
            mTXCloudVideoView = (TXCloudVideoView) playerInfo.playerView;
            mTXVodPlayer = playerInfo.vodPlayer;
            playerInfo.vodPlayer.resume();
            Log.e("OkHttp", "onSuccess resume播放111: ");
            
            // 记录视频开始播放，确保页面统计数据准确
            try {
                // Statistics read the item directly, so the position is bounds-checked first.
                if (mCurrentPosition < videoItemAdapter.getData().size()) {
                    VideoHomeBean currentBean = videoItemAdapter.getData().get(mCurrentPosition);
                    PageStatisticsManager.getInstance().recordVideoStart(currentBean.getId(), currentBean.getVideoId());
                    
                    // 检查是否需要显示弹窗
                    PageStatisticsManager.getInstance().checkAndShowDialog(getContext());
                }
            } catch (Exception e) {
                Log.e("HomeStatistics", "Error recording video start: " + e.getMessage());
            }
        }
    }

    /**
     * Builds a day picker from 1 to 20 in steps of 1, preset to 3. The title follows the
     * highlighted number, and the pick handler is empty.
     */
    private void showTopVideoDayDialog(String label) {
        NumberPicker picker = new NumberPicker(requireActivity());
        picker.setBodyWidth(120);
        picker.setOnNumberPickedListener((position, item) -> {
        });
        NumberWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setOnNumberSelectedListener((position, item) -> picker.getTitleView().setText(picker.getWheelView().formatItem(position)));
        wheelLayout.setIndicatorColor(Color.parseColor("#FC5923"));
        // Whole numbers only: 3.0 shows as "3".
        picker.setFormatter(value -> new DecimalFormat("0").format(value));
        picker.setRange(1.0F, 20.0F, 1.0F);
        picker.setDefaultValue(3);
        picker.getTitleView().setText("请选择");
        picker.getTitleView().setTextColor(IxveRaTools.getColor(R.color.color_333333));
        picker.getLabelView().setText("天");

        picker.show();
    }

    @Override
    protected HomePresenter setPresenter() {
        return new HomePresenter();
    }

    /**
     * Seconds left on the auto-hide countdown, updated each tick and read by onShowGoneState.
     */
    private int mCurTimeout;

    /**
     * Marks the fragment resumed and resumes playback when it is not driven by visibility hints.
     * Subtitle downloads are resumed too.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogTools.e("onResume=====");
        isOnResume = true;
        // With isShowView false, onResume resumes playback itself; when true, playback is left to
        // playPauseVideo.
        if (!isShowView)
            onVideoResume();
            
        // 恢复后台下载任务
        if (subtitleCacheManager != null) {
            subtitleCacheManager.resumeDownloads();
        }
    }

    /**
     * Ends the timed session: reports duration and seen state, schedules the exit statistic, then
     * pauses playback and subtitle downloads.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogTools.e("onPause=====");
        isOnResume = false;
        
        // 记录视频结束播放
        if (mVideoStartTime > 0) {
            // Duration is whole seconds: a session that started 12,300 ms ago counts as 12.
            try {
                // 计算视频播放时长（秒）
                long duration = (System.currentTimeMillis() - mVideoStartTime) / 1000;
                
                if (mCurrentPosition >= 0 && mCurrentPosition < videoItemAdapter.getData().size()) {
                    VideoHomeBean currentBean = videoItemAdapter.getData().get(mCurrentPosition);


                    // Sessions under one second are not reported.
                    if (duration > 0) {
                        // 记录到后台
                        BackStageEventUtils.logVideoPlay(mPresenter, currentBean.getId(), currentBean.getVideoId(), currentBean.getVideoName(), duration);

                        // The seen report uses the series gather id in feed mode and the episode
                        // id in series mode.
                        mPresenter.lookVideo(TextUtils.isEmpty(pageType) ? currentBean.getGatherId() :
                                currentBean.getId());


                    }
                    
                    // 记录页面统计数据的退出事件
                    try {
                        // 延迟500ms后检查是否正在显示广告，正在显示广告时不记录退出
                        new Handler().postDelayed(() -> {
                            // The exit is recorded after 500 ms, and only if no ad is showing at
                            // that moment, so an ad covering the screen does not count as leaving.
                            if (!AppApplication.isShowingAds) {
                                PageStatisticsManager.getInstance().recordVideoExit(currentBean.getId());
                            }
                        }, 500);
                        
                        PageStatisticsManager.getInstance().checkAndShowVipDialogDelayed(getContext());
                    } catch (Exception e) {
                        Log.e("HomeStatistics", "Error recording video exit: " + e.getMessage());
                    }
                }
            } catch (Exception e) {
                Log.e("FirebaseAnalytics", "Error logging video play duration: " + e.getMessage());
            }
            // Zeroed so a later pause does not report the same session again.
            mVideoStartTime = 0;
        }
        
        if (!isShowView)
            onVideoPause();
            
        // 暂停后台下载任务
        if (subtitleCacheManager != null) {
            subtitleCacheManager.pauseDownloads();
        }
    }

    /**
     * 当前显示
     */
    public void onVideoResume() {
        // Resumes the current page unless its item is locked (isLook 0). A video that had ended
        // restarts from 0. Timing starts only if no session is already running.
        try {
            // A locked episode stays paused so it cannot play behind an unlock dialog.
            if (videoItemAdapter.getData().get(mCurrentPosition).getIsLook() == 0) {
                return;
            }
            // Passing false makes setTaxpayer resume the player and show the seek bar.
            setTaxpayer(false);
            EventBus.getDefault().post(new BottomShowAllScreenBus(true));
            if (mTXVodPlayer != null) {
                // A finished video is rewound before resuming so it replays from the start.
                if (isPlayEnd) {
                    mTXVodPlayer.seek(0);
                    isPlayEnd = false;
                }
                mTXVodPlayer.resume();
                // 记录视频开始播放时间
                if (mVideoStartTime == 0) {
                    // Keeps an existing start time so repeated resumes do not shorten the measured
                    // session.
                    mVideoStartTime = System.currentTimeMillis();
                }
                Log.e("OkHttp", "onSuccess resume播放222: ");
            }
            ImageView ivPlay = (ImageView) videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.iv_play);
            if (ivPlay != null)
                ivPlay.setImageResource(R.mipmap.ic_home_video_pause);
            // Reloads subtitles for the current page.
            showSubTilt(videoItemAdapter.getData().get(mCurrentPosition));
        } catch (Exception e) {
            Log.e("OkHttp", "onSuccess: VideoFragment的onVideoResume 里面的异常" + e.getMessage());
        }
    }

    /**
     * Forwards each visibility change to playPauseVideo.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        playPauseVideo(isVisibleToUser);
    }

    /**
     * Records visibility, then resumes when shown or pauses when hidden. Hiding also reports type
     * 1 through videoPlayStop.
     */
    private void playPauseVideo(boolean isShownVisible) {
        isShowView = isShownVisible;
        if (!isShowView) {
            videoPlayStop(1);
        }
        if (isShownVisible) {
            onVideoResume();
        } else {
            onVideoPause();
        }
    }

    /**
     * 当前不可见
     */
    public void onVideoPause() {
        // Pauses the current player and posts the bus event that hides the bottom bar. The running
        // session is dropped without being reported.
        try {
            if (mVideoStartTime > 0) {
                try {
                    // 计算视频播放时长（秒）
                    long duration = (System.currentTimeMillis() - mVideoStartTime) / 1000;
                    
                    if (mCurrentPosition >= 0 && mCurrentPosition < videoItemAdapter.getData().size()) {
                        VideoHomeBean currentBean = videoItemAdapter.getData().get(mCurrentPosition);
                    }
                } catch (Exception e) {
                    Log.e("FirebaseAnalytics", "Error logging video play duration on pause: " + e.getMessage());
                }
                // Clearing the start time means the next resume starts a fresh session.
                mVideoStartTime = 0;
            }
            // Passing true makes setTaxpayer skip the resume branch and only re-adopt the current
            // player.
            setTaxpayer(true);
            EventBus.getDefault().post(new BottomShowAllScreenBus(false));
            if (mTXVodPlayer != null) {
                mTXVodPlayer.pause();
            }
        } catch (Exception e) {
            Log.e("OkHttp", "onSuccess: VideoFragment的onVideoPause 里面的异常" + e.getMessage());
        }
    }

    /**
     * Shows or hides the current page's controls with animations. Hiding also clears the static
     * pause flag and hides the play icon.
     */
    private void showGoneAnimation(boolean isShow) {
        if (videoItemAdapter == null) {
            return;
        }
        // Updated first so onShowGoneState knows whether the controls need to come back.
        isCurVideoShow = isShow;
        LinearLayout mLlRightAction = (LinearLayout) videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.ll_right_action);
        LinearLayout mLlContent = (LinearLayout) videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.ll_content);
        ConstraintLayout clVideoImageLoad = (ConstraintLayout) videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.cl_video_image_load);
        ImageView ivPlay = (ImageView) videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.iv_play);
        if (mLlRightAction != null) {
            if (isShow) {
                mLlRightAction.setVisibility(View.VISIBLE);
                mLlRightAction.setAnimation(AnimationVideoUtil.makeViewInAnimation());
            } else {
                mLlRightAction.setVisibility(View.GONE);
                mLlRightAction.setAnimation(AnimationVideoUtil.makeViewOutAnimation());
            }
        }

        if (mLlContent != null) {
            if (isShow) {
                mLlContent.setVisibility(View.VISIBLE);
                mLlContent.setAnimation(AnimationVideoUtil.moveToViewLocation());
            } else {
                mLlContent.setVisibility(View.GONE);
                mLlContent.setAnimation(AnimationVideoUtil.moveToViewBottom());
            }
        }

        if (clVideoImageLoad != null) {
            if (isShow) {
                clVideoImageLoad.setVisibility(View.VISIBLE);
                clVideoImageLoad.setAnimation(AnimationVideoUtil.moveToViewLocation());
            } else {
                clVideoImageLoad.setVisibility(View.GONE);
                clVideoImageLoad.setAnimation(AnimationVideoUtil.moveToViewBottom());
            }
        }

        // The play icon is only hidden here; showing the controls does not bring it back.
        if (!isShow) {
            VideoItemAdapter.isShowPause = false;
            if (ivPlay != null)
                ivPlay.setVisibility(View.GONE);
        }

    }

    /**
     * Finds the current page's player. When isOnPause is false it resumes and swaps the loading
     * view for the seek bar. In both cases it adopts that player as mTXVodPlayer.
     */
    private void setTaxpayer(boolean isOnPause) {
        try {
            if (videoItemAdapter != null) {
                // The view is only looked up when none is held yet.
                if (mTXCloudVideoView == null) {
                    mTXCloudVideoView = (TXCloudVideoView) videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.view_video);
                }
                // Returns quietly when the adapter has no player for the position yet.
                PlayerInfo playerInfo = videoItemAdapter.findPlayerInfo(mCurrentPosition);
                if (playerInfo == null) {
                    return;
                }
                if (!isOnPause) {
                    playerInfo.vodPlayer.resume();
                    Log.e("OkHttp", "onSuccess resume播放333: ");
                    try {
                        videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.iv_play).setVisibility(View.GONE);
                        videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.loading_view).setVisibility(View.GONE);
                        videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.seekBar).setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ImageView ivPlay = (ImageView) videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.iv_play);
                    if (ivPlay != null)
                        ivPlay.setImageResource(R.mipmap.ic_home_video_pause);
                }
                // Adopted on pause too, so later pause and rate calls reach the right player.
                mTXVodPlayer = playerInfo.vodPlayer;

            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Tears down the view: the adapter releases its players, the current player stops with its
     * last frame cleared, the subtitle downloader is released, and session statistics are reset.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView = null;
        }

        if (videoItemAdapter != null) {
            videoItemAdapter.onDestroy();
        }
        // Runs while mTXVodPlayer still holds the reference; it is dropped just below.
        stopPlay(true);
        mTXVodPlayer = null;
        if (subtitleDownloadManager != null) {
            subtitleDownloadManager.release();
            subtitleDownloadManager = null;
        }
        
        // Statistics for the session start over the next time the view is created.
        PageStatisticsManager.getInstance().resetSessionStatistics();
    }

    /**
     * Stops the current player. Passing true also clears its last frame from the view.
     */
    protected void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clearLastFrame); // true 代表清除最后一帧画面
        }
    }

    /**
     * Episode list shown by the adapter in series mode. The unlock callbacks mark entries in it as
     * seen.
     */
    private List<VideoHomeBean> videoHomeList;

    /**
     * Presenter result for a list page. Page 1 replaces everything, and in series mode the first
     * item becomes the series. Later pages are appended and the pager moves to the first new item.
     */
    @Override
    public void getTheaterList(List<VideoHomeBean> list) {
        // Page 1 comes from the initial load, a refresh or message 4091.
        if (mPage == 1) {
            mBinding.refresh.finishRefresh();
            videoList.clear();
            videoList.addAll(list);
            // Players from the old items are released before new data is set.
            videoItemAdapter.onDestroy();
            // An empty first page hides the pager but leaves the loading layout in its content
            // state.
            if (list.isEmpty()) {
                utils.showContent();
                mBinding.rcv.setVisibility(View.GONE);
            } else {
                mBinding.rcv.setVisibility(View.VISIBLE);
                // In series mode the first item carries the episode list that
                // showAddVideoDetailData lays out.
                if (!TextUtils.isEmpty(pageType) && !list.isEmpty()) {
                    // 播放单个视频模式：使用第一条数据展示剧集
                    vidHomeBean = list.get(0);
                    showAddVideoDetailData();
                } else {
                    // 正常列表模式
                    videoItemAdapter.setNewInstance(list);
                    // Feed mode starts again at the top.
                    mBinding.rcv.setCurrentItem(0, false);
                }

            }
        } else {
            if (!list.isEmpty()) {
                mBinding.refresh.finishLoadMore();
                // 使用 setCurrentItem 直接切换到新数据，跳过中间帧
                int newPosition = videoItemAdapter.getData().size();
                // ViewPager2 clamps a target past the end to the last item. With 10 items the jump
                // to 10 lands on 9; addData then makes 20, and 300 ms later the pager scrolls from
                // 9 to 10, the first new item.
                mBinding.rcv.setCurrentItem(newPosition, false);
                // 延迟300毫秒自动滑动到下一页
                mBinding.rcv.postDelayed(() -> {
                    int currentItem = mBinding.rcv.getCurrentItem();
                    // 确保不会滑出边界
                    if (currentItem < videoItemAdapter.getData().size() - 1) {
                        // Skipped when the pager is already on the last item.
                        mBinding.rcv.setCurrentItem(currentItem + 1, true);
                    }
                }, 300);

            } else {
                // An empty later page ends paging.
                mBinding.refresh.finishLoadMoreWithNoMoreData();
            }
            mBinding.rcv.setVisibility(View.VISIBLE);
            // Appended after the jump so the delayed scroll has the new items to move to.
            // Subtitles for the received items are preloaded next.
            videoItemAdapter.addData(list);
        }
        
        // 预加载字幕
        preloadSubtitles(list);
    }

    /**
     * Wraps the loading layout; onError shows its empty view when nothing is loaded.
     */
    private LoadDataLayoutUtils utils;

    /**
     * Builds the series-mode episode list from vidHomeBean. Series fields are copied onto each
     * episode, the start position is chosen, the adapter is filled and the pager jumps there.
     */
    private void showAddVideoDetailData() {
        if (vidHomeBean == null) {
            return;
        }
        gatherList = vidHomeBean.getGatherList();
        Log.e("OkHttp", "onSuccess 跳转传值11: " + mCurrentPosition);
        
        // With no explicit start, meaning -1 or 0, the episode whose id equals the series gather
        // id is picked. A position above 0 from the arguments is kept as it is.
        boolean locateByGatherId = mCurrentPosition == -1 || mCurrentPosition == 0;
        if (locateByGatherId) {
            mCurrentPosition = 0;
        }
            // Two counts go onto every episode: type "3" adds to the first, and types "1", "2" and
            // "3" add to the second. Types null, "1", "3", "3" give 2 and 3.
            int seriesTrailerCount = 0; // 剧集预告数量
            int seriesSpecialCount = 0; // 剧集花絮数量
            for (int i = 0; i < vidHomeBean.getGatherList().size(); i++) {
                String gatherType = vidHomeBean.getGatherList().get(i).getGatherType();
                if (gatherType != null && !gatherType.isEmpty()) {
                    if ("3".equals(gatherType)) {
                        seriesTrailerCount++;
                    }
                    if ("1".equals(gatherType) || "2".equals(gatherType) || "3".equals(gatherType)) {
                        seriesSpecialCount++;
                    }
                }
            }
            for (int i = 0; i < vidHomeBean.getGatherList().size(); i++) {
                vidHomeBean.getGatherList().get(i).setVideoName(vidHomeBean.getVideoName());
                vidHomeBean.getGatherList().get(i).setDescribe(vidHomeBean.getDescribe());
                // Each episode's total comes from the series' newest serial number.
                vidHomeBean.getGatherList().get(i).setTotalNum(vidHomeBean.getNewSerialNumber());
                vidHomeBean.getGatherList().get(i).setSeriesTrailerCount(seriesTrailerCount); // 设置剧集预告数量
                vidHomeBean.getGatherList().get(i).setSeriesSpecialCount(seriesSpecialCount); // 设置剧集花絮数量

                // 确保价格信息正确传递
                if (vidHomeBean.getVideoProductResult() != null) {
                    // Price and unlock mode are copied only when the series has product data.
                    vidHomeBean.getGatherList().get(i).setVideoProductResult(vidHomeBean.getVideoProductResult());
                    vidHomeBean.getGatherList().get(i).setOnlyFullUnlock(vidHomeBean.getOnlyFullUnlock());
                    vidHomeBean.getGatherList().get(i).setPromotionRate(vidHomeBean.getPromotionRate());
                }

                // With episodes a, b, c and series gather id c, the position becomes 2.
                if (locateByGatherId && gatherList.get(i).getId().equals(vidHomeBean.getGatherId())) {
                    mCurrentPosition = i;
                }
            }
        
        // 确保所有视频都有价格信息
        if (vidHomeBean.getVideoProductResult() != null && vidHomeBean.getGatherList() != null) {
            // Fills price data on any episode still lacking it after the loop above.
            for (int i = 0; i < vidHomeBean.getGatherList().size(); i++) {
                VideoHomeBean item = vidHomeBean.getGatherList().get(i);
                if (item != null && item.getVideoProductResult() == null) {
                    item.setVideoProductResult(vidHomeBean.getVideoProductResult());
                    item.setOnlyFullUnlock(vidHomeBean.getOnlyFullUnlock());
                    item.setPromotionRate(vidHomeBean.getPromotionRate());
                }
            }
        }
        Log.e("OkHttp", "onSuccess 跳转传值22: " + mCurrentPosition);
        // Cleared and refilled in place because it is the list handed to the adapter and read by
        // the unlock callbacks.
        videoHomeList.clear();
        videoHomeList.addAll(vidHomeBean.getGatherList());

        // Subtitles for all episodes are queued right after the list is set.
        videoItemAdapter.setNewInstance(videoHomeList);
        
        // 预加载全部字幕
        preloadSubtitles(videoHomeList);
        
        // Jumps without animation to the chosen episode, which settles the page and runs the
        // unlock gate.
        mBinding.rcv.setCurrentItem(mCurrentPosition, false);

        // 需要时显示选集对话框
        if (isShowDramaSeries) {
            // Opens the episode dialog for the episode now on screen.
            VideoHomeBean currentBean = videoItemAdapter.getData().get(mCurrentPosition);
            showDramaSeries(currentBean.getId());

        }
    }


    /**
     * Presenter success for a like (type 1) or collect. Nothing changes directly: it posts the
     * flipped state, for example isLike 0 posts true, and message then sets the flag and adds one
     * to the count.
     */
    @Override
    public void addCancelCollect(int type, int position) {
        VideoHomeBean bean = videoItemAdapter.getData().get(position);
        // Collect events carry the item id in feed mode and the series video id in series mode,
        // matching the lookup in message.
        String content = TextUtils.isEmpty(pageType) ? bean.getId() : bean.getVideoId();
        if (type == 1) {
            EventBus.getDefault().post(new MessageEvent<>(4081, bean.getIsLike() != 1, bean.getId()));
            return;
        }
        EventBus.getDefault().post(new MessageEvent<>(4084, bean.getIsCollect() != 1, content));
    }

    /**
     * On failure the item is rebound so its views show the unchanged bean again. Positions outside
     * the data are ignored.
     */
    @Override
    public void addCancelCollectFail(int type, int position) {
        // 检查videoItemAdapter和数据是否有效
        if (videoItemAdapter == null || videoItemAdapter.getData() == null || position < 0 || position >= videoItemAdapter.getData().size()) {
            return;
        }

        videoItemAdapter.notifyItemChanged(position);
    }

    /**
     * Stops both refresh indicators and shows the empty view only when nothing has been loaded.
     */
    @Override
    public void onError() {
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
        if (videoItemAdapter.getData().size() == 0) {
            utils.showEmpty("");
        }
    }


    /**
     * Reload taps on the loading layout do nothing.
     */
    @Override
    public void onReload(View view, int viewId) {

    }

    /**
     * 相乘
     */
    public double mul(double v1, double v2) {
        // Multiplies through the decimal strings of both numbers to avoid binary rounding: 0.1
        // times 3 gives 0.3 instead of 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Network status from the players is ignored.
     */
    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    /**
     * Player events from every page, told apart by EvtID as the inline notes describe. Progress
     * drives the seek bar, subtitles and completion logging. End either advances, hands off or
     * replays. First frame, prepared and begin manage the loading views, resume and rate.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int EvtID, Bundle param) {

        try {
            // Progress event.
            if (EvtID == 2005) {
                // 播放进度
                if ((isShowView && isOnResume) || !TextUtils.isEmpty(pageType)) {
                    // Progress applies only while shown and resumed, or in series mode; otherwise
                    // playback is paused.
                    VideoHomeBean bean = videoItemAdapter.getData().get(mCurrentPosition);
                    // Events from other pages' players are ignored, as are updates while the user
                    // drags the seek bar.
                    if (mTXVodPlayer == player && !bean.isSeekBarMove) {
                        //进度条
                        SeekBar seekBar = (SeekBar) videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.seekBar);
                        //当前时长
                        TextView tvCurrentTime = (TextView) videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.tv_video_current_time);
                        //总时长
                        TextView tvDuration = (TextView) videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.tv_total_duration);
                        // Both values are milliseconds.
                        int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
                        int duration = param.getInt("EVT_PLAY_DURATION_MS");
                        // Stored in seconds for showToDetail.
                        mProgressRatio = progress / 1000F;
                        if (seekBar != null) {
                            // The seek bar runs in milliseconds, so a 60 s video has a maximum of
                            // 60000.
                            seekBar.setMax(duration);
                        }
                        bean.setTotalTime(duration);
                        if (tvCurrentTime != null) {
                            tvCurrentTime.setText(Utils.getVideoTime(progress / 1000));
                        }
                        if (tvDuration != null) {
                            tvDuration.setText(Utils.getVideoTime(duration / 1000));
                        }

                        if (seekBar != null) {
                            seekBar.setProgress(progress);
                            // 记录视频进度用于统计
                            if (duration > 0) {
                                // Fraction watched: 30000 ms of 60000 gives 0.5.
                                float progressRatio = (float) progress / duration;
                                try {
                                    PageStatisticsManager.getInstance().recordVideoProgress(bean.getId(), progressRatio);
                                    // 检查是否需要显示弹窗
                                    PageStatisticsManager.getInstance().checkAndShowDialog(getContext());
                                } catch (Exception e) {
                                    Log.e("HomeStatistics", "Error recording video progress: " + e.getMessage());
                                }
                            }
                        }

                        SubtitleView subtitleView = (SubtitleView) videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.subtitleview);
                        if (subtitleView != null) {
                            // Keeps subtitle lines in step with the playback position in
                            // milliseconds.
                            subtitleView.seekTo(progress);
                        }

                        // 检查视频是否完成播放
                        if ((float) progress / duration > 0.95f) { // 视频播放超过95%视为完成
                            // Past 95% counts as complete: 57500 of 60000 is about 0.958, so it is
                            // logged once for that video id.
                            String videoId = bean.getId();
                            // An absent or false entry means completion has not been logged since
                            // the last first frame.
                            if (!completedVideos.containsKey(videoId) || !completedVideos.get(videoId)) {
                                FirebaseEventUtils.logVideoComplete(mFirebaseAnalytics, bean.getId(), bean.getVideoId(), bean.getVideoName());
                                completedVideos.put(videoId, true);
                                // 记录到后台事件工具类
                                BackStageEventUtils.logVideoPlayComplete(mPresenter, bean.getId(), bean.getVideoId(), bean.getVideoName());
                                Log.d("FirebaseAnalytics", "Video complete logged for: " + videoId);
                            }
                            return; // 避免重复记录
                        }
                    }
                } else {
                    onVideoPause();
                }
            } else if (EvtID == 2009) { // 视频分辨率改变
                // Resolution change: render mode 1 is set on the player that reported it.
                Log.e("ywh", "视频分辨率发生改变-----------");
                player.getHeight();
                player.getWidth();
                player.setRenderMode(1);
            } else if (EvtID == 2006) {
                // 视频播放完成时触发
                try {
                    // End of playback. Completion is logged if the 95% check did not already log
                    // it, and the play icon is shown.
                    VideoHomeBean bean = videoItemAdapter.getData().get(mCurrentPosition);
                    String videoId = bean.getId();
                    
                    // 确保视频完成事件只记录一次
                    if (!completedVideos.containsKey(videoId) || !completedVideos.get(videoId)) {
                        FirebaseEventUtils.logVideoComplete(mFirebaseAnalytics, bean.getId(), bean.getVideoId(), bean.getVideoName());
                        completedVideos.put(videoId, true);

                        BackStageEventUtils.logVideoPlayComplete(mPresenter, bean.getId(), bean.getVideoId(), bean.getVideoName());
                        Log.d("FirebaseAnalytics", "Video complete logged on END for: " + videoId);
                    }
                } catch (Exception e) {
                    Log.e("FirebaseAnalytics", "Error logging video completion: " + e.getMessage());
                }
                Log.e("ywh", "TXLiveConstants.PLAY_EVT_PLAY_END----");
                ImageView ivPlay = (ImageView) videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.iv_play);
                if (ivPlay != null) {
                    ivPlay.setVisibility(View.VISIBLE);
                }
                ImageView ivPlayAction = (ImageView) videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.iv_play);
                if (ivPlayAction != null) {
                    ivPlayAction.setImageResource(R.mipmap.ic_home_video_play);
                }
                
                // 如果是播放单个视频模式，播放结束后自动跳转到下一条
                if (!TextUtils.isEmpty(pageType) && mCurrentPosition < videoItemAdapter.getData().size() - 1) {
                    // Series mode moves to the next episode, which then passes through the unlock
                    // gate. The last episode falls through to the branch below.
                    mBinding.rcv.setCurrentItem(mCurrentPosition + 1, false);
                } else {
                    // 如果是多集，播放完后跳转到播放界面，否则从头重播
                    isPlayEnd = true;
                    // Feed items with episodes hand off to VideoActivity; items without episodes
                    // replay from the start.
                    VideoHomeBean bean = videoItemAdapter.getData().get(mCurrentPosition);
                    if (bean.getGatherList() != null && !bean.getGatherList().isEmpty()) {
                        try {
                            if (TextUtils.isEmpty(pageType)) {
                                int sizeList = bean.getGatherList().size();
                                int gatherNum = bean.getGatherNum();
                                // Clamped to the last index: with 10 episodes, 10 becomes 9, and
                                // lower numbers stay as they are.
                                if (gatherNum >= sizeList) {
                                    gatherNum = gatherNum-1;
                                }
                                Log.e("OkHttp", "onSuccess 跳转传值: " + gatherNum);
                                VideoActivity.newInstance(getContext(), bean.getId(), gatherNum, bean);
                            }
                        } catch (Exception e) {
                            Log.e("OkHttp", "Error jumping to next episode: " + e.getMessage());
                        }
                    } else {
                        // Rewinds and resumes straight away, so isPlayEnd is cleared again right
                        // here.
                        if (mTXVodPlayer != null) {
                            if (isPlayEnd) {
                                mTXVodPlayer.seek(0);
                                isPlayEnd = false;
                            }
                            mTXVodPlayer.resume();
                            Log.e("OkHttp", "onSuccess resume播放444: ");
                        }
                    }
                }
            } else if (EvtID == 2003) {
                // 收到首帧
                if ((isShowView && isOnResume) || !TextUtils.isEmpty(pageType)) {
                    // First frame. Marking isBegin lets the begin event hide the loading views for
                    // this player later.
                    PlayerInfo playerInfo = videoItemAdapter.findPlayerInfo(player);
                    if (playerInfo != null) {
                        playerInfo.isBegin = true;
                    }
                    if (mTXVodPlayer == player) {
                        try {
                            videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.iv_play).setVisibility(View.GONE);
                            videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.loading_view).setVisibility(View.GONE);
                            videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.seekBar).setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ImageView ivPlay = (ImageView) videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.iv_play);
                        if (ivPlay != null)
                            ivPlay.setImageResource(R.mipmap.ic_home_video_pause);
                        
                        // 记录视频开始播放，重置完成状态
                        try {
                            // Reopens completion logging for this video and starts timing a new
                            // session from the first frame.
                            VideoHomeBean bean = videoItemAdapter.getData().get(mCurrentPosition);
                            completedVideos.put(bean.getId(), false);
                        } catch (Exception e) {
                            Log.e("FirebaseAnalytics", "Error resetting video completion state: " + e.getMessage());
                        }
                        
                        // 记录视频开始播放时间
                        mVideoStartTime = System.currentTimeMillis();
                    }
                } else {
                    // Paused when the fragment is neither shown and resumed nor in series mode.
                    onVideoPause();
                }
            } else if (EvtID == 2013) {
                // 视频准备完成
                if (mTXVodPlayer == player) {
                    // Prepared. In series mode, episodes from index 5 do not resume for a
                    // logged-out user.
                    if (mCurrentPosition >= 5 && !TextUtils.isEmpty(pageType)
                            && !AccountManger.getInstance().isLogin()) {
                        return;
                    }
                    // Only unlocked episodes resume on prepare, so a locked one stays still behind
                    // its dialog.
                    if (videoItemAdapter.getData().get(mCurrentPosition).getIsLook() == 1) {
                        mTXVodPlayer.resume();
                        Log.e("OkHttp", "onSuccess resume播放555: " + mJumpProgress);
                        // The start offset from the arguments is applied once and then cleared.
                        if (mJumpProgress != 0) {
                            mTXVodPlayer.seek(mJumpProgress);
                            mJumpProgress = 0;
                        }
                    }
                    // The seek bar stays hidden until the first-frame or begin event shows it.
                    videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.seekBar).setVisibility(View.GONE);
                }
            } else if (EvtID == 2004) {
                // 开始播放，隐藏loading图标
                if ((isShowView && isOnResume) || !TextUtils.isEmpty(pageType)) {
                    // Begin. The loading views are hidden only after this player has shown its
                    // first frame.
                    PlayerInfo playerInfo = videoItemAdapter.findPlayerInfo(player);
                    if (playerInfo != null && playerInfo.isBegin) {
                        try {
                            videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.iv_play).setVisibility(View.GONE);
                            videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.loading_view).setVisibility(View.GONE);
                            videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.seekBar).setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ImageView ivPlay = (ImageView) videoItemAdapter.getViewByPosition(mCurrentPosition, R.id.iv_play);
                        if (ivPlay != null)
                            ivPlay.setImageResource(R.mipmap.ic_home_video_pause);
                    }

                    // 再次设置播放器的倍速，防止切换视频后倍速没有应用
                    if (player != null) {
                        // Re-applies the chosen rate to the player that began, so a newly selected
                        // page keeps it.
                        player.setRate(curRateValue);
                    }
                } else {
                    onVideoPause();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 操作栏自动隐藏倒计时
     */
    private void countNextPlayTime() {
        // Restarts the auto-hide countdown for waitTingTimeout seconds with one-second ticks; when
        // it runs out the controls are hidden.
        try {
            if (mVideoCustomTimer != null) {
                mVideoCustomTimer.cancel();
            }
            // Cancelling first ensures only one countdown is running.
            mVideoCustomTimer = new CountDownTimer(waitTingTimeout * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounded to the nearest second: 4600 ms left gives 5.
                    float f = millisUntilFinished / 1000.f;
                    //秒
                    int result = Math.round(f);
                    mCurTimeout = result;
                }

                @Override
                public void onFinish() {
                    Log.e("OkHttp1", "倒计时完成了: ");
                    // Hides the controls of whichever page is current when the countdown ends.
                    showGoneAnimation(false);
                }
            }.start();
        } catch (Exception e) {
            Log.e("OkHttp", "倒计时报错: " + e.getMessage());
        }
    }

    /**
     * Final cleanup: stops the countdown, leaves EventBus, reports type 1, unregisters both
     * receivers and cancels subtitle downloads.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoCustomTimer != null) {
            mVideoCustomTimer.cancel();
        }
        
        EventBus.getDefault().unregister(this);
        videoPlayStop(1);
        // Both receivers are created together in initReceiver, so checking one covers both.
        if (getActivity() != null && screenshotReceiver != null) {
            getActivity().unregisterReceiver(screenRecordingReceiver);
            getActivity().unregisterReceiver(screenshotReceiver);
        }
        
        // 清理字幕相关资源
        if (subtitleCacheManager != null) {
            // Downloads are cancelled before expired files are swept.
            subtitleCacheManager.cancelAllDownloads();
            subtitleCacheManager.clearExpiredCache();
        }
    }

    /**
     * Forwards activity results so a Facebook share can finish.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理Facebook分享结果
        SocialShareUtils.handleFacebookShareResult(requestCode, resultCode, data);
    }

    /**
     * Fetches push entries for login state 1 or 0 and keeps a type 6 entry for showNoRegister.
     */
    private void initShowDialog() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", AccountManger.getInstance().isLogin() ? 1 : 0);
        mPresenter.addGet("activity/activity-push/getUserPush", params, new ICallback<List<ActivityPushBean>>(false) {
            @Override
            public void onSuccess(List<ActivityPushBean> list) {
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // Later matches replace earlier ones, so the last type 6 entry is kept.
                        if (list.get(i).getType() == 6) {
                            mActivityPushBean = list.get(i);
                        }
                    }
                }

            }

            @Override
            public void onFail(String errCode, String body) {
            }
        });
    }

    /**
     * Reports the given type with the device id; results are ignored. Returns early once the
     * fragment has no context.
     */
    private void videoPlayStop(int type) {
        Context context = getContext();
        if (context == null) {
            Log.w("VideoFragment", "Context is null, cannot execute videoPlayStop");
            return;
        }
        
        String userId = MainActivity.getDeviceUUID(context);
        // The false passed here is the same flag that initShowDialog passes to its callback.
        CommonRequestUtils.addLookVideo(mPresenter, type, userId, new ICallback<String>(false) {
            @Override
            public void onSuccess(String out) {

            }

            @Override
            public void onFail(String errCode, String body) {

            }
        });
    }

    /**
     * 预加载字幕
     * @param videoList 视频列表
     */
    private void preloadSubtitles(List<VideoHomeBean> videoList) {
        // Starts the download for the current item, index clamped to 0 from the adapter data, then
        // hands the URLs of the given list to the cache manager with the current position. Empty
        // or null lists do nothing.
        if (videoList == null || videoList.isEmpty()) {
            return;
        }
        
        // 首先预加载当前视频的字幕（最高优先级）
        VideoHomeBean currentBean = videoItemAdapter.getData().get(Math.max(mCurrentPosition, 0));
        // The current item is read from the adapter, not from the list argument, so it gets its
        // subtitle first.
        String currentUrl = getSubtitleUrl(currentBean);
        if (!TextUtils.isEmpty(currentUrl)) {
            subtitleCacheManager.downloadSubtitle(currentUrl, new SubtitleCacheManager.OnSubtitleDownloadListener() {
                @Override
                public void onSuccess(String filePath) { Log.d("Subtitle", "Current video subtitle downloaded successfully"); }
                @Override
                public void onProgress(int progress) { Log.d("Subtitle", "Downloading current subtitle: " + progress + "%"); }
                @Override
                public void onError(String error) { Log.e("Subtitle", "Error downloading current subtitle: " + error); }
            }, true);
        }
        
        // 然后预加载后续视频的字幕
        List<String> subtitleUrls = new ArrayList<>();
        // Items without a URL for the current language are skipped, so indexes in this list can
        // differ from adapter positions.
        for (VideoHomeBean bean : videoList) {
            String url = getSubtitleUrl(bean);
            if (!TextUtils.isEmpty(url)) {
                subtitleUrls.add(url);
            }
        }
        
        // 预加载后续字幕
        subtitleCacheManager.preloadNextSubtitles(subtitleUrls, mCurrentPosition);
    }

    /**
     * Builds a count map but only writes the count to the log.
     */
    private void reportAdUnlockCount() {
        // 创建参数Map
        Map<String, Object> params = new HashMap<>();
        params.put("count", adUnlockCount);

        // 仅记录日志
        Log.d("lhd", "用户已用广告解锁" + adUnlockCount + "次");
    }

    /**
     * One preference key per episode id; empty ids are ignored.
     */
    private void saveUnlockState(String videoId) {
        if (TextUtils.isEmpty(videoId)) return;
        SPTools.putBoolean(requireActivity(), "video_unlock_" + videoId, true);
    }
    /**
     * Missing keys and empty ids read as locked.
     */
    private boolean isVideoUnlocked(String videoId) {
        if (TextUtils.isEmpty(videoId)) return false;
        return SPTools.getBoolean(requireActivity(), "video_unlock_" + videoId, false);
    }
    /**
     * One preference key per series id, set by the whole-unlock message.
     */
    private void markWholeUnlockedForSeries(String seriesId) {
        if (TextUtils.isEmpty(seriesId)) return;
        SPTools.putBoolean(requireActivity(), "series_whole_unlocked_" + seriesId, true);
    }
    /**
     * Missing keys and empty ids read as not unlocked.
     */
    private boolean isWholeUnlockedForSeries(String seriesId) {
        if (TextUtils.isEmpty(seriesId)) return false;
        return SPTools.getBoolean(requireActivity(), "series_whole_unlocked_" + seriesId, false);
    }

    /**
     * 设置视频切换监听器
     */
    private void setupVideoChangeListener() {
        // Enforces in-order unlocking in series mode when scrolling stops, and times each page the
        // user selects.
        mBinding.rcv.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

                // Checks only at rest, in series mode, and not during its own pull-back scroll.
                if (state == ViewPager2.SCROLL_STATE_IDLE &&
                        !isAutoScrolling &&
                        !TextUtils.isEmpty(pageType)) {

                    int currentItem = mBinding.rcv.getCurrentItem();
                    // The user may stand on the first locked episode but not beyond it.
                    int maxAllowedPosition = getMaxAllowedPosition();

                    if (currentItem > maxAllowedPosition) {
                        // Set before scrolling so the gate and the page hooks ignore the pages
                        // passed on the way back.
                        isAutoScrolling = true;
                        mBinding.rcv.setCurrentItem(maxAllowedPosition, true);

                        if (getContext() != null) {
                            ToastUtils.showShort(getString(R.string.unlock_by_order));
                        }

                        // 延迟重置标志位，避免快速滑动时的重复触发
                        mBinding.rcv.postDelayed(() -> isAutoScrolling = false, 500);
                    } else {
                        // 检查是否需要重置临时解锁状态
                        resetAdUnlockStateIfNeeded(currentItem);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // 记录之前视频的播放时长
                if (position != mCurrentPosition && !isAutoScrolling) {
                    // A real page change reports the previous session and starts timing the new
                    // page.
                    logPreviousVideoPlayDuration();
                    mVideoStartTime = System.currentTimeMillis();
                }

                // Updated after the previous session is logged, because that logging reads the old
                // position.
                mCurrentPosition = position;
                if (mTXVodPlayer != null) {
                    // Pauses the old page's player before the transformer resumes the new one.
                    mTXVodPlayer.pause();
                }
                
                // 记录视频开始播放，确保页面统计数据准确
                try {
                    // Page statistics record a start and a scroll for the new item.
                    if (position < videoItemAdapter.getData().size()) {
                        VideoHomeBean currentBean = videoItemAdapter.getData().get(position);
                        PageStatisticsManager.getInstance().recordVideoStart(currentBean.getId(), currentBean.getVideoId());
                        
                        // 记录短剧滑动事件
                        PageStatisticsManager.getInstance().recordTheaterScroll();
                        
                        // 检查是否需要显示弹窗
                        PageStatisticsManager.getInstance().checkAndShowDialog(getContext());
                    }
                } catch (Exception e) {
                    Log.e("HomeStatistics", "Error recording video start on page selected: " + e.getMessage());
                }
            }
        });
    }

    /**
     * 获取最大允许访问的位置
     *
     * @return 最大允许的位置索引
     */
    private int getMaxAllowedPosition() {
        // Returns the index just past the unbroken run of unlocked episodes from the start. isLook
        // 1, 1, 0, 1 gives 2. With an ad unlock at 4 it gives max(2, 5) = 5. An empty list gives
        // 0.
        if (videoItemAdapter == null || videoItemAdapter.getData() == null) {
            return 0;
        }

        List<VideoHomeBean> videoList = videoItemAdapter.getData();
        // Starting at -1 makes a first locked episode give 0.
        int maxPosition = -1;

        // 遍历找到最后一个已解锁的视频位置
        for (int i = 0; i < videoList.size(); i++) {
            VideoHomeBean bean = videoList.get(i);
            // Unlocked by the bean flag or by the per-episode preference.
            if (bean.getIsLook() == 1 || isVideoUnlocked(bean.getId())) {
                maxPosition = i;
            } else {
                // The first locked episode ends the run, even if later ones are unlocked.
                break; // 找到第一个未解锁的视频就停止
            }
        }

        // 如果有广告解锁，允许播放到最大解锁位置
        if (temporaryPlay && adUnlockedPosition >= 0) {
            // An ad unlock lets the user reach the episode after it.
            return Math.max(maxPosition + 1, adUnlockedPosition + 1);
        }

        // Returning the next index lets the user land on the first locked episode and see its
        // dialog.
        return maxPosition + 1; // 允许滑到第一个未解锁的视频
    }

    /**
     * 检查并重置广告解锁状态
     *
     * @param currentItem 当前视频位置
     */
    private void resetAdUnlockStateIfNeeded(int currentItem) {
        // Clears the ad unlock once the user moves two or more past it. With position 3, moving to
        // 4 keeps it and moving to 5 clears it.
        if (temporaryPlay && adUnlockedPosition >= 0) {
            // 如果用户越过了广告解锁视频的下一集，重置状态
            if (currentItem > adUnlockedPosition + 1) {
                // After this, the gates again require a purchase or a new ad for that episode.
                temporaryPlay = false;
                adUnlockedPosition = -1;
            }
        }
    }
    /**
     * 记录之前视频的播放时长
     */
    private void logPreviousVideoPlayDuration() {
        // Reports the session for the item still at mCurrentPosition, which onPageSelected has not
        // yet moved. Needs a running timer and a valid position.
        if (mVideoStartTime > 0 && mCurrentPosition >= 0 && mCurrentPosition < videoItemAdapter.getData().size()) {
            try {
                // Whole seconds; sessions under 1 s are not reported.
                long duration = (System.currentTimeMillis() - mVideoStartTime) / 1000;

                if (duration > 0) {
                    VideoHomeBean previousBean = videoItemAdapter.getData().get(mCurrentPosition);

                    FirebaseEventUtils.logVideoPlay(mFirebaseAnalytics, previousBean.getId(),
                            previousBean.getVideoId(), previousBean.getVideoName(), duration);
                    // 记录到后台事件工具类
                    BackStageEventUtils.logVideoPlay(mPresenter, previousBean.getId(),
                            previousBean.getVideoId(), previousBean.getVideoName(), duration);

                    // Seen reports use the series gather id in feed mode and the episode id in
                    // series mode, as in onPause.
                    mPresenter.lookVideo(TextUtils.isEmpty(pageType) ? previousBean.getGatherId() :
                            previousBean.getId());


                }
            } catch (Exception e) {
                Log.e("FirebaseAnalytics", "Error logging video duration: " + e.getMessage());
            }
            // Cleared even when nothing was reported, so the next page starts a fresh session.
            mVideoStartTime = 0;
        }
    }
}
