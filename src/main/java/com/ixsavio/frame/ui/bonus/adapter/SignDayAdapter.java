/*
 * Shows a row of sign-in days. Each SignDayBean's getIsSignState() value, expected to be 0 to 3,
 * picks the background, the money text colour and the icon. The bean is also handed to the layout
 * binding, and the three views are then styled directly.
 */
package com.ixsavio.frame.ui.bonus.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ItemSignDayBinding;
import com.ixsavio.frame.ui.bonus.bean.SignDayBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

public class SignDayAdapter extends DBCommonQuickAdapter<SignDayBean, ItemSignDayBinding> {
    public SignDayAdapter() {
        super(R.layout.item_sign_day);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSignDayBinding> holder, SignDayBean data) {
        ItemSignDayBinding dataBinding = holder.getDataBinding();
        if (dataBinding == null) {
            return;
        }
        dataBinding.setBean(data);
        LinearLayout llItemBg = holder.findView(R.id.llItemBg);
        ImageView ivMoney = holder.findView(R.id.ivMoney);
        TextView tvMoney = holder.findView(R.id.tvMoney);
        int signState = data.getIsSignState();
        // Only state 1 gets the fff8f4 background; every other state, including unknown values,
        // uses f6f6f6.
        llItemBg.setBackgroundResource(signState == 1 ? R.drawable.shape_fff8f4_5radius : R.drawable.shape_f6f6f6_5radius);
        tvMoney.setTextColor(ContextCompat.getColor(getContext(), getSignColor(signState)));
        ivMoney.setImageResource(getSignLogo(signState));
    }

    /**
     * Maps a state to a colour resource: 1 gives cf89b00, 3 gives c_54_f89b00, and 0, 2 or any
     * other value falls back to color_7e7e7e.
     */
    private int getSignColor(int signState) {
        int color = R.color.color_7e7e7e;
        switch (signState) {
            case 0:
                color = R.color.color_7e7e7e;
                break;
            case 1:
                color = R.color.cf89b00;
                break;
            case 2:
                color = R.color.color_7e7e7e;
                break;
            case 3:
                color = R.color.c_54_f89b00;
                break;
        }
        return color;
    }

    /**
     * Maps a state to an icon: 0 gives ic_bonus_sign3, 1 and 3 share ic_bonus_sign2, and 2 or any
     * unlisted value gives ic_bonus_sign1.
     */
    private int getSignLogo(int signState) {
        int logo = R.mipmap.ic_bonus_sign1;
        switch (signState) {
            case 0:
                logo = R.mipmap.ic_bonus_sign3;
                break;
            case 1:
                logo = R.mipmap.ic_bonus_sign2;
                break;
            case 2:
                logo = R.mipmap.ic_bonus_sign1;
                break;
            case 3:
                logo = R.mipmap.ic_bonus_sign2;
                break;
        }
        return logo;
    }
}
