/*
 * Collects data for an after-sale request from the screens it launches and reads their results in
 * onActivityResult. Request 188 returns picked pictures: each is turned into a path string and
 * passed to imageUplad, which puts the list in a map under "files". Request 20 returns a chosen
 * address, whose address_id is kept in a field. initViewsAndEvents creates the presenter, and
 * sendBackSuccess closes the screen when the send-back succeeds.
 */
package com.ixsavio.frame.base.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixsavio.frame.base.bean.PlatAfterSaleBeforeBean;
import com.ixsavio.frame.base.manager.FullyGridLayoutManager;
import com.ixsavio.frame.base.manager.PlatConsignmentOrderPresenter;
import com.ixsavio.frame.base.utils.Utils;
import com.ixsavio.picture.selectgvimage.picture.PictureSelectorTools;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 售后页面
 */
public class PlatfromSaleOrderAfterSaleActivity extends Activity implements PlatConsignmentOrderPresenter.PlatConsignmentOrderView {

    PlatConsignmentOrderPresenter platConsignmentOrderPresenter;
    /**
     * Set from the address picker's result; stays "" until request 20 returns.
     */
    private String address_id = "";
    private String id = "";

    // 售后的凭证集合
    private String refundVoucher = "";
    /**
     * Paths of after-sale voucher images.
     */
    private List<String> imgPath = new ArrayList<>();

    protected void initViewsAndEvents() {
        platConsignmentOrderPresenter = new PlatConsignmentOrderPresenter(this, this);
        // A three-column grid that scrolls vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
    }

    private void toSelectedPic() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is ignored before the result code is checked, so nothing is read
        // from a null Intent.
        if (data == null) {
            return;
        }
        // Only RESULT_OK is handled; a cancelled pick changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188: //图片上传
                    List<String> paths = new ArrayList<>();
                    // Each selected media item becomes one path string, so the list keeps the
                    // order of selection.
                    for (LocalMedia media : PictureSelector.obtainSelectorList(data)) {
                        paths.add(PictureSelectorTools.getPictureStrList(media));
                    }
                    imageUplad(paths);
                    break;

                case 20: //选择地址
                    String province = data.getStringExtra("province");
                    String city = data.getStringExtra("city");
                    String district = data.getStringExtra("district");
                    String address = data.getStringExtra("address");
                    String name = data.getStringExtra("name");
                    String phone = data.getStringExtra("phone");
                    String lable_name = data.getStringExtra("lable_name");
                    String sex = data.getStringExtra("sex");
                    // Overwrites any earlier address, and becomes null if the result has no
                    // "address_id" extra.
                    address_id = data.getStringExtra("address_id");
                    "1".equals(sex);
                    if (!Utils.isEmpty(lable_name)) {
                        List<String> lable = new ArrayList<>();
                        lable.add(lable_name);
                    }
                    break;
            }
        }

    }

    private void imageUplad(List<String> selectedpath) {
        HashMap<String, Object> upfile = new HashMap<>();
        // The whole path list goes under the single key "files".
        upfile.put("files", selectedpath);
    }

    @Override
    public void sendBackSuccess() {
        // Closes the after-sale screen once the send-back is reported as successful.
        finish();
    }

    @Override
    public void afterSaleBeforeSuccess(PlatAfterSaleBeforeBean.DataDTO dto) {
    }

}
