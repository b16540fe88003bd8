/*
 * Sends a daily sign-in request for an IBonusView through CommonPresenter's addGet and hands the
 * raw string result to the view; failures never reach the view.
 */
package com.ixsavio.frame.presenter;

import com.ixsavio.frame.base.utils.CommonPresenter;
import com.ixsavio.frame.intercept.IBonusView;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

public class BonusPresenter extends CommonPresenter<IBonusView> {

    public void getUserSignData() {

    }

    /**
     * day goes out as the days query parameter, and on success the view's userSign receives the
     * response string unparsed.
     */
    public void userSign(int day) {
        Map<String,Object> map = new HashMap<>();
        map.put("days", day);
        addGet("user/user-sign/userSign", map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String result) {
                mBaseView.userSign(result);
            }
            @Override
            public void onFail(String code, String error) {
            }
        });
    }
}
