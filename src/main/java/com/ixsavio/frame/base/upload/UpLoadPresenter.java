/*
 * Presenter that starts uploads for an IUploadView. One overload hands the paths straight to the
 * inherited uploadsImg. The other overloads first fetch an OSS signature with a GET to
 * common/queryOssAutograph and then act on the answer. When that request fails, each caller shows
 * a toast with the server message and closes the progress dialog it opened before sending.
 */
package com.ixsavio.frame.base.upload;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.Base.OssFinalCallback;
import com.ixsavio.frame.base.utils.CommonPresenter;
import com.ixsavio.network.MyBaseResponse;
import com.ixsavio.network.noHttp.ProgressUtils;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.List;

public class UpLoadPresenter extends CommonPresenter<IUploadView> {

    public UpLoadPresenter() {
    }

    /**
     * The paths go unchanged to CommonPresenter.uploadsImg, which posts them to the local upload
     * endpoint and reports the resulting URLs or the error through finalCallback.
     */
    public void upload(List<String> l, OssFinalCallback finalCallback) {
        uploadsImg(l, finalCallback);
    }
    public void upload(List<String> imageUtils, String title) {
        // Shows the dialog before the signature request, so the onFail branch below must close it.
        // On success the paths go to ossUpload with its dialog flag set to true. On failure the
        // view also gets onError after the dialog closes.
        ProgressUtils.showDialog(context, title);
        addGet("common/queryOssAutograph", null, new ICallback<OssInitBean>() {
            @Override
            public void onSuccess(OssInitBean ossInitBean) {
                ossUpload(imageUtils, true);
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showShort(msg);
                ProgressUtils.dissDialog();
                mBaseView.onError();
            }
        });

    }

    public void ossUpload(List<String> list, boolean showDialog) {

    }

    public void upload(List<String> uri) {
    }

    /**
     * 单独获取oss配置，不进行上传。
     */
    public void uploadGetConfig() {
        ProgressUtils.showDialog(context, "上传中..");
        // This request uses the same path as upload(List, String), but the response type wraps the
        // bean in MyBaseResponse. The fetched config is not handed on, because the view only
        // receives configSuccess.
        addGet("common/queryOssAutograph", null, new ICallback<MyBaseResponse<OssInitBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<OssInitBean> myBaseResponse) {
                mBaseView.configSuccess();
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showShort(msg);
                ProgressUtils.dissDialog();
            }
        });
    }
}
