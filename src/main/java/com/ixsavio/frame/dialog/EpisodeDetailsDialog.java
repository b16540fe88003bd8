/*
 * Shows one video's details in a dialog and lets the user play, preview the cover or share it. The
 * dialog is the view of a HomePresenter, so each presenter result comes back through the IHomeView
 * overrides here. initView asks for the detail of the id given at construction and disables play
 * and share until getVideoDetail stores a non-null bean. That stored bean then gates the cover,
 * play and share handlers. Sharing logs the event, fetches share text for the chosen channel,
 * appends a video link and passes the result to SocialShareUtils.
 */
package com.ixsavio.frame.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.base.utils.SPTools;
import com.ixsavio.dialog.BaseBindingDialog;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.CommonRequestUtils;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.DialogEpisodeDetailsBinding;
import com.ixsavio.frame.intercept.IHomeView;
import com.ixsavio.frame.presenter.HomePresenter;
import com.ixsavio.frame.ui.home.bean.VideoDetailTopBean;
import com.ixsavio.frame.ui.video.bean.VideoHomeBean;
import com.ixsavio.frame.ui.video.widget.SocialSharePopup;
import com.ixsavio.frame.utils.BackStageEventUtils;
import com.ixsavio.frame.utils.FirebaseEventUtils;
import com.ixsavio.frame.utils.SocialShareUtils;
import com.ixsavio.network.noHttp.core.ICallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;

/**
 * Holds the loaded detail bean between the presenter callback and the click handlers;
 * mDetailTopBean stays null until a detail response with a non-null bean arrives.
 */
public class EpisodeDetailsDialog extends BaseBindingDialog<DialogEpisodeDetailsBinding> implements IHomeView {

    private HomePresenter mPresenter;
    private AppCompatActivity mContext;
    private OnEditInviterView onEditInviterView;
    private String mVideoId;
    private VideoDetailTopBean mDetailTopBean;
    private Activity activityContext;

    /**
     * The Activity is cast to AppCompatActivity, so passing any other Activity throws
     * ClassCastException at construction.
     */
    public EpisodeDetailsDialog(Activity context, String videoId) {
        super(context);
        this.mContext = (AppCompatActivity) context;
        this.mVideoId = videoId;
        this.activityContext = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_episode_details;
    }

    @Override
    protected void initView() {
        // The presenter gets this dialog as its base view before the request is sent, so the
        // detail result is delivered to getVideoDetail below.
        mPresenter = new HomePresenter() {
        };
        mPresenter.setContext(mContext);
        mPresenter.setBaseView(this);
        mPresenter.getVideoDetail(mVideoId);
        initClick();
        // Play and share start disabled and are enabled only once a detail bean has been received.
        if (binding != null) {
            binding.slPlay.setEnabled(false);
            binding.ivShare.setEnabled(false);
        }
    }

    @Override
    public void getVideoDetail(VideoDetailTopBean bean) {
        // A null bean leaves the earlier state and the disabled buttons as they were.
        if (bean != null) {
            this.mDetailTopBean = bean;
            binding.setBean(bean);
            // isSubscribe 1 shows the cancel-subscription label; any other value shows the
            // subscribe label.
            binding.tvSubscribe.setText(bean.getIsSubscribe() == 1 ? this.context.getString(R.string.cancel_unsubscribe) : this.context.getString(R.string.video_dialog_subscribe));
            // With a release time the text is the formatted date, a space, then the go-live text;
            // with an empty or null time only the go-live text is shown.
            binding.tvContent1.setText(!TextUtils.isEmpty(bean.getReleaseTime()) ? YwtCommonUtils.formatCurDate(bean.getReleaseTime()) + " " + getContext().getString(R.string.go_live_state) : getContext().getString(R.string.go_live_state));
            // isCollect 1 picks the collected icon, any other value the plain one.
            binding.ivCollection.setImageResource(bean.getIsCollect() == 1 ? R.mipmap.img_collect_icon : R.mipmap.ic_details_collect);
            YwtCommonUtils.setTagFlow(getContext(), binding.tflFlowView, bean.getTags());
            binding.slPlay.setEnabled(true);
            binding.ivShare.setEnabled(true);
        }
    }

