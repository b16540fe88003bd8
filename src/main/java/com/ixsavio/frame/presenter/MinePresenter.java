/*
 * Drives the account screens of an IMineView: liked-item editing, recharge and VIP ordering and
 * payment, wallet bills, invitation data, viewing history and collections. Each method builds a
 * parameter map and sends it with CommonPresenter's addGet or addPost. It then forwards the
 * decoded bean, or the records of a paged ListBean, to the matching view method. Every order and
 * payment call uses addPost, and every listing uses addGet. The two pay-result queries also close
 * the ProgressUtils dialog on both success and failure.
 */
package com.ixsavio.frame.presenter;

import com.ixsavio.adapter.ListBean;
import com.ixsavio.frame.base.app.BaseRequestApi;
import com.ixsavio.frame.base.bean.VipRecordBean;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.CommonPresenter;
import com.ixsavio.frame.intercept.IMineView;
import com.ixsavio.frame.ui.mine.bean.InvitationRecordBean;
import com.ixsavio.frame.ui.mine.bean.InvitationUserBean;
import com.ixsavio.frame.ui.mine.bean.MineWalletBean;
import com.ixsavio.frame.ui.mine.bean.ViewingHistoryBean;
import com.ixsavio.frame.ui.mine.bean.VipOrderBean;
import com.ixsavio.network.noHttp.ProgressUtils;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

public class MinePresenter extends CommonPresenter<IMineView> {
    /**
     * idsArray is sent as one string value under the ids key. The endpoint path has no module
     * prefix, unlike the other calls here, and failures are dropped.
     */
    public void editUserLike(String idsArray) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", idsArray);
        addGet("editUserLike", map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String result) {
                mBaseView.editUserLike(result);
            }

