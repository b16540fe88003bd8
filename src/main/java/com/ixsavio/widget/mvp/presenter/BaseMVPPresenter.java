package com.ixsavio.widget.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.Base.BaseView;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The presenter of the MVP pages that need no presenter of their own: the requests of
 * BasePresenter, plus addGet2/addJsonPost2, which also log their parameters first.
 */
public class BaseMVPPresenter extends BasePresenter<BaseView> {

    public <T> void addGet2(String url, Map<String, Object> map, ICallback<T> callback) {
        if (map == null) map = new HashMap<>();
        LogUtils.e(TAG, "=== OkHttp-请求参数   =  : " + new Gson().toJson(map));
        addGet(url, map, callback);
    }

    public <T> void addJsonPost2(String url, Map<String, Object> map, ICallback<T> callback) {
        addJsonPost(url, map, callback);
    }
}
