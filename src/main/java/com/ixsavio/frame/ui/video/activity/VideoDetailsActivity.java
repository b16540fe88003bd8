/*
 * Shows one video's detail page: the video id comes from the launching intent, and four separate
 * presenter requests then load a tag config, the performer list, a leaderboard list and the detail
 * record. Each response fills its own views when it arrives. The detail response is cached in
 * mDetailTopBean, and the collect and share handlers read it later. A collect tap sends a toggle
 * request and then loads the details again, so the icon follows the server. A share tap fetches a
 * link and opens the system chooser. The adapters are set up before any request goes out, so the
 * list views are ready when their data returns.
 */
package com.ixsavio.frame.ui.video.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvobex.resource.bean.HomeTagShow;
import com.ixsavio.adapter.ListBean;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.dome.settings.SettingActivity;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.app.BaseRequestApi;
import com.ixsavio.frame.base.utils.CommonRequestUtils;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.ActivityVideoDetailsBinding;
import com.ixsavio.frame.ui.home.adapter.HomeHotAdapter;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.ixsavio.frame.ui.home.bean.VideoDetailTopBean;
import com.ixsavio.frame.ui.video.adapter.ActorListAdapter;
import com.ixsavio.frame.ui.video.bean.ActorListBean;
import com.ixsavio.frame.utils.BackStageEventUtils;
import com.ixsavio.frame.utils.FirebaseEventUtils;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.widget.mvp.BaseMVPActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频详情
 */
public class VideoDetailsActivity extends BaseMVPActivity<ActivityVideoDetailsBinding> {


    private ActorListAdapter mActorListAdapter;
    private HomeHotAdapter mHomeHotAdapter;
    /**
     * Read once from the "videoId" intent extra and null if that extra is missing. It is sent
     * as-is by the detail, performer, collect and share requests.
     */
    private String mVideoId;
    /**
     * Stays null until a detail request succeeds, and each later success replaces it. The collect
     * callback and the share logging both read it.
     */
    private VideoDetailTopBean mDetailTopBean;

    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected int onLayoutId() {
        return R.layout.activity_video_details;
    }



    @Override
    protected void onInitView() {
        mVideoId = getIntent().getStringExtra("videoId");

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Must run before the requests below, because their callbacks call finishRefresh and
        // addDataError on these list views.
        initAdapter();
        initShowTag();
        initNetData();
        initDetails();

    }

