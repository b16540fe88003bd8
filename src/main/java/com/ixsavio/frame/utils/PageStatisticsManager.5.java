package com.ixsavio.frame.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import com.ixsavio.base.utils.LanguageTools;
import com.ixsavio.frame.AppApplication;
import com.ixsavio.frame.base.bean.DialogConditionBean;
import com.ixsavio.frame.base.bean.SceneDataBean;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 页面弹窗管理类
 * 用于记录各种弹窗触发条件
 */
public class PageStatisticsManager {
    // 当前播放的视频ID
    private String currentVideoId = "";
    // 标记是否从剧场页进入播放页
    private boolean playingFromTheater = false;
    // 首页当前上下文
    private Context currentHomeFragmentContext;
    // 剧场当前上下文
    private Context currentTheaterFragmentContext;
    // 钱包当前上下文
    private Context currentWalletContext;
    // 福利当前上下文
    private Context currentWelfareContext;
    // 各页面弹窗场景数据记录集合，分别按照不同弹窗类型存储
    // 首页 - VIP弹窗
    private List<DialogConditionBean> homePageVipConditions = new ArrayList<>();
    // 首页 - 领取奖励弹窗
    private List<DialogConditionBean> homePageClaimConditions = new ArrayList<>();
    // 首页 - 剧集推荐弹窗
    private List<DialogConditionBean> homePageGatherConditions = new ArrayList<>();
    // 首页 - 折扣VIP弹窗
    private List<DialogConditionBean> homePageDiscountConditions = new ArrayList<>();
    // 首页 - 跳转链接弹窗
    private List<DialogConditionBean> homePageJumpLinkConditions = new ArrayList<>();

    // 播放页 - VIP弹窗
    private List<DialogConditionBean> playerPageVipConditions = new ArrayList<>();
    // 播放页 - 领取奖励弹窗
    private List<DialogConditionBean> playerPageClaimConditions = new ArrayList<>();
    // 播放页 - 剧集推荐弹窗
    private List<DialogConditionBean> playerPageGatherConditions = new ArrayList<>();
    // 播放页 - 折扣VIP弹窗
    private List<DialogConditionBean> playerPageDiscountConditions = new ArrayList<>();
    // 播放页 - 跳转链接弹窗
    private List<DialogConditionBean> playerPageJumpLinkConditions = new ArrayList<>();

    // 剧场页 - VIP弹窗
    private List<DialogConditionBean> theaterPageVipConditions = new ArrayList<>();
    // 剧场页 - 领取奖励弹窗
    private List<DialogConditionBean> theaterPageClaimConditions = new ArrayList<>();
    // 剧场页 - 剧集推荐弹窗
    private List<DialogConditionBean> theaterPageGatherConditions = new ArrayList<>();
    // 剧场页 - 折扣VIP弹窗
    private List<DialogConditionBean> theaterPageDiscountConditions = new ArrayList<>();
    // 剧场页 - 跳转链接弹窗
    private List<DialogConditionBean> theaterPageJumpLinkConditions = new ArrayList<>();

    // 钱包页 - VIP弹窗
    private List<DialogConditionBean> walletPageVipConditions = new ArrayList<>();
    // 钱包页 - 领取奖励弹窗
    private List<DialogConditionBean> walletPageClaimConditions = new ArrayList<>();
    // 钱包页 - 剧集推荐弹窗
    private List<DialogConditionBean> walletPageGatherConditions = new ArrayList<>();
    // 钱包页 - 折扣VIP弹窗
    private List<DialogConditionBean> walletPageDiscountConditions = new ArrayList<>();
    // 钱包页 - 跳转链接弹窗
    private List<DialogConditionBean> walletPageJumpLinkConditions = new ArrayList<>();

    // 福利页 - VIP弹窗
    private List<DialogConditionBean> welfarePageVipConditions = new ArrayList<>();
    // 福利页 - 领取奖励弹窗
    private List<DialogConditionBean> welfarePageClaimConditions = new ArrayList<>();
    // 福利页 - 剧集推荐弹窗
    private List<DialogConditionBean> welfarePageGatherConditions = new ArrayList<>();
    // 福利页 - 折扣VIP弹窗
    private List<DialogConditionBean> welfarePageDiscountConditions = new ArrayList<>();
    // 福利页 - 跳转链接弹窗
    private List<DialogConditionBean> welfarePageJumpLinkConditions = new ArrayList<>();

    // 滑动触发弹窗后的ID跟踪集合
    private final Set<Long> homeScrollTriggeredIds = new HashSet<>();
    /**
     * An id is present only while a scroll trigger is waiting for its dialog. checkAndShowDialog
     * removes it as soon as the theater dialog for that id shows.
     */
    private final Set<Long> theaterScrollTriggeredIds = new HashSet<>();

    // 记录观看集数和退出次数弹窗的触发状态
    private final Set<Long> watchCountShownIds = new HashSet<>();
    /**
     * quitShownIds is read and written only by VIP, discount and jump-link beans on the player and
     * theater-source paths. Claim and gather beans never consult it.
     */
    private final Set<Long> quitShownIds = new HashSet<>();

    // 记录特殊视频弹窗的触发状态
    private final Set<Long> videoIdShownIds = new HashSet<>();

    // 记录钱包页停留时间触发状态
    private final Set<Long> walletStayTimeTriggeredIds = new HashSet<>();

    // 记录福利页停留时间触发状态
    private final Set<Long> welfareStayTimeTriggeredIds = new HashSet<>();


