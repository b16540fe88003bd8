/*
 * Set of view callbacks on top of BaseView, one per result kind, such as versions, VIP menus,
 * recharge menus, user data and collections. Every method has an empty default body, so an
 * implementer overrides only the results it handles and ignores the rest. Several actions come as
 * success and failure pairs.
 */
package com.ixsavio.frame.base.interfaces;

import com.torvobex.resource.bean.FavoritePreferencesBean;
import com.ixsavio.Base.BaseView;
import com.ixsavio.frame.base.bean.AllSignGoldBean;
import com.ixsavio.frame.base.bean.BuyVipBean;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.bean.VersionInfoBean;
import com.ixsavio.frame.base.bean.VipRecordBean;
import com.ixsavio.frame.base.bean.WalletRechargeBean;

import java.util.List;

public interface CommonViewImpl extends BaseView {
    default void getAllSignGold(AllSignGoldBean result){}

    default void getAppVersionDetail(VersionInfoBean result) {}

    default void getShareH5Url(String result) {}

    default void getShareContent(String result) {}

    default void cancelVideo(int id){}

    default void vipMenuList(List<BuyVipBean> result){}
    default void vipOrderList(List<VipRecordBean> result){}
    default void rechargeMenuList(List<WalletRechargeBean> result){}
    default void getMineData(UserInfo bean){}

    default void deleteCollect(){}

    default void completeTask(String result){}

    default void videoTagList(List<FavoritePreferencesBean> result){}

    default void userCancelAdd(String result){}

    /**
     * The add or cancel collect pair returns the same type and videoId on success and on failure,
     * so the view can match a result to its item.
     */
    default void addCancelCollect(int type,int videoId){}

    default void addCancelCollectFail(int type,int videoId){}

    default void buyWholeGather(String result){}
    default void buyWholeGatherFail(String result){}

    default void buyGather(String result){}
    default void buyGatherFail(String result){}

    default void bindUser(String result){}
    default void bindUserFail(String result){}
}
