/*
 * Declares video feed operations for a VideoFragmentView on BasePresenter, covering list paging,
 * likes, attention, collection, sharing and per-video settings. getVideoList may call the view and
 * then builds a query map. A package-visible isFirst flag, starting at true, is changed through
 * setFirst.
 */
package com.ixsavio.frame.presenter;

import android.view.View;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.base.app.BaseRequestApi;
import com.ixsavio.frame.intercept.VideoFragmentView;
import com.ixsavio.frame.ui.video.bean.VideoHomeBean;

import java.util.HashMap;
import java.util.Map;

public class VideoFragmentPresenter extends BasePresenter<VideoFragmentView> {

    public void getVideoList(boolean closeNextPage, int page, boolean isSameCity, String cityName, String searchWord, String tagId, String city){
        // loadView runs only for same-city requests, and before any parameters are assembled.
        if (isSameCity) {
            mBaseView.loadView();
        }

        // page is keyed pageNo here, not pageNum as in the other presenters. tagId, searchWord and
        // cityName are put even when null, since HashMap accepts null values.
        Map<String,Object> map = new HashMap<>();
        map.put("pageNo",page);
        map.put("pageSize", BaseRequestApi.PAGE_SIZE);
        map.put("tagId",tagId);
        map.put("searchWord",searchWord);
        map.put("cityName", cityName);
    }

    public void getFindVideoList(int page){

    }

    public void likeVideoId(String videoId, int position, boolean type, View view){
    }

    public void addLike(final String videoId, final int position, final View view){
    }

    public void cancelLike(String videoId, int position, View view){
    }

    public void addPlayVideoNum(String videoId) {
    }

    public void addAttention(String videoId, int type, int position){
    }

    public void cancelAttention(String videoId, int position) {
    }

    public void setVideoPermission(String videoId, String permission){
    }

    public void setVideoTop(String videoId, final String top){
    }

    public void videoDelete(String videoId, final int position){
    }

    public void getFriends(String videoId, VideoHomeBean bean){
    }

    public void shareFriend(String videoId, String friendId, VideoHomeBean bean) {
    }

    public void addCollection(final String videoId, final int position) {
    }

    /**
     * Package-private flag that starts true, and setFirst is its only writer in this class.
     */
    boolean isFirst = true;

    public void setFirst(boolean aFirst) {
        isFirst = aFirst;
    }

    public void getDetailData(String id){

    }
}
