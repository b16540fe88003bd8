/*
 * Renders welfare task rows from WelfareTaskBean through the item_welfare_task data binding. Each
 * row shows the task name, coin reward and logo. The finish flag switches the colors, the coin
 * icon, and whether the go button or the done marker is visible.
 */
package com.ixsavio.frame.base.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torvobex.resource.bean.WelfareTaskBean;
import com.ixsavio.base.utils.IxveRaTools;
import com.ixsavio.frame.base.R;
import com.ixsavio.frame.base.databinding.ItemWelfareTaskBinding;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.utils.DBCommonQuickAdapter;

/**
 * 福利任务列表
 */
public class WelfareTaskAdapter extends DBCommonQuickAdapter<WelfareTaskBean, ItemWelfareTaskBinding> {
    public WelfareTaskAdapter() {
        super(R.layout.item_welfare_task);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemWelfareTaskBinding> holder, WelfareTaskBean welfareTaskBean) {
        ItemWelfareTaskBinding dataBinding = holder.getDataBinding();
        // When the holder has no binding, the row is left untouched instead of failing on null.
        if (null == dataBinding) {
            return;
        }

        dataBinding.tvTaskTitle.setText(welfareTaskBean.getName());
        // The reward text is a plus sign, the amount, a space and the localized coin word; for
        // example, money 50 gives "+50 " followed by that string.
        dataBinding.tvTaskMoney.setText("+" + welfareTaskBean.getMoney() + " " + getContext().getString(R.string.wallet_gold_coins));

        boolean isTaskFinish = welfareTaskBean.isFinish();

        dataBinding.ivTaskLogo.setImageResource(welfareTaskBean.getImage());
        dataBinding.tvTaskTitle.setTextColor(IxveRaTools.getColor(!isTaskFinish ? R.color.black : R.color.color_808080));
        dataBinding.tvTaskMoney.setTextColor(IxveRaTools.getColor(!isTaskFinish ? R.color.color_F6E232 : R.color.color_A6A6A6));
        YwtCommonUtils.setDrawableLeft(!isTaskFinish ? R.mipmap.ic_bonus_bottom_select : R.mipmap.ic_bonus_bottom_no_select, dataBinding.tvTaskMoney);

        // These two settings are mutually exclusive, so exactly one of stvTaskGo and srlTaskYes is
        // visible for any task.
        dataBinding.stvTaskGo.setVisibility(isTaskFinish ? View.GONE : View.VISIBLE);
        dataBinding.srlTaskYes.setVisibility(isTaskFinish ? View.VISIBLE : View.GONE);
    }
}