    /**
     * 检查并显示弹窗
     * @param context 当前页面上下文
     */
    public void checkAndShowDialog(Context context) {
        // 检查应该显示哪种弹窗
        // 按优先级：特殊视频 > 观看集数 > 完整观看 > 退出次数

        String appLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

        // At most one dialog is shown per call. Every branch that shows a dialog returns at once,
        // so the order of the numbered blocks below is also the priority across pages and dialog
        // types. A null context returns before any list is read. The language comes from the
        // application context rather than the one passed in, and it is fetched even when the call
        // returns here.
        if (context == null) return;

        // 只有在不是从剧场来源进入播放页时才执行播放页弹窗
        if (!playingFromTheater) {
            // 1. 检查播放页VIP弹窗
            for (DialogConditionBean bean : playerPageVipConditions) {
                // Beans are tried in list order and the first match wins. A bean with unparsable
                // scene data is skipped rather than ending the loop. Within one bean the checks
                // run special video, watched episodes, completed episodes, exit count, and only
                // the first that holds is shown.
                if (bean != null && canShow(bean)) {
                    SceneDataBean sceneData = bean.getParsedSceneData();
                    if (sceneData == null) continue;

                    // Every shown-set below is keyed only by this bean id. Each set is shared by
                    // every list that reads it, so an id recorded from the VIP list also blocks
                    // that id in the discount, claim, gather and jump-link lists, and in the
                    // theater-source lists of section 8. A null id is never added, so for such a
                    // bean the sets never stop a repeat and only canShow can.
                    Long id = bean.getId();

                    // 特殊视频判断 - 最高优先级
                    if (!TextUtils.isEmpty(sceneData.getVideoId()) &&
                            sceneData.getVideoId().equals(currentVideoId) && (id == null || !videoIdShownIds.contains(id))) {
                        // 满足特殊视频条件，显示特殊视频VIP弹窗
                        showVipDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getId(),
                                bean.getImgUrlByLanguage(appLanguage));

                        // The id is recorded only after the dialog call returns. If showVipDialog
                        // throws, the id stays unrecorded and the bean is tried again on the next
                        // pass.
                        if (id != null) {
                            // videoIdShownIds is shared by all five dialog types on both the
                            // player and theater-source paths.
                            videoIdShownIds.add(id);
                        }

                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示特殊视频VIP推荐弹窗");
                        return;
                    }

                    // 检查观看集数
                    if (sceneData.getWatchedEpisodes() != null &&
                            sceneData.getWatchedEpisodes() != 0 &&
                            getWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getWatchedEpisodes() &&
                            (id == null || !watchCountShownIds.contains(id))) {
                        // 满足观看集数条件
                        showVipDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getId(),
                                bean.getImgUrlByLanguage(appLanguage));
                        // The watched-episode test compares with ==, unlike the at-least stay-time
                        // tests further down. With watchedEpisodes set to 3 it fires when the
                        // count is 3 but not at 2 or 4, and a null or zero setting turns the rule
                        // off. Recording the id stops a second show while the count stays at 3.
                        if (id != null) {
                            watchCountShownIds.add(id);
                        }

                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示观看集数VIP推荐弹窗");
                        return;
                    }

                    // 检查完整观看集数
                    if (sceneData.getCompletedEpisodes() != null &&
                            sceneData.getCompletedEpisodes() != 0 &&
                            getCompleteWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getCompletedEpisodes()) {
                        // 满足完整观看集数条件
                        showVipDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getId(),
                                bean.getImgUrlByLanguage(appLanguage));

                        // This completed-episode branch adds the id to no shown-set, so whether it
                        // fires again while the completed count still matches depends only on
                        // canShow after markShown.
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示完整观看VIP推荐弹窗");
                        return;
                    }

                    // 检查退出次数
                    if (sceneData.getExitCount() != null && sceneData.getExitCount() != 0
                            && getExitCountConsideringSpecial(sceneData) == sceneData.getExitCount()
                            && (id == null || !quitShownIds.contains(id))) {
                        // 满足退出次数条件
                        showVipDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getId(),
                                bean.getImgUrlByLanguage(appLanguage));
                        // The exit-count rule also compares with ==. For example, with exitCount 2
                        // it fires when the tally is 2 and not at 3. The id then goes into
                        // quitShownIds, so the same tally does not show this bean twice.
                        if (id != null) {
                            quitShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示退出次数VIP推荐弹窗");
                        return; // 找到并显示了弹窗，直接返回
                    }
                }
            }
        }

        // 只有在不是从剧场来源进入播放页时才执行播放页折扣弹窗
        if (!playingFromTheater) {
            // 2. 检查播放页折扣弹窗
            for (DialogConditionBean bean : playerPageDiscountConditions) {
                // This list is reached only when no player VIP bean fired on this pass, because a
                // shown VIP dialog returns first. The same holds for each later list with respect
                // to all lists above it.
                if (bean != null && canShow(bean)) {
                    SceneDataBean sceneData = bean.getParsedSceneData();
                    if (sceneData == null) continue;

                    Long id = bean.getId();

                    // 特殊视频判断 - 最高优先级
                    if (!TextUtils.isEmpty(sceneData.getVideoId()) &&
                            sceneData.getVideoId().equals(currentVideoId)
                            && (id == null || !videoIdShownIds.contains(id))) {
                        // 满足特殊视频条件
                        showDiscountVipDialog(context, bean);
                        // Discount beans are passed whole to the dialog. VIP beans, by contrast,
                        // have their title and image resolved here with appLanguage.
                        if (id != null) {
                            videoIdShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示特殊视频折扣VIP弹窗");
                        return;
                    }

                    // 检查观看集数
                    if (sceneData.getWatchedEpisodes() != null &&
                            sceneData.getWatchedEpisodes() != 0 &&
                            getWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getWatchedEpisodes()
                            && (id == null || !watchCountShownIds.contains(id))) {
                        // 满足观看集数条件
                        showDiscountVipDialog(context, bean);
                        if (id != null) {
                            watchCountShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示观看集数折扣VIP弹窗");
                        return;
                    }

                    // 检查完整观看集数
                    if (sceneData.getCompletedEpisodes() != null &&
                            sceneData.getCompletedEpisodes() != 0 &&
                            getCompleteWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getCompletedEpisodes()) {
                        // 满足完整观看集数条件
                        showDiscountVipDialog(context, bean);
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示完整观看折扣VIP弹窗");
                        return;
                    }

                    // 检查退出次数
                    if (sceneData.getExitCount() != null && sceneData.getExitCount() != 0
                            && getExitCountConsideringSpecial(sceneData) == sceneData.getExitCount()
                            && (id == null || !quitShownIds.contains(id))) {
                        // 满足退出次数条件
                        showDiscountVipDialog(context, bean);
                        if (id != null) {
                            quitShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示退出次数折扣VIP弹窗");
                        return; // 找到并显示了弹窗，直接返回
                    }
                }
            }
        }

        // 只有在不是从剧场来源进入播放页时才执行播放页奖励领取弹窗
        if (!playingFromTheater) {
            // 3. 检查播放页奖励领取弹窗
            for (DialogConditionBean bean : playerPageClaimConditions) {
                if (bean != null && canShow(bean)) {
                    SceneDataBean sceneData = bean.getParsedSceneData();
                    if (sceneData == null) continue;

                    // The claim dialog gets the coin count with null mapped to 0, so a bean
                    // without a coin count still shows, offering zero coins.
                    Long id = bean.getId();

                    // 特殊视频判断 - 最高优先级
                    if (!TextUtils.isEmpty(sceneData.getVideoId()) &&
                            sceneData.getVideoId().equals(currentVideoId)
                            && (id == null || !videoIdShownIds.contains(id))) {
                        // 满足特殊视频条件
                        showClaimDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getId());
                        if (id != null) {
                            videoIdShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示特殊视频奖励领取弹窗");
                        return;
                    }

                    // 检查观看集数
                    if (sceneData.getWatchedEpisodes() != null &&
                            sceneData.getWatchedEpisodes() != 0 &&
                            getWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getWatchedEpisodes()) {
                        // 满足观看集数条件
                        showClaimDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getId());
                        // In the claim list only the special-video branch reads or writes a
                        // shown-set. The watched-episode, completed and exit-count branches touch
                        // neither watchCountShownIds nor quitShownIds.
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示观看集数奖励领取弹窗");
                        return;
                    }

                    // 检查完整观看集数
                    if (sceneData.getCompletedEpisodes() != null &&
                            sceneData.getCompletedEpisodes() != 0 &&
                            getCompleteWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getCompletedEpisodes()) {
                        // 满足完整观看集数条件
                        showClaimDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示完整观看奖励领取弹窗");
                        return;
                    }

                    // 检查退出次数
                    if (sceneData.getExitCount() != null && sceneData.getExitCount() != 0
                            && getExitCountConsideringSpecial(sceneData) == sceneData.getExitCount()) {
                        // 满足退出次数条件
                        showClaimDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示退出次数奖励领取弹窗");
                        return; // 找到并显示了弹窗，直接返回
                    }
                }
            }
        }

        // 只有在不是从剧场来源进入播放页时才执行播放页剧集推荐弹窗
        if (!playingFromTheater) {
            // 4. 检查播放页剧集推荐弹窗
            for (DialogConditionBean bean : playerPageGatherConditions) {
                if (bean != null && canShow(bean)) {
                    SceneDataBean sceneData = bean.getParsedSceneData();
                    if (sceneData == null) continue;

                    // The dialog gets bean.getVideoId(), while sceneData.getVideoId() is used only
                    // to match against currentVideoId. They are separate fields and either may
                    // differ from the other.
                    Long id = bean.getId();

                    // 特殊视频判断 - 最高优先级
                    if (!TextUtils.isEmpty(sceneData.getVideoId()) &&
                            sceneData.getVideoId().equals(currentVideoId)
                            && (id == null || !videoIdShownIds.contains(id))) {
                        // 满足特殊视频条件
                        showGatherDialog(context,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getVideoId(),
                                bean.getId());
                        if (id != null) {
                            videoIdShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示特殊视频剧集推荐弹窗");
                        return;
                    }

                    // 检查观看集数
                    if (sceneData.getWatchedEpisodes() != null &&
                            sceneData.getWatchedEpisodes() != 0 &&
                            getWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getWatchedEpisodes()) {
                        // 满足观看集数条件
                        showGatherDialog(context,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getVideoId(),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示观看集数剧集推荐弹窗");
                        return;
                    }

                    // 检查完整观看集数
                    if (sceneData.getCompletedEpisodes() != null &&
                            sceneData.getCompletedEpisodes() != 0 &&
                            getCompleteWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getCompletedEpisodes()) {
                        // 满足完整观看集数条件
                        showGatherDialog(context,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getVideoId(),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示完整观看剧集推荐弹窗");
                        return;
                    }

                    // 检查退出次数
                    if (sceneData.getExitCount() != null && sceneData.getExitCount() != 0
                            && getExitCountConsideringSpecial(sceneData) == sceneData.getExitCount()) {
                        // 满足退出次数条件
                        showGatherDialog(context,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getVideoId(),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示退出次数剧集推荐弹窗");
                        return; // 找到并显示了弹窗，直接返回
                    }
                }
            }
        }

        // 只有在不是从剧场来源进入播放页时才执行播放页跳转链接弹窗
        if (!playingFromTheater) {
            // 5. 检查播放页跳转链接弹窗
            for (DialogConditionBean bean : playerPageJumpLinkConditions) {
                // Jump-link beans come last on the player path. They use the same three shown-sets
                // as the VIP and discount lists, so an id recorded by any of those lists blocks
                // the matching branch here.
                if (bean != null && canShow(bean)) {
                    SceneDataBean sceneData = bean.getParsedSceneData();
                    if (sceneData == null) continue;

                    Long id = bean.getId();

                    // 特殊视频判断 - 最高优先级
                    if (!TextUtils.isEmpty(sceneData.getVideoId()) &&
                            sceneData.getVideoId().equals(currentVideoId)
                            && (id == null || !videoIdShownIds.contains(id))) {
                        // 满足特殊视频条件
                        showJumpLinkDialog(context, bean);
                        if (id != null) {
                            videoIdShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示特殊视频跳转链接弹窗");
                        return;
                    }

                    // 检查观看集数
                    if (sceneData.getWatchedEpisodes() != null &&
                            sceneData.getWatchedEpisodes() != 0 &&
                            getWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getWatchedEpisodes()
                            && (id == null || !watchCountShownIds.contains(id))) {
                        // 满足观看集数条件
                        showJumpLinkDialog(context, bean);
                        if (id != null) {
                            watchCountShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示观看集数跳转链接弹窗");
                        return;
                    }

                    // 检查完整观看集数
                    if (sceneData.getCompletedEpisodes() != null &&
                            sceneData.getCompletedEpisodes() != 0 &&
                            getCompleteWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getCompletedEpisodes()) {
                        // 满足完整观看集数条件
                        showJumpLinkDialog(context, bean);
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示完整观看跳转链接弹窗");
                        return;
                    }

                    // 检查退出次数
                    if (sceneData.getExitCount() != null && sceneData.getExitCount() != 0
                            && getExitCountConsideringSpecial(sceneData) == sceneData.getExitCount()
                            && (id == null || !quitShownIds.contains(id))) {
                        // 满足退出次数条件
                        showJumpLinkDialog(context, bean);
                        if (id != null) {
                            quitShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示退出次数跳转链接弹窗");
                        return; // 找到并显示了弹窗，直接返回
                    }
                }
            }
        }

        // 6. 检查首页滚动触发的弹窗
        if (currentHomeFragmentContext != null && currentHomeFragmentContext == context) {
            // 检查首页奖励领取弹窗
            for (DialogConditionBean bean : homePageClaimConditions) {
                // Section 6 runs whatever playingFromTheater is. It fires only when the caller
                // passes the very Context object registered as the home fragment context, because
                // the test is reference equality, not equals. The home order is claim, VIP,
                // discount, gather, jump link, which is not the player order.
                if (bean == null) continue;
                Long id = bean.getId();

                // A home bean shows only if its id is non-null and present in
                // homeScrollTriggeredIds. Beans without an id can never show on this path, however
                // canShow answers.
                if (bean != null && canShow(bean) && id != null && homeScrollTriggeredIds.contains(id)) {
                    // 满足条件，显示弹窗
                    showClaimDialog(context,
                            bean.getTitleByLanguage(appLanguage),
                            bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                            bean.getImgUrlByLanguage(appLanguage),
                            bean.getId());
                    // 移除已触发的ID
                    homeScrollTriggeredIds.remove(id);
                    // The id has already been removed, so one scroll trigger yields one dialog.
                    // The same bean shows again here only after its id is put back into
                    // homeScrollTriggeredIds.
                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示加载更多奖励领取弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }

            // 检查首页VIP推荐弹窗
            for (DialogConditionBean bean : homePageVipConditions) {
                if (bean == null) continue;
                Long id = bean.getId();

                if (bean != null && canShow(bean) && id != null && homeScrollTriggeredIds.contains(id)) {
                    // 满足条件，显示弹窗
                    showVipDialog(context,
                            bean.getTitleByLanguage(appLanguage),
                            bean.getId(),
                            bean.getImgUrlByLanguage(appLanguage));
                    // 移除已触发的ID
                    homeScrollTriggeredIds.remove(id);
                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示加载更多VIP推荐弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }

            // 检查首页折扣VIP推荐弹窗
            for (DialogConditionBean bean : homePageDiscountConditions) {
                if (bean == null) continue;
                Long id = bean.getId();

                if (bean != null && canShow(bean) && id != null && homeScrollTriggeredIds.contains(id)) {
                    // 满足条件，显示弹窗
                    showDiscountVipDialog(context, bean);
                    // 移除已触发的ID
                    homeScrollTriggeredIds.remove(id);
                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示加载更多折扣VIP弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }

            // 检查首页剧集推荐弹窗
            for (DialogConditionBean bean : homePageGatherConditions) {
                if (bean == null) continue;
                Long id = bean.getId();

                if (bean != null && canShow(bean) && id != null && homeScrollTriggeredIds.contains(id)) {
                    // 满足条件，显示弹窗
                    showGatherDialog(context,
                            bean.getImageUrlByLanguage(appLanguage),
                            bean.getVideoId(),
                            bean.getId());
                    // 移除已触发的ID
                    homeScrollTriggeredIds.remove(id);
                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示加载更多剧集推荐弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }

            // 检查首页跳转链接弹窗
            for (DialogConditionBean bean : homePageJumpLinkConditions) {
                if (bean == null) continue;
                Long id = bean.getId();

                if (bean != null && canShow(bean) && id != null && homeScrollTriggeredIds.contains(id)) {
                    // 满足条件，显示弹窗
                    showJumpLinkDialog(context, bean);
                    // 移除已触发的ID
                    homeScrollTriggeredIds.remove(id);
                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示首页加载更多跳转链接弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 7. 检查剧场滚动触发的弹窗
        if (currentTheaterFragmentContext != null && currentTheaterFragmentContext == context) {
            // 检查剧场VIP推荐弹窗
            for (DialogConditionBean bean : theaterPageVipConditions) {
                // Section 7 mirrors section 6 with theaterScrollTriggeredIds and the registered
                // theater context. It runs regardless of playingFromTheater. Its order is VIP,
                // discount, claim, gather, jump link. If one Context were registered as both home
                // and theater, section 6 would be tried first.
                if (bean == null) continue;
                Long id = bean.getId();

                if (bean != null && canShow(bean) && id != null && theaterScrollTriggeredIds.contains(id)) {
                    // 满足条件，显示弹窗
                    showVipDialog(context,
                            bean.getTitleByLanguage(appLanguage),
                            bean.getId(),
                            bean.getImgUrlByLanguage(appLanguage));
                    // 移除已触发的ID
                    theaterScrollTriggeredIds.remove(id);
                    // Removing the id before returning makes each theater scroll trigger good for
                    // a single dialog.
                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示剧场加载更多VIP推荐弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }

            // 检查剧场折扣VIP推荐弹窗
            for (DialogConditionBean bean : theaterPageDiscountConditions) {
                if (bean == null) continue;
                Long id = bean.getId();

                if (bean != null && canShow(bean) && id != null && theaterScrollTriggeredIds.contains(id)) {
                    // 满足条件，显示弹窗
                    showDiscountVipDialog(context, bean);
                    // 移除已触发的ID
                    theaterScrollTriggeredIds.remove(id);
                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示剧场加载更多折扣VIP弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }

            // 检查剧场奖励领取弹窗
            for (DialogConditionBean bean : theaterPageClaimConditions) {
                if (bean == null) continue;
                Long id = bean.getId();

                if (bean != null && canShow(bean) && id != null && theaterScrollTriggeredIds.contains(id)) {
                    // 满足条件，显示弹窗
                    showClaimDialog(context,
                            bean.getTitleByLanguage(appLanguage),
                            bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                            bean.getImgUrlByLanguage(appLanguage),
                            bean.getId());
                    // 移除已触发的ID
                    theaterScrollTriggeredIds.remove(id);
                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示剧场加载更多奖励领取弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }

            // 检查剧场剧集推荐弹窗
            for (DialogConditionBean bean : theaterPageGatherConditions) {
                if (bean == null) continue;
                Long id = bean.getId();

                if (bean != null && canShow(bean) && id != null && theaterScrollTriggeredIds.contains(id)) {
                    // 满足条件，显示弹窗
                    showGatherDialog(context,
                            bean.getImageUrlByLanguage(appLanguage),
                            bean.getVideoId(),
                            bean.getId());
                    // 移除已触发的ID
                    theaterScrollTriggeredIds.remove(id);
                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示剧场加载更多剧集推荐弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }

            // 检查剧场跳转链接弹窗
            for (DialogConditionBean bean : theaterPageJumpLinkConditions) {
                if (bean == null) continue;
                Long id = bean.getId();

                if (bean != null && canShow(bean) && id != null && theaterScrollTriggeredIds.contains(id)) {
                    // 满足条件，显示弹窗
                    showJumpLinkDialog(context, bean);
                    // 移除已触发的ID
                    theaterScrollTriggeredIds.remove(id);
                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示剧场加载更多跳转链接弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 8. 特殊处理：当从剧场页面进入播放页时，按照剧场页弹窗配置进行处理
        if (playingFromTheater) {
            // 检查剧场VIP推荐弹窗
            for (DialogConditionBean bean : theaterPageVipConditions) {
                // This block runs only when playingFromTheater is true, which is exactly when the
                // player-page lists above are skipped, so the theater lists take their place for
                // the playing video. The order here is VIP, discount, jump link, claim, gather,
                // whereas on the player path jump link comes last. Sections 6 and 7 have already
                // run, so a pending home or theater scroll trigger outranks these.
                if (bean != null && canShow(bean)) {
                    SceneDataBean sceneData = bean.getParsedSceneData();
                    if (sceneData == null) continue;

                    // These checks share videoIdShownIds, watchCountShownIds and quitShownIds with
                    // the player path. An id recorded while playingFromTheater was false still
                    // blocks the same id after the flag turns true, and the reverse also holds.
                    Long id = bean.getId();
                    // 特殊视频判断 - 最高优先级
                    if (!TextUtils.isEmpty(sceneData.getVideoId()) &&
                            sceneData.getVideoId().equals(currentVideoId) && (id == null || !videoIdShownIds.contains(id))) {
                        // 满足特殊视频条件，显示特殊视频VIP弹窗
                        showVipDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getId(),
                                bean.getImgUrlByLanguage(appLanguage));

                        if (id != null) {
                            videoIdShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-特殊视频VIP弹窗");
                        return;
                    }

                    // 检查观看集数
                    if (sceneData.getWatchedEpisodes() != null &&
                            sceneData.getWatchedEpisodes() != 0 &&
                            getWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getWatchedEpisodes() &&
                            (id == null || !watchCountShownIds.contains(id))) {
                        // 满足观看集数条件
                        showVipDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getId(),
                                bean.getImgUrlByLanguage(appLanguage));

                        if (id != null) {
                            watchCountShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-观看集数VIP弹窗");
                        return;
                    }

                    // 检查完整观看集数
                    if (sceneData.getCompletedEpisodes() != null &&
                            sceneData.getCompletedEpisodes() != 0 &&
                            getCompleteWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getCompletedEpisodes()) {
                        // 满足完整观看集数条件
                        showVipDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getId(),
                                bean.getImgUrlByLanguage(appLanguage));

                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-完整观看VIP弹窗");
                        return;
                    }

                    // 检查退出次数
                    if (sceneData.getExitCount() != null && sceneData.getExitCount() != 0
                            && getExitCountConsideringSpecial(sceneData) == sceneData.getExitCount()
                            && (id == null || !quitShownIds.contains(id))) {
                        // 满足退出次数条件
                        showVipDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getId(),
                                bean.getImgUrlByLanguage(appLanguage));
                        if (id != null) {
                            quitShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-退出次数VIP弹窗");
                        return; // 找到并显示了弹窗，直接返回
                    }
                }
            }

            // 检查剧场折扣VIP推荐弹窗
            for (DialogConditionBean bean : theaterPageDiscountConditions) {
                if (bean != null && canShow(bean)) {
                    SceneDataBean sceneData = bean.getParsedSceneData();
                    if (sceneData == null) continue;

                    Long id = bean.getId();

                    // 特殊视频判断 - 最高优先级
                    if (!TextUtils.isEmpty(sceneData.getVideoId()) &&
                            sceneData.getVideoId().equals(currentVideoId) && (id == null || !videoIdShownIds.contains(id))) {
                        // 满足特殊视频条件
                        showDiscountVipDialog(context, bean);
                        if (id != null) {
                            videoIdShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-特殊视频折扣VIP弹窗");
                        return;
                    }

                    // 检查观看集数
                    if (sceneData.getWatchedEpisodes() != null &&
                            sceneData.getWatchedEpisodes() != 0 &&
                            getWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getWatchedEpisodes() &&
                            (id == null || !watchCountShownIds.contains(id))) {
                        // 满足观看集数条件
                        showDiscountVipDialog(context, bean);
                        if (id != null) {
                            watchCountShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-观看集数折扣VIP弹窗");
                        return;
                    }

                    // 检查完整观看集数
                    if (sceneData.getCompletedEpisodes() != null &&
                            sceneData.getCompletedEpisodes() != 0 &&
                            getCompleteWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getCompletedEpisodes()) {
                        // 满足完整观看集数条件
                        showDiscountVipDialog(context, bean);
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-完整观看折扣VIP弹窗");
                        return;
                    }

                    // 检查退出次数
                    if (sceneData.getExitCount() != null && sceneData.getExitCount() != 0
                            && getExitCountConsideringSpecial(sceneData) == sceneData.getExitCount()
                            && (id == null || !quitShownIds.contains(id))) {
                        // 满足退出次数条件
                        showDiscountVipDialog(context, bean);
                        if (id != null) {
                            quitShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-退出次数折扣VIP弹窗");
                        return; // 找到并显示了弹窗，直接返回
                    }
                }
            }

            // 检查剧场跳转链接弹窗
            for (DialogConditionBean bean : theaterPageJumpLinkConditions) {
                if (bean != null && canShow(bean)) {
                    SceneDataBean sceneData = bean.getParsedSceneData();
                    if (sceneData == null) continue;

                    Long id = bean.getId();

                    // 特殊视频判断 - 最高优先级
                    if (!TextUtils.isEmpty(sceneData.getVideoId()) &&
                            sceneData.getVideoId().equals(currentVideoId) && (id == null || !videoIdShownIds.contains(id))) {
                        // 满足特殊视频条件
                        showJumpLinkDialog(context, bean);
                        if (id != null) {
                            videoIdShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-特殊视频跳转链接弹窗");
                        return;
                    }

                    // 检查观看集数
                    if (sceneData.getWatchedEpisodes() != null &&
                            sceneData.getWatchedEpisodes() != 0 &&
                            getWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getWatchedEpisodes() &&
                            (id == null || !watchCountShownIds.contains(id))) {
                        // 满足观看集数条件
                        showJumpLinkDialog(context, bean);
                        if (id != null) {
                            watchCountShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-观看集数跳转链接弹窗");
                        return;
                    }

                    // 检查完整观看集数
                    if (sceneData.getCompletedEpisodes() != null &&
                            sceneData.getCompletedEpisodes() != 0 &&
                            getCompleteWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getCompletedEpisodes()) {
                        // 满足完整观看集数条件
                        showJumpLinkDialog(context, bean);
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-完整观看跳转链接弹窗");
                        return;
                    }

                    // 检查退出次数
                    if (sceneData.getExitCount() != null && sceneData.getExitCount() != 0
                            && getExitCountConsideringSpecial(sceneData) == sceneData.getExitCount()
                            && (id == null || !quitShownIds.contains(id))) {
                        // 满足退出次数条件
                        showJumpLinkDialog(context, bean);
                        if (id != null) {
                            quitShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-退出次数跳转链接弹窗");
                        return; // 找到并显示了弹窗，直接返回
                    }
                }
            }

            // 检查剧场奖励领取弹窗
            for (DialogConditionBean bean : theaterPageClaimConditions) {
                // Like the player claim list, the theater claim list records the id only on a
                // special-video match. Its other branches write no shown-set.
                if (bean != null && canShow(bean)) {
                    SceneDataBean sceneData = bean.getParsedSceneData();
                    if (sceneData == null) continue;

                    Long id = bean.getId();

                    // 特殊视频判断 - 最高优先级
                    if (!TextUtils.isEmpty(sceneData.getVideoId()) &&
                            sceneData.getVideoId().equals(currentVideoId) && (id == null || !videoIdShownIds.contains(id))) {
                        // 满足特殊视频条件
                        showClaimDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getId());
                        if (id != null) {
                            videoIdShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-特殊视频奖励弹窗");
                        return;
                    }

                    // 检查观看集数
                    if (sceneData.getWatchedEpisodes() != null &&
                            sceneData.getWatchedEpisodes() != 0 &&
                            getWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getWatchedEpisodes()) {
                        // 满足观看集数条件
                        showClaimDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-观看集数奖励弹窗");
                        return;
                    }

                    // 检查完整观看集数
                    if (sceneData.getCompletedEpisodes() != null &&
                            sceneData.getCompletedEpisodes() != 0 &&
                            getCompleteWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getCompletedEpisodes()) {
                        // 满足完整观看集数条件
                        showClaimDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-完整观看奖励弹窗");
                        return;
                    }

                    // 检查退出次数
                    if (sceneData.getExitCount() != null && sceneData.getExitCount() != 0
                            && getExitCountConsideringSpecial(sceneData) == sceneData.getExitCount()) {
                        // 满足退出次数条件
                        showClaimDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-退出次数奖励弹窗");
                        return; // 找到并显示了弹窗，直接返回
                    }
                }
            }

            // 检查剧场剧集推荐弹窗
            for (DialogConditionBean bean : theaterPageGatherConditions) {
                if (bean != null && canShow(bean)) {
                    SceneDataBean sceneData = bean.getParsedSceneData();
                    if (sceneData == null) continue;

                    Long id = bean.getId();

                    // 特殊视频判断 - 最高优先级
                    if (!TextUtils.isEmpty(sceneData.getVideoId()) &&
                            sceneData.getVideoId().equals(currentVideoId) && (id == null || !videoIdShownIds.contains(id))) {
                        // 满足特殊视频条件
                        showGatherDialog(context,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getVideoId(),
                                bean.getId());
                        if (id != null) {
                            videoIdShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-特殊视频剧集弹窗");
                        return;
                    }

                    // 检查观看集数
                    if (sceneData.getWatchedEpisodes() != null &&
                            sceneData.getWatchedEpisodes() != 0 &&
                            getWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getWatchedEpisodes()) {
                        // 满足观看集数条件
                        showGatherDialog(context,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getVideoId(),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-观看集数剧集弹窗");
                        return;
                    }

                    // 检查完整观看集数
                    if (sceneData.getCompletedEpisodes() != null &&
                            sceneData.getCompletedEpisodes() != 0 &&
                            getCompleteWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getCompletedEpisodes()) {
                        // 满足完整观看集数条件
                        showGatherDialog(context,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getVideoId(),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-完整观看剧集弹窗");
                        return;
                    }

                    // 检查退出次数
                    if (sceneData.getExitCount() != null && sceneData.getExitCount() != 0
                            && getExitCountConsideringSpecial(sceneData) == sceneData.getExitCount()) {
                        // 满足退出次数条件
                        showGatherDialog(context,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getVideoId(),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-退出次数剧集弹窗");
                        return; // 找到并显示了弹窗，直接返回
                    }
                }
            }
        }

        // 9. 钱包页停留时间触发的弹窗
        // 检查停留时间触发的VIP推荐弹窗
        for (DialogConditionBean bean : walletPageVipConditions) {
            // The wallet section is reached on every call that gets this far. Each bean also
            // requires context to be the registered wallet context, so on any other page these
            // loops run without showing anything. The wallet order is VIP, discount, jump link,
            // claim, gather.
            if (bean != null && canShow(bean)) {
                SceneDataBean sceneData = bean.getParsedSceneData();
                // A null or zero stayDuration leaves the bean out of the stay-time checks
                // entirely. The continue moves on to the next bean.
                if (sceneData == null || sceneData.getStayDuration() == null || sceneData.getStayDuration() == 0)
                    continue;

                // stayDuration is in seconds and the wallet stay time is in milliseconds, hence
                // the factor of 1000. The test is at-least, not equal. For example, with
                // stayDuration 15 the bean fires once the stay time reaches 15000 ms, and it keeps
                // qualifying on later passes until its id lands in walletStayTimeTriggeredIds.
                Long id = bean.getId();

                // 检查停留时间是否满足条件
                if (currentWalletContext != null && currentWalletContext == context &&
                        getCurrentWalletStayTime() >= sceneData.getStayDuration() * 1000 && // 转换为毫秒
                        (id == null || !walletStayTimeTriggeredIds.contains(id))) {
                    // 满足停留时间条件
                    showVipDialog(currentWalletContext,
                            bean.getTitleByLanguage(appLanguage),
                            bean.getId(),
                            bean.getImgUrlByLanguage(appLanguage));

                    // One walletStayTimeTriggeredIds set serves all five wallet lists. An id
                    // recorded here blocks that id in every wallet list, but not on the welfare
                    // page.
                    if (id != null) {
                        walletStayTimeTriggeredIds.add(id);
                    }

                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示钱包页停留时长VIP推荐弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 检查停留时间触发的折扣VIP推荐弹窗
        for (DialogConditionBean bean : walletPageDiscountConditions) {
            if (bean != null && canShow(bean)) {
                SceneDataBean sceneData = bean.getParsedSceneData();
                if (sceneData == null || sceneData.getStayDuration() == null || sceneData.getStayDuration() == 0)
                    continue;

                Long id = bean.getId();

                // 检查停留时间是否满足条件
                if (currentWalletContext != null && currentWalletContext == context &&
                        getCurrentWalletStayTime() >= sceneData.getStayDuration() * 1000 && // 转换为毫秒
                        (id == null || !walletStayTimeTriggeredIds.contains(id))) {
                    // 满足停留时间条件
                    showDiscountVipDialog(currentWalletContext, bean);

                    if (id != null) {
                        walletStayTimeTriggeredIds.add(id);
                    }

                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示钱包页停留时长折扣VIP弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 检查停留时间触发的跳转链接弹窗
        for (DialogConditionBean bean : walletPageJumpLinkConditions) {
            if (bean != null && canShow(bean)) {
                SceneDataBean sceneData = bean.getParsedSceneData();
                if (sceneData == null || sceneData.getStayDuration() == null || sceneData.getStayDuration() == 0)
                    continue;

                Long id = bean.getId();

                // 检查停留时间是否满足条件
                if (currentWalletContext != null && currentWalletContext == context &&
                        getCurrentWalletStayTime() >= sceneData.getStayDuration() * 1000 && // 转换为毫秒
                        (id == null || !walletStayTimeTriggeredIds.contains(id))) {
                    // 满足停留时间条件
                    showJumpLinkDialog(currentWalletContext, bean);

                    if (id != null) {
                        walletStayTimeTriggeredIds.add(id);
                    }

                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示钱包页停留时长跳转链接弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 检查停留时间触发的奖励领取弹窗
        for (DialogConditionBean bean : walletPageClaimConditions) {
            if (bean != null && canShow(bean)) {
                SceneDataBean sceneData = bean.getParsedSceneData();
                if (sceneData == null || sceneData.getStayDuration() == null || sceneData.getStayDuration() == 0)
                    continue;

                Long id = bean.getId();

                // 检查停留时间是否满足条件
                if (currentWalletContext != null && currentWalletContext == context &&
                        getCurrentWalletStayTime() >= sceneData.getStayDuration() * 1000 && // 转换为毫秒
                        (id == null || !walletStayTimeTriggeredIds.contains(id))) {
                    // 满足停留时间条件
                    showClaimDialog(currentWalletContext,
                            bean.getTitleByLanguage(appLanguage),
                            bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                            bean.getImgUrlByLanguage(appLanguage),
                            bean.getId());

                    if (id != null) {
                        walletStayTimeTriggeredIds.add(id);
                    }

                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示钱包页停留时长奖励领取弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 检查停留时间触发的剧集推荐弹窗
        for (DialogConditionBean bean : walletPageGatherConditions) {
            if (bean != null && canShow(bean)) {
                SceneDataBean sceneData = bean.getParsedSceneData();
                if (sceneData == null || sceneData.getStayDuration() == null || sceneData.getStayDuration() == 0)
                    continue;

                Long id = bean.getId();

                // 检查停留时间是否满足条件
                if (currentWalletContext != null && currentWalletContext == context &&
                        getCurrentWalletStayTime() >= sceneData.getStayDuration() * 1000 && // 转换为毫秒
                        (id == null || !walletStayTimeTriggeredIds.contains(id))) {
                    // 满足停留时间条件
                    showGatherDialog(currentWalletContext, bean.getImgUrlByLanguage(appLanguage),
                            bean.getVideoId(), bean.getId());

                    if (id != null) {
                        walletStayTimeTriggeredIds.add(id);
                    }

                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示钱包页停留时长剧集推荐弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 10. 福利页停留时间触发的弹窗
        // 检查停留时间触发的VIP推荐弹窗（使用rewardStayDuration字段）
        for (DialogConditionBean bean : welfarePageVipConditions) {
            // The welfare page reads rewardStayDuration, not stayDuration, again in seconds. For
            // example, rewardStayDuration 30 needs at least 30000 ms of welfare stay time.
            if (bean != null && canShow(bean)) {
                SceneDataBean sceneData = bean.getParsedSceneData();
                // A null or zero rewardStayDuration skips the bean, even if its stayDuration is
                // set.
                if (sceneData == null || sceneData.getRewardStayDuration() == null || sceneData.getRewardStayDuration() == 0)
                    continue;

                Long id = bean.getId();

                // 检查停留时间是否满足条件（rewardStayDuration单位为秒）
                if (currentWelfareContext != null && currentWelfareContext == context &&
                        getCurrentWelfareStayTime() >= sceneData.getRewardStayDuration() * 1000 && // 转换为毫秒
                        (id == null || !welfareStayTimeTriggeredIds.contains(id))) {
                    // 满足停留时间条件
                    showVipDialog(currentWelfareContext,
                            bean.getTitleByLanguage(appLanguage),
                            bean.getId(),
                            bean.getImgUrlByLanguage(appLanguage));

                    // welfareStayTimeTriggeredIds is separate from the wallet set, so a bean id
                    // that qualifies on both pages can fire once on each. All five welfare lists
                    // share this set.
                    if (id != null) {
                        welfareStayTimeTriggeredIds.add(id);
                    }

                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示福利页停留时长VIP推荐弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 检查停留时间触发的折扣VIP推荐弹窗（使用rewardStayDuration字段）
        for (DialogConditionBean bean : welfarePageDiscountConditions) {
            if (bean != null && canShow(bean)) {
                SceneDataBean sceneData = bean.getParsedSceneData();
                if (sceneData == null || sceneData.getRewardStayDuration() == null || sceneData.getRewardStayDuration() == 0)
                    continue;

                Long id = bean.getId();

                // 检查停留时间是否满足条件（rewardStayDuration单位为秒）
                if (currentWelfareContext != null && currentWelfareContext == context &&
                        getCurrentWelfareStayTime() >= sceneData.getRewardStayDuration() * 1000 && // 转换为毫秒
                        (id == null || !welfareStayTimeTriggeredIds.contains(id))) {
                    // 满足停留时间条件
                    showDiscountVipDialog(currentWelfareContext, bean);

                    if (id != null) {
                        welfareStayTimeTriggeredIds.add(id);
                    }

                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示福利页停留时长折扣VIP弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 检查停留时间触发的跳转链接弹窗（使用rewardStayDuration字段）
        for (DialogConditionBean bean : welfarePageJumpLinkConditions) {
            if (bean != null && canShow(bean)) {
                SceneDataBean sceneData = bean.getParsedSceneData();
                if (sceneData == null || sceneData.getRewardStayDuration() == null || sceneData.getRewardStayDuration() == 0)
                    continue;

                Long id = bean.getId();

                // 检查停留时间是否满足条件（rewardStayDuration单位为秒）
                if (currentWelfareContext != null && currentWelfareContext == context &&
                        getCurrentWelfareStayTime() >= sceneData.getRewardStayDuration() * 1000 && // 转换为毫秒
                        (id == null || !welfareStayTimeTriggeredIds.contains(id))) {
                    // 满足停留时间条件
                    showJumpLinkDialog(currentWelfareContext, bean);

                    if (id != null) {
                        welfareStayTimeTriggeredIds.add(id);
                    }

                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示福利页停留时长跳转链接弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 检查停留时间触发的奖励领取弹窗（使用rewardStayDuration字段）
        for (DialogConditionBean bean : welfarePageClaimConditions) {
            if (bean != null && canShow(bean)) {
                SceneDataBean sceneData = bean.getParsedSceneData();
                if (sceneData == null || sceneData.getRewardStayDuration() == null || sceneData.getRewardStayDuration() == 0)
                    continue;

                Long id = bean.getId();

                // 检查停留时间是否满足条件（rewardStayDuration单位为秒）
                if (currentWelfareContext != null && currentWelfareContext == context &&
                        getCurrentWelfareStayTime() >= sceneData.getRewardStayDuration() * 1000 && // 转换为毫秒
                        (id == null || !welfareStayTimeTriggeredIds.contains(id))) {
                    // 满足停留时间条件
                    showClaimDialog(currentWelfareContext,
                            bean.getTitleByLanguage(appLanguage),
                            bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                            bean.getImgUrlByLanguage(appLanguage),
                            bean.getId());

                    if (id != null) {
                        welfareStayTimeTriggeredIds.add(id);
                    }

                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示福利页停留时长奖励领取弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 检查停留时间触发的剧集推荐弹窗（使用rewardStayDuration字段）
        for (DialogConditionBean bean : welfarePageGatherConditions) {
            if (bean != null && canShow(bean)) {
                SceneDataBean sceneData = bean.getParsedSceneData();
                if (sceneData == null || sceneData.getRewardStayDuration() == null || sceneData.getRewardStayDuration() == 0)
                    continue;

                Long id = bean.getId();

                // 检查停留时间是否满足条件（rewardStayDuration单位为秒）
                if (currentWelfareContext != null && currentWelfareContext == context &&
                        getCurrentWelfareStayTime() >= sceneData.getRewardStayDuration() * 1000 && // 转换为毫秒
                        (id == null || !welfareStayTimeTriggeredIds.contains(id))) {
                    // 满足停留时间条件
                    showGatherDialog(currentWelfareContext, bean.getImgUrlByLanguage(appLanguage),
                            bean.getVideoId(), bean.getId());

                    // The gather dialog on the welfare page takes bean.getVideoId(). The stay-time
                    // rule itself never compares any video id.
                    if (id != null) {
                        welfareStayTimeTriggeredIds.add(id);
                    }

                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示福利页停留时长剧集推荐弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }
    }
}
