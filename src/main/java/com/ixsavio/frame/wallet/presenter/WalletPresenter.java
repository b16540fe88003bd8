/*
 * Loads wallet transaction records in two ways. getMoneyDetail pages through bill records with
 * addGet and pushes each page's records to the attached IWalletView, calling onError on failure.
 * getVirtualMoneyList POSTs through ProRequest, parses the raw data with Gson into one
 * MoneyDetailBean and returns it through a caller-supplied CommonBack instead of the view.
 */
package com.ixsavio.frame.wallet.presenter;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.adapter.ListBean;
import com.ixsavio.frame.WalletRequestApi;
import com.ixsavio.frame.base.app.BaseRequestApi;
import com.ixsavio.frame.base.interfaces.CommonBack;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.wallet.bean.MoneyDetailBean;
import com.ixsavio.frame.wallet.interfaces.IWalletView;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.noHttp.bean.BaseResponseBean;
import com.ixsavio.network.noHttp.core.ICallback;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class WalletPresenter extends BasePresenter<IWalletView> {

    public void getMoneyDetail(String changeType, int pageNum, String beginTime, String endTime) {
        // Page size comes from BaseRequestApi.PAGE_SIZE and the user id from the logged-in
        // account, so callers pass only the change type, page and date range; type is fixed at 1.
        Map<String, Object> map = new HashMap<>();
        map.put("changeType", changeType);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("type", 1);
        map.put("pageNum", pageNum);
        map.put("pageSize", BaseRequestApi.PAGE_SIZE);
        map.put("userId", AccountManger.getInstance().getUserId());
        addGet("accountBill/accountBill/page", map, new ICallback<ListBean<MoneyDetailBean>>() {
            @Override
            public void onSuccess(ListBean<MoneyDetailBean> listBean) {
                // Only getRecords() is forwarded; the rest of the ListBean does not reach the
                // view.
                mBaseView.setDataList(listBean.getRecords());
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {
                mBaseView.onError();
            }

        });
    }

    /**
     * 资产交易流水
     *
     * @param changeType 变化类型
     * @param commonBack
     */
    public void getVirtualMoneyList(int changeType, int page, final CommonBack<MoneyDetailBean> commonBack) {
        // Page size here is fixed at 20 through list_rows, independent of the PAGE_SIZE used by
        // getMoneyDetail.
        ProRequest.get(context)
                .setUrl(WalletRequestApi.getUrl("api/v1/5fe6ff5d6d800"))
                .addParam("page", page)
                .addParam("change_type", changeType)
                .addParam("list_rows", 20)
                .build()
                .postAsync(new ICallback<BaseResponseBean>() {
                    @Override
                    public void onSuccess(BaseResponseBean bean) {
                        // The data is parsed before the null check; when getData() is null the
                        // caller receives a new empty MoneyDetailBean, so getSucc never gets null
                        // from this path.
                        MoneyDetailBean moneyDetailBean = new Gson().fromJson(bean.getData(), MoneyDetailBean.class);
                        if (commonBack != null) {
                            if (bean.getData() != null) {
                                commonBack.getSucc(moneyDetailBean);
                            } else {
                                commonBack.getSucc(new MoneyDetailBean());
                            }
                        }

                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        // The failure path calls commonBack directly, so callers must pass a
                        // non-null callback.
                        commonBack.getError(errorCode, errorMessage);
                    }
                });

    }

}
