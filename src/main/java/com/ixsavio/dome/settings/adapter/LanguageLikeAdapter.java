/*
 * Shows a single-selection language list. convert highlights the bean whose isSelect is true, and
 * setSelectLanguage moves that flag to another position and redraws.
 */
package com.ixsavio.dome.settings.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.dome.settings.R;
import com.ixsavio.dome.settings.bean.LanguageBean;

/**
 * 语言列表适配器
 */
public class LanguageLikeAdapter extends CommonQuickAdapter<LanguageBean> {
    /**
     * Position of the selected item. It stays -1 until a selected bean is bound or chosen, and
     * convert also updates it.
     */
    public int curPos = -1;

    public LanguageLikeAdapter() {
        super(R.layout.item_language_like);
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageBean item) {
        helper.setText(R.id.tv_language_name,item.name);
        if (item.isSelect){
            // Recorded during binding so that setSelectLanguage can clear the initially selected
            // item without scanning the list.
            curPos = getItemPosition(item);
            helper.setTextColor(R.id.tv_language_name,ContextCompat.getColor(getContext(), R.color.main_color));
            helper.setVisible(R.id.iv_language_select,true);
        }else{
            helper.setTextColor(R.id.tv_language_name,ContextCompat.getColor(getContext(), R.color.black));
            helper.setGone(R.id.iv_language_select,true);
        }
    }

    /**
     * Clears the old flag, sets the new one and redraws every row. Example: with curPos 2 and i 5,
     * item 2 becomes unselected, item 5 selected, and curPos becomes 5. i must be a valid index
     * into getData.
     */
    public void setSelectLanguage(int i){
        if (curPos >= 0){
            getData().get(curPos).isSelect = false;
        }
        getData().get(i).isSelect = true;
        curPos = i;
        notifyDataSetChanged();
    }
}
