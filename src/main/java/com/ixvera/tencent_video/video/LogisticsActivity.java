/*
 * Shows logistics details for an order. Order ids come from two places: getIntentData reads type
 * and orderId from the Intent it is given, while initViewsAndEvents reads order_sn and server_no
 * from the activity's own launch Intent and sets up a vertical linear layout.
 */
package com.ixvera.tencent_video.video;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 物流详情
 */
public class LogisticsActivity extends Activity {

    private String orderId = "";
    private String type;
    private String order_sn;
    private String server_no;

    /**
     * orderId starts as "" but becomes null if the "orderId" extra is missing.
     */
    protected void getIntentData(Intent intent) {
        type = intent.getStringExtra("type");
        orderId = intent.getStringExtra("orderId");
    }

    protected void initViewsAndEvents() {
        // getIntent() is used here rather than the Intent passed to getIntentData, so these two
        // values always come from the launch Intent.
        Intent intent = getIntent();
        order_sn = intent.getStringExtra("order_sn");
        server_no = intent.getStringExtra("server_no");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    public void logisticsInfoSuccess() {

    }
}
