/*
 * Shows a rewarded-video prompt over a cover image and sends taps to one of four ad helpers,
 * chosen by the shared string YwtCommonUtils.mAdvertisementType. initParamsView sizes the dialog
 * first. initData then shows a progress indicator, builds the one matching helper with a callback
 * that hides the indicator once the ad loads, and requests the ad count to relabel the button.
 * initClick wires the taps last. The callbacks record a reward in gotReward and, when the ad is
 * dismissed, post event code 4098 with true before closing, while the close icon posts 4098 with
 * false.
 */
package com.ixsavio.frame.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.google.GoogleVideoUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.torvobex.resource.bean.AdCountBean;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.DialogOperaAdvertiseBinding;
import com.ixsavio.frame.ui.video.bean.VideoHomeBean;
import com.ixsavio.frame.utils.ApplovinAdvertisementUtils;
import com.ixsavio.frame.utils.MetaAdvertisementUtils;
import com.ixsavio.frame.utils.ToponAdvertisementUtils;
import com.ixsavio.network.noHttp.ProgressUtils;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.network.noHttp.dialogfragment.DBBaseDialog;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.tencent.liteav.demo.common.listener.OnSingleClickListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * @name 广告弹框
 */
public class OperaAdvertisementDialog extends DBBaseDialog<DialogOperaAdvertiseBinding> {

    /**
     * At most one of these four helper fields is assigned per dialog, by initData; the rest stay
     * null, which is why every click branch null-checks before showing an ad.
     */
    private ApplovinAdvertisementUtils mApplovinAdvertisementUtils;
    private MetaAdvertisementUtils mMetaAdvertisementUtils;
    private ToponAdvertisementUtils mToponAdvertisementUtils;
    private GoogleVideoUtils mGoogleVideoManager;
    private String mCoverUrl;
    VideoHomeBean mVideoHomeBean;

    /**
     * Starts false for each new dialog instance and is set by whichever helper's reward callback
     * fires; the dismiss callbacks read it to decide whether to post the reward event.
     */
    private boolean gotReward = false;//是否已获得广告奖励

