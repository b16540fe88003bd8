/*
 * Loads home-screen content for an IHomeView: banners, drama lists, video details, theater lists
 * and barrage comments. Each method builds a parameter map and passes it with a typed ICallback to
 * CommonPresenter's addGet, or addJsonPost for posting a comment. Success callbacks forward the
 * decoded result, or the records list of a paged ListBean, to a matching mBaseView method. Several
 * failure paths call mBaseView.onError, while banner, detail, lookVideo and comment-post failures
 * are ignored. Some callbacks check mBaseView for null before using it, and the others call it
 * directly.
 */
package com.ixsavio.frame.presenter;

import android.text.TextUtils;

import com.ixsavio.adapter.ListBean;
import com.ixsavio.bean.BannerItemBean;
import com.ixsavio.dome.settings.SettingActivity;
import com.ixsavio.frame.base.app.BaseRequestApi;
import com.ixsavio.frame.base.bean.CommentBean;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.CommonPresenter;
import com.ixsavio.frame.intercept.IHomeView;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.ixsavio.frame.ui.home.bean.VideoDetailTopBean;
import com.ixsavio.frame.ui.video.bean.VideoHomeBean;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter extends CommonPresenter<IHomeView> {

    /**
     * imgType is sent as a query parameter and handed back with the result, so the view can tell
     * which banner set a response belongs to.
     */
    public void getBannerList(int imgType) {
        Map<String,Object> m = new HashMap<>();
        m.put("imgType",imgType);
        addGet("banner/banner/page", m, new ICallback<List<BannerItemBean>>(false) {
            @Override
            public void onSuccess(List<BannerItemBean> result) {
                mBaseView.getBannerList(imgType, result);
            }

            @Override
            public void onFail(String code, String erro) {
            }
        });
    }

    /**
     * Always asks for pageNum 1 with pageSize PAGE_SIZE, and showLoatd goes straight to the
     * ICallback constructor. type 0 selects the customized playlist endpoint, whose result is a
     * map from String keys to lists. Any other type uses getHomeListV2, and only its records reach
     * the view.
     */
    public void getHomeList(int type,boolean showLoatd) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum",1);
        map.put("pageSize", BaseRequestApi.PAGE_SIZE);
        map.put("type",type);

        if (type == 0) {
            addGet("video/video/getCustomizePlaylist", map, new ICallback<Map<String,List<HomeDramaBean>>>(showLoatd) {
                @Override
                public void onSuccess(Map<String, List<HomeDramaBean>> result) {
                    // Both the success and failure callbacks skip the view when mBaseView is null.
                    if (null != mBaseView) {
                        mBaseView.getCustomList(type,result);
                    }

                }

                @Override
                public void onFail(String code, String error) {
                    if (null != mBaseView) {
                        mBaseView.onError();
                    }
                }
            });
        }else {
            addGet("video/video/getHomeListV2", map, new ICallback<ListBean<HomeDramaBean>>(showLoatd) {
                @Override
                public void onSuccess(ListBean<HomeDramaBean> result) {
                    if (null != mBaseView) {
                        mBaseView.getHomeList(type,result.getRecords());
                    }

                }

                @Override
                public void onFail(String code, String error) {
                    if (null != mBaseView) {
                        mBaseView.onError();
                    }
                }
            });
        }
    }

    /**
     * Sends the same query as the two-argument overload plus a device id and a firstFresh flag.
     * pageNum stays 1, and page only chooses the flag. type 0 is not special-cased here, so it
     * also goes to getHomeListV2.
     */
    public void getHomeList(int type,int page,boolean showLoatd) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum",1);
        map.put("pageSize", BaseRequestApi.PAGE_SIZE);
        map.put("type",type);

        // Example: page 2 gives firstFresh "0", while page 1, 0 or a negative value gives "1".
        if (page > 1) {
            map.put("firstFresh","0");
        }else {
            map.put("firstFresh","1");
        }


        // The device id comes from SettingActivity.getDeviceUUID, using the context inherited from
        // CommonPresenter.
        map.put("deviceId", SettingActivity.getDeviceUUID(context));
         addGet("video/video/getHomeListV2", map, new ICallback<ListBean<HomeDramaBean>>(showLoatd) {
                @Override
                public void onSuccess(ListBean<HomeDramaBean> result) {
                    if (null != mBaseView) {
                        mBaseView.getHomeList(type,result.getRecords());
                    }

                }

                @Override
                public void onFail(String code, String error) {
                    if (null != mBaseView) {
                        mBaseView.onError();
                    }
                }
            });
    }

    /**
     * This is the paged search variant. type is fixed at 7, page is sent as pageNum, and
     * merchantId travels under the tagId key.
     */
    public void getHomeList(int page,String merchantId,String search,boolean showLoatd) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum",page);
        map.put("pageSize", BaseRequestApi.PAGE_SIZE);
        map.put("type",7);

        // TextUtils.isEmpty treats null and "" alike, so either value leaves tagId or search out
        // of the request.
        if (!TextUtils.isEmpty(merchantId)) {
            map.put("tagId",merchantId);
        }

        if (!TextUtils.isEmpty(search)) {
            map.put("search", search);
        }

        addGet("video/video/getHomeListV2", map, new ICallback<ListBean<HomeDramaBean>>(showLoatd) {
            @Override
            public void onSuccess(ListBean<HomeDramaBean> result) {
                // Unlike the other getHomeList overloads, the view gets the records without a
                // type, and there is no null check on mBaseView.
                mBaseView.getHomeList(result.getRecords());
            }

            @Override
            public void onFail(String code, String error) {
                mBaseView.onError();
            }
        });
    }

    /**
     * The gatherId argument is sent under the videoId key, and failures leave the view untouched.
     */
    public void getVideoDetail(String gatherId) {
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", gatherId);

        addGet("video/video/getVideoDetail", map, new ICallback<VideoDetailTopBean>(false) {
            @Override
            public void onSuccess(VideoDetailTopBean result) {
                mBaseView.getVideoDetail(result);
            }

            @Override
            public void onFail(String code, String error) {
            }
        });
    }

    /**
     * Reports a view of gatherId. The raw response string goes to the view's lookVideo, and
     * failures are dropped.
     */
    public void lookVideo(String gatherId) {
        Map<String, Object> map = new HashMap<>();
        map.put("gatherId", gatherId);

        addGet("video/video/lookVideo", map, new ICallback<String>(false) {
            @Override
            public void onSuccess(String result) {
                mBaseView.lookVideo(result);
            }

            @Override
            public void onFail(String code, String error) {
            }
        });
    }

    /**
     * videoId chooses between two modes. With a non-empty videoId, the method pages getTheaterList
     * for that video using page. Otherwise it calls getPublicizeListV2 with pageNum fixed at 1, a
     * firstFresh flag, the current user id and the device id. Both modes share one callback that
     * passes the records to getTheaterList.
     */
    public void getTheaterList(boolean showLoaded, int page, String videoId, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", BaseRequestApi.PAGE_SIZE);

        String url;
        if (!TextUtils.isEmpty(videoId)) {
            map.put("videoId", videoId);
            map.put("pageNum",page);
            url = "video/video/getTheaterList";
        } else {
            // Example: page 1 gives firstFresh "1" and page 3 gives "0". Unlike getHomeList, page
            // 0 here also gives "0", because only exactly 1 counts as the first page.
            if (page != 1) {
                map.put("firstFresh", "0");
            }else {
                map.put("firstFresh", "1");
            }
            map.put("pageNum",1);
            map.put("userId", AccountManger.getInstance().getUserId());
            map.put("deviceId", SettingActivity.getDeviceUUID(context));
            url = "video/video/getPublicizeListV2";
        }

        addGet(url, map, new ICallback<ListBean<VideoHomeBean>>(showLoaded) {
            @Override
            public void onSuccess(ListBean<VideoHomeBean> result) {
                mBaseView.getTheaterList(result.getRecords());
            }

            @Override
            public void onFail(String code, String error) {
                mBaseView.onError();
            }
        });
    }

    /**
     * Fetches the barrage list for gatherId and hands the CommentBean list to getCommentData;
     * failure calls onError.
     */
    public void getCommentData (String gatherId) {
        Map<String, Object> map = new HashMap<>();
        map.put("gatherId", gatherId);

        addGet("video/video-barrage/getBarrageList", map, new ICallback<List<CommentBean>>(true) {
            @Override
            public void onSuccess(List<CommentBean> result) {
                mBaseView.getCommentData(result);
            }

            @Override
            public void onFail(String code, String error) {
                mBaseView.onError();
            }
        });
    }

    /**
     * Posts the barrage as a JSON body with videoId, gatherId and content. On success the view's
     * commentSuccess receives the content that was sent, not the server's response string.
     */
    public void comment(String videoId, String gatherId,String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videoId);
        map.put("gatherId", gatherId);
        map.put("content", content);

        addJsonPost("video/video-barrage/addBarrage", map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String result) {
                mBaseView.commentSuccess(content);
            }

            @Override
            public void onFail(String code, String error) {
            }
        });
    }
}
