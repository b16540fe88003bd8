/*
 * Holds the items of one page. getDatas never returns null; when no list is set it returns a new
 * empty one, so adding to that changes nothing here.
 */
package com.ixsavio.widget.giftview;

import java.util.ArrayList;
import java.util.List;

public class GiftBean {
    List<GiftBaseBean> datas;
    int page;
    int pageNum;

    public GiftBean(List<GiftBaseBean> datas) {
        this.datas = datas;
    }

    public List<GiftBaseBean> getDatas() {
        return datas == null ? new ArrayList<>() : datas;
    }

    public void setDatas(List<GiftBaseBean> datas) {
        this.datas = datas;
    }
}