    /**
     * super runs first, then initData creates the helper that the click handlers look up later,
     * when a tap arrives.
     */
    @Override
    protected void initParamsView() {
        super.initParamsView();
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        // The cover picks its helper with the same type test used in initData: "1" uses
        // GoogleVideoUtils, "2" MetaAdvertisementUtils, "3" ToponAdvertisementUtils, and "4" or a
        // null or empty value ApplovinAdvertisementUtils; any other value does nothing.
        mBinding.rivHeader.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!TextUtils.isEmpty(YwtCommonUtils.mAdvertisementType)) {
                    if (YwtCommonUtils.mAdvertisementType.equals("1")) {
                        if (mGoogleVideoManager != null) {
                            // Throws ClassCastException if the dialog's context is not an
                            // Activity.
                            mGoogleVideoManager.showRewardedAd((Activity) mContext);
                        }
                    } else if (YwtCommonUtils.mAdvertisementType.equals("2")) {
                        if (mMetaAdvertisementUtils != null) {
                            mMetaAdvertisementUtils.showRewardedAd();
                        }
                    } else if (YwtCommonUtils.mAdvertisementType.equals("3")) {
                        if (mToponAdvertisementUtils != null) {
                            mToponAdvertisementUtils.showRewardedAd();
                        }
                    } else if (YwtCommonUtils.mAdvertisementType.equals("4")) {
                        if (mApplovinAdvertisementUtils != null) {
                            mApplovinAdvertisementUtils.showRewardedAd();
                        }
                    }
                } else {
                    if (mApplovinAdvertisementUtils != null) {
                        mApplovinAdvertisementUtils.showRewardedAd();
                    }
                }
            }
        });
        // Same dispatch as the cover image, so both views start the same rewarded ad.
        mBinding.tvOpenVideo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!TextUtils.isEmpty(YwtCommonUtils.mAdvertisementType)) {
                    if (YwtCommonUtils.mAdvertisementType.equals("1")) {
                        if (mGoogleVideoManager != null) {
                            mGoogleVideoManager.showRewardedAd((Activity) mContext);
                        }
                    } else if (YwtCommonUtils.mAdvertisementType.equals("2")) {
                        if (mMetaAdvertisementUtils != null) {
                            mMetaAdvertisementUtils.showRewardedAd();
                        }
                    } else if (YwtCommonUtils.mAdvertisementType.equals("3")) {
                        if (mToponAdvertisementUtils != null) {
                            mToponAdvertisementUtils.showRewardedAd();
                        }
                    } else if (YwtCommonUtils.mAdvertisementType.equals("4")) {
                        if (mApplovinAdvertisementUtils != null) {
                            mApplovinAdvertisementUtils.showRewardedAd();
                        }
                    }
                } else {

                    if (mApplovinAdvertisementUtils != null) {
                        mApplovinAdvertisementUtils.showRewardedAd();
                    }
                }
            }
        });
        // Closing without watching tells subscribers of event code 4098 that no reward was earned,
        // then dismisses.
        mBinding.ivClose.setOnClickListener(view -> {
            EventBus.getDefault().post(new MessageEvent<>(4098, false));
            dismissDialog();
        });
    }

    private void initView() {
        // Both sides are 70% of the screen, truncated by the int cast; a 1080x2400 screen gives
        // 756x1680.
        setSize((int) (ScreenUtils.getScreenWidth() * 0.7), (int) (ScreenUtils.getScreenHeight() * 0.7));
        setOutCancel(false);
    }

    private void initData() {
        // mCoverUrl is null here unless setShowBean was called before the dialog was initialised.
        ImageLoader.loadNetImage(getActivity(), mCoverUrl, mBinding.rivHeader);
        // The indicator is hidden only from a helper's onAdLoaded callback, and this cast requires
        // the context to be an AppCompatActivity.
        ProgressUtils.showDialog((AppCompatActivity) mContext, "");
        // The helper is chosen once here, and the click handlers repeat the same test at tap time,
        // so changing mAdvertisementType while the dialog is open can make a tap find a null
        // helper and do nothing.
        if (!TextUtils.isEmpty(YwtCommonUtils.mAdvertisementType)) {
            if (YwtCommonUtils.mAdvertisementType.equals("1")) { //谷歌广告
                mGoogleVideoManager = new GoogleVideoUtils(getContext(), new GoogleVideoUtils.RewardedAdCallback() {
                    @Override
                    public void onAdLoaded() {
                        ProgressUtils.dissDialog();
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
                        // Posting only when rewarded means a dismissal without a reward reaches
                        // listeners as no event at all; the dialog closes either way.
                        if (gotReward) {
                            EventBus.getDefault().post(new MessageEvent<>(4098, gotReward));
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告展示失败");
                    }

                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        // 处理用户奖励
                        int rewardAmount = rewardItem.getAmount();
                        String rewardType = rewardItem.getType();
                        Log.e("OkHttp", "onSuccess: 处理用户奖励");
                        // Only this flag leaves the callback; the later dismiss callback uses it
                        // to report the reward.
                        gotReward = true;
                    }
                });
            } else if (YwtCommonUtils.mAdvertisementType.equals("2")) { //Meta广告
                mMetaAdvertisementUtils = new MetaAdvertisementUtils(getContext(), new MetaAdvertisementUtils.RewardedAdCallback() {
                    @Override
                    public void onAdLoaded() {
                        Log.e("OkHttp", "onSuccess: 广告加载成功");
                        ProgressUtils.dissDialog();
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
                        if (gotReward) {
                            EventBus.getDefault().post(new MessageEvent<>(4098, gotReward));
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告展示失败");
                    }

                    @Override
                    public void onUserEarnedReward() {
                        Log.e("OkHttp", "onSuccess: 处理用户奖励");
                        gotReward = true;
                    }
                });
            } else if (YwtCommonUtils.mAdvertisementType.equals("3")) { //Topon广告
                // Unlike the first two helpers, this one and the Applovin helper are built with
                // getActivity() rather than getContext().
                mToponAdvertisementUtils = new ToponAdvertisementUtils(getActivity(), new ToponAdvertisementUtils.RewardedAdCallback() {
                    @Override
                    public void onAdLoaded() {
                        Log.e("OkHttp", "onSuccess: 广告加载成功");
                        ProgressUtils.dissDialog();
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
                        if (gotReward) {
                            EventBus.getDefault().post(new MessageEvent<>(4098, gotReward));
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告展示失败");
                    }

                    @Override
                    public void onUserEarnedReward() {
                        Log.e("OkHttp", "onSuccess: 处理用户奖励");
                        gotReward = true;
                    }
                });
            } else if (YwtCommonUtils.mAdvertisementType.equals("4")) {
                // Type "4" and a missing type, below, share the same Applovin setup.
                initApplovinAdvertisement();
            }
        } else {
            initApplovinAdvertisement();
        }
        // Runs whatever the ad type. A non-null response only swaps in the look_advertisement
        // string without reading any count from it, and a failure leaves the label as laid out.
        addGet("user/watch-ad-record/queryAdCount", new HashMap<>(), new ICallback<AdCountBean>() {

            @Override
            public void onSuccess(AdCountBean adCountBean) {
                if (adCountBean != null) {
                    mBinding.tvOpenVideo.setText(String.format(getString(R.string.look_advertisement)));
                }
            }

            @Override
            public void onFail(String s, String s1) {
            }
        });
    }


    /**
     * Must be called before the dialog is initialised, because initData reads mCoverUrl only once;
     * the bean is only stored.
     */
    public void setShowBean(String mCoverUrl, VideoHomeBean bean) {
        this.mCoverUrl = mCoverUrl;
        mVideoHomeBean = bean;
    }

    /**
     * Shared by type "4" and the empty-type fallback, so both paths get identical callbacks,
     * including the reward flag and the dismiss-time event.
     */
    private void initApplovinAdvertisement() {
        mApplovinAdvertisementUtils = new ApplovinAdvertisementUtils(getActivity(), new ApplovinAdvertisementUtils.RewardedAdCallback() {
            @Override
            public void onAdLoaded() {
                Log.e("OkHttp", "onSuccess: 广告加载成功");
                ProgressUtils.dissDialog();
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
                if (gotReward) {
                    EventBus.getDefault().post(new MessageEvent<>(4098, gotReward));
                }
                dismissDialog();
            }

            @Override
            public void onAdFailedToShowFullScreenContent() {
                Log.e("OkHttp", "onSuccess: 广告展示失败");
            }

            @Override
            public void onUserEarnedReward() {
                Log.e("OkHttp", "onSuccess: 处理用户奖励");
                gotReward = true;
            }
        });
    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_opera_advertise;
    }
}
