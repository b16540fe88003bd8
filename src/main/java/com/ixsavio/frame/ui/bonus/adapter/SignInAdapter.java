/*
 * Draws a vertical sign-in timeline. Each SignDayBean row shows signed or unsigned styling from
 * getIsSignState(), its reward or a signed label, its date or a today label, and connector lines
 * to the neighbouring rows. The lower connector's colour depends on the next bean, so each row
 * reads the adapter's list as well as its own bean.
 */
package com.ixsavio.frame.ui.bonus.adapter;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.base.utils.IxveRaTools;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ItemSignInBinding;
import com.ixsavio.frame.ui.bonus.bean.SignDayBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

import java.util.List;

public class SignInAdapter extends DBCommonQuickAdapter<SignDayBean, ItemSignInBinding> {
    public SignInAdapter() {
        super(R.layout.item_sign_in);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSignInBinding> holder, SignDayBean data) {
        ItemSignInBinding dataBinding = holder.getDataBinding();
        if (dataBinding == null){
            return;
        }
        int state  = data.getIsSignState();
        Log.e("OkHttp", "onSuccess: "+state);
        dataBinding.llBonusState.setBackgroundResource( state==1 ?  R.drawable.shape_bonus_no_select:R.drawable.shape_bonus_select);
        dataBinding.ivSignState.setImageResource(state ==1 ? R.mipmap.ic_bonus_no_select:R.mipmap.ic_bonus_select);
        // State 1 counts as signed and shows the bonus_signed_in text in grey; any other state
        // shows getMoney() in black.
        dataBinding.tvSignState.setText(state ==1 ? getContext().getString(R.string.bonus_signed_in): data.getMoney());
        dataBinding.tvSignState.setTextColor(IxveRaTools.getColor(state ==1 ? R.color.color_A6A6A6:R.color.black));
        dataBinding.tvShowTime.setText(data.isToday() ? getContext().getString(R.string.sign_today) : data.getTime());
        int position = getItemPosition(data);
        List<SignDayBean> list = getData();
        // The upper line is hidden on the first row and the lower line on the last, so the chain
        // has no loose ends.
        dataBinding.viewLine1.setVisibility(position == 0 ? View.INVISIBLE :View.VISIBLE);
        dataBinding.viewLine2.setVisibility(position == list.size()-1 ? View.INVISIBLE:View.VISIBLE);
        dataBinding.stvCircular.setBackgroundResource(state==1?R.drawable.shape_8a_20radius:R.drawable.shape_main_color_20radius);
        dataBinding.viewLine1.setBackgroundResource(state ==1 ? R.color.color_8A8A8A :R.color.color_F6E232);
        // The guard keeps getItem(position + 1) inside the list: with three rows, row 2 skips the
        // lookup and keeps its lower line hidden.
        if (position != list.size()-1){
            SignDayBean nextBean = getItem(position + 1);
            dataBinding.viewLine2.setBackgroundResource(nextBean.getIsSignState() == 1 ? R.color.color_8A8A8A:R.color.color_F6E232);
        }

    }
}
