/*
 * Sends watch, watch-complete and share statistics to the backend through CommonRequestUtils,
 * using the given presenter to issue each request. Each method adds the current user id from
 * AccountManger and passes the caller's values unchanged. The outcome is only written to the debug
 * log under tag lhd, so callers get no result back.
 */
package com.ixsavio.frame.utils;

import android.util.Log;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.CommonRequestUtils;
import com.ixsavio.network.noHttp.core.ICallback;

/**
 * 后台打点统计
 */
public class BackStageEventUtils {
    /**
     * 视频播放时上报
     * @param videoId
     * @param gatherId
     * @param videoName
     * @param durationSeconds
     */
    public static void logVideoPlay(BasePresenter basePresenter, String videoId,String gatherId, String videoName, long durationSeconds) {

        // durationSeconds and the ids are forwarded as given, with no null or range checks here.
        CommonRequestUtils.sendWatchStaticsToBackstage(basePresenter, AccountManger.getInstance().getUserId(), videoId, gatherId, videoName, durationSeconds, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                Log.d("lhd", "onSuccess: logVideoPlay success");

            }

            @Override
            public void onFail(String code, String msg) {
                Log.d("lhd", "onFaild: logVideoPlay success");
            }
        });
    }

    /**
     * // 观看完成时记录统计
     * @param basePresenter
     * @param videoId
     * @param gatherId
     * @param videoName
     */
    public static void logVideoPlayComplete(BasePresenter basePresenter, String videoId,String gatherId, String videoName) {
        // Same shape as logVideoPlay but without a duration; success or failure only produces a
        // log line.
        CommonRequestUtils.sendWatchCompleteStaticsToBackstage(basePresenter, AccountManger.getInstance().getUserId(), videoId, gatherId, videoName, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                Log.d("lhd", "onSuccess: logVideoPlayComplete success");

            }

            @Override
            public void onFail(String code, String msg) {
                Log.d("lhd", "onFaild: logVideoPlayComplete success");
            }
        });
    }

    /**
     * 分享事件报告
     * @param contentType
     * @param itemId
     * @param method
     */
    public static void logShareEvent(BasePresenter basePresenter, String contentType,String itemId,String method) {
        // contentType, itemId and method go through unchanged alongside the user id.
        CommonRequestUtils.sendShareStaticsToBackstage(basePresenter, AccountManger.getInstance().getUserId(), contentType, itemId, method, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                Log.d("lhd", "onSuccess: logShareEvent success");
            }

            @Override
            public void onFail(String code, String msg) {
                Log.d("lhd", "onFaild: logShareEvent success");
            }
        });
    }

}
