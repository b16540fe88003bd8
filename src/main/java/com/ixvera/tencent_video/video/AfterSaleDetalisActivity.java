/*
 * Shows an after-sale detail screen: initViewsAndEvents builds a three-column vertical grid layout
 * and a voucher adapter with an item click listener. The screen closes itself in two ways: through
 * deleteApplySuccess, or when an EventBus event reaches cancelSuccess.
 */
package com.ixvera.tencent_video.video;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixsavio.frame.base.adapter.VoucherAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 售后详情
 */
public class AfterSaleDetalisActivity extends Activity {

    /**
     * Created only in initViewsAndEvents, so it is null until that method has run.
     */
    private VoucherAdapter voucherAdapter;

    private String order_id = "";

    List<String> picture = new ArrayList<>();

    ArrayList<String> picArray = new ArrayList<>();


    protected void initViewsAndEvents() {
        // Three spans per row with vertical flow, so seven vouchers fill three rows: 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AfterSaleDetalisActivity.this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        voucherAdapter = new VoucherAdapter();
        voucherAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });

    }


    public void afterOrderDetSuccess() {

    }


    public void backApplySuccess() {
    }


    /**
     * Ends the screen once the application has been deleted.
     */
    public void deleteApplySuccess() {
        finish();
    }


    /**
     * MAIN delivery runs finish() on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelSuccess() {
        finish();
    }

}
