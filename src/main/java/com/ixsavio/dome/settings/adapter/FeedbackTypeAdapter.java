/*
 * Binds feedback type titles into a layout chosen by the caller. When isShowCurrent is false, it
 * also styles each entry as selected or unselected according to the bean's isSelect flag.
 */
package com.ixsavio.dome.settings.adapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.dome.settings.R;
import com.ixsavio.dome.settings.bean.FeedbackTypeBean;

public class FeedbackTypeAdapter extends CommonQuickAdapter<FeedbackTypeBean> {
    /**
     * When true, convert sets only the title and leaves the background and text color as the
     * layout defines them.
     */
    private boolean mIsShowCurrent;

    public FeedbackTypeAdapter(@LayoutRes int layoutResId, boolean isShowCurrent) {

        super(layoutResId);
        this.mIsShowCurrent = isShowCurrent;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackTypeBean item) {
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.getTitle());


        if (!mIsShowCurrent) {
            // Selected entries get the 4dp-radius shape with white text. Unselected entries get
            // the feedback_select_no_type_4dp background with color_949494 text. Both branches set
            // both attributes, so recycled rows never keep a stale style.
            if (item.isSelect()) {
                textView.setBackgroundResource(R.drawable.shape_feedback_4radius);
                textView.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                textView.setBackgroundResource(R.drawable.feedback_select_no_type_4dp);
                textView.setTextColor(getContext().getResources().getColor(R.color.color_949494));
            }
        }
    }
}
