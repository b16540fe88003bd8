/*
 * Withdrawal operations that report to a CommonBack passed with each call rather than to an
 * attached view: reading the withdrawal rules, checking a password, submitting a withdrawal and
 * listing past withdrawals. Each request goes through the inherited addGet or addPost with a map
 * of parameters, and each onFail forwards the error code and message to getError.
 */
package com.ixsavio.frame.wallet.presenter;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.base.interfaces.CommonBack;
import com.ixsavio.frame.wallet.bean.MoneyListBean;
import com.ixsavio.frame.wallet.bean.WithdrawConnetBean;
import com.ixsavio.network.noHttp.bean.BaseResponse;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawPresenter extends BasePresenter {

    /**
     * 获取提现规则
     */
    public void getWithdrawRule(final CommonBack<List<WithdrawConnetBean>> commonBack) {
        addGet("api/v1/5ff560e8c3278", new HashMap<String, Object>(), new ICallback<List<WithdrawConnetBean>>() {
            @Override
            public void onSuccess(List<WithdrawConnetBean> withdrawBean) {
                // A null rule list is dropped, so getSucc never receives null; a null commonBack
                // is tolerated here but not in onFail below.
                if (commonBack != null && withdrawBean != null) {
                    commonBack.getSucc(withdrawBean);
                }
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {
                commonBack.getError(errorCode, errorMessage);
            }
        });
    }

    /**
     * 验证密码
     *
     * @param password
     * @param commonBack
     */
    public void getPasswordCheck(String password, final CommonBack<BaseResponse> commonBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("password", password);
        addPost("", map, new ICallback<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFail(String errorCode, String errorMessage) {
                if (commonBack != null)
                    commonBack.getError(errorCode, errorMessage);
            }


        });
    }


    /**
     * 提现
     *
     * @param money      金额
     * @param type       提现类型
     * @param password   密码
     * @param commonBack
     */
    public void getWithdraw(String money, String type, String password, final CommonBack<BaseResponse> commonBack) {
        // money and type are sent as the caller's strings without conversion, and the password
        // travels under the key pay_password.
        Map<String, Object> map = new HashMap<>();
        map.put("money", money);
        map.put("type", type);
        map.put("pay_password", password);
        addPost("api/v1/5ce25d5e1ffb8", map, new ICallback<String>() {

            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFail(String errorCode, String errorMessage) {
                // No null check here, so commonBack must be non-null.
                commonBack.getError(errorCode, errorMessage);
            }
        });

    }

    /**
     * 提现记录
     *
     * @param startDate
     * @param endDate
     * @param page
     * @param listRows
     * @param commonBack
     */
    public void getMoneyList(String startDate, String endDate, int page, int listRows, final CommonBack<List<MoneyListBean.DataBean>> commonBack) {
        // start and end carry the date range, page and list_rows the paging, all passed through
        // unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("start", startDate);
        map.put("end", endDate);
        map.put("page", page);
        map.put("list_rows", listRows);
        addGet("", map, new ICallback<MoneyListBean>() {
            @Override
            public void onSuccess(MoneyListBean moneyListBean) {
                // Callers get an empty list instead of null when the response or its data is
                // missing, so they can iterate without checks; e.g. a null moneyListBean yields a
                // new ArrayList.
                if (commonBack != null) {
                    if (moneyListBean != null && moneyListBean.getData() != null) {
                        commonBack.getSucc(moneyListBean.getData());
                    } else {
                        commonBack.getSucc(new ArrayList<MoneyListBean.DataBean>());
                    }
                }
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {
                commonBack.getError(errorCode, errorMessage);
            }
        });

    }

}
