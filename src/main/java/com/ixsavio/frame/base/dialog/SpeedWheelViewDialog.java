/*
 * Bottom dialog that shows the names of a WheelBaseBean list on a wheel and returns the chosen
 * bean and its index through SelectorListener. setTitle and setList only store values. initView
 * reads those values, builds the wheel and preselects the entry that matches the current speed.
 * The selected index is kept in the shared position field, which the wheel listener updates and
 * the confirm button reads. Because initView reads title, list and mCurRateValue, setTitle and
 * setList take effect only if they are called before it runs.
 */
package com.ixsavio.frame.base.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.ixsavio.bean.WheelBaseBean;
import com.ixsavio.dialog.BaseCommonBottomDialog;
import com.ixsavio.frame.base.R;
import com.ixsavio.frame.base.databinding.DialogSpeedWheelViewBinding;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class SpeedWheelViewDialog extends BaseCommonBottomDialog<DialogSpeedWheelViewBinding> {
    List<WheelBaseBean> list = new ArrayList<>();
    String title = "";
    SelectorListener selectorListener;

    private float mCurRateValue;

    public SpeedWheelViewDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_speed_wheel_view;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public void setSelectorListener(SelectorListener selectorListener) {
        this.selectorListener = selectorListener;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show up here.
     * speed is only used to pick the starting wheel row.
     */
    public void setList(List<WheelBaseBean> wheelBaseBeans, float speed) {
        list = wheelBaseBeans;
        mCurRateValue = speed;
    }

    @Override
    protected void initView() {
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        List<String> strings = new ArrayList<>();
        int defautpople = 0;
        for (int i = 0; i < list.size(); i++) {
            strings.add(list.get(i).getName());
            // The float is turned into text before matching, so 1.5f gives "1.5" and 1.0f gives
            // "1.0", which does not match a name such as "1x". Later matches overwrite earlier
            // ones, so the last matching name wins. With no match, both the wheel and position
            // stay at 0.
            if (list.get(i).getName().contains("" + mCurRateValue)) {
                defautpople = position = i;
            }
        }
        binding.wheel.setData(strings);
        binding.wheel.setDefaultPosition(defautpople);
        binding.wheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {

            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {

            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                // The qualified name is needed because the parameter shadows the dialog's position
                // field.
                SpeedWheelViewDialog.this.position = position;
            }

            @Override
            public void onWheelLoopFinished(WheelView view) {

            }
        });
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvSure.setOnClickListener(v -> {
            if (selectorListener != null) {
                // position is the last index from onWheelSelected, or the preselected row if the
                // wheel was never moved.
                selectorListener.selector(list.get(position), position);
            }
            dismiss();
        });
    }

    /**
     * Shared between the preselect loop, the wheel listener and the confirm click. It defaults to
     * 0.
     */
    int position;

    public interface SelectorListener {
        void selector(WheelBaseBean wheelBaseBean, int position);
    }
}
