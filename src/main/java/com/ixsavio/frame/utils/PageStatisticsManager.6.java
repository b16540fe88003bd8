package com.ixsavio.frame.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import com.ixvera.google.GooglePlayBillingHelper;
import com.ixsavio.base.utils.LanguageTools;
import com.ixsavio.frame.AppApplication;
import com.ixsavio.frame.base.bean.DialogConditionBean;
import com.ixsavio.frame.base.bean.SceneDataBean;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.bean.ActivityPushBean;
import com.ixsavio.frame.dialog.standarddialog.ClaimRewardDialog;
import com.ixsavio.frame.dialog.standarddialog.DiscountVipDialog;
import com.ixsavio.frame.dialog.standarddialog.JumpLinkDialog;
import com.ixsavio.frame.dialog.standarddialog.RecommendGatherDialog;
import com.ixsavio.frame.dialog.standarddialog.RecommendVipDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the counters of ad unlocks, unlock-dialog closes and mid-ad exits, both overall and per
 * video. It also holds the popup conditions for the player and VIP pages, and shows the first
 * matching popup for the current counts.
 */
public class PageStatisticsManager {

    // 存储用户行为统计数据
    private GooglePlayBillingHelper mBillingHelper;
    private int adUnlockCount = 0; // 广告解锁次数
    private int unlockDialogCloseCount = 0; // 解锁弹窗关闭次数
    private String currentVideoId = ""; // 当前视频id
    private String currentGatherId = ""; // 当前剧集id
    private int adExitCount = 0; // 广告播放中退出次数

    // 播放页面的条件列表
    private List<DialogConditionBean> playerPageVipConditions = new ArrayList<>();
    private List<DialogConditionBean> playerPageClaimConditions = new ArrayList<>();
    private List<DialogConditionBean> playerPageGatherConditions = new ArrayList<>();
    private List<DialogConditionBean> playerPageDiscountConditions = new ArrayList<>();
    private List<DialogConditionBean> playerPageJumpLinkConditions = new ArrayList<>();

    private List<DialogConditionBean> vipPageDiscountConditions = new ArrayList<>();

    //每个视频的关闭次数记录
    private final Map<String, Integer> unlockDialogCloseCountByVideoId = new HashMap<>();
    private final Map<String, Integer> adUnlockCountByVideoId = new HashMap<>();
    private final Map<String, Integer> adExitCountByVideoId = new HashMap<>();


