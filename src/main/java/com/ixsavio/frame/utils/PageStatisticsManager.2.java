package com.ixsavio.frame.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import com.ixsavio.frame.base.bean.DialogConditionBean;
import com.ixsavio.frame.base.bean.SceneDataBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PageStatisticsManager {
    
    /**
     * A value of 0 means no interval is open. Otherwise it holds the wall-clock start of the
     * current interval, and closed intervals are added to theaterTotalStayTime.
     */
    private long theaterStartTime = 0;
    private long theaterTotalStayTime = 0;
    private Context currentTheaterFragmentContext;
    
    private int theaterScrollCount = 0;
    private int watchEpisodesCount = 0;
    private int completeWatchEpisodesCount = 0;
    private int adUnlockCount = 0;
    private int exitCount = 0;
    private String currentVideoId = "";
    private String currentGatherId = "";
    private boolean playingFromTheater = false;
    private List<DialogConditionBean> playerPageVipConditions = new ArrayList<>();
    private List<DialogConditionBean> playerPageClaimConditions = new ArrayList<>();
    private List<DialogConditionBean> playerPageGatherConditions = new ArrayList<>();
    private List<DialogConditionBean> playerPageDiscountConditions = new ArrayList<>();
    private List<DialogConditionBean> playerPageJumpLinkConditions = new ArrayList<>();
    private List<DialogConditionBean> theaterPageVipConditions = new ArrayList<>();
    private List<DialogConditionBean> theaterPageClaimConditions = new ArrayList<>();
    private List<DialogConditionBean> theaterPageGatherConditions = new ArrayList<>();
    private List<DialogConditionBean> theaterPageDiscountConditions = new ArrayList<>();
    private List<DialogConditionBean> theaterPageJumpLinkConditions = new ArrayList<>();
    private final Set<Long> theaterScrollTriggeredIds = new HashSet<>();
    private final Set<Long> completeCountTriggeredIds = new HashSet<>();
    private final Set<Long> adInterceptShownIds = new HashSet<>();
    private final Set<String> completedVideosThisSession = new HashSet<>();
    /**
     * This map and the one below are keyed by gather id.
     */
    private final Map<String, Integer> watchEpisodesCountByVideoId = new HashMap<>();
    private final Map<String, Integer> completeWatchEpisodesCountByVideoId = new HashMap<>();
    public void startTheaterStayTimeRecord(Context context) {
        if (context == null) {
            Log.w("HomeStatisticsManager", "Context为空，无法开始剧场页面停留时间记录");
            return;
        }
        pauseStayTimeRecord();
        // Repeated start calls while timing leave the open interval alone, so it is not restarted
        // and no time is lost.
        if (theaterStartTime == 0) {
            theaterStartTime = System.currentTimeMillis();
            Log.d("HomeStatisticsManager", "开始记录剧场页面停留时间");
            // The first non-null context is kept until pauseTheaterStayTimeRecord clears it.
            if (currentTheaterFragmentContext == null) {
                currentTheaterFragmentContext = context;
            }
            startTheaterStayTimeCheck();
        }
        // The source flag is set even when timing was already running.
        playingFromTheater = true;
    }
    
    public void pauseTheaterStayTimeRecord() {
        if (theaterStartTime > 0) {
            long currentTime = System.currentTimeMillis();
            // Example: started at 1000 ms and paused at 4500 ms adds 3500 ms to the total.
            theaterTotalStayTime += (currentTime - theaterStartTime);
            theaterStartTime = 0;
            Log.d("HomeStatisticsManager", "暂停记录剧场页面停留时间，当前总时长: " + theaterTotalStayTime + "ms");
            stopTheaterStayTimeCheck();
        }
        // These are cleared even when no interval was open.
        playingFromTheater = false;
        currentTheaterFragmentContext = null;
    }
    
    /**
     * Same as the start method, except that it does not call pauseStayTimeRecord first.
     */
    public void resumeTheaterStayTimeRecord(Context context) {
        if (context == null) {
            Log.w("HomeStatisticsManager", "Context为空，无法恢复剧场页面停留时间记录");
            return;
        }
        if (theaterStartTime == 0) {
            theaterStartTime = System.currentTimeMillis();
            if (currentTheaterFragmentContext == null) {
                currentTheaterFragmentContext = context;
            }
            Log.d("HomeStatisticsManager", "恢复记录剧场页面停留时间");
            startTheaterStayTimeCheck();
        }
        playingFromTheater = true;
    }

    public void resetTheaterStayTimeRecord() {
        // The open interval is dropped without being added to the total. The held context is not
        // cleared.
        theaterStartTime = 0;
        theaterTotalStayTime = 0;
        stopTheaterStayTimeCheck();
        Log.d("HomeStatisticsManager", "重置剧场页面停留时间记录");
        playingFromTheater = false;
    }
    
    /**
     * 获取当前剧场页面停留时间（毫秒）
     */
    public long getCurrentTheaterStayTime() {
        // Example: a stored total of 2000 ms with an interval open for 500 ms returns 2500 ms.
        long total = theaterTotalStayTime;
        if (theaterStartTime > 0) {
            total += (System.currentTimeMillis() - theaterStartTime);
        }
        return total;
    }
    
    /**
     * 记录剧场页面滑动
     */
    public void recordTheaterScroll() {
        // Scrolls are counted only while playingFromTheater is set. Pausing and recordVideoExit
        // both clear it.
        if (!playingFromTheater) {
            return;
        }
        theaterScrollCount++;
        Log.d("HomeStatisticsManager", "记录剧场页面滑动次数: " + theaterScrollCount);
        for (DialogConditionBean c : theaterPageVipConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (scene == null) continue;
            Integer th = scene.getScrollCount();
            // The count must equal the threshold exactly, so a threshold of 3 matches only on the
            // third scroll and not after it. A threshold of null or 0 means the condition has no
            // scroll rule. The id stays in the set until resetTheaterLoadMoreCount.
            if (th != null && th != 0 && theaterScrollCount == th) {
                if (c.getId() != null) {
                    theaterScrollTriggeredIds.add(c.getId());
                }
                Log.d("HomeStatisticsManager", "剧场页面滑动次数达到阈值(VIP): " + th);
            }
        }
        for (DialogConditionBean c : theaterPageClaimConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (scene == null) continue;
            Integer th = scene.getScrollCount();
            if (th != null && th != 0 && theaterScrollCount == th) {
                if (c.getId() != null) {
                    theaterScrollTriggeredIds.add(c.getId());
                }
                Log.d("HomeStatisticsManager", "剧场页面滑动次数达到阈值(CLAIM): " + th);
            }
        }
        for (DialogConditionBean c : theaterPageGatherConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (scene == null) continue;
            Integer th = scene.getScrollCount();
            if (th != null && th != 0 && theaterScrollCount == th) {
                if (c.getId() != null) {
                    theaterScrollTriggeredIds.add(c.getId());
                }
                Log.d("HomeStatisticsManager", "剧场页面滑动次数达到阈值(GATHER): " + th);
            }
        }
        for (DialogConditionBean c : theaterPageDiscountConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (scene == null) continue;
            Integer th = scene.getScrollCount();
            if (th != null && th != 0 && theaterScrollCount == th) {
                if (c.getId() != null) {
                    theaterScrollTriggeredIds.add(c.getId());
                }
                Log.d("HomeStatisticsManager", "剧场页面滑动次数达到阈值(DISCOUNT): " + th);
            }
        }
        for (DialogConditionBean c : theaterPageJumpLinkConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (scene == null) continue;
            Integer th = scene.getScrollCount();
            if (th != null && th != 0 && theaterScrollCount == th) {
                if (c.getId() != null) {
                    theaterScrollTriggeredIds.add(c.getId());
                }
                Log.d("HomeStatisticsManager", "剧场页面滑动次数达到阈值(JUMPLINK): " + th);
            }
        }
    }
    
    /**
     * 重置剧场页面加载更多次数
     */
    public void resetTheaterLoadMoreCount() {
        // The counter and the triggered ids are cleared together so scroll thresholds can be
        // reached again.
        theaterScrollCount = 0;
        theaterScrollTriggeredIds.clear();
        Log.d("HomeStatisticsManager", "重置剧场页面加载更多次数");
    }
    
    /**
     * 记录视频开始播放
     * @param videoId 视频ID
     * @param gatherId 合集ID
     */
    public void recordVideoStart(String videoId,String gatherId) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        // Only a change of video counts. Repeated starts of the same video add nothing, but the
        // sequence A, B, A adds 3.
        if (!videoId.equals(currentVideoId)) {
            watchEpisodesCount++;
            // gatherId may be null or empty. HashMap accepts a null key, so those starts are
            // counted under that key.
            int gatherWatchCount = watchEpisodesCountByVideoId.getOrDefault(gatherId, 0) + 1;
            watchEpisodesCountByVideoId.put(gatherId, gatherWatchCount);
            currentVideoId = videoId;
            // recordVideoProgress uses this to decide which gather receives a completion.
            currentGatherId = gatherId;
            Log.d("HomeStatisticsManager", "记录视频开始播放: " + videoId + ", 观看集数: " + watchEpisodesCount);
        }
    }
    
    public void setPlayingFromTheater(boolean fromTheater) {
        this.playingFromTheater = fromTheater;
        Log.d("HomeStatisticsManager", "设置播放来源为剧场页: " + fromTheater);
    }
    
    /**
     * 记录视频播放进度
     * @param videoId 视频ID
     * @param progress 播放进度 (0.0 - 1.0)
     */
    public void recordVideoProgress(String videoId, float progress) {
        if (TextUtils.isEmpty(videoId) || progress < 0) {
            return;
        }
        // Reaching 95% counts as complete, and values above 1.0 also pass. Each videoId is counted
        // at most once, because completedVideosThisSession is never cleared here.
        if (progress >= 0.95f && !completedVideosThisSession.contains(videoId)) {
            completedVideosThisSession.add(videoId);
            completeWatchEpisodesCount++;
            // Completions are credited to the gather of the most recently started video, not to
            // any gather of the videoId passed here.
            int gatherCompleteCount = completeWatchEpisodesCountByVideoId.getOrDefault(currentGatherId, 0) + 1;
            completeWatchEpisodesCountByVideoId.put(currentGatherId, gatherCompleteCount);
            Log.d("HomeStatisticsManager", "视频播放完成度达到阈值: " + progress + " for " + videoId);
        }
        // These checks run on every progress call, not only when a completion was just counted.
        // While the count equals a threshold, the same id is added again and again, and the set
        // keeps one copy.
        for (DialogConditionBean c : playerPageVipConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (scene == null) continue;
            Integer ep = scene.getCompletedEpisodes();
            if (ep != null && ep != 0 && completeWatchEpisodesCount == ep) {
                if (c.getId() != null) completeCountTriggeredIds.add(c.getId());
            }
        }
        for (DialogConditionBean c : playerPageClaimConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (scene == null) continue;
            Integer ep = scene.getCompletedEpisodes();
            if (ep != null && ep != 0 && completeWatchEpisodesCount == ep) {
                if (c.getId() != null) completeCountTriggeredIds.add(c.getId());
            }
        }
        for (DialogConditionBean c : playerPageGatherConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (scene == null) continue;
            Integer ep = scene.getCompletedEpisodes();
            if (ep != null && ep != 0 && completeWatchEpisodesCount == ep) {
                if (c.getId() != null) completeCountTriggeredIds.add(c.getId());
            }
        }
        for (DialogConditionBean c : playerPageDiscountConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (scene == null) continue;
            Integer ep = scene.getCompletedEpisodes();
            if (ep != null && ep != 0 && completeWatchEpisodesCount == ep) {
                if (c.getId() != null) completeCountTriggeredIds.add(c.getId());
            }
        }
        for (DialogConditionBean c : playerPageJumpLinkConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (scene == null) continue;
            Integer ep = scene.getCompletedEpisodes();
            if (ep != null && ep != 0 && completeWatchEpisodesCount == ep) {
                if (c.getId() != null) completeCountTriggeredIds.add(c.getId());
            }
        }
    }
    
    /**
     * 记录视频退出
     * @param videoId 视频ID
     */
    public void recordVideoExit(String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        Log.d("HomeStatisticsManager", "记录视频退出: " + videoId + ", 退出次数: " + exitCount);
        playingFromTheater = false;
    }
    
    /**
     * 广告解锁次数差一次达到阈值时，弹出拦截弹窗（每个条件只弹一次）
     */
    public boolean checkAdUnlockIntercept(Context context, AdUnlockInterceptCallback callback) {
        // Conditions are tried in the order VIP, claim, gather, jump-link, and the first match
        // returns true, so at most one dialog opens per call. Discount conditions are not checked
        // here. A condition matches when the effective ad-unlock count is exactly one below its
        // threshold: with a threshold of 5 it matches at a count of 4, and a threshold of null or
        // 0 or less never matches.
        for (DialogConditionBean c : playerPageVipConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (c != null && scene != null) {
                Integer threshold = scene.getAdUnlockCount();
                Long id = c.getId();
                int effectiveCount = getAdUnlockCountConsideringSpecial(scene);
                if (threshold != null && threshold > 0 && effectiveCount == threshold - 1) {
                    // Only non-null ids are remembered, so a condition with a null id can match
                    // again on every call.
                    if (id != null && adInterceptShownIds.contains(id)) {
                        continue;
                    }
                    // A condition that canShow rejects is skipped without being marked as shown,
                    // so a later call can still pick it.
                    if (!canShow(c)) {
                        continue;
                    }
                    // The dialog is opened before the id is marked as shown, and the callback is
                    // passed straight through to it.
                    showAdUnlockInterceptDialog(context, callback);
                    if (id != null) {
                        adInterceptShownIds.add(id);
                    }
                    Log.d("HomeStatisticsManager", "拦截广告解锁，显示推荐弹窗(VIP)");
                    return true;
                }
            }
        }
        for (DialogConditionBean c : playerPageClaimConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (c != null && scene != null) {
                Integer threshold = scene.getAdUnlockCount();
                Long id = c.getId();
                int effectiveCount = getAdUnlockCountConsideringSpecial(scene);
                if (threshold != null && threshold > 0 && effectiveCount == threshold - 1) {
                    if (id != null && adInterceptShownIds.contains(id)) {
                        continue;
                    }
                    if (!canShow(c)) {
                        continue;
                    }
                    showAdUnlockInterceptDialog(context, callback);
                    if (id != null) {
                        adInterceptShownIds.add(id);
                    }
                    Log.d("HomeStatisticsManager", "拦截广告解锁，显示推荐弹窗(CLAIM)");
                    return true;
                }
            }
        }
        for (DialogConditionBean c : playerPageGatherConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (c != null && scene != null) {
                Integer threshold = scene.getAdUnlockCount();
                Long id = c.getId();
                int effectiveCount = getAdUnlockCountConsideringSpecial(scene);
                if (threshold != null && threshold > 0 && effectiveCount == threshold - 1) {
                    if (id != null && adInterceptShownIds.contains(id)) {
                        continue;
                    }
                    if (!canShow(c)) {
                        continue;
                    }
                    showAdUnlockInterceptDialog(context, callback);
                    if (id != null) {
                        adInterceptShownIds.add(id);
                    }
                    Log.d("HomeStatisticsManager", "拦截广告解锁，显示推荐弹窗(GATHER)");
                    return true;
                }
            }
        }
        for (DialogConditionBean c : playerPageJumpLinkConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (c != null && scene != null) {
                Integer threshold = scene.getAdUnlockCount();
                Long id = c.getId();
                int effectiveCount = getAdUnlockCountConsideringSpecial(scene);
                if (threshold != null && threshold > 0 && effectiveCount == threshold - 1) {
                    if (id != null && adInterceptShownIds.contains(id)) {
                        continue;
                    }
                    if (!canShow(c)) {
                        continue;
                    }
                    showAdUnlockInterceptDialog(context, callback);
                    if (id != null) {
                        adInterceptShownIds.add(id);
                    }
                    Log.d("HomeStatisticsManager", "拦截广告解锁，显示跳转链接弹窗(JUMPLINK)");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Passed unchanged to showAdUnlockInterceptDialog.
     */
    public interface AdUnlockInterceptCallback {
        void onContinueAdUnlock();
        
        void onCancelAdUnlock();
    }
}