    private void initShowTag() {
        // Scans the returned tags for the entry keyed "home_tag_six" and puts its value in the
        // bottom text. If several entries share that key, the last one wins. If the list is empty
        // or null, or the request fails, the text is left unchanged.
        CommonRequestUtils.homeTagList(mPresenter, new ICallback<List<HomeTagShow>>(false) {
            @Override
            public void onSuccess(List<HomeTagShow> data) {
                if (data != null && !data.isEmpty()) {
                    for (int i = 0; i < data.size(); i++) {
                        HomeTagShow itemTag = data.get(i);
                        if ("home_tag_six".equals(itemTag.getConfigKey())){
                            mBinding.tvBottom.setText(itemTag.getConfigValue());
                        }
                    }

                }

            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    private void initDetails() {
        Map<String, Object> params = new HashMap<>();
        params.put("videoId",mVideoId);

        // On success the bean is cached and bound to the layout, and it also drives the intro
        // text, collect icon and tag flow. A null body or a failure leaves the cached bean and the
        // views as they were.
        mPresenter.addGet2("video/video/getVideoDetail", params, new ICallback<VideoDetailTopBean>() {
            @Override
            public void onSuccess(VideoDetailTopBean data) {
                if (data != null){
                    mDetailTopBean = data;
                    mBinding.setBean(data);
                    mBinding.tvExpandable.setText(data.getIntroductions());
                    // The intro view is hidden when the text is null or empty and shown otherwise.
                    mBinding.tvExpandable.setVisibility(TextUtils.isEmpty(data.getIntroductions()) ? View.GONE : View.VISIBLE);
                    // An isCollect of 1 shows the collected icon. Any other value, such as 0,
                    // shows the plain icon.
                    mBinding.ivCollection.setImageResource(data.getIsCollect() == 1?R.mipmap.img_collect_icon:R.mipmap.ic_details_collect);
                    YwtCommonUtils.setTagFlow(VideoDetailsActivity.this,mBinding.tflFlowView,data.getTags());
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * 网络请求数据
     */
    private void initNetData() {
        Map<String, Object> params = new HashMap<>();
        params.put("videoId",mVideoId);

        mPresenter.addGet("video/video-performer/getPerformerList", params, new ICallback<List<ActorListBean>>(false) {
            @Override
            public void onSuccess(List<ActorListBean> data) {
                // Any non-null list, even an empty one, shows the title and the row. Only a null
                // body or a failure hides them.
                if (data != null){
                    mBinding.tvPerformerTitle.setVisibility(View.VISIBLE);
                    mBinding.rcvPlay.setVisibility(View.VISIBLE);
                    mBinding.rcvPlay.finishRefresh(data);
                }else{
                    mBinding.tvPerformerTitle.setVisibility(View.GONE);
                    mBinding.rcvPlay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.rcvPlay.addDataError();
                mBinding.tvPerformerTitle.setVisibility(View.GONE);
                mBinding.rcvPlay.setVisibility(View.GONE);
            }
        });
        // Leaderboard request for the first page: pageNum 1, PAGE_SIZE items, list type 6, the
        // firstFresh flag, and this device's UUID.
        Map<String, Object> paramsLeaderboard = new HashMap<>();
        paramsLeaderboard.put("pageNum",1);
        paramsLeaderboard.put("pageSize", BaseRequestApi.PAGE_SIZE);
        paramsLeaderboard.put("type",6);
        paramsLeaderboard.put("firstFresh", "1");
        paramsLeaderboard.put("deviceId", SettingActivity.getDeviceUUID(this));
        mPresenter.addGet("video/video/getHomeListV2", paramsLeaderboard, new ICallback<ListBean<HomeDramaBean>>(false) {
            @Override
            public void onSuccess(ListBean<HomeDramaBean> data) {
                mBinding.rcvLeaderboard.finishRefresh(data.getRecords());

            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.rcvLeaderboard.addDataError();
            }
        });

    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        /**
         * 表演者
         * */
        mActorListAdapter = new ActorListAdapter();
        // Each list gets its own horizontal LinearLayoutManager, because a RecyclerView layout
        // manager can only be attached to one RecyclerView.
        LinearLayoutManager s = new LinearLayoutManager(this);
        s.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rcvPlay.getRecyclerView().setLayoutManager(s);
        mBinding.rcvPlay.setAdapter(mActorListAdapter);
        mActorListAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        /**
         * 排行榜
         * */
        mHomeHotAdapter = new HomeHotAdapter();
        LinearLayoutManager s1 = new LinearLayoutManager(this);
        s1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rcvLeaderboard.getRecyclerView().setLayoutManager(s1);
        mBinding.rcvLeaderboard.setAdapter(mHomeHotAdapter);
        mHomeHotAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Looks up the tapped item by position in the adapter's current data and opens
            // VideoActivity with that item's id.
            VideoActivity.newInstance(this,mHomeHotAdapter.getData().get(position).getId(),0,null);
        });

    }

    @Override
    protected void onEvent() {
        click(mBinding.ivCollection, v -> {
            // Type 2 is the collect type this page sends for videos. The same endpoint both adds
            // and cancels, so each tap flips the state.
            addCancelCollect(2, mVideoId);
        });

        click(mBinding.ivShare, v -> {
            getShareH5Url(mVideoId);
        });

        // The play area closes this page and returns to the screen below it on the back stack.
        click(mBinding.slPlay, v -> {
            finish();
        });

    }

    /**
     * 收藏
     *
     * @param resourceId 视频id
     * @param type       收藏类型
     */
    public void addCancelCollect(int type, String resourceId) {
        Map<String, Object> params = new HashMap<>();
        params.put("resourceId", resourceId);
        params.put("type", type);
        mPresenter.addJsonPost2("user/user-collect/addCancleCollect", params, new ICallback<String>(true) {
            @Override
            public void onSuccess(String data) {
                // Posts event 4084 with the new collect state, worked out from the cached bean
                // before the reload: isCollect 1 gives false, any other value gives true. Nothing
                // is posted if the details never loaded.
                if (mDetailTopBean != null){
                    EventBus.getDefault().post(new MessageEvent<Boolean>(
                            4084,
                            mDetailTopBean.getIsCollect() != 1,
                            mVideoId));
                }
                // Reloads the details so the cached bean and the icon match the server after the
                // toggle.
                initDetails();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * 分享
     */
    public void getShareH5Url(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        mPresenter.addGet2("system/config/getShareH5Url", params, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Builds a plain-text ACTION_SEND intent carrying the link string returned by the
                // server.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, data);
                sendIntent.setType("text/plain");

                // Both logging calls sit inside this try block, so any exception they throw is
                // only logged and the share sheet still opens.
                try {
                    // 记录 share 事件
                    FirebaseEventUtils.logShare(mFirebaseAnalytics, 
                            "video", 
                            id, 
                            "system_share");
                    BackStageEventUtils.logShareEvent(
                            mPresenter,
                            mDetailTopBean.getId(),
                            "system_share",
                            mDetailTopBean.getVideoName()
                    );
                    
                } catch (Exception e) {
                    Log.e("FirebaseAnalytics", "Error logging share event: " + e.getMessage());
                }

                // The chooser title is the app label read from the package manager.
                Intent shareIntent = Intent.createChooser(sendIntent,
                        getPackageManager().getApplicationLabel(getApplicationInfo()).toString());

                startActivity(shareIntent);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });

    }
}