    // VIP弹窗：广告播放中退出
    public void checkAndShowAdExitDialog(Context context) {
        if (context == null) return;

        // The language is read from the application context, not the context passed in, so all
        // dialogs use the app-wide language setting.
        String currentLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

        // VIP弹窗
        for (DialogConditionBean condition : playerPageVipConditions) {
            if (condition == null) {
                continue;
            }
            // Conditions that do not pass canShow are skipped before their scene data is parsed.
            // markShown is called only after a dialog call returns.
            if (!canShow(condition)) continue;

            SceneDataBean sceneData = condition.getParsedSceneData();
            // A null or zero required exit count means the condition ignores ad exits, so it is
            // skipped here.
            if (sceneData != null && sceneData.getAdExitCount() != null &&
                    sceneData.getAdExitCount() != 0) {
                int currentExitCount = getAdExitCountConsideringSpecial(sceneData);
                int requiredCount = sceneData.getAdExitCount();
                // The match is exact, not "at least": with a required count of 3, a dialog fires
                // only on the call where the exit count is exactly 3, never at 2 or 4. So each
                // condition can fire once per count value.
                if (currentExitCount == requiredCount) {
                    // The id passed here is the popup id used for event reporting.
                    showVipDialog(context, condition.getTitleByLanguage(currentLanguage), condition.getId(),condition.getImgUrlByLanguage(currentLanguage));
                    markShown(condition);
                    Log.d("HomeStatisticsManager", "显示广告中途退出VIP推荐弹窗");
                    return;
                }
            }
        }

        // 奖励领取弹窗
        for (DialogConditionBean condition : playerPageClaimConditions) {
            if (condition == null) continue;
            if (!canShow(condition)) continue;

            SceneDataBean sceneData = condition.getParsedSceneData();
            if (sceneData != null && sceneData.getAdExitCount() != null &&
                    sceneData.getAdExitCount() != 0) {
                int currentExitCount = getAdExitCountConsideringSpecial(sceneData);
                int requiredCount = sceneData.getAdExitCount();
                if (currentExitCount == requiredCount) {
                    showClaimDialog(context, condition.getTitleByLanguage(currentLanguage),
                            condition.getGiveCoinsCount() != null ? condition.getGiveCoinsCount() : 0,
                            condition.getImgUrlByLanguage(currentLanguage), condition.getId());
                    markShown(condition);
                    Log.d("HomeStatisticsManager", "显示广告中途退出奖励领取弹窗");
                    return;
                }
            }
        }

        // 剧集推荐弹窗
        for (DialogConditionBean condition : playerPageGatherConditions) {
            if (condition == null) continue;
            if (!canShow(condition)) continue;

            SceneDataBean sceneData = condition.getParsedSceneData();
            if (sceneData != null && sceneData.getAdExitCount() != null &&
                    sceneData.getAdExitCount() != 0) {
                int currentExitCount = getAdExitCountConsideringSpecial(sceneData);
                int requiredCount = sceneData.getAdExitCount();
                if (currentExitCount == requiredCount) {
                    showGatherDialog(context, condition.getImgUrlByLanguage(currentLanguage),
                            condition.getVideoId(), condition.getId());
                    markShown(condition);
                    Log.d("HomeStatisticsManager", "显示广告中途退出剧集推荐弹窗");
                    return;
                }
            }
        }

        // 折扣VIP弹窗
        for (DialogConditionBean condition : playerPageDiscountConditions) {
            if (condition == null) continue;
            if (!canShow(condition)) continue;

            SceneDataBean sceneData = condition.getParsedSceneData();
            if (sceneData != null && sceneData.getAdExitCount() != null &&
                    sceneData.getAdExitCount() != 0) {
                int currentExitCount = getAdExitCountConsideringSpecial(sceneData);
                int requiredCount = sceneData.getAdExitCount();
                if (currentExitCount == requiredCount) {
                    showDiscountVipDialog(context, condition);
                    markShown(condition);
                    Log.d("HomeStatisticsManager", "显示广告中途退出折扣VIP弹窗");
                    return;
                }
            }
        }

        // 跳转链接弹窗
        for (DialogConditionBean condition : playerPageJumpLinkConditions) {
            if (condition == null) continue;

            if (!canShow(condition)) continue;

            SceneDataBean sceneData = condition.getParsedSceneData();
            if (sceneData != null && sceneData.getAdExitCount() != null &&
                    sceneData.getAdExitCount() != 0) {
                int currentExitCount = getAdExitCountConsideringSpecial(sceneData);
                int requiredCount = sceneData.getAdExitCount();
                if (currentExitCount == requiredCount) {
                    showJumpLinkDialog(context, condition);
                    markShown(condition);
                    Log.d("HomeStatisticsManager", "显示广告中途退出跳转链接弹窗");
                    // This is the last list, so break ends the method just as return does in the
                    // loops above.
                    break;
                }
            }
        }
    }

