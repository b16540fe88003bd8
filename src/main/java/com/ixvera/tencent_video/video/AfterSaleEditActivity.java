/*
 * Collects an after-sale application for one order item. getIntentData reads the item id from the
 * launching Intent, and initViewsAndEvents prepares a three-column grid. onActivityResult passes a
 * picture-selection result to imageUplad, which builds a map for the upload request.
 */
package com.ixvera.tencent_video.video;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixsavio.frame.base.manager.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 售后申请
 */
public class AfterSaleEditActivity extends Activity {

    private String orderGoodsId;

    private List<String> imgPath = new ArrayList<>();

    private String refundVoucher = "";

    private String refundWay = "";

    /**
     * getStringExtra returns null when the extra is missing, so orderGoodsId can be null.
     */
    protected void getIntentData(Intent intent) {
        orderGoodsId = intent.getStringExtra("orderGoodsId");
    }

    protected void initViewsAndEvents() {
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(AfterSaleEditActivity.this, 3, GridLayoutManager.VERTICAL, false);
    }

    private void toSelectedPic() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without an Intent is dropped before resultCode is checked, even when the result
        // is RESULT_OK.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only request code 188 leads to an upload; any other code falls through to
                // default and does nothing.
                case 188:
                    imageUplad(new ArrayList<>());// 上传图片
                    break;
                default:
                    break;
            }
        }
    }

    // 上传图片
    private void imageUplad(List<String> list) {
        // A new map is built on each call, so nothing carries over between uploads.
        HashMap<String, Object> imageMap = new HashMap<>();
    }


}
