/*
 * A view contract that receives a list of MessageCollectionBean items to display.
 */
package com.ixsavio.frame.intercept;

import com.ixsavio.Base.BaseView;
import com.ixsavio.frame.ui.video.bean.MessageCollectionBean;

import java.util.List;

public interface ICollectionView extends BaseView {
    void setDataList(List<MessageCollectionBean> homeList);
}
