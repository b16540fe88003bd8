/*
 * Shows a list of image address strings, one per row, each loaded into iv_picture through
 * ImageLoader.loadNetImage with the adapter's context.
 */
package com.ixsavio.frame.base.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.frame.base.R;

/**
 * 描述: 凭证
 */
public class VoucherAdapter extends CommonQuickAdapter<String> {
    public VoucherAdapter() {
        super(R.layout.adapter_voucher);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView ivPicture = holder.getView(R.id.iv_picture);
        ImageLoader.loadNetImage(getContext(), item, ivPicture);
    }
}
