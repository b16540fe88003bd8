/*
 * Callbacks for home-screen data. Every method is an empty default, so an implementer overrides
 * only the results it uses. getHomeList is overloaded, and one form also carries the page number.
 */
package com.ixsavio.frame.intercept;

import com.ixsavio.bean.BannerItemBean;
import com.ixsavio.frame.base.bean.CommentBean;
import com.ixsavio.frame.base.interfaces.CommonViewImpl;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.ixsavio.frame.ui.home.bean.VideoDetailTopBean;
import com.ixsavio.frame.ui.video.bean.VideoHomeBean;

import java.util.List;
import java.util.Map;

public interface IHomeView extends CommonViewImpl {

    //获取视频列表
    default void getHomeList(List<HomeDramaBean> homeList){

    }

    //获取视频列表page
    default void getHomeList(int page,List<HomeDramaBean> homeList){

    }

    //获取视频列表page
    default void getCustomList(int page, Map<String,List<HomeDramaBean>> posterListMap){

    }
    //获取评论列表
    default void getCommentData(List<CommentBean> homeList){

    }

    //评论成功
    default void commentSuccess(String response){

    }
    //获取视频详情
    default void getVideoDetail(VideoDetailTopBean detailBean){

    }

    /**
     * Receives banner items together with their page number.
     */
    default  void getBannerList(int page, List<BannerItemBean> bannerList){

    }

    /**
     * Receives a list of VideoHomeBean entries; the default ignores them.
     */
    default  void getTheaterList(List<VideoHomeBean> theaterList){

    }

    /**
     * Receives a raw response string; the default does nothing with it.
     */
    default  void lookVideo(String response){

    }
}