            @Override
            public void onFail(String code, String erro) {
            }
        });
    }

    /**
     * Creates a recharge order for menuId by POST. Success passes the VipOrderBean to
     * submitRechargeOrder, and failure calls onError.
     */
    public void submitRechargeOrder(String menuId) {
        Map<String, Object> map = new HashMap<>();
        map.put("menuId", menuId);
        addPost("recharge/recharge-order/submitRechargeOrder", map, new ICallback<VipOrderBean>(false) {
            @Override
            public void onSuccess(VipOrderBean data) {
                mBaseView.submitRechargeOrder(data);
            }

            @Override
            public void onFail(String code, String error) {
                mBaseView.onError();
            }
        });
    }

    /**
     * Unlike accountBillPage, no pageSize is sent, and failure calls onError.
     */
    public void vipOrderList(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNo);
        map.put("userId", AccountManger.getInstance().getUserId());
        // The request carries the current user's id and the page number. The view receives just the records list.
        addGet("vip/vipOrder/getBuyVipList", map, new ICallback<ListBean<VipRecordBean>>(false) {
            @Override
            public void onSuccess(ListBean<VipRecordBean> data) {
                mBaseView.vipOrderList(data.getRecords());
            }

            @Override
            public void onFail(String code, String error) {
                mBaseView.onError();
            }
        });
    }

    /**
     * Follows the same flow as submitRechargeOrder but against the VIP order endpoint, with the
     * result going to submitVipOrder.
     */
    public void submitVipOrder(String menuId) {
        Map<String, Object> map = new HashMap<>();
        map.put("menuId", menuId);
        addPost("vip/vipOrder/submitVipOrder", map, new ICallback<VipOrderBean>(false) {
            @Override
            public void onSuccess(VipOrderBean data) {
                mBaseView.submitVipOrder(data);
            }

            @Override
            public void onFail(String code, String error) {
                mBaseView.onError();
            }
        });
    }

    /**
     * Only orderNo is sent. The decoded VipOrderBean goes to vipOrderPay, and failures are
     * dropped.
     */
    public void vipOrderPay(String orderNo, String typeCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        addPost("vip/vipOrder/orderPay", map, new ICallback<VipOrderBean>(true) {
            @Override
            public void onSuccess(VipOrderBean data) {
                mBaseView.vipOrderPay(data);
            }

            @Override
            public void onFail(String code, String error) {
            }
        });
    }

    /**
     * Pages wallet bills of type 1 for the current user with pageSize PAGE_SIZE. showMsg is passed
     * straight to the ICallback constructor.
     */
    public void accountBillPage(int pageNum, boolean showMsg) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", BaseRequestApi.PAGE_SIZE);
        map.put("type", 1);
        map.put("userId", AccountManger.getInstance().getUserId());
        addGet("accountBill/accountBill/page", map, new ICallback<ListBean<MineWalletBean>>(showMsg) {
            @Override
            public void onSuccess(ListBean<MineWalletBean> data) {
                mBaseView.accountBillPage(data.getRecords());
            }

            @Override
            public void onFail(String code, String error) {
                mBaseView.onError();
            }
        });
    }

    /**
     * The summary bean goes to getInvitationData, and failures are ignored.
     */
    public void getInvitationData() {
        // Neither invitation call sends a user id, so the server resolves which user is meant.
        addGet("user/user-invite-log/getInvitationData", new HashMap<>(), new ICallback<InvitationUserBean>(true) {
            @Override
            public void onSuccess(InvitationUserBean result) {
                mBaseView.getInvitationData(result);
            }

            @Override
            public void onFail(String code, String error) {
            }
        });
    }

    /**
     * Pages the invited-user log with pageNum as the only parameter. Records go to
     * getInvitationPage, and failure calls onError.
     */
    public void getInvitationPage(int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        addGet("user/user-invite-log/getInitedLog", map, new ICallback<ListBean<InvitationRecordBean>>(true) {
            @Override
            public void onSuccess(ListBean<InvitationRecordBean> data) {
                mBaseView.getInvitationPage(data.getRecords());
            }

            @Override
            public void onFail(String code, String error) {
                mBaseView.onError();
            }
        });
    }

    /**
     * History uses a fixed pageSize of 12 rather than PAGE_SIZE, together with type 2 and the
     * current user id.
     */
    public void getHistoryList(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNo);
        map.put("pageSize", 12);
        map.put("type", 2);
        map.put("userId", AccountManger.getInstance().getUserId());
        addGet("user/user-look-history/getHistoryList", map, new ICallback<ListBean<ViewingHistoryBean>>(false) {
            @Override
            public void onSuccess(ListBean<ViewingHistoryBean> result) {
                mBaseView.getHistoryList(result.getRecords());
            }

            @Override
            public void onFail(String code, String error) {
                mBaseView.onError();
            }
        });
    }

    /**
     * Uses the same user-look-history module and type 2 as getHistoryList, but with pageSize
     * PAGE_SIZE and no userId.
     */
    public void getCollectList(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNo);
        map.put("pageSize", BaseRequestApi.PAGE_SIZE);
        map.put("type", 2);
        addGet("user/user-look-history/getMyCollectsList", map, new ICallback<ListBean<ViewingHistoryBean>>(false) {
            @Override
            public void onSuccess(ListBean<ViewingHistoryBean> data) {
                mBaseView.getCollectList(data.getRecords());
            }

            @Override
            public void onFail(String code, String error) {
                mBaseView.onError();
            }
        });
    }

    /**
     * Queries the payment outcome of a recharge order. The dialog is dismissed before the view is
     * told on success and after onError on failure, so both paths close it. The result reuses the
     * view's vipOrderPay.
     */
    public void getPayResult(String orderNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        addPost("recharge/recharge-order/getPayResult", map, new ICallback<VipOrderBean>(false) {
            @Override
            public void onSuccess(VipOrderBean payResult) {
                ProgressUtils.dissDialog();
                mBaseView.vipOrderPay(payResult);
            }

            @Override
            public void onFail(String code, String error) {
                mBaseView.onError();
                ProgressUtils.dissDialog();
            }
        });
    }

    /**
     * This is the VIP counterpart of getPayResult. The raw response string goes to
     * vipOrderPayResult, and the dialog is dismissed on both paths in the same way.
     */
    public void getVIPPayResult(String orderNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        addPost("vip/vipOrder/getPayResult", map, new ICallback<String>(false) {
            @Override
            public void onSuccess(String payResult) {
                ProgressUtils.dissDialog();
                mBaseView.vipOrderPayResult(payResult);
            }

            @Override
            public void onFail(String code, String error) {
                mBaseView.onError();
                ProgressUtils.dissDialog();
            }
        });
    }
}
