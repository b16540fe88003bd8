package com.ixsavio.frame.base.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.base.R;
import com.ixsavio.frame.base.app.BaseRequestApi;
import com.ixsavio.frame.base.bean.VersionInfoBean;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;

/**
 * Update check: asks the backend for the latest version and offers it through
 * YwtCommonUtils.showAppUpdate when it is newer than the installed one.
 */
public class VersionUtils {

    /**
     * isShowLoading shows the request's loading dialog; isShowNoUpdate toasts when there is no
     * newer version (or the answer cannot be read).
     */
    public static void getVersion(BasePresenter presenter, Activity activity, boolean isShowLoading, boolean isShowNoUpdate) {
        presenter.addGet(BaseRequestApi.GET_APP_VERSION_DETAIL, new HashMap<>(), new ICallback<VersionInfoBean>(isShowLoading) {
            @Override
            public void onSuccess(VersionInfoBean bean) {
                boolean newer;
                try {
                    newer = bean.isUpdateVersion();
                } catch (Exception e) {
                    newer = false;
                }
                if (newer) {
                    YwtCommonUtils.showAppUpdate(activity, bean.isCompulsionVersion(), bean.versionContent(), bean.versionURL());
                } else if (isShowNoUpdate) {
                    ToastUtils.showShort(R.string.no_update);
                }
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }
}
