/*
 * Collects a product review for an order. getIntentData reads three order ids from the Intent, and
 * onActivityResult sends picture results to imageUplad, which stores the list under "files".
 * evaluateSuccess closes the screen after the review is posted.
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
 * 商品评论
 */
public class GoodsCommentsActivity extends Activity {

    /**
     * Starts at five stars.
     */
    private int starNumber = 5;

    private String orderId;

    private List<String> imgPath = new ArrayList<>();

    private String orderGoodsId = "";

    private String childOrderId = "";

    /**
     * Kept as the string "0" rather than a boolean.
     */
    private String ifShow = "0";

    private String refundVoucher = "";


    /**
     * Each id is overwritten with null when its extra is absent, so the "" defaults of
     * orderGoodsId and childOrderId do not survive a missing extra.
     */
    protected void getIntentData(Intent intent) {
        orderId = intent.getStringExtra("orderId");
        orderGoodsId = intent.getStringExtra("orderGoodsId");
        childOrderId = intent.getStringExtra("childOrderId");
    }

    protected void initViewsAndEvents() {
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(GoodsCommentsActivity.this, 3, GridLayoutManager.VERTICAL, false);
    }

    private void toSelectedPic() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The null check runs first, so a result without an Intent is ignored whatever its result
        // code.
        if (data == null) {
            return;
        }else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only request code 188 triggers the upload step.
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
        HashMap<String, Object> imageMap = new HashMap<>();
        // The map holds a reference to the caller's list, not a copy of it.
        imageMap.put("files", list);
    }

    public void evaluateBeforeInfo() {

    }


    // 订单评论成功
    public void evaluateSuccess() {
        // Ends the screen after a successful review.
        finish();

    }
}
