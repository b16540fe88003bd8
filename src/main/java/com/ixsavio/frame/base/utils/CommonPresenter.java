/*
 * Shared presenter for views built on CommonViewImpl. Most public methods pack their arguments
 * into a map, send it with the inherited addGet, addPost or addJsonPost and an ICallback, and pass
 * the parsed result to a matching mBaseView method. ICallback's boolean argument is the value
 * getMineData takes as isShowDialog, and each method here sets it per call. Uploads take one of
 * two paths: cssUploadImage and cssUploadSignImage fetch a COS signature and then pass the paths
 * to COSTools, while uploadsImg posts the files to the server's own upload endpoint.
 */
package com.ixsavio.frame.base.utils;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.torvobex.resource.bean.FavoritePreferencesBean;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.Base.OssFinalCallback;
import com.ixsavio.frame.base.app.BaseRequestApi;
import com.ixsavio.frame.base.bean.BuyVipBean;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.bean.VersionInfoBean;
import com.ixsavio.frame.base.bean.WalletRechargeBean;
import com.ixsavio.frame.base.interfaces.CommonViewImpl;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.cos.COSBean;
import com.ixsavio.frame.base.utils.cos.COSTools;
import com.ixsavio.frame.base.utils.cos.COSUpLoadListener;
import com.ixsavio.frame.base.utils.ossutils.bean.ImageBean;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonPresenter<T extends CommonViewImpl> extends BasePresenter<T> {


    public void getMineData(boolean isShowDialog) {
        Map<String, Object> map = new HashMap<>();
        // The user id comes from AccountManger at call time. On failure only the code and message
        // are logged, and the view gets no callback.
        map.put("userId", AccountManger.getInstance().getUserId());
        addGet("getUserInfoV2",  map, new ICallback<UserInfo>(isShowDialog) {
            @Override
            public void onSuccess(UserInfo info) {
                mBaseView.getMineData(info);
            }
            @Override
            public void onFail(String code, String msg) {
                Log.e("lhd", "getMineData onFail: "+code +msg );
            }
        });
    }


    public void addCancelCollect(int type, String resourceId, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("resourceId", resourceId);
        // Only resourceId and type are sent. position never reaches the server; it is returned to
        // the view with type on both success and failure, so the view can find the item it
        // changed.
        map.put("type", type);
        addJsonPost("user/user-collect/addCancleCollect",  map, new ICallback<String>(false) {
            @Override
            public void onSuccess(String result) {
                mBaseView.addCancelCollect(type, position);
            }
            @Override
            public void onFail(String code, String msg) {
                mBaseView.addCancelCollectFail(type, position);
            }
        });
    }

    public void deleteCollectState(String ids) {
        Map<String, Object> map = new HashMap<>();
        // ids is sent as a single string exactly as given. On failure the view hears nothing.
        map.put("ids", ids);
        addJsonPost("user/user-collect/delete",  map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String result) {
                mBaseView.deleteCollect();
            }
            @Override
            public void onFail(String code, String msg) {}
        });
    }
    public void deleteLookState(String ids) {
        Map<String, Object> map = new HashMap<>();
        // On success this calls the same deleteCollect callback as deleteCollectState, so the view
        // cannot tell the two deletions apart.
        map.put("ids", ids);
        addJsonPost("user/user-look/delete",  map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String result) {
                mBaseView.deleteCollect();
            }
            @Override
            public void onFail(String code, String msg) {}
        });
    }

    public void cancelVideo(String videoId, boolean isShowDialog ,int isSubscribe) {
        Map<String, Object> map = new HashMap<>();
        // Only videoId is sent. isSubscribe is held in the closure and passed back on success, and
        // a failure calls the view's generic onError.
        map.put("videoId", videoId);
        addJsonPost("user/user-subscribe/addSubscribe",  map, new ICallback<String>(isShowDialog) {
            @Override
            public void onSuccess(String result) {
                mBaseView.cancelVideo(isSubscribe);
            }
            @Override
            public void onFail(String code, String msg) {
                mBaseView.onError();
            }
        });
    }

    public void bindUser(String invitationCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("invitationCode", invitationCode);
        addGet("user/user-invite-log/bindUser",  map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String result) {
                // The view is told first and the cached UserInfo is updated afterwards. A view
                // that reads AccountManger inside bindUser therefore still sees the old top
                // invitation code.
                mBaseView.bindUser(result);
                final UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                userInfo.setTopInvitationCode(invitationCode);
                AccountManger.getInstance().setUserInfo(userInfo);
            }
            @Override
            public void onFail(String code, String msg) {
                mBaseView.bindUserFail(msg);
            }
        });
    }

    public void buyGather( String gatherId) {
        Map<String, Object> map = new HashMap<>();
        map.put("gatherId", gatherId);
        // type is always 2 for this request. The caller chooses only gatherId.
        map.put("type", 2);
        addJsonPost("user/user-buy-video/buyGather",  map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String result) {
                mBaseView.buyGather(result);
            }
            @Override
            public void onFail(String code, String msg) {
                mBaseView.buyGatherFail(msg);
            }
        });
    }

    public void buyWholeGather(String productId,String videoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("videoId", videoId);
        addJsonPost("user/user-buy-video/buyVideo",  map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String result) {
                mBaseView.buyWholeGather(result);
            }
            @Override
            public void onFail(String code, String msg) {
                mBaseView.buyWholeGatherFail(msg);
            }
        });
    }

    public void userCancelAdd() {
        Map<String, Object> map = new HashMap<>();
        // Sends an empty form body, so the server identifies the user from the request itself,
        // such as the Authorization header.
        addPost( "biz/user-cancel/add",  map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String result) {
                mBaseView.userCancelAdd(result);
            }
            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    public void getAppVersionDetail() {
        Map<String, Object> map = new HashMap<>();
        // Failures are dropped here. The view is called only with a parsed VersionInfoBean.
        addGet("biz/app-version/getAppVersionDetail",  map, new ICallback<VersionInfoBean>(true) {
            @Override
            public void onSuccess(VersionInfoBean bean) {
                mBaseView.getAppVersionDetail(bean);
            }
            @Override
            public void onFail(String code, String msg) {
            }
        });
    }


    /**
     * 腾讯Oss文件上传
     */


    public void cssUploadImage(List<String> list, COSUpLoadListener ossListener) {
        getCosSignature(list, ossListener);
    }
    public void cssUploadSignImage(String path, COSUpLoadListener ossListener) {
        List<String>list= new ArrayList<>();
       // Wraps the single path in a one-item list so it can share the multi-file COS path.
       list.add(path);
        getCosSignature(list, ossListener);
    }

    /**
     * 先拿签名再上传Oss
     */
    private void getCosSignature(List<String> imageUtils, COSUpLoadListener ossListener) {
        Map<String, Object> map = new HashMap<>();
        // Every upload fetches a fresh signature before sending any file. A failed signature
        // request reaches the caller through the same uploadFail as a failed upload, carrying the
        // server message.
        addGet("common/get-cos-signature",  map, new ICallback<COSBean>(true) {
            @Override
            public void onSuccess(COSBean bean) {
                // The shared COSTools instance is set up with this context and the new signature
                // before moreFileUploadCos runs. The anonymous listener passes the success list,
                // failure message and progress value on to ossListener unchanged.
                COSTools.getInstance().initTXCos(context,bean).moreFileUploadCos(imageUtils,new COSUpLoadListener() {
                    @Override
                    public void uploadSuccess(List<String> l) {
                        ossListener.uploadSuccess(l);
                    }

                    @Override
                    public void uploadFail(String message) {
                        ossListener.uploadFail(message);
                    }

                    @Override
                    public void uploadLoading(int length) {
                        ossListener.uploadLoading(length);
                    }
                });
            }
            @Override
            public void onFail(String code, String msg) {
                ossListener.uploadFail(msg);
            }
        });
    }


    public void uploadsImg(List<String> list, OssFinalCallback ossListener) {
        HashMap<String, List<String>> map = new HashMap<>();
        // Every path goes under the single key "files", so upLoadImages receives all of them as
        // one multipart field.
        map.put("files", list);
        ProRequest.get(context)
                .setUrl(BaseRequestApi.getUrl("common/local/file/uploads"))
                .upLoadImages(map).build().uploadFiles(new ICallback<ImageBean>(true) {
            @Override
            public void onSuccess(ImageBean bean) {
                // A success is passed on only when the bean is non-null, and then carries the
                // bean's URL list. Failures pass both code and message to onFailure.
                if(bean!=null){
                    ossListener.onSuccess(bean.getUrls());
                }
            }

            @Override
            public void onFail(String code, String msg) {
                ossListener.onFailure(code,msg);
            }
        });
    }

    /**
     * 充值菜单列表
     */
    public void rechargeMenuList() {
        Map<String, Object> map = new HashMap<>();
        // The user id is read from AccountManger when the request is built.
        map.put("userId", AccountManger.getInstance().getUserId());
        addGet("rechargeMenu/rechargeMenu/list",  map, new ICallback<List<WalletRechargeBean>>(true) {
            @Override
            public void onSuccess(List<WalletRechargeBean> list) {
                mBaseView.rechargeMenuList(list);
            }

            @Override
            public void onFail(String code, String msg) { }
        });
    }

    /**
     * vip列表
     */
    public void vipMenuList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountManger.getInstance().getUserId());
        map.put("platform", "android");
        // The purchase token is read from the default SPUtils store under googlePurchaseToken, and
        // platform is always "android". The false flag keeps the dialog setting off for this
        // request.
        map.put("purchaseToken", SPUtils.getInstance().getString("googlePurchaseToken"));
        addJsonPost("vip/vip-menu/list",  map, new ICallback<List<BuyVipBean>>(false) {
            @Override
            public void onSuccess(List<BuyVipBean> list) {
                mBaseView.vipMenuList(list);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * 视频标签列表
     */
    public void videoTagList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountManger.getInstance().getUserId());
        // The list is passed on as parsed. On failure the view gets no callback.
        addGet("video/video-tag/list",  map, new ICallback<List<FavoritePreferencesBean>>(true) {
            @Override
            public void onSuccess(List<FavoritePreferencesBean> list) {
                mBaseView.videoTagList(list);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    public void getShareContent(String language, int type, int channel) {
        Map<String, Object> map = new HashMap<>();
        // type and channel are sent as strings, so type 1 and channel 3 go out as "1" and "3".
        // language is passed through as given.
        map.put("type", String.valueOf(type));
        map.put("channel", String.valueOf(channel));
        map.put("language",language);
        addGet("video/shareMaterial/detail",  map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String result) {
                mBaseView.getShareContent(result);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });

    }

    public void getAllSignGold() { }

}
