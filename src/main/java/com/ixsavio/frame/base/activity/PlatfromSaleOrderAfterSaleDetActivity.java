/*
 * Shows after-sale details, including the voucher images returned with the order.
 * initViewsAndEvents sets up the status bar and the presenter and creates the voucher adapter with
 * a three-column vertical grid. OrderDet turns the comma-separated image string from the order
 * detail into a list and hands it to that adapter, so initViewsAndEvents must run before OrderDet
 * or voucherAdapter is still null. acceptSuccess closes the screen.
 */
package com.ixsavio.frame.base.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixsavio.base.utils.StatusBarUtils;
import com.ixsavio.frame.base.adapter.VoucherAdapter;
import com.ixsavio.frame.base.bean.PlatOrderDetBean;
import com.ixsavio.frame.base.manager.PlatConsignmentOrderPresenter;
import com.ixsavio.frame.base.utils.Utils;

import java.util.ArrayList;

/**
 * 售后页面
 */
public class PlatfromSaleOrderAfterSaleDetActivity extends Activity implements PlatConsignmentOrderPresenter.PlatConsignmentOrderView {

    PlatConsignmentOrderPresenter platConsignmentOrderPresenter;
    private String id = "";

    // 售后的凭证集合
    private ArrayList<String> imgPath = new ArrayList<>();

    private VoucherAdapter voucherAdapter;

    protected void initViewsAndEvents() {
        StatusBarUtils.translucentStatusBar(this, true, false);
        platConsignmentOrderPresenter = new PlatConsignmentOrderPresenter(this, this);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        voucherAdapter = new VoucherAdapter();
        voucherAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {

            }
        });
    }

    @Override
    public void acceptSuccess() {
        // Closes the screen after an accept succeeds.
        finish();
    }


    @Override
    public void OrderDet(PlatOrderDetBean.DataDTO dto) {

        // With no image string the list and adapter are left as they were.
        if (!Utils.isEmpty(dto.getSendBackImg())) {
            // Clearing first stops a second detail load from adding the same images again.
            imgPath.clear();
            // "a.jpg,b.jpg" gives two entries; String.split drops trailing empty strings, so
            // "a.jpg," gives only one.
            String kk[] = dto.getSendBackImg().split(",");
            for (int i = 0; i < kk.length; i++) {
                imgPath.add(kk[i]);
            }
            voucherAdapter.addNewData(imgPath);
        }
    }

    @Override
    public void backSuccess() {

    }

}
