/*
 * Declares paging and detail entry points for comment messages of an IMessageCommentView.
 */
package com.ixsavio.frame.presenter;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.intercept.IMessageCommentView;

import java.util.HashMap;
import java.util.Map;

public class MessCommentPresenter extends BasePresenter<IMessageCommentView> {
    /**
     * Builds a query with type 2, the given page under pageNo, and a fixed pageSize of 12.
     */
    public void getData(int pageNum) {
        Map<String,Object> map = new HashMap<>();
        map.put("type",2);
        map.put("pageNo",pageNum);
        map.put("pageSize", 12);

    }

    public void getDetailData(String id){
    }

}
