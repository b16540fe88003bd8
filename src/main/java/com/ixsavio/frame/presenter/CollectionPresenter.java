/*
 * Declares paged and detail loading entry points for an ICollectionView on BasePresenter.
 */
package com.ixsavio.frame.presenter;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.intercept.ICollectionView;

public class CollectionPresenter extends BasePresenter<ICollectionView> {


    public void getData(int pageNo){
    }

    public void getDetailData(String articleId){
    }
}
