/*
 * Callbacks for the profile area, all empty defaults, so implementers override only what they use.
 * Order callbacks receive a VipOrderBean, while editUserLike and vipOrderPayResult receive raw
 * response strings.
 */
package com.ixsavio.frame.intercept;

import com.ixsavio.frame.base.interfaces.CommonViewImpl;
import com.ixsavio.frame.ui.mine.bean.InvitationRecordBean;
import com.ixsavio.frame.ui.mine.bean.InvitationUserBean;
import com.ixsavio.frame.ui.mine.bean.MineWalletBean;
import com.ixsavio.frame.ui.mine.bean.ViewingHistoryBean;
import com.ixsavio.frame.ui.mine.bean.VipOrderBean;

import java.util.List;

public interface IMineView extends CommonViewImpl {

    default void editUserLike(String response){

    }

    /**
     * History and collection lists share the ViewingHistoryBean element type.
     */
    default void getHistoryList(List<ViewingHistoryBean> bean){

    }

    default void getCollectList(List<ViewingHistoryBean> beanList){

    }

    /**
     * Invitation data comes as one summary bean, with records delivered separately through
     * getInvitationPage.
     */
    default void getInvitationData(InvitationUserBean invitationUserBean){

    }
    default void getInvitationPage(List<InvitationRecordBean> recordBeanList){

    }
    default void vipOrderPay(VipOrderBean response){

    }
    default void vipOrderPayResult(String response){

    }
    default void accountBillPage(List<MineWalletBean> bean){
    }
    default void submitRechargeOrder(VipOrderBean response){
    }
    default void submitVipOrder(VipOrderBean response){
    }
}
