/*
 * Runs a rewards page with a seven-day sign-in grid, a bonus task list, four invitation milestones
 * with a countdown, a reminder switch, an invite-share flow and rewarded ads. Each section comes
 * from a presenter request whose response lands in a field (mInviteBean, responseBean, mUserInfo)
 * and is then drawn. refresh reloads the sign grid and user info, and initShowReward reloads task
 * rows, milestones and countdown. Some EventBus messages, resume and visibility changes, and
 * successful sign-in, task, ad and prize requests trigger these reloads. rewardGot links each ad
 * helper's callbacks, and isLuckDraw carries a switch change across a visit to notification
 * settings.
 */
package com.ixsavio.frame.ui.bonus.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.shape.ShapeLinearLayout;
import com.ixvera.google.GoogleVideoUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.torvobex.resource.bean.HomeTagShow;
import com.torvobex.resource.bean.RaffleGiftBean;
import com.torvobex.resource.bean.RewardInviteBean;
import com.torvobex.resource.bean.WelfareTaskBean;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.base.utils.SPTools;
import com.ixsavio.frame.AppApplication;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.AgreementUtils;
import com.ixsavio.frame.base.adapter.WelfareTaskAdapter;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.CommonRequestUtils;
import com.ixsavio.frame.base.utils.SocialMediaUtils;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.FragCustomerServiceBinding;
import com.ixsavio.frame.dialog.BonusSignDialog;
import com.ixsavio.frame.dialog.LuckDrawDialog;
import com.ixsavio.frame.login.BindPhoneActivity;
import com.ixsavio.frame.login.RegisterActivity;
import com.ixsavio.frame.ui.MainActivity;
import com.ixsavio.frame.ui.bonus.adapter.SignInAdapter;
import com.ixsavio.frame.ui.bonus.bean.SignDayBean;
import com.ixsavio.frame.ui.bonus.bean.UserSignDataBean;
import com.ixsavio.frame.ui.mine.activity.FavoritePreferencesActivity;
import com.ixsavio.frame.ui.mine.bean.InvitationUserBean;
import com.ixsavio.frame.ui.video.bean.VideoHomeBean;
import com.ixsavio.frame.ui.video.widget.SocialSharePopup;
import com.ixsavio.frame.utils.ApplovinAdvertisementUtils;
import com.ixsavio.frame.utils.FirebaseEventUtils;
import com.ixsavio.frame.utils.MetaAdvertisementUtils;
import com.ixsavio.frame.utils.PageStatisticsManager;
import com.ixsavio.frame.utils.RateAppHelper;
import com.ixsavio.frame.utils.SocialShareUtils;
import com.ixsavio.frame.utils.ToponAdvertisementUtils;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.utils.MapBuilderTools;
import com.ixsavio.widget.mvp.BaseMVPFragment;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Fragment for the rewards page. mBinding, mPresenter, mContext, click and openActivity are not
 * declared in this class and come from BaseMVPFragment or above. Most request methods return early
 * with a warning when mPresenter is null, so the page stays empty rather than crashing before the
 * presenter exists.
 */
public class CustomerServiceFragment extends BaseMVPFragment<FragCustomerServiceBinding> {

