/*
 * Saves profile edits by sending nickname, avatar URL, the int sex code and birthday through
 * addJsonPost to biz/user/edit, then signals the view through saveSuccess on success.
 */
package com.ixsavio.frame.user.presenter;

import com.ixsavio.frame.base.utils.CommonPresenter;
import com.ixsavio.frame.user.IPersonalView;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

public class PersonalPresenter extends CommonPresenter<IPersonalView> {

    public void save(String avatarUrl,String nickName,int sex, String birthday){
        Map<String, Object> map = new HashMap<>();
        map.put("nickname", nickName);
        map.put("avatar", avatarUrl);
        map.put("sex", sex);
        map.put("birthday", birthday);
        addJsonPost("biz/user/edit", map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                mBaseView.saveSuccess();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });

    }
}
