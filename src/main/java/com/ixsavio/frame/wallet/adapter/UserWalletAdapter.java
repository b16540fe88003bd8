/*
 * Renders wallet transaction rows from MoneyDetailBean, showing the title, the time and a signed
 * amount. The item's changeType chooses the sign and the colour. Colours are read through the
 * context passed to the constructor.
 */
package com.ixsavio.frame.wallet.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.frame.wallet.R;
import com.ixsavio.frame.wallet.bean.MoneyDetailBean;

public class UserWalletAdapter extends CommonQuickAdapter<MoneyDetailBean> {
    private int type;
    private Context mContext;

    public UserWalletAdapter(Context context, int type) {
        super(R.layout.item_wallet_detail);
        // The context must be non-null, because convert reads a colour resource from it for every
        // row.
        mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyDetailBean item) {
        if (helper == null) {
            return;
        }
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // A changeType of 1 shows an outflow, so changeMoney "20" becomes "-20" in color_DBDBDB.
        // Any other value, 0 included, shows "+20" in color_F6E232.
        if (item.getChangeType() == 1) {
            helper.setText(R.id.tv_money, "-" + item.getChangeMoney());
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color_DBDBDB));
        } else {
            helper.setText(R.id.tv_money, "+" + item.getChangeMoney());
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color_F6E232));
        }
    }
}
