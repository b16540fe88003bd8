/*
 * Presenter that sends one GET to the banner/json path with no parameters and logs how many items
 * come back; the failure callback does nothing.
 */
package com.ixsavio.frame.ui.demo;

import android.util.Log;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.Base.BaseView;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.List;

public class DemoPresenter extends BasePresenter<DemoPresenter.DemoView> {

    public interface DemoView extends BaseView {
    }

    public void requestGet() {
        // The empty map supplies no parameters, and the callback's type argument means the result
        // arrives as a list of DemoBean.
        addGet("banner/json", new HashMap<>(), new ICallback<List<DemoBean>>() {
            @Override
            public void onSuccess(List<DemoBean> data) {
                Log.i(TAG, "onSuccess: " + data.size());
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }
}
