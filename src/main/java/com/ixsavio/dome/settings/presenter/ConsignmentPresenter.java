/*
 * Implements the consignment contract and declares a nested view interface whose hooks the screen
 * can override. The Activity and the view are stored at construction.
 */
package com.ixsavio.dome.settings.presenter;

import android.app.Activity;

import com.ixsavio.dome.settings.bean.ConsignmentBeforeInfo;
import com.ixsavio.dome.settings.bean.HotBrandBean;

import java.util.List;

public class ConsignmentPresenter implements ConsignmentImpl {
    /**
     * Package-private view reference; set once in the constructor and never reassigned.
     */
    ConsignmentView consignmentView;
    private android.app.Activity mActivity;

    /**
     * Both arguments are stored as given; neither is checked for null.
     */
    public ConsignmentPresenter(Activity activity, ConsignmentView consignmentView) {
        this.consignmentView = consignmentView;
        this.mActivity = activity;
    }

    @Override
    public void getClassification(String token, String id) {

    }

    @Override
    public void getHotBrand(String token) {

    }

    @Override
    public void getBrandList(String classificationId, String token) {

    }

    @Override
    public void consignmentAdd(String brandId, String classificationId, String proName, String price, String remark, String imageIds) {
    }

    @Override
    public void beforeInfo(String token) {
    }

    /**
     * Each hook defaults to an empty body, so a screen overrides only the results it needs, such
     * as the hot-brand DataDTO list or the prior-info DataDTO.
     */
    public interface ConsignmentView {

        default void getHotBrandSuccess(List<HotBrandBean.DataDTO> brands) {

        }

        default void addSuccess() {
        }

        default void beforeInfoSuccess(ConsignmentBeforeInfo.DataDTO data) {
        }
    }
}
