/*
 * Sends a list of file paths to the server's upload endpoint and passes the parsed list of image
 * records to a callback the caller supplies. One shared instance is created lazily on first use.
 * The upload method keeps no state between calls, so the same instance can start several uploads.
 */
package com.ixsavio.frame.base.utils.ossutils;

import android.app.Activity;

import com.ixsavio.frame.base.app.BaseRequestApi;
import com.ixsavio.frame.base.interfaces.CommonBack;
import com.ixsavio.frame.base.utils.ossutils.bean.ImageBean;
import com.ixsavio.network.MyBaseResponse;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.List;

public class ImageUploadUtils {
    private static ImageUploadUtils instance;
    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each building their own instance.
     */
    public static ImageUploadUtils getInstance(){
        if (instance == null){
            synchronized (ImageUploadUtils.class){
                if (instance == null){
                    instance = new ImageUploadUtils();
                }
            }
        }
        return instance;
    }

    public void imageUplad(Activity mActivity,List<String> urlList,
                           CommonBack<List<ImageBean>> commonBack){
        // The whole list goes under the single key "files". An empty list is still sent as a
        // request.
        HashMap<String, List<String>> params = new HashMap<>();
        params.put("files",urlList);
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("common/local/file/uploads"))
                .upLoadImages(params)
                .build()
                .uploadFiles(new ICallback<MyBaseResponse<List<ImageBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<ImageBean>> response) {
                        // A null response triggers no callback at all, so the caller receives
                        // neither success nor error. A null data field is passed on unchanged.
                        if (response != null)
                            commonBack.getSucc(response.data);
                    }
                    @Override
                    public void onFail(String tag, String message) {
                        // Failures pass the library's tag and message through as they are.
                        commonBack.getError(tag,message);
                    }
                });
    }
}