    /**
     * 显示VIP推荐弹窗
     */
    private void showVipDialog(Context context, String content, long popWindowId, String imgUrl) {
        try {
            // 检查context是否为AppCompatActivity
            if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity activity = 
                    (androidx.appcompat.app.AppCompatActivity) context;
                
                // 检查Activity状态
                if (activity.isDestroyed() || activity.isFinishing()) {
                    Log.w("HomeStatisticsManager", "Activity已销毁或正在销毁，跳过弹窗显示");
                    return;
                }
                // Only users whose VIP type is 0 see this dialog. The same check guards the
                // discount dialogs, but not the reward, series or jump-link dialogs.
                if (AccountManger.getInstance().getUserInfo().getVipType()!= 0) {
                    return;
                }
                RecommendVipDialog vipDialog = new RecommendVipDialog();
                vipDialog.setContent(content);
                vipDialog.setBillingHelper( mBillingHelper);
                vipDialog.setImageUrl(imgUrl);
                vipDialog.setPopWindowId(popWindowId);
                // 只有无折扣状态才显示正常价格
                if( AccountManger.getInstance().getUserDiscountLevel().equals("0")){
                    vipDialog.showDialog(activity.getSupportFragmentManager());
                    Log.d("HomeStatisticsManager", "成功显示VIP推荐弹窗: " + content);
                }else{
                    Log.d("HomeStatisticsManager","未显示VIP推荐弹窗:用户拥有折扣价，弹出折扣弹窗 ");
                }
                // 上报事件
                FirebaseEventUtils.logPopWindow(context,popWindowId,"vip");
            } else {
                Log.w("HomeStatisticsManager", "Context不是AppCompatActivity，跳过弹窗显示");
            }
        } catch (Exception e) {
            Log.e("HomeStatisticsManager", "显示VIP推荐弹窗失败: " + e.getMessage());
        }
    }

    /**
     * 显示VIP弹窗，并在隐藏时触发退出页面
     */
    private boolean showVipDialogWithDismissCallback(Context context, String content, long popWindowId, String imgUrl) {
        try {
            if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity activity =
                        (androidx.appcompat.app.AppCompatActivity) context;

                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                }

                if (AccountManger.getInstance().getUserInfo().getVipType()!= 0) {
                    return false;
                }

                RecommendVipDialog vipDialog = new RecommendVipDialog();
                vipDialog.setContent(content);
                vipDialog.setBillingHelper(mBillingHelper);
                vipDialog.setImageUrl(imgUrl);
                vipDialog.setPopWindowId(popWindowId);

                // 设置弹窗隐藏回调
                vipDialog.setOnDialogDismissListener(() -> {
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish();
                    }
                });

                if( AccountManger.getInstance().getUserDiscountLevel().equals("0")){
                    vipDialog.showDialog(activity.getSupportFragmentManager());
                    // 上报事件
                    FirebaseEventUtils.logPopWindow(context,popWindowId,"vip");
                    return true;
                }else{
                    // 获取第一个折扣条件
                    DialogConditionBean checkedBean = findFirstDiscountCondition(vipPageDiscountConditions);
                    return showDiscountVipDialogWithDismissCallback(context,checkedBean);
                }
            }
        } catch (Exception e) {
        }
        return false;

    }

    /**
     * 显示奖励领取弹窗
     */
    private void showClaimDialog(Context context, String content, int amount,
                                 String imgUrl, long popWindowId) {
        try {
            if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity activity =
                        (androidx.appcompat.app.AppCompatActivity) context;

                if (activity.isDestroyed() || activity.isFinishing()) {
                    Log.w("HomeStatisticsManager", "Activity已销毁或正在销毁，跳过弹窗显示");
                    return;
                }

                // Reward dialogs have no VIP-type check, so VIP users can see them too.
                ClaimRewardDialog claimRewardDialog = new ClaimRewardDialog();
                claimRewardDialog.setContent(content);
                claimRewardDialog.setAmount(amount);
                claimRewardDialog.setImgUrl(imgUrl);
                claimRewardDialog.showDialog(activity.getSupportFragmentManager());

                // 上报事件
                FirebaseEventUtils.logPopWindow(context,popWindowId,"reward");

                Log.d("HomeStatisticsManager", "成功显示奖励领取弹窗: " + content);
            } else {
                Log.w("HomeStatisticsManager", "Context不是AppCompatActivity，跳过弹窗显示");
            }
        } catch (Exception e) {
            Log.e("HomeStatisticsManager", "显示奖励领取弹窗失败: " + e.getMessage());
        }
    }

    /**
     * 显示奖励领取弹窗，并在隐藏时触发退出页面
     */
    private boolean showClaimDialogWithDismissCallback(Context context, String content, int amount,
                                                    String imgUrl, long popWindowId) {
        try {
            if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity activity =
                        (androidx.appcompat.app.AppCompatActivity) context;

                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                }

                ClaimRewardDialog claimRewardDialog = new ClaimRewardDialog();
                claimRewardDialog.setContent(content);
                claimRewardDialog.setAmount(amount);
                claimRewardDialog.setImgUrl(imgUrl);

                // 设置弹窗隐藏回调
                claimRewardDialog.setOnDialogDismissListener(() -> {
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish();
                    }
                });

                claimRewardDialog.showDialog(activity.getSupportFragmentManager());
                // 上报事件
                FirebaseEventUtils.logPopWindow(context,popWindowId,"reward");
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 显示推荐剧集弹窗
     */
    private void showGatherDialog(Context context, String videoCover, String videoId,  long popWindowId) {
        try {
            if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity activity =
                        (androidx.appcompat.app.AppCompatActivity) context;

                if (activity.isDestroyed() || activity.isFinishing()) {
                    Log.w("HomeStatisticsManager", "Activity已销毁或正在销毁，跳过弹窗显示");
                    return;
                }

                // The series dialog carries only a cover and a video id, wrapped in a new push
                // bean.
                RecommendGatherDialog gatherDialog = new RecommendGatherDialog();
                ActivityPushBean bean = new ActivityPushBean();
                bean.setVideoCover(videoCover);
                bean.setVideoId(videoId);

                gatherDialog.setBean(bean);
                gatherDialog.showDialog(activity.getSupportFragmentManager());
                Log.d("HomeStatisticsManager", "成功显示剧集推荐弹窗: ");
                FirebaseEventUtils.logPopWindow(context,popWindowId,"content");
            } else {
                Log.w("HomeStatisticsManager", "Context不是AppCompatActivity，跳过弹窗显示");
            }
        } catch (Exception e) {
            Log.e("HomeStatisticsManager", "显示剧集推荐弹窗失败: " + e.getMessage());
        }
    }

    /**
     * 显示推荐剧集弹窗，并在隐藏时触发退出页面
     */
    private boolean showGatherDialogWithDismissCallback(Context context, String videoCover, String videoId, long popWindowId) {
        try {
            if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity activity =
                        (androidx.appcompat.app.AppCompatActivity) context;

                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                }

                RecommendGatherDialog gatherDialog = new RecommendGatherDialog();
                ActivityPushBean bean = new ActivityPushBean();
                bean.setVideoCover(videoCover);
                bean.setVideoId(videoId);

                gatherDialog.setBean(bean);

                // 设置弹窗隐藏回调
                gatherDialog.setOnDialogDismissListener(() -> {
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish();
                    }
                });

                gatherDialog.showDialog(activity.getSupportFragmentManager());
                FirebaseEventUtils.logPopWindow(context,popWindowId,"content");
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
    /**
     * 显示折扣VIP弹窗
     */
    private void showDiscountVipDialog(Context context, DialogConditionBean bean) {
        try {
            if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity activity =
                        (androidx.appcompat.app.AppCompatActivity) context;
                String currentLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);
                if (activity.isDestroyed() || activity.isFinishing()) {
                    Log.w("HomeStatisticsManager", "Activity已销毁或正在销毁，跳过弹窗显示");
                    return;
                }
                if (AccountManger.getInstance().getUserInfo().getVipType()!= 0) {
                    return ;
                }
                // The discount dialog takes the context in its constructor. Title, image,
                // countdown and id all come from the condition bean.
                DiscountVipDialog discountDialog = new DiscountVipDialog(context);
                discountDialog.setContent(bean.getTitleByLanguage(currentLanguage));
                discountDialog.setBillingHelper( mBillingHelper);
                discountDialog.setImageUrl(bean.getImageUrlByLanguage(currentLanguage));
                discountDialog.setCountDown(bean.getCountdown());
                discountDialog.setPopWindowId(bean.getId());
                // The discount dialog is opened with show rather than showDialog, unlike the other
                // dialog types.
                discountDialog.show(activity.getSupportFragmentManager());

                Log.d("HomeStatisticsManager", "成功显示折扣VIP弹窗: " + bean.getTitleByLanguage(currentLanguage));

                // 上报事件
                FirebaseEventUtils.logPopWindow(context,bean.getId(),"discount");
            } else {
                Log.w("HomeStatisticsManager", "Context不是AppCompatActivity，跳过弹窗显示");
            }
        } catch (Exception e) {
            Log.e("HomeStatisticsManager", "显示折扣VIP弹窗失败: " + e.getMessage());
        }
    }

    /**
     * 显示折扣VIP弹窗，并在隐藏时触发退出页面
     */
    private boolean showDiscountVipDialogWithDismissCallback(Context context, DialogConditionBean bean) {
        try {
            if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity activity =
                        (androidx.appcompat.app.AppCompatActivity) context;
                String currentLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                }

                if (AccountManger.getInstance().getUserInfo().getVipType()!= 0) {
                    return false;
                }

                DiscountVipDialog discountDialog = new DiscountVipDialog(context);
                discountDialog.setContent(bean.getTitleByLanguage(currentLanguage));
                discountDialog.setBillingHelper(mBillingHelper);
                discountDialog.setImageUrl(bean.getImageUrlByLanguage(currentLanguage));
                discountDialog.setCountDown(bean.getCountdown());
                discountDialog.setPopWindowId(bean.getId());

                // 设置弹窗隐藏回调
                discountDialog.setOnDialogDismissListener(() -> {
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish();
                    }
                });

                discountDialog.show(activity.getSupportFragmentManager());
                // 上报事件
                FirebaseEventUtils.logPopWindow(context,bean.getId(),"discount");
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
    /**
     * 显示跳转链接弹窗
     */
    private void showJumpLinkDialog(Context context, DialogConditionBean condition) {
        try {
            // 检查context是否为AppCompatActivity
            if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity activity =
                        (androidx.appcompat.app.AppCompatActivity) context;
                String currentLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

                if (activity.isDestroyed() || activity.isFinishing()) {
                    Log.w("HomeStatisticsManager", "Activity已销毁或正在销毁，跳过弹窗显示");
                    return;
                }

                // The whole condition is handed to the jump-link dialog, which reads its own
                // content from it.
                JumpLinkDialog jumpDialog = new JumpLinkDialog(context, condition);
                jumpDialog.showDialog(activity.getSupportFragmentManager());

                Log.d("HomeStatisticsManager", "成功显示跳转链接弹窗: " +
                        condition.getTitleByLanguage(currentLanguage));
                // 上报事件
                FirebaseEventUtils.logPopWindow(context,condition.getId(),"link");
            } else {
                Log.w("HomeStatisticsManager", "Context不是AppCompatActivity，跳过弹窗显示");
            }
        } catch (Exception e) {
            Log.e("HomeStatisticsManager", "显示跳转链接弹窗失败: " + e.getMessage());
        }
    }

    /**
     * 显示跳转链接弹窗，并在隐藏时触发退出页面
     */
    private boolean showJumpLinkDialogWithDismissCallback(Context context, DialogConditionBean condition) {
        try {
            if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity activity =
                        (androidx.appcompat.app.AppCompatActivity) context;
                LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                }

                JumpLinkDialog jumpDialog = new JumpLinkDialog(context, condition);

                // 设置弹窗隐藏回调
                jumpDialog.setOnDialogDismissListener(() -> {
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish();
                    }
                });

                jumpDialog.showDialog(activity.getSupportFragmentManager());
                // 上报事件
                FirebaseEventUtils.logPopWindow(context,condition.getId(),"link");

                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 查找第一个折扣条件
     */
    private DialogConditionBean findFirstDiscountCondition(List<DialogConditionBean> conditions) {
        if (conditions != null && !conditions.isEmpty()) {
            return conditions.get(0);
        }
        return null;
    }

    /**
     * 检查特殊视频条件是否应该被触发
     * 当触发的条件包含不相同的VideoId时，则不触发，直接进入下个条件的判断
     * 当触发的条件包含相同的VideoId时，则触发
     */
    private boolean isSpecialVideoPreconditionSatisfied(DialogConditionBean condition) {
        if (condition == null) return false;

        SceneDataBean sceneData = condition.getParsedSceneData();
        if (sceneData == null) return true; // 没有场景数据，不阻塞

        String targetVideoId = sceneData.getVideoId();
        if (TextUtils.isEmpty(targetVideoId)) {
            return true; // 没有指定视频ID，不是特殊视频规则
        }

        // 检查是否与当前视频ID匹配（播放页面）
        if (targetVideoId.equals(currentGatherId) || targetVideoId.equals(currentVideoId)) {
            return true;
        }
        return false;
    }

    /**
     * 获取考虑特殊视频条件后的解锁弹窗关闭次数
     */
    private int getUnlockCloseCountConsideringSpecial(DialogConditionBean condition) {
        // Null-safe on both the condition and its scene data. Either being null falls back to the
        // overall close count.
        SceneDataBean sceneData = condition != null ? condition.getParsedSceneData() : null;
        String targetVideoId = sceneData != null ? sceneData.getVideoId() : null;

        if (TextUtils.isEmpty(targetVideoId)) {
            return unlockDialogCloseCount;
        }

        // A video that has no entry yet counts as 0 closes, not as missing.
        return unlockDialogCloseCountByVideoId.getOrDefault(targetVideoId, 0);
    }

    /**
     * 获取考虑特殊视频条件后的成功解锁次数
     */
    private int getAdUnlockCountConsideringSpecial(SceneDataBean sceneData) {
        // Same rule as the exit count: a scene with a target video reads that video's entry,
        // defaulting to 0; otherwise it reads the overall unlock count.
        String targetVideoId = sceneData != null ? sceneData.getVideoId() : null;

        if (TextUtils.isEmpty(targetVideoId)) {
            return adUnlockCount;
        }

        return adUnlockCountByVideoId.getOrDefault(targetVideoId, 0);
    }

    /**
     * 获取考虑特殊视频条件后的广告退出次数
     */
    private int getAdExitCountConsideringSpecial(SceneDataBean sceneData) {
        // If the scene names a video, only that video's exit count is used; otherwise the overall
        // count is used. For example, with adExitCount 5 and the map holding {"v1": 2}, a scene
        // targeting "v1" reads 2, one targeting "v2" reads 0, and one with no video reads 5.
        String targetVideoId = sceneData != null ? sceneData.getVideoId() : null;

        if (TextUtils.isEmpty(targetVideoId)) {
            return adExitCount;
        }

        return adExitCountByVideoId.getOrDefault(targetVideoId, 0);
    }
}
