/*
 * Shows preference tags as rows with a picture, a title and a check icon that follows each bean's
 * isSelect flag.
 */
package com.ixsavio.frame.ui.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvobex.resource.bean.FavoritePreferencesBean;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.frame.R;

public class FavoritePreferencesAdapter extends CommonQuickAdapter<FavoritePreferencesBean> {

    public FavoritePreferencesAdapter() {
        super(R.layout.item_favorite_preferences);
    }

    @Override
    protected void convert(BaseViewHolder helper, FavoritePreferencesBean item) {
        ImageView ivSelect = helper.findView(R.id.ivSelect);
        ImageView rivHead = helper.findView(R.id.rivHead);
        // Clearing the drawable first stops a recycled row from showing the previous tag's
        // picture.
        rivHead.setImageDrawable(null);
        // Order of choice: image URL, then the colors string as a solid background, then gray.
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            ImageLoader.loadNetImage(getContext(), item.getImgUrl(), rivHead);
        }else if(!TextUtils.isEmpty(item.getColors())){
            helper.setBackgroundColor(R.id.rivHead, Color.parseColor(item.getColors()));
        }else{
            helper.setBackgroundColor(R.id.rivHead, Color.GRAY);
        }
        helper.setText(R.id.tvName,item.getTagTitle());
        ivSelect.setImageResource(item.isSelect() ? R.mipmap.ic_check : R.mipmap.ic_check_no);
    }
}