    private void initClick() {
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.viewClick.setOnClickListener(v -> dismiss());
        // Play handles three cases: an empty id only shows a toast, a missing bean re-requests the
        // detail, and a loaded bean calls cancelVideo, whose callback dismisses the dialog.
        binding.slPlay.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mVideoId)) {
                ToastUtils.showShort("Request error, please retry");
            } else {
                if (mDetailTopBean == null) {
                    mPresenter.getVideoDetail(mVideoId);
                    ToastUtils.showShort("Loading, please wait");
                } else {
                    mPresenter.cancelVideo(mVideoId, true, 0);
                }
            }
        });
        binding.rivBg.setOnClickListener(v -> {
            // The preview opens only when a bean is loaded and its cover URL is non-empty.
            if (mDetailTopBean != null && !TextUtils.isEmpty(mDetailTopBean.getCoverUrl())) {
                ImagePreviewDialog.show(activityContext, mDetailTopBean.getCoverUrl(), binding.rivBg);
            }
        });
        binding.ivShare.setOnClickListener(v -> {
            if (mDetailTopBean == null) {
                return;
            }
            SocialSharePopup socialSharePopup = new SocialSharePopup(getContext());
            socialSharePopup.setOnSocialShareClickListener(type -> {
                // The bean is checked again here because this callback runs later, when the
                // channel is picked in the popup.
                if (mDetailTopBean == null) {
                    return;
                }
                
                // channelValue stays -1 for TIKTOK, INSTAGRAM and any unlisted type. Copy-link and
                // system share both send 4.
                int channelValue = -1;
                // 记录分享事件日志
                try {
                    String mediumValue = "";
                    
                    // 根据分享渠道类型确定对应的值
                    switch (type) {
                        case COPY_LINK:
                            mediumValue = "copy_link";
                            channelValue = 4;
                            break;
                        case SYSTEM_SHARE:
                            mediumValue = "system_share";
                            channelValue = 4;
                            break;
                        case TIKTOK:
                            mediumValue = "tiktok_share";
                            break;
                        case FACEBOOK:
                            mediumValue = "meta_share";
                            channelValue = 1;
                            break;
                        case INSTAGRAM:
                            mediumValue = "instagram_share";
                            break;
                        case WHATSAPP:
                            mediumValue = "whatsapp_share";
                            channelValue = 3;
                            break;
                        case TWITTER:
                            mediumValue = "twitter_share";
                            channelValue = 2;
                            break;
                        default:
                            break;
                    }
                    
                    // 记录分享日志
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    // Logging sits inside the try, so an analytics error is only logged and the
                    // share request below still runs.
                    FirebaseEventUtils.logShare(mFirebaseAnalytics, "video", mDetailTopBean.getId(), mediumValue);
                    BackStageEventUtils.logShareEvent(mPresenter, mDetailTopBean.getId(), mediumValue, mDetailTopBean.getVideoName());
                    
                } catch (Exception e) {
                    Log.e("FirebaseAnalytics", "Error logging share event: " + e.getMessage());
                }
                
                // Share text is requested in the saved language, falling back to "en".
                String language = SPTools.getString(getContext(), "select_language", "en");
                CommonRequestUtils.getShareContent(mPresenter, language, 1, channelValue, mDetailTopBean.getId(), new ICallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // 使用 SocialShareUtils 进行社交媒体分享
                        String shortStr = s;
                        try {
                            // The response must be JSON with a "content" string. Each "^^^^^" in
                            // it becomes the video name, then the link with the video id is
                            // appended. For example, "Watch ^^^^^ " with the name "Tide" gives
                            // "Watch Tide " followed by the link.
                            JSONObject content = new JSONObject(s);
                            shortStr = content.getString("content");
                            if (shortStr.contains("^^^^^")) {
                                shortStr = shortStr.replace("^^^^^", mDetailTopBean.getVideoName());
                            }
                            shortStr = shortStr + "https://share.example/prefix/video/" + mDetailTopBean.getId();
                            
                            // 创建一个临时的VideoHomeBean对象，用于传递封面图片信息
                            VideoHomeBean videoBean = new VideoHomeBean();
                            videoBean.setCoverUrl(mDetailTopBean.getCoverUrl());
                            
                            // 使用 SocialShareUtils 进行分享
                            SocialShareUtils.shareToSocialPlatform(activityContext, type, shortStr, videoBean, false);
                        } catch (Exception e) {
                            // Any parse or share error falls back to the system chooser. The
                            // chooser then carries the built text, or the raw response body s
                            // if parsing failed.
                            Log.e("SocialShare", "Error in shareToSocialPlatform: " + e.getMessage(), e);
                            // 如果出错，回退到系统分享
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_TEXT, shortStr);
                            context.startActivity(Intent.createChooser(shareIntent, "分享"));
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
            });
            View view = getCurrentFocus();
            // The popup is anchored to the focused view, or to the dialog root when nothing has
            // focus.
            socialSharePopup.showAtBottom(view == null ? binding.getRoot() : view);
        });
    }

    @Override
    public void cancelVideo(int data) {
        if (onEditInviterView != null) {
            onEditInviterView.onShowState();
        }
        dismiss();
    }

    @Override
    public void getShareH5Url(String shortStr) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shortStr);
        context.startActivity(Intent.createChooser(shareIntent, getContext().getPackageManager().getApplicationLabel(getContext().getApplicationInfo()).toString()));

        dismiss();
    }

    @Override
    public void addCancelCollect(int data, int type) {
        // Reloads the detail so the collect icon and the other fields show the server state again.
        mPresenter.getVideoDetail(mVideoId);
    }

    public void setOnEditInviterView(OnEditInviterView onEditInviterView) {
        this.onEditInviterView = onEditInviterView;
    }

    @Override
    protected boolean isShowAnim() {
        return true;
    }


    /**
     * Called from cancelVideo before the dialog is dismissed.
     */
    public interface OnEditInviterView {
        void onShowState();
    }
}