    /**
     * Last sign-data response, set by getUserSignData; the grid itself is rebuilt from the
     * response directly.
     */
    private UserSignDataBean mDataBean;
    private UserInfo mUserInfo;
    private SignInAdapter mAdapter;
    /**
     * These three values are filled by key from the target-follow config list in
     * initShowInvitation, and stay null until that request succeeds.
     */
    private String tiktokValue;
    private String youTubeValue;
    private String facebookValue;
    /**
     * Invitation code from initInvationCode; share prefers it over the code in the cached account
     * info whenever it is non-empty.
     */
    private String mInvitationCode;
    /**
     * Latest reward-and-task response. It is null until initShowReward first succeeds, which is
     * why the task taps check it before reading its flags.
     */
    private RewardInviteBean mInviteBean;
    private LuckDrawDialog mLuckDrawDialog;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment; the countdown runnable reschedules itself on it.
     */
    private Handler handler = new Handler();
    private ToponAdvertisementUtils mToponAdvertisementUtils;
    private GoogleVideoUtils mGoogleVideoManager;
    private ApplovinAdvertisementUtils mApplovinAdvertisementUtils;
    private MetaAdvertisementUtils mMetaAdvertisementUtils;
    private WelfareTaskAdapter mWelfareTaskAdapter;
    /**
     * The single live countdown task. startCountdown removes the previous one before replacing it,
     * so two timers never update the same labels.
     */
    private Runnable runnable;
    /**
     * Set true by whichever ad helper reports an earned reward, read in that helper's dismiss
     * callback, and cleared by addVideoNum. A dismissal without an earned reward sends no ad
     * record.
     */
    private boolean rewardGot = false;
    private boolean isViewInitialized = false; // 跟踪视图是否已初始化
    /**
     * Set to 1 when the reminder switch is tapped with notifications off. The next onResume or
     * visible hint that finds notifications on calls saveEdit(0) once and resets it to 0.
     */
    private int isLuckDraw = 0;


    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread, so the handlers can touch views. Types 4097, 3, 4092 and 4 run
     * initUserState, 4100 reloads the reward data, and 4107 reloads the reward data and then the
     * sign grid and user info. Each check is separate, but no type matches more than one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        if (event.getType() == 4097||event.getType() == 3||event.getType()== 4092|| event.getType() == 4) {
            initUserState();
        }
        if (event.getType() == 4100) {
            initShowReward();
        }
        if (event.getType() == 4107) {
            initShowReward();
            refresh();
        }

    }

    @Override
    protected int onLayoutId() {
        return R.layout.frag_customer_service;
    }

    /**
     * initAdapter must run before refresh, because the sign-data callback walks mAdapter's data
     * without a null check. showGoogleVideo builds the rewarded-ad helper before initShowReward's
     * rows can exist. isViewInitialized is set last, so the refresh in onResume and
     * setUserVisibleHint is skipped until this has run.
     */
    @Override
    protected void onInitView() {
        initShowInvitation();
        initUserState();
        initAdapter();
        refresh();
        showLuckState();
        showGoogleVideo();
        initShowReward();
        initInvationCode();
        // 标记视图已初始化
        isViewInitialized = true;
    }

    /**
     * Both invitation views start hidden and become visible only when config item 33 returns
     * exactly "1". Any other value hides them, and a failed request leaves them hidden. The config
     * request does not use the presenter, so it runs even when the target-follow request below is
     * skipped.
     */
    private void initShowInvitation(){
        // 首先将所有相关视图设置为隐藏状态
        mBinding.rlInvitationContent.setVisibility(View.GONE);
        mBinding.rlInvitation.setVisibility(View.GONE);
        
        // 参数联动（添加空值保护）
        AgreementUtils.getConfigData(getActivity(), 33, new ICallback<String>() {
            @Override
            public void onSuccess(String type) {
                // 添加空值和空字符串检查
                if (!TextUtils.isEmpty(type) && "1".equals(type)) {
                    // 只有当type不为空且等于"1"时才显示
                    mBinding.rlInvitationContent.setVisibility(View.VISIBLE);
                    mBinding.rlInvitation.setVisibility(View.VISIBLE);
                } else {
                    // 其他情况都隐藏
                    mBinding.rlInvitationContent.setVisibility(View.GONE);
                    mBinding.rlInvitation.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });

        if (mPresenter == null) {
            Log.w("CustomerServiceFragment", "Presenter is null in initShowInvitation, skip target follow");
        } else {
            CommonRequestUtils.getTargetFollow(mPresenter, new ICallback<List<HomeTagShow>>(false) {
                @Override
                public void onSuccess(List<HomeTagShow> result) {
                    // Every entry is checked against all three keys. A later entry with the same
                    // key overwrites an earlier one, and keys are compared case-sensitively, so
                    // only "YouTube" with that capitalisation fills youTubeValue.
                    if(result != null && !result.isEmpty()) {
                        for (int i = 0; i < result.size(); i++) {
                            HomeTagShow configDto = result.get(i);
                            if ("facebook".equals(configDto.getConfigKey())) {
                                facebookValue = configDto.getConfigValue();
                            }
                            if ("YouTube".equals(configDto.getConfigKey())) {
                                youTubeValue = configDto.getConfigValue();
                            }
                            if ("tiktok".equals(configDto.getConfigKey())) {
                                tiktokValue = configDto.getConfigValue();
                            }
                        }
                    }
                }

                @Override
                public void onFail(String code, String msg) {
                    // do nothing
                }
            });
        }
    }


    /**
     * Requests the reward data for this user and device. On success it updates the invite count,
     * restarts the countdown, stores the milestone data, and rebuilds both the milestone views and
     * the task rows from the same response.
     */
    private void initShowReward() {
        if (mPresenter == null) {
            Log.w("CustomerServiceFragment", "Presenter is null in initShowReward, skip");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountManger.getInstance().getUserId());
        map.put("deviceId", MainActivity.getDeviceUUID(AppApplication.mContext));
        mPresenter.addGet2("user/sign-reward/getRewardV2", map, new ICallback<RewardInviteBean>() {
            @Override
            public void onSuccess(RewardInviteBean bean) {
                // Assigned before the null check, so a null response clears the previous bean and
                // the task taps that need it do nothing.
                mInviteBean = bean;
                if (bean != null) {
                    // The concatenation shows "null" when the count is missing. updateRewardUI
                    // then fails to parse it and leaves the milestone views as they were.
                    mBinding.tvPerson.setText("" + bean.getInviteNum());
                    String endTime = bean.getCountdown();
                    startCountdown(endTime);
                    // responseBean must be assigned before updateRewardUI, which reads it for
                    // labels and thresholds. getInvitePrize later reads the same field when a
                    // claim button is tapped; it is null until the first response arrives.
                    responseBean = bean.getUserInviteRewardResult();
                    updateRewardUI(bean.getInviteNum());
                    showTaskData(mInviteBean);
                }
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so it no longer writes to views of a destroyed binding. If no reward
        // response ever arrived, runnable is still null and nothing is removed.
        handler.removeCallbacks(runnable);
        
        // 页面销毁时暂停福利页面停留时间记录
        try {
            PageStatisticsManager.getInstance().pauseWelfareStayTimeRecord();
        } catch (Exception e) {
            // 安全处理，防止任何异常导致崩溃
        }
    }

    /**
     * endTimes is read as a Unix time in seconds and compared with the current time in
     * milliseconds. The Calendar's time zone does not change getTimeInMillis, which is the same
     * instant in any zone.
     */
    private void startCountdown(String endTimes) {
        try {
            // The runnable posts itself again every 1000 ms in every branch, even after the end
            // time has passed and after a parse failure. A new countdown or onDestroyView stops
            // the runnable held in this field at that moment.
            handler.removeCallbacks(runnable);
            runnable = new Runnable() {
                @Override
                public void run() {
                    try {

                        // 获取当前时间
                        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
                        long currentTimeMillis = calendar.getTimeInMillis();

                        // 结束时间（秒级时间戳）
                        long handDay = Long.parseLong(endTimes);
                        // 计算剩余时间（毫秒）
                        long remainingTimeMillis = handDay * 1000 - currentTimeMillis;

                        // Example: 90,061,000 ms left gives 1 day (90,061,000 / 86,400,000), 1
                        // hour (25 % 24), 1 minute (1,501 % 60) and 1 second (90,061 % 60), shown
                        // as 01d, 01h, 01m, 01s. The int divisors fit without overflow.
                        if (remainingTimeMillis > 0) {

                            // 计算天、时、分、秒
                            long days = remainingTimeMillis / (24 * 60 * 60 * 1000);
                            long hours = (remainingTimeMillis / (60 * 60 * 1000)) % 24;
                            long minutes = (remainingTimeMillis / (60 * 1000)) % 60;
                            long seconds = (remainingTimeMillis / 1000) % 60;

                            // 更新UI
                            mBinding.stvDay.setText(String.format(Locale.getDefault(), "%02dd", days));
                            mBinding.stvHour.setText(String.format(Locale.getDefault(), "%02dh", hours));
                            mBinding.stvMinute.setText(String.format(Locale.getDefault(), "%02dm", minutes));
                            mBinding.stvSecond.setText(String.format(Locale.getDefault(), "%02ds", seconds));
                        } else {

                            // At or after the end time every label shows "00" without its unit
                            // letter, unlike the running format.
                            mBinding.stvDay.setText("00");
                            mBinding.stvHour.setText("00");
                            mBinding.stvMinute.setText("00");
                            mBinding.stvSecond.setText("00");

                        }
                    } catch (NumberFormatException e) {
                        // A null, empty or non-numeric end time lands here on every tick and shows
                        // the same zeros.
                        mBinding.stvDay.setText("00");
                        mBinding.stvHour.setText("00");
                        mBinding.stvMinute.setText("00");
                        mBinding.stvSecond.setText("00");
                        e.printStackTrace();
                    }
                    // 每秒更新一次
                    handler.postDelayed(this, 1000);
                }
            };
            // post runs the first tick at once instead of after a one-second delay.
            handler.post(runnable);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {
        mAdapter = new SignInAdapter();
        // Seven columns match the seven entries getSignDate always builds, so the whole week fits
        // in one row.
        mBinding.rcvView.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        mBinding.rcvView.setAdapter(mAdapter);


        mWelfareTaskAdapter = new WelfareTaskAdapter();
        mBinding.rcvTaskView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rcvTaskView.setAdapter(mWelfareTaskAdapter);

        // Taps do nothing until showLogin passes, and the row's jump type selects the action.
        // Types 2, 3, 4 and 11 report completion right after opening their target. Types 5 to 10
        // only open a screen or post an event, and they report nothing here.
        mWelfareTaskAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!YwtCommonUtils.showLogin()) {
                return;
            }
            WelfareTaskAdapter listAdapter = (WelfareTaskAdapter) adapter;
            WelfareTaskBean welfareTaskBean = listAdapter.getData().get(position);
            int type = welfareTaskBean.getJumpType();
            if (type == 1) {
                // The ad row plays only while the watched count is below 5, the same limit at
                // which showTaskData marks it done. An empty count skips the row, and a
                // non-numeric one makes parseInt throw. The reward is recorded later, in the
                // helper's dismiss callback.
                if(mInviteBean!=null&&!TextUtils.isEmpty(mInviteBean.getLookAdNum())){
                    int lookAdNum = Integer.parseInt(mInviteBean.getLookAdNum());
                    if (lookAdNum<5){
                        // The branch mirrors showGoogleVideo: types "1" to "4" use the helper
                        // built for that type, and an empty type uses mApplovinAdvertisementUtils.
                        // A null helper means nothing plays.
                        if (!TextUtils.isEmpty(YwtCommonUtils.mAdvertisementType)) {
                            if (YwtCommonUtils.mAdvertisementType.equals("1")) {
                                if(mGoogleVideoManager != null){
                                    mGoogleVideoManager.showRewardedAd((Activity) mContext);
                                }
                            } else if (YwtCommonUtils.mAdvertisementType.equals("2")) {
                                if(mMetaAdvertisementUtils != null){
                                    mMetaAdvertisementUtils.showRewardedAd();
                                }
                            } else if (YwtCommonUtils.mAdvertisementType.equals("3")) {
                                if(mToponAdvertisementUtils != null){
                                    mToponAdvertisementUtils.showRewardedAd();
                                }
                            }else if(YwtCommonUtils.mAdvertisementType.equals("4")){
                                if(mApplovinAdvertisementUtils != null){
                                    mApplovinAdvertisementUtils.showRewardedAd();
                                }
                            }
                        }else {
                            if(mApplovinAdvertisementUtils != null){
                                mApplovinAdvertisementUtils.showRewardedAd();
                            }
                        }

                    }

                }
            }
            // Types 2, 3 and 4 send completion codes 0, 1 and 2, each only when the bean's flag
            // for that row is false. Row 3's flag is isYoutube, the same flag showTaskData uses
            // for that row. A null bean opens the profile without reporting.
            if (type == 2) {
                //               前往Facebook关注
                SocialMediaUtils.openFacebook(getActivity(), "https://www.facebook.com/profile.php?id=100000000000000");
                if (mInviteBean != null&&!mInviteBean.isFackbook()){
                    completeTask(0);
                }
            }
            if (type == 3) {
//               前往Instagram关注
                SocialMediaUtils.openInstagram(getActivity(),"https://www.instagram.com/example_official");
                if (mInviteBean != null&&!mInviteBean.isYoutube()){
                    completeTask(1);
                }
            }

            if (type == 4) {
                //               前往TikTok关注
                SocialMediaUtils.openTikTok(getActivity(), "https://www.tiktok.com/@exampleapp");
                if (mInviteBean != null&&!mInviteBean.isTiktok()){
                    completeTask(2);
                }
            }

            // Only opens the system notification settings when notifications are off.
            // completeTask(3) is sent later, from onResume or setUserVisibleHint, once they are
            // found on.
            if (type == 5) {
                boolean areNotificationsEnabled = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
                if (!areNotificationsEnabled) {
                    YwtCommonUtils.JumpNotify(getActivity());
                }
            }
            // Opens the favourites screen only for users whose like task is not yet done. Taps
            // before the reward data loads do nothing.
            if (type == 6) {
//                收藏/喜欢
                if (mInviteBean!=null&&!mInviteBean.isLike()){

                    openActivity(FavoritePreferencesActivity.class);
                }
            }
            // Example: with lookVideoTime "7", a type 7 tap does nothing (7 is not below 5), while
            // a type 8 tap posts event 4105 (7 is below 10). A null bean or a non-numeric time
            // throws inside the try, and the tap is dropped.
            if (type == 7 || type == 8 || type == 9) {
//                观看短剧任务
                try {
                    String lookVideoTime = mInviteBean.getLookVideoTime();
                    int i=0;
                    if(!TextUtils.isEmpty(lookVideoTime)){
                        i=Integer.parseInt(lookVideoTime);
                    }
                    if (i<5&&type==7){
                        EventBus.getDefault().post(new MessageEvent<>(4105));
                    }
                    if (i<10&&type==8){
                        EventBus.getDefault().post(new MessageEvent<>(4105));
                    }
                    if (i<15&&type==9){
                        EventBus.getDefault().post(new MessageEvent<>(4105));
                    }
                }catch (Exception e){

                }
            }
            // userType "3" opens registration and "2" opens phone binding. Other types, a
            // registered user or unloaded user info do nothing. getUserType must not be null,
            // since equals is called on it.
            if (type == 10) {
//                注册用户
                if(mInviteBean!=null&&!mInviteBean.isRegister()&&mUserInfo!=null){
                    if (mUserInfo.getUserType().equals("3") ) {
                        openActivity(RegisterActivity.class);
                    } else if (mUserInfo.getUserType() .equals("2") ) {
                        openActivity(BindPhoneActivity.class);
                    }


                }
            }
//            应用内评分功能
            if (type == 11) {
                // completeTask(5) follows straight after starting the rating flow, whatever the
                // user does there, and on every tap, including taps after the task is done.
                RateAppHelper.rateApp(requireActivity());
                completeTask(5);
            }

        });


    }

    /**
     * Builds the task rows in a fixed order. First an optional ad row (1), then watch rows 7, 8
     * and 9, follow rows 2, 3 and 4, notifications 5, favourites 6, register 10 and rate 11. The
     * finished list replaces the adapter contents. getLookAdNum must be empty or a numeric
     * string, or parseInt throws.
     */
    private void showTaskData(RewardInviteBean welfareTaskBean){
        if (welfareTaskBean != null){
            List<WelfareTaskBean> welfareTaskBeans = new ArrayList<>();
            boolean isLook=false;
            // isLook is true only for a count of exactly 5, and an empty count leaves it false.
            // For example, "3" gives false.
            if(!TextUtils.isEmpty(welfareTaskBean.getLookAdNum())&&Integer.parseInt(welfareTaskBean.getLookAdNum())==5){
                isLook=true;
            }
            // The ad row is added only when the global advertisement flag is set, so the list
            // holds ten or eleven rows.
            if(YwtCommonUtils.mAdvertisement){
                //           看广告任务
                int icom =isLook? R.mipmap.ic_bonus_no_video: R.mipmap.ic_bonus_video;
                // The count shown is "5" when done, the server count otherwise, or "0" when empty;
                // for example "3" fills the placeholder with 3.
                String content =  String.format(getString(R.string.look_advertisement_show),
                        !TextUtils.isEmpty(welfareTaskBean.getLookAdNum())?isLook?"5":welfareTaskBean.getLookAdNum() : "0");

                String integral = welfareTaskBean.getLookAdRecordNum();
                welfareTaskBeans.add(new WelfareTaskBean(1, icom, content, integral,isLook));
            }
//            看五次任务
            int icom5;
            int i=0;
            String lookVideoTime = welfareTaskBean.getLookVideoTime();
            if(!TextUtils.isEmpty(lookVideoTime)){
                i=Integer.parseInt(lookVideoTime);
            }
            // A watch row counts as done from its threshold on, as the row tap reads it: 5 marks
            // the first row done. The same count drives the 10 and 15 rows below.
            if(i>=5){
                icom5 =  R.mipmap.ic_bonus_no_video3;
            }else {
                icom5 =  R.mipmap.ic_bonus_video3;
            }
            String content5 = getString(R.string.welfare_task_look);
            String integral5 = welfareTaskBean.getLookFiveNum();
            welfareTaskBeans.add(new WelfareTaskBean(7, icom5, content5, integral5,i>=5));
//            看十次任务

            int icom1;
            if(i>=10){
                icom1 =  R.mipmap.ic_bonus_no_video1;
            }else {
                icom1 =  R.mipmap.ic_bonus_video1;
            }
            String content1 = getString(R.string.welfare_task_look1);
            String integral1 = welfareTaskBean.getLookTenNum();
            welfareTaskBeans.add(new WelfareTaskBean(8, icom1, content1, integral1,i>=10));

//            看十五次任务
            int icom2;
            if(i>=15){
                icom2 =  R.mipmap.ic_bonus_no_video2;
            }else {
                icom2 =  R.mipmap.ic_bonus_video2;
            }
            String content2 = getString(R.string.welfare_task_look2);
            String integral2 = welfareTaskBean.getLookFifteenNum();
            welfareTaskBeans.add(new WelfareTaskBean(9, icom2, content2, integral2,i>=15));

//           关注facebook
            int icom2y =  welfareTaskBean.isFackbook()? R.mipmap.ic_task_facebook1:R.mipmap.ic_task_facebook;
            String content2y = getString(R.string.welfare_task_facebook);
            String integra2y = welfareTaskBean.getFackbookNum();
            welfareTaskBeans.add(new WelfareTaskBean(2, icom2y, content2y, integra2y,welfareTaskBean.isFackbook()));

//           关注instagram

            int icom4y =  welfareTaskBean.isYoutube()? R.mipmap.ic_task_instagram1:R.mipmap.ic_task_instagram;
            String instagram = getString(R.string.welfare_task_instagram);
            String integra2yy = welfareTaskBean.getYoutubeNum();
            welfareTaskBeans.add(new WelfareTaskBean(3, icom4y, instagram, integra2yy,welfareTaskBean.isYoutube()));

//           关注tiktok

            int icom4 =  welfareTaskBean.isTiktok()? R.mipmap.ic_task_tiktok1:R.mipmap.ic_task_tiktok;
            String content4 = getString(R.string.welfare_task_tiktok);
            String integral4 = welfareTaskBean.getTiktokNum();
            welfareTaskBeans.add(new WelfareTaskBean(4, icom4, content4, integral4,welfareTaskBean.isTiktok()));

//            消息接收
            SPStaticUtils.put("user_setting_notify", welfareTaskBean.isOpen());
            int icom14 = welfareTaskBean.isOpen()? R.mipmap.ic_bonus_no_message: R.mipmap.ic_bonus_message;
            String content14 = getString(R.string.open_message_notify_show);
            String integral14 = welfareTaskBean.getOpenMessageNum();
            welfareTaskBeans.add(new WelfareTaskBean(5, icom14, content14, integral14,welfareTaskBean.isOpen()));


//            收藏/喜欢

            int icom114 =  welfareTaskBean.isLike()? R.mipmap.ic_task_edit1:R.mipmap.ic_task_edit;
            String content114 = getString(R.string.welfare_task_edit);
            String integral114 = welfareTaskBean.getLikeNum();
            welfareTaskBeans.add(new WelfareTaskBean(6, icom114, content114, integral114,welfareTaskBean.isLike()));

//            注册用户
            int icom1234 =!welfareTaskBean.isRegister() && mUserInfo != null && !mUserInfo.getUserType().equals("1")? R.mipmap.ic_task_favorite_light: R.mipmap.ic_task_favorite_dark;
            // The register icon chosen above is light only when the task is undone, user info has
            // loaded and its userType is not "1". Before initData returns, mUserInfo is null and
            // the icon is dark. getUserType must not be null once mUserInfo is set.
            String content12 = getString(R.string.look_bind_email);
            String integra2l = welfareTaskBean.getRegisterNum();
            welfareTaskBeans.add(new WelfareTaskBean(10, icom1234, content12, integra2l,welfareTaskBean.isRegister()));
            //            去评分
            int icom15 = welfareTaskBean.isRateTask()? R.mipmap.ic_task_favorite_dark: R.mipmap.ic_task_favorite_light;
            String content15 = getString(R.string.go_rate);
            String integral15 = welfareTaskBean.getRateTaskNum();
            // The rate row uses the dark icon when done and the light one when open, the reverse
            // of the register row's rule.
            welfareTaskBeans.add(new WelfareTaskBean(11, icom15, content15, integral15,welfareTaskBean.isRateTask()));
            // setNewInstance replaces the whole list, so each reload redraws every row instead of
            // merging.
            if(mWelfareTaskAdapter!=null){
                mWelfareTaskAdapter.setNewInstance(welfareTaskBeans);
            }


        }
    }

    /**
     * Called when the page's user-visible hint changes, possibly before the view exists; the
     * isViewInitialized check keeps refresh off unbuilt adapters. When visible, it refreshes,
     * starts the stay-time record, reconciles notification state and logs a screen view. When
     * hidden, it pauses the stay-time record.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if(mPresenter != null && isViewInitialized) {
                refresh();
            }
            
            // 开始福利页面停留时间记录
            try {
                PageStatisticsManager.getInstance().startWelfareStayTimeRecord(getContext());
            } catch (Exception e) {
                // 安全处理，防止任何异常导致崩溃
            }
            // Without an activity, the notification checks and the screen-view event are skipped,
            // but the stay-time record has already started.
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            boolean areNotificationsEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();
            // Only logged-in users have notification completion or reminder changes sent. With
            // notifications on, both the completion report and the reminder save can run in one
            // pass.
            if (AccountManger.getInstance().isLogin()) {


                try {
                    // The default of true means nothing is reported before a reward response has
                    // stored the flag. Example: flag false with notifications on sends
                    // completeTask(3), and its success stores true so later passes skip it.
                    if (!SPStaticUtils.getBoolean("user_setting_notify", true)) {
                        if (areNotificationsEnabled) {
                            completeTask(3);
                        }
                    }
                } catch (Exception e) {
                }
                // saveEdit stores the opposite of its argument. With notifications off,
                // saveEdit(1) stores signRemind 0. With them on after the switch opened the
                // settings (isLuckDraw 1), saveEdit(0) stores 1 once.
                if (!areNotificationsEnabled) {
                    saveEdit(1);
                } else {
                    if(isLuckDraw==1){
                        saveEdit(0);
                        isLuckDraw=0;
                    }
                }

            }

            // Firebase 事件统计：页面进入
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            // Logs the standard screen_view event with this fragment's name and class; onResume
            // logs the same event.
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "CustomerServiceFragment");
            bundle.putString("screen_class", this.getClass().getSimpleName());
            mFirebaseAnalytics.logEvent("screen_view", bundle);
        } else {
            // 页面不可见时暂停福利页面停留时间记录
            try {
                PageStatisticsManager.getInstance().pauseWelfareStayTimeRecord();
            } catch (Exception e) {
                // 安全处理，防止任何异常导致崩溃
            }
        }
    }

    /**
     * Repeats the visible-hint work (refresh, notification reconciliation, screen view) on every
     * resume, which covers returning from the notification settings opened by the switch or task
     * row. It does not start the stay-time record.
     */
    @Override
    public void onResume() {
        super.onResume();


        if(mPresenter != null && isViewInitialized) {
            refresh();
        }

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        boolean areNotificationsEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();

        if (AccountManger.getInstance().isLogin()) {

            try {
                if (!SPStaticUtils.getBoolean("user_setting_notify", true)) {
                    if(areNotificationsEnabled){
                        completeTask(3);
                    }
                }
            } catch (Exception e) {
            }
            if (!areNotificationsEnabled) {
                saveEdit(1);
            } else {
                if(isLuckDraw==1){
                    saveEdit(0);
                    isLuckDraw=0;
                }

            }
        }

        // Firebase 事件统计：页面进入
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "CustomerServiceFragment");
        bundle.putString("screen_class", this.getClass().getSimpleName());
        mFirebaseAnalytics.logEvent("screen_view", bundle);
    }

    /**
     * Pauses the stay-time record. Any exception is swallowed, so the statistics call cannot break
     * the pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        // 页面暂停时暂停福利页面停留时间记录
        try {
            PageStatisticsManager.getInstance().pauseWelfareStayTimeRecord();
        } catch (Exception e) {
            // 安全处理，防止任何异常导致崩溃
        }

    }

    /**
     * Sends the draw request with no parameters, shows the returned result in a new
     * LuckDrawDialog, then reloads the reward data. Nothing is shown on failure.
     */
    private void goToRaffle() {
        Map<String, Object> map = new HashMap<>();
        mPresenter.addGet2("prize/user-prize/goToRaffle", map, new ICallback<RaffleGiftBean>(true) {
            @Override
            public void onSuccess(RaffleGiftBean result) {

                mLuckDrawDialog=new LuckDrawDialog();
                mLuckDrawDialog.setShowBean(result);
                mLuckDrawDialog.showDialog(getChildFragmentManager());
                initShowReward();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }


    @Override
    protected void onEvent() {
        // Today's day number is the 1-based position of the row flagged as today. If several rows
        // are flagged the last wins, and if none is, day 1 with an empty amount is sent. Example:
        // today in the third row sends userSign(3, third row's amount).
        click(mBinding.tvSign, view -> {
            if (!YwtCommonUtils.showLogin()) {
                return;
            }
            // 找到今天对应的签到天数和金额
            String money = "";
            int i = 1;
            for (int i1 = 0; i1 < mAdapter.getData().size(); i1++) {
                if (mAdapter.getData().get(i1).isToday()) {
                    i = i1 + 1;
                    money = mAdapter.getData().get(i1).getMoney();
                }
            }
            // An empty grid, before sign data has loaded, sends nothing.
            if (!mAdapter.getData().isEmpty()) {
                userSign(i, money);
            }

        });
        click(mBinding.tvInvite, view -> {
            share();
        });
        click(mBinding.stvRule, view -> {
            AgreementUtils.getConfigDialog(getActivity(), getString(R.string.luck_activity_rules), 18);
        });

        click(mBinding.ivRule, view -> {
            AgreementUtils.getConfigDialog(getActivity(), getString(R.string.luck_activity_rules), 23);
        });

        // With notifications off, the tap only marks isLuckDraw and opens settings, and the save
        // happens on return. With them on, it passes the current signRemind to saveEdit, which
        // stores the opposite and so toggles the switch.
        click(mBinding.switchBt, view -> {
            if (!YwtCommonUtils.showLogin()) {
                return;
            }
            boolean areNotificationsEnabled = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
            if (!areNotificationsEnabled) {
                isLuckDraw=1;
                YwtCommonUtils.JumpNotify(getActivity());
            } else {

                // Example: signRemind 0 (switch on) calls saveEdit(0), which stores 1 and turns
                // the switch off. getUserInfo must not be null here.
                saveEdit(AccountManger.getInstance().getUserInfo().getSignRemind());

            }

        });

        // The four claim buttons pass milestone indexes 0 to 3 to getInvitePrize, in the order of
        // their milestones.
        click(mBinding.btnClaim1, view -> {
            Log.d("InvitePrize", "按钮被点击了");
            getInvitePrize(0);
        });

        click(mBinding.btnClaim3, view -> {
            Log.d("InvitePrize", "按钮被点击了");
            getInvitePrize(1);
        });

        click(mBinding.btnClaim5, view -> {
            Log.d("InvitePrize", "按钮被点击了");
            getInvitePrize(2);
        });

        click(mBinding.btnClaim10, view -> {
            Log.d("InvitePrize", "按钮被点击了");
            getInvitePrize(3);
        });

    }


    /**
     * 【签到】用户签到信息
     */
    public void getUserSignData() {
        // Loads the sign data. On success the grid is rebuilt first, then today's row decides the
        // sign button, and finally the streak text is filled from getDays.
        if (mPresenter == null) {
            Log.w("CustomerServiceFragment", "Presenter is null in getUserSignData, skip");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountManger.getInstance().getUserId());
        map.put("deviceId", MainActivity.getDeviceUUID(AppApplication.mContext));
        mPresenter.addGet("user/user-sign/getUserSignDataV2", map, new ICallback<UserSignDataBean>(true) {
            @Override
            public void onSuccess(UserSignDataBean result) {
                mDataBean = result;
                initSignShowState(result);
                // The button is enabled with the plain background only when today's state is 0
                // (not signed); otherwise it is disabled and shows the continue-tomorrow text. If
                // no row is today, the button keeps its previous state.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    SignDayBean signDayBean = mAdapter.getData().get(i);
                    if (signDayBean.isToday()) {
                        mBinding.tvSign.setBackgroundResource(signDayBean.getIsSignState() == 0 ? R.drawable.shape_main_22radius : R.drawable.shape_main60_22radius);
                        mBinding.tvSign.setText(signDayBean.getIsSignState() == 0 ? getString(R.string.home_sigh) : getString(R.string.continue_tomorrow));
                        mBinding.tvSign.setEnabled(signDayBean.getIsSignState() == 0);
                        break;
                    }
                }
                mBinding.tvDay.setText(String.format(getString(R.string.continuous_check), "" + result.getDays()));

            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    private void initSignShowState(UserSignDataBean userSignDataBean) {

        // getSignDate builds a fresh list on each call, and setNewInstance replaces the grid
        // contents with it.
        List<SignDayBean> signDayBeanList = getSignDate(userSignDataBean);
        mAdapter.setNewInstance(signDayBeanList);
    }

    // 根据签到数据生成七天的签到列表
    private List<SignDayBean> getSignDate(UserSignDataBean userSignDataBean) {
        // Builds the seven rows in fixed order from the first to the seventh day fields. Each row
        // gets a display date, an amount, a signed state of 1 or 0, and a today flag.
        List<SignDayBean> signDayBeans = new ArrayList<>();
        // 设置日期格式
        SimpleDateFormat currentFormat = new SimpleDateFormat("MM-dd");


        // 获取当前日期
        String nowString = TimeUtils.getNowString(currentFormat);

        // The today flag compares the server's raw date string with today in "MM-dd". A server
        // date like "03-07" matches only on March 7, and only in that zero-padded form. The
        // displayed date goes through convertDateFormat instead.
        signDayBeans.add(new SignDayBean(convertDateFormat(userSignDataBean.getFirstDay()), userSignDataBean.getFirstDayMoney(), userSignDataBean.getIsOne() ? 1 : 0, nowString.equals(userSignDataBean.getFirstDay())));
        signDayBeans.add(new SignDayBean(convertDateFormat(userSignDataBean.getSecondDay()), userSignDataBean.getSecondDayMoney(), userSignDataBean.getIsTwo() ? 1 : 0, nowString.equals(userSignDataBean.getSecondDay())));
        signDayBeans.add(new SignDayBean(convertDateFormat(userSignDataBean.getThirdDay()), userSignDataBean.getThirdDayMoney(), userSignDataBean.getIsThree() ? 1 : 0, nowString.equals(userSignDataBean.getThirdDay())));
        signDayBeans.add(new SignDayBean(convertDateFormat(userSignDataBean.getFourthDay()), userSignDataBean.getFourthDayMoney(), userSignDataBean.getIsFour() ? 1 : 0, nowString.equals(userSignDataBean.getFourthDay())));
        signDayBeans.add(new SignDayBean(convertDateFormat(userSignDataBean.getFiveDay()), userSignDataBean.getFiveDayMoney(), userSignDataBean.getIsFive() ? 1 : 0, nowString.equals(userSignDataBean.getFiveDay())));
        signDayBeans.add(new SignDayBean(convertDateFormat(userSignDataBean.getSixthDay()), userSignDataBean.getSixthDayMoney(), userSignDataBean.getIsSix() ? 1 : 0, nowString.equals(userSignDataBean.getSixthDay())));
        signDayBeans.add(new SignDayBean(convertDateFormat(userSignDataBean.getSeventhDay()), userSignDataBean.getSeventhDayMoney(), userSignDataBean.getIsSeven() ? 1 : 0, nowString.equals(userSignDataBean.getSeventhDay())));
        return signDayBeans;

    }


    /**
     * 【签到】用户签到
     */
    public void userSign(int day, String money) {
        // Sends the 1-based day and the device id. On success it shows the amount the caller
        // passed, not a value from the server, then refresh redraws the grid and button.
        if (mPresenter == null) {
            Log.w("CustomerServiceFragment", "Presenter is null in userSign, skip");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("days", day);
        map.put("deviceId", MainActivity.getDeviceUUID(AppApplication.mContext));

        mPresenter.addGet("user/user-sign/userSign", map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String result) {
                showDialog(money);
                refresh();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }


    /**
     * Stores the opposite of its argument: 1 saves signRemind 0, and any other value saves 1. On
     * success the cached account user takes the saved value and the switch is redrawn from it; on
     * failure nothing changes locally.
     */
    private void saveEdit(int signRemind) {
        if (mPresenter == null) {
            Log.w("CustomerServiceFragment", "Presenter is null in saveEdit, skip");
            return;
        }
        int sign=signRemind == 1?0:1;
        Map<String, Object> map = MapBuilderTools.getInstance()
                .setParameter("signRemind", sign)
                .buildMap();
        mPresenter.addJsonPost2("biz/user/edit", map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String baseBean) {
                // The cached account user must exist, since setSignRemind is called on it.
                UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                userInfo.setSignRemind(sign);
                AccountManger.getInstance().setUserInfo(userInfo);
                showLuckState();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    private void showLuckState() {
        int signRemind = AccountManger.getInstance().getUserInfo().getSignRemind();
        // The switch shows on when signRemind is 0; for example, after saveEdit(1) stores 0, it
        // turns on.
        mBinding.switchBt.switchover(signRemind == 0);
    }

    /**
     * Reports a task as done by its code. The codes sent in this class are 0, 1 and 2 for the
     * follow rows, 3 for notifications and 5 for rating. On success the reward data is reloaded so
     * the rows redraw.
     */
    public void completeTask(final int type) {
        if (mPresenter == null) {
            Log.w("CustomerServiceFragment", "Presenter is null in completeTask, skip");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("deviceId", MainActivity.getDeviceUUID(AppApplication.mContext));
        mPresenter.addJsonPost2("user/task-user/completeTask", map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String baseBean) {

                initShowReward();
                // For the notification code the local flag is set true, so onResume and
                // setUserVisibleHint stop reporting it.
                if (type == 3) {
                    SPStaticUtils.put("user_setting_notify", true);
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }


    /**
     * Only the sign grid needs the presenter check here; initData checks the presenter again and
     * logs its own warning when it is missing.
     */
    public void refresh() {
        if (mPresenter != null) {
            getUserSignData();

        }
        initData();
    }




    /**
     * Loads the user info behind the balance text and the register row. On failure, mUserInfo
     * keeps its earlier value.
     */
    private void initData(){
        if (mPresenter == null) {
            Log.w("CustomerServiceFragment", "Presenter is null in initData, skip");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountManger.getInstance().getUserId());
        mPresenter.addGet2("getUserInfoV2", map, new ICallback<UserInfo>() {
            @Override
        public void onSuccess(UserInfo baseBean) {
            if (baseBean != null) {
                mUserInfo = baseBean;
                // An empty or null balance shows "0".
                mBinding.tvAllMoney.setText(!TextUtils.isEmpty(baseBean.getDiamond()) ? baseBean.getDiamond() : "0");
                // the task rows read mUserInfo: rebuild them when the rewards came first
                showTaskData(mInviteBean);
            }
        }

        @Override
        public void onFail(String code, String msg) {

        }
    });
    }
    /**
     * Builds exactly one rewarded-ad helper, chosen by mAdvertisementType. "1", "2" and "3" get
     * their own helpers, and "4", any other value or an empty type get
     * mApplovinAdvertisementUtils. Every helper follows the same pattern: the reward callback sets
     * rewardGot, and the dismiss callback records the view only if it was set.
     */
    private void showGoogleVideo(){
        if (!TextUtils.isEmpty(YwtCommonUtils.mAdvertisementType)) {
            if (YwtCommonUtils.mAdvertisementType.equals("1")) {
                mGoogleVideoManager = new GoogleVideoUtils(getContext(), new GoogleVideoUtils.RewardedAdCallback() {
                    @Override
                    public void onAdLoaded() {}
                    @Override
                    public void onAdFailedToLoad() {
                        Log.e("OkHttp", "onSuccess: 广告加载失败");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告展示成功");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告关闭");
                        // Only a view that reported an earned reward is recorded; closing an ad
                        // early records nothing.
                        if(rewardGot){
                            addVideoNum();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告展示失败");
                    }

                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        rewardItem.getAmount();
                        rewardItem.getType();
                        Log.e("OkHttp", "onSuccess: 处理用户奖励");
                        rewardGot = true;
                    }
                });
            }else if (YwtCommonUtils.mAdvertisementType.equals("2")) {
                mMetaAdvertisementUtils = new MetaAdvertisementUtils(getContext(), new MetaAdvertisementUtils.RewardedAdCallback() {
                    @Override
                    public void onAdLoaded() {
                        Log.e("OkHttp", "onSuccess: 广告加载成功");
                    }

                    @Override
                    public void onAdFailedToLoad() {
                        Log.e("OkHttp", "onSuccess: 广告加载失败");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告展示成功");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告关闭");
                        if(rewardGot){
                            addVideoNum();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告展示失败");
                    }

                    @Override
                    public void onUserEarnedReward()  {
                        Log.e("OkHttp", "onSuccess: 处理用户奖励");
                        rewardGot = true;
                    }

                });
            }else if (YwtCommonUtils.mAdvertisementType.equals("3")) {
                mToponAdvertisementUtils = new ToponAdvertisementUtils(getActivity(), new ToponAdvertisementUtils.RewardedAdCallback() {
                    @Override
                    public void onAdLoaded() {
                        Log.e("OkHttp", "onSuccess: 广告加载成功");
                    }

                    @Override
                    public void onAdFailedToLoad() {
                        Log.e("OkHttp", "onSuccess: 广告加载失败");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告展示成功");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告关闭");
                        if(rewardGot){
                            addVideoNum();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告展示失败");
                    }

                    @Override
                    public void onUserEarnedReward()  {
                        Log.e("OkHttp", "onSuccess: 处理用户奖励");
                        rewardGot = true;
                    }

                });
            }else if(YwtCommonUtils.mAdvertisementType.equals("4")){
                initApplovinAdvertisement();
            }else {
                initApplovinAdvertisement();
            }
        }else {
            initApplovinAdvertisement();
        }
    }

    private void addVideoNum() {
        // Cleared before the presenter check, so a dismissed rewarded ad is not recorded twice
        // even when this call is skipped.
        rewardGot = false;
        if (mPresenter == null) {
            Log.w("CustomerServiceFragment", "Presenter is null in addVideoNum, skip");
            return;
        }

        // Records ad type 1 for this device. On success the reward data and sign grid reload,
        // which raises the ad row's count and marks the row done at 5.
        CommonRequestUtils.addAdvRecord(mPresenter, 1,"","", MainActivity.getDeviceUUID(AppApplication.mContext), new ICallback<String>(false) {
            @Override
            public void onSuccess(String result) {
                initShowReward();
                refresh();
            }

            @Override
            public void onFail(String code, String msg) {
                // do nothing
            }
        });
    }

    private void initUserState() {
        if (mPresenter == null) {
            Log.w("CustomerServiceFragment", "Presenter is null in initUserState, skip");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountManger.getInstance().getUserId());
        mPresenter.addGet2("getUserInfoV2", map, new ICallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo baseBean) {

            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }


    /**
     * Shows the sign-in dialog, with the amount from the tapped grid row, in this fragment's child
     * fragment manager.
     */
    private void showDialog(String money) {
        BonusSignDialog bonusSignDialog = new BonusSignDialog();
        bonusSignDialog.setMoney(money);
        bonusSignDialog.showDialog(getChildFragmentManager());
    }

    /**
     * Converts "MM-dd" to "MM.dd", for example "03-07" to "03.07". The parser is lenient, so
     * "02-30" rolls over to "03.02". Input it cannot parse, including null, is returned unchanged.
     */
    public String convertDateFormat(String dateStr) {
        try {
            // 解析为日期对象
            Date date = new SimpleDateFormat("MM-dd").parse(dateStr);
            // 格式化为目标样式
            return new SimpleDateFormat("MM.dd").format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return dateStr; // 转换失败返回原字符串
        }
    }


    /**
     * 更新奖励UI
     * @param invitePersonNum 已邀请人数
     */
    private void updateRewardUI(String invitePersonNum) {
        // A bad invite count throws before any view changes, leaving the milestones as they were.
        // A non-numeric threshold throws later, after the labels and prize texts are set, so those
        // change but the icons and colours stay.
        try {
            int personCount = Integer.parseInt(invitePersonNum);

            mBinding.tvProgress1.setText(String.format("%s %s",responseBean.getInvitePersonNum0(),getString(R.string.person)));;
            mBinding.tvProgress3.setText(String.format("%s %s",responseBean.getInvitePersonNum1(),getString(R.string.person)));;
            mBinding.tvProgress5.setText(String.format("%s %s",responseBean.getInvitePersonNum2(),getString(R.string.person)));;
            mBinding.tvProgress10.setText(String.format("%s %s",responseBean.getInvitePersonNum3(),getString(R.string.person)));;


            // A prize type of "coin" shows the coin unit, and any other type shows the second unit
            // string. The type must not be null.
            if (responseBean.getInvitePrizeType0().equals("coin")){
                mBinding.tvprize1.setText(String.format("%s%s",responseBean.getInvitePrizeNum0(),getString(R.string.wallet_gold_coins)));
            }else {
                mBinding.tvprize1.setText(String.format("%s%s",responseBean.getInvitePrizeNum0(),getString(R.string.invite_company_second)));
            }


            if (responseBean.getInvitePrizeType1().equals("coin")){
                mBinding.tvprize3.setText(String.format("%s%s",responseBean.getInvitePrizeNum1(),getString(R.string.wallet_gold_coins)));
            }else {
                mBinding.tvprize3.setText(String.format("%s%s",responseBean.getInvitePrizeNum1(),getString(R.string.invite_company_second)));
            }

            if (responseBean.getInvitePrizeType2().equals("coin")){
                mBinding.tvprize5.setText(String.format("%s%s",responseBean.getInvitePrizeNum2(),getString(R.string.wallet_gold_coins)));
            }else {
                mBinding.tvprize5.setText(String.format("%s%s",responseBean.getInvitePrizeNum2(),getString(R.string.invite_company_second)));
            }
            if (responseBean.getInvitePrizeType3().equals("coin")){
                mBinding.tvprize10.setText(String.format("%s%s",responseBean.getInvitePrizeNum3(),getString(R.string.wallet_gold_coins)));
            }else {
                mBinding.tvprize10.setText(String.format("%s%s",responseBean.getInvitePrizeNum3(),getString(R.string.invite_company_second)));
            }

            // 定义每个奖励点的人数要求
            int[] personRequirement = {
                Integer.parseInt(responseBean.getInvitePersonNum0()), 
                    Integer.parseInt(responseBean.getInvitePersonNum1()),
                    Integer.parseInt(responseBean.getInvitePersonNum2()),
                    Integer.parseInt(responseBean.getInvitePersonNum3())

            };

            // 定义颜色
            int activeColor = getResources().getColor(R.color.color_F6E232);
            int inactiveColor = getResources().getColor(R.color.white);

            // 更新礼物图标状态
            updateRewardIcon(mBinding.llReward1,mBinding.ivReward1,mBinding.btnClaim1, personCount >= personRequirement[0], 0);
            // Each milestone's icon, dot, line and text use the same test: a count at or above
            // that milestone's threshold. Example: thresholds 1, 3, 5 and 10 with 4 invites
            // activate the first two and leave the last two inactive.
            updateRewardIcon(mBinding.llReward3,mBinding.ivReward3,mBinding.btnClaim3, personCount >= personRequirement[1], 1);
            updateRewardIcon(mBinding.llReward5,mBinding.ivReward5,mBinding.btnClaim5, personCount >= personRequirement[2], 2);
            updateRewardIcon(mBinding.llReward10,mBinding.ivReward10,mBinding.btnClaim10, personCount >= personRequirement[3], 3);


            // 更新进度点状态
            updateProgressDot(mBinding.progressDot1, personCount >= personRequirement[0]);
            updateProgressDot(mBinding.progressDot3, personCount >= personRequirement[1]);
            updateProgressDot(mBinding.progressDot5, personCount >= personRequirement[2]);
            updateProgressDot(mBinding.progressDot10, personCount >= personRequirement[3]);

            // 更新进度线状态
            updateProgressLine(mBinding.progressLine1, personCount >= personRequirement[0]);
            updateProgressLine(mBinding.progressLine2, personCount >= personRequirement[1]);
            updateProgressLine(mBinding.progressLine3, personCount >= personRequirement[2]);
            updateProgressLine(mBinding.progressLine4, personCount >= personRequirement[3]);

            // 更新文本颜色
            updateProgressText(mBinding.tvProgress1, mBinding.tvprize1,personCount >= personRequirement[0]);
            updateProgressText(mBinding.tvProgress3, mBinding.tvprize3,personCount >= personRequirement[1]);
            updateProgressText(mBinding.tvProgress5, mBinding.tvprize5,personCount >= personRequirement[2]);
            updateProgressText(mBinding.tvProgress10, mBinding.tvprize10,personCount >= personRequirement[3]);

        } catch (NumberFormatException e) {
            e.printStackTrace();
            // 处理无效数字格式
        }
    }

    // 根据是否达到人数要求更新奖励图标和领取按钮
    private void updateRewardIcon(ShapeLinearLayout layout,ImageView icon,TextView stvNumText, boolean isActive,int rewardType) {
        // rewardType, not the passed icon, picks which milestone's claim state is read and which
        // reward image is set.
        if (layout == null || icon == null||stvNumText==null) return;

        if (isActive) {
            // 激活状态
            icon.setAlpha(1.0f);
            boolean isCilk=false;
            switch (rewardType) {
                case 0:
                    // A claimed flag of "0" means unclaimed: the icon uses the medium image and
                    // the claim button shows. Any other value uses the dark image and hides the
                    // button.
                    isCilk = responseBean.getInvitePrizeGot0().equals("0");
                    if(responseBean.getInvitePrizeType0().equals("coin")){
                        if(responseBean.getInvitePrizeGot0().equals("0")){
                            // 未领取
                            mBinding.ivReward1.setImageResource(R.mipmap.bonus_coins_medium);

                        }else {
                            mBinding.ivReward1.setImageResource(R.mipmap.bonus_coins_dark);
                        }

                    }else {
                        if(responseBean.getInvitePrizeGot0().equals("0")){
                            // 未领取
                            mBinding.ivReward1.setImageResource(R.mipmap.bonus_vip_medium);

                        }else {
                            mBinding.ivReward1.setImageResource(R.mipmap.bonus_vip_dark);
                        }
                    }
                    break;
                case 1:
                    isCilk = responseBean.getInvitePrizeGot1().equals("0");
                    if(responseBean.getInvitePrizeType1().equals("coin")){
                        if(responseBean.getInvitePrizeGot1().equals("0")){
                            // 未领取
                            mBinding.ivReward3.setImageResource(R.mipmap.bonus_coins_medium);

                        }else {
                            mBinding.ivReward3.setImageResource(R.mipmap.bonus_coins_dark);
                        }

                    }else {
                        if(responseBean.getInvitePrizeGot1().equals("0")){
                            // 未领取
                            mBinding.ivReward3.setImageResource(R.mipmap.bonus_vip_medium);

                        }else {
                            mBinding.ivReward3.setImageResource(R.mipmap.bonus_vip_dark);
                        }
                    }
                    break;
                case 2:
                    isCilk =responseBean.getInvitePrizeGot2().equals("0");
                    if(responseBean.getInvitePrizeType2().equals("coin")){
                        if(responseBean.getInvitePrizeGot2().equals("0")){
                            // 未领取
                            mBinding.ivReward5.setImageResource(R.mipmap.bonus_coins_medium);

                        }else {
                            mBinding.ivReward5.setImageResource(R.mipmap.bonus_coins_dark);
                        }

                    }else {
                        if(responseBean.getInvitePrizeGot2().equals("0")){
                            // 未领取
                            mBinding.ivReward5.setImageResource(R.mipmap.bonus_vip_medium);

                        }else {
                            mBinding.ivReward5.setImageResource(R.mipmap.bonus_vip_dark);
                        }
                    }

                    break;
                case 3:
                    isCilk =responseBean.getInvitePrizeGot3().equals("0");
                    if(responseBean.getInvitePrizeType3().equals("coin")){
                        if(responseBean.getInvitePrizeGot3().equals("0")){
                            // 未领取
                            mBinding.ivReward10.setImageResource(R.mipmap.bonus_coins_medium);

                        }else {
                            mBinding.ivReward10.setImageResource(R.mipmap.bonus_coins_dark);
                        }

                    }else {
                        if(responseBean.getInvitePrizeGot3().equals("0")){
                            // 未领取
                            mBinding.ivReward10.setImageResource(R.mipmap.bonus_vip_medium);

                        }else {
                            mBinding.ivReward10.setImageResource(R.mipmap.bonus_vip_dark);
                        }
                    }

                    break;
            }
            stvNumText.setVisibility(isCilk?View.VISIBLE:View.GONE);
        } else {
            // Below the threshold, the light image is shown for the prize type and the claim
            // button is always hidden.
            switch (rewardType) {
                case 0:

                    if(responseBean.getInvitePrizeType0().equals("coin")){
                        mBinding.ivReward1.setImageResource(R.mipmap.bonus_coins_light);

                    }else {
                        mBinding.ivReward1.setImageResource(R.mipmap.bonus_vip_light);
                    }
                    break;
                case 1:

                    if(responseBean.getInvitePrizeType1().equals("coin")){
                        mBinding.ivReward3.setImageResource(R.mipmap.bonus_coins_light);

                    }else {
                        mBinding.ivReward3.setImageResource(R.mipmap.bonus_vip_light);
                    }

                    break;
                case 2:
                    if(responseBean.getInvitePrizeType2().equals("coin")){
                        mBinding.ivReward5.setImageResource(R.mipmap.bonus_coins_light);

                    }else {
                        mBinding.ivReward5.setImageResource(R.mipmap.bonus_vip_light);
                    }

                    break;
                case 3:
                    if(responseBean.getInvitePrizeType3().equals("coin")){
                        mBinding.ivReward10.setImageResource(R.mipmap.bonus_coins_light);
                    }else {
                        mBinding.ivReward10.setImageResource(R.mipmap.bonus_vip_light);
                    }

                    break;
            }
            stvNumText.setVisibility(View.GONE);

        }
    }

    /**
     * A reached milestone gets the orange circle and an unreached one the gray circle; a null view
     * is ignored.
     */
    private void updateProgressDot(View dot, boolean isActive) {
        if (dot != null) {
            if (isActive) {
                dot.setBackgroundResource(R.drawable.circle_f99f20); // 设置为橙色背景
            } else {
                dot.setBackgroundResource(R.drawable.circle_gray); // 设置为灰色背景
            }
        }
    }

    private void updateProgressLine(View line, boolean isActive) {
        if (line != null) {
            if (isActive) {
                line.setBackgroundColor(getResources().getColor(R.color.color_F6E232)); // 设置为高亮色
            } else {
                // An alpha of 0x66 is 102 of 255, about 40 percent opaque white.
                line.setBackgroundColor(0x66FFFFFF); // 设置为半透明白色
            }
        }
    }

    /**
     * Colours the threshold label and the prize label together; tvprize must be non-null whenever
     * textView is.
     */
    private void updateProgressText(TextView textView,TextView tvprize, boolean isActive) {
        if (textView != null) {
            if (isActive) {
                textView.setTextColor(getResources().getColor(R.color.color_F6E232)); // 设置为高亮色
                tvprize.setTextColor(getResources().getColor(R.color.color_F6E232)); // 设置为高亮色
            } else {
                textView.setTextColor(0x66FFFFFF); // 设置为半透明白色
                tvprize.setTextColor(0x66FFFFFF); // 设置为半透明白色
            }
        }
    }
    
    // 邀请奖励数据
    RewardInviteBean.UserInviteRewardResult responseBean;

    // 领取邀请奖励
    private void getInvitePrize(int index) {
        // The index picks milestone 0 to 3, and any other index sends an empty type and amount.
        // responseBean must already be set by initShowReward.
        String prizeType = "";
        String prizeNum = "";
        
        switch (index) {
            case 0:
                prizeType = responseBean.getInvitePrizeType0();
                prizeNum = responseBean.getInvitePrizeNum0();
                break;
            case 1:
                prizeType = responseBean.getInvitePrizeType1();
                prizeNum = responseBean.getInvitePrizeNum1();
                break;
            case 2:
                prizeType = responseBean.getInvitePrizeType2();
                prizeNum = responseBean.getInvitePrizeNum2();
                break;
            case 3:
                prizeType = responseBean.getInvitePrizeType3();
                prizeNum = responseBean.getInvitePrizeNum3();
                break;
        }

        // The stage is sent as the index string, "0" to "3". On success the balance is reloaded
        // through initData and the claim state through initShowReward; failures are only logged.
        CommonRequestUtils.getInvitePrize(
            mPresenter, 
            AccountManger.getInstance().getUserId(),
                prizeType, 
                prizeNum, 
            String.valueOf(index), // 奖励阶段
                new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("InvitePrize", "奖励领取成功");
                        initData();
                        initShowReward(); // 重新加载领取状态

                    }

                    @Override
                    public void onFail(String code, String msg) {
                        Log.d("InvitePrize", "奖励领取失败");
                    }
                }
        );
    }
    /**
     * Loads the invitation data with no parameters, to get this user's code for share.
     */
    private void initInvationCode() {
        if (mPresenter == null) {
            Log.w("CustomerServiceFragment", "Presenter is null in initInvationCode, skip");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        mPresenter.addGet2("user/user-invite-log/getInvitationData", map, new ICallback<InvitationUserBean>() {
            @Override
            public void onSuccess(InvitationUserBean baseBean) {
                if (baseBean != null) {
                    // A null response or a failed request leaves the previous code, so share falls
                    // back to the account's code.
                    mInvitationCode = baseBean.getInvitationCode();

                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * Opens the share popup. A choice logs an analytics share event, fetches share text in the
     * saved language, fetches a short link, appends it, substitutes the invitation code and
     * shares. The popup is anchored to the focused view or the page root.
     */
    private void share() {
        SocialSharePopup socialSharePopup = new SocialSharePopup(getActivity());
        socialSharePopup.setOnSocialShareClickListener(type -> {
            // Facebook, Twitter and WhatsApp map to share types 1, 2 and 3, copy-link and system
            // share map to 4, and Instagram and TikTok keep -1. The value is passed to the
            // share-content request.
            int shareType=-1;
        // 记录分享行为到 Firebase分析
            try {
                String shareMethod = "";
                switch (type) {
                    case FACEBOOK:
                        shareMethod = "meta_share";
                        shareType=1;
                        break;
                    case WHATSAPP:
                        shareMethod = "whatsapp_share";
                        shareType=3;
                        break;
                    case TWITTER:
                        shareMethod = "twitter_share";
                        shareType=2;
                        break;
                    case INSTAGRAM:
                        shareMethod = "instagram_share";
                        break;
                    case TIKTOK:
                        shareMethod = "tiktok_share";
                        break;
                    case COPY_LINK:
                        shareMethod = "copy_link";
                        shareType=4;
                        break;
                    case SYSTEM_SHARE:
                        shareMethod = "system_share";
                        shareType=4;
                        break;
                }

                // 使用 FirebaseEventUtils 记录分享事件
                FirebaseEventUtils.logShare(
                    FirebaseAnalytics.getInstance(getActivity()),
                    "invite",
                    AccountManger.getInstance().getUserId(),
                    shareMethod
                );
            } catch (Exception e) {
                Log.e("FirebaseAnalytics", "Error logging share event: " + e.getMessage());
                // 忽略 Firebase 分析错误，不影响分享功能
            }
            
            // The language defaults to "en" when none has been saved.
            String language = SPTools.getString(getActivity(), "select_language", "en");
            CommonRequestUtils.getShareContent(mPresenter, language, 2,shareType,"", new ICallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String shareContent = jsonObject.getString("content");
                        // 推荐链接作为封面地址
                        String url = "https://app.example/referrer/" + AccountManger.getInstance().getUserId();
                        // A response without content or coverUrl throws here and falls through to
                        // the plain-text share of the raw response.
                        jsonObject.getString("coverUrl");
                        VideoHomeBean videoHomeBean = new VideoHomeBean();
                        videoHomeBean.setCoverUrl(url);
                        
                        // 获取推广短链后拼接分享内容
                        final String code = !TextUtils.isEmpty(mInvitationCode) ? mInvitationCode
                                : AccountManger.getInstance().getUserInfo().getInvitationCode();
                        // The link request uses the user id and the chosen code; if it fails,
                        // nothing is shared.
                        CommonRequestUtils.getTurboLink(AccountManger.getInstance().getUserId(),code,new ICallback<String>(){

                            @Override
                            public void onSuccess(String result) {
                                try {
                                    JSONObject object = new JSONObject(result);
                                    JSONObject jsonObject = object.getJSONObject("data");
                                    String url = jsonObject.getString("link_url");


                                    // The short link is appended directly after the content with
                                    // no separator. String.replace swaps every "&&&&&" for the
                                    // code, so content "Use &&&&& at " plus a link yields "Use
                                    // CODE at " followed by the link.
                                    String updatedShareContent = shareContent+url;
                                    // Before the invitation data has loaded, the account's own
                                    // code is used.
                                    if(updatedShareContent.contains("&&&&&")){
                                        // 将占位符替换为邀请码
                                        final String finalShareContent = updatedShareContent.replace("&&&&&", code);
                                        // runOnUiThread keeps the share on the main thread,
                                        // whichever thread delivers this callback. If the fragment
                                        // has detached, getActivity is null, the exception is
                                        // caught, and nothing is shared.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                SocialShareUtils.shareToSocialPlatform(getActivity(), type, finalShareContent, videoHomeBean,true);
                                            }
                                        });

                                    }else {
                                        final String finalShareContent =updatedShareContent;

                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                SocialShareUtils.shareToSocialPlatform(getActivity(), type, finalShareContent, videoHomeBean,true);
                                            }
                                        });
                                    }

                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFail(String code, String msg) {

                            }
                        });



                    } catch (Exception e) {
                        Log.e("SocialShare", "Error in shareToSocialPlatform: " + e.getMessage(), e);
                        // 如果出现异常，尝试使用简单的文本分享
                        Intent sendIntent = new Intent();
                        // The fallback shares the raw share-content response as plain text through
                        // the system chooser.
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, result);
                        Intent shareIntent = Intent.createChooser(sendIntent, "分享");
                        startActivity(shareIntent);
                    }
                }

                @Override
                public void onFail(String code, String msg) {

                }
            });
        });
        
        // 确保有有效的View引用用于showAtBottom
        View targetView = getActivity().getCurrentFocus();
        // getCurrentFocus is null when nothing has focus, so the page root serves as the anchor.
        if (targetView == null) {
            targetView = mBinding.getRoot();
        }
        
        socialSharePopup.showAtBottom(targetView);
    }
    /**
     * Builds the default rewarded-ad helper with the same rules as the others: the reward callback
     * sets rewardGot, and dismissal records the view only when it is set.
     */
    private void initApplovinAdvertisement(){
        mApplovinAdvertisementUtils = new ApplovinAdvertisementUtils(getActivity(), new ApplovinAdvertisementUtils.RewardedAdCallback() {
            @Override
            public void onAdLoaded() {
                Log.e("OkHttp", "onSuccess: 广告加载成功");
            }

            @Override
            public void onAdFailedToLoad() {
                Log.e("OkHttp", "onSuccess: 广告加载失败");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.e("OkHttp", "onSuccess: 广告展示成功");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.e("OkHttp", "onSuccess: 广告关闭");
                if(rewardGot){
                    addVideoNum();
                }

            }

            @Override
            public void onAdFailedToShowFullScreenContent() {
                Log.e("OkHttp", "onSuccess: 广告展示失败");
            }

            @Override
            public void onUserEarnedReward()  {
                Log.e("OkHttp", "onSuccess: 处理用户奖励");
                rewardGot =true;
            }
        });
    }
}
