/*
 * Presenter for the request-to-buy screens: it keeps the Activity that network calls are bound to
 * and a RequestBuyView that receives results. getGoodsList builds an asynchronous GET through
 * ProRequest and sends the classification id, the keyword and the two paging strings as query
 * parameters. Results come back on the ICallback passed to getAsync.
 */
package com.ixsavio.frame.login.presenter;

import android.app.Activity;

import com.ixsavio.frame.LoginRequestApi;
import com.ixsavio.frame.login.bean.RequestBuyGoodsDetBean;
import com.ixsavio.frame.login.bean.RequestBuyGoodsListBean;
import com.ixsavio.frame.login.bean.SupplyInfoBean;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.List;

public class RequestBuyPresenter implements RequestBuyImpl {
    RequestBuyView requestBuyView;
    private Activity mActivity;

    /**
     * Both references are held for the presenter's lifetime, so a presenter should not outlive the
     * Activity it was built with.
     */
    public RequestBuyPresenter(Activity mActivity, RequestBuyView requestBuyView) {
        this.requestBuyView = requestBuyView;
        this.mActivity = mActivity;
    }

    @Override
    public void getClassification(String parentId) {

    }

    @Override
    public void getGoodsList(String classifyId, String keyword, String pageNum, String classifyLevel) {
        // The request is bound to mActivity, and each addParam call adds one query parameter to
        // the URL built here.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl(LoginRequestApi.getUrl("|"))).addParam("classifyId", classifyId).addParam("keyword", keyword).addParam("pageNo", classifyLevel)
                .addParam("pageSize", pageNum).build().getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                    }

                    @Override
                    public void onFail(String errorCode, String msg) {
                    }
                });
    }

    @Override
    public void addSupply(String classifyId, String googsId, String productName, String productPrice, String phone, String addImg, String remark) {

    }

    @Override
    public void getRequestGoodsDet(String factoryRequestGoodsId) {

    }

    @Override
    public void supportGoodsInfo(String factoryRequestGoodsId) {

    }

    /**
     * Every method has an empty default body, so a screen implements only the result callbacks it
     * needs and ignores the rest.
     */
    public interface RequestBuyView {
        default void getGoodsListSuccess(List<RequestBuyGoodsListBean.DataDTO.RecordsDTO> records) {
        }

        default void getSupplySuccess(SupplyInfoBean.DataDTO data) {
        }

        default void getGoodsDetSuccess(RequestBuyGoodsDetBean.DataDTO data) {
        }

        default void addSupplySuccess() {
        }
    }
}
