/*
 * Callbacks for a video feed view, covering permission sync, follow and collection states, likes,
 * comments, sharing, deletion and pinning. Every method has an empty default, so implementers
 * override only the events they handle.
 */
package com.ixsavio.frame.intercept;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.ixsavio.frame.base.interfaces.CommonViewImpl;
import com.ixsavio.frame.ui.video.bean.ReleaseResultBean;
import com.ixsavio.frame.ui.video.bean.VideoHomeBean;

import java.util.List;

public interface VideoFragmentView extends CommonViewImpl {

    //同步vip权限
    default void setVideoPermissionSuccess() {
    }

    //同步vip权限
    default void handlePermissionSuccess(int status,int position) {
    }

    /**
     * Receives the raw response together with a status value.
     */
    default void requestFollowSuccess(String response,int status) {
    }

    default void loadView() {
    }

    default void cancelLoadView() {
    }

    //获取发现列表
    default void getFindVideoListSuccess(List<VideoHomeBean> videoList) {
    }

    //获取发现列表失败
    default void getFindVideoListError() {
    }

    /**
     * Receives a video list along with a flag named isMore.
     */
    default void setVideoData(boolean isMore,List<VideoHomeBean> videoList) {
    }

    default void setData(VideoHomeBean bean) {
    }

    default void addCollection(int status) {
    }

    default void attentionCancelSuccess(int status) {
    }

    default void attentionSuccess(int status) {
    }

    default void setCommentString(SpannableStringBuilder string) {
    }

    /**
     * Carries the like state, the item position and a View to update.
     */
    default void setLike(boolean isUp, int position,View view) {
    }

    default void handleShare() {
    }

    default void notInterested() {
    }

    /**
     * deleteVideo and videoDeleteSuccess both take the position of the item in the list.
     */
    default void deleteVideo(int position) {
    }

    default void videoDeleteSuccess(int position) {
    }

    default void setVideoTopSuccess(ReleaseResultBean bean) {
    }

    /**
     * Overrides the inherited onError with a no-op, so implementers may leave it out.
     */
    @Override
    default void onError(){
    }

}
