/*
 * Binds each HomeTagBean into an item_home_tag row and shows its title in stvTagName. Each bind
 * builds a new rounded background filled with the bean's own color string, so tags in one list can
 * each have a different color.
 */
package com.ixsavio.frame.base.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.frame.base.R;
import com.ixsavio.frame.base.bean.HomeTagBean;
import com.ixsavio.frame.base.databinding.ItemHomeTagBinding;
import com.ixsavio.utils.DBCommonQuickAdapter;
import com.yalantis.ucrop.util.DensityUtil;

public class HomeTagAdapter extends DBCommonQuickAdapter<HomeTagBean, ItemHomeTagBinding> {

    public HomeTagAdapter() {
        super(R.layout.item_home_tag);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHomeTagBinding> holder, HomeTagBean homeTagBean) {
        TextView stvTagName = holder.findView(R.id.stvTagName);
        stvTagName.setText(homeTagBean.getTagTitle());

        //设置圆角背景
        GradientDrawable drawable = new GradientDrawable();
        // 2 dp is converted to pixels for the current screen density, so the corner size stays
        // constant in dp.
        drawable.setCornerRadius(DensityUtil.dip2px(getContext(), 2f));
        // Color.parseColor needs a string such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for anything else.
        drawable.setColor(Color.parseColor(homeTagBean.getColors()));
        stvTagName.setBackground(drawable);
    }
}
