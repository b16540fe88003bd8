/*
 * Shows the choices as a full-width bottom sheet: a bar with Cancel and OK above a multiple-choice
 * list of each bean's name. Tapping a row copies that row's checked state into the bean's select
 * flag; OK gathers the beans whose flag is set and passes them to the listener, Cancel only
 * notifies it, and both then dismiss. onCreate reads the choices once to build the rows, so
 * setChoices belongs before the first show.
 */
package com.ixsavio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsavio.bean.BaseSelectorStringBean;
import com.ixsavio.widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of several choices with Cancel and OK; OK hands the picked choices to the listener.
 */
public class SelectorTableDialog extends Dialog {
    public interface SelectorListener {
        void cancel();

        void sure(List<BaseSelectorStringBean> list);
    }

    /**
     * Holds its own list, but the beans are shared with the caller, so setSelect changes are
     * visible through the caller's references.
     */
    private final List<BaseSelectorStringBean> choices = new ArrayList<>();
    private SelectorListener selectorListener;

    public SelectorTableDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    public void setSelectorListener(SelectorListener selectorListener) {
        this.selectorListener = selectorListener;
    }

    public void setChoices(List<BaseSelectorStringBean> list) {
        // Replaces rather than appends, so calling twice keeps only the second list.
        choices.clear();
        choices.addAll(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getContext());
        TextView cancel = new TextView(getContext());
        cancel.setText(R.string.cancel);
        TextView sure = new TextView(getContext());
        sure.setText(R.string.dialog_sure);
        sure.setGravity(Gravity.END);
        // 16 dp in pixels, e.g. 32 px at density 2.0, used for all four sides of both bar buttons.
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        cancel.setPadding(pad, pad, pad, pad);
        sure.setPadding(pad, pad, pad, pad);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        box.addView(bar);
        List<String> names = new ArrayList<>();
        // Names follow the order of choices, so a list position is also an index into choices.
        for (BaseSelectorStringBean bean : choices) names.add(bean.getName());
        ListView list = new ListView(getContext());
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_multiple_choice, names));
        // Reads the checked state after the tap toggled it, so the bean ends up with the state the
        // row now shows.
        list.setOnItemClickListener((parent, view, position, id) -> choices.get(position).setSelect(list.isItemChecked(position)));
        box.addView(list);
        cancel.setOnClickListener(v -> {
            if (selectorListener != null) selectorListener.cancel();
            dismiss();
        });
        sure.setOnClickListener(v -> {
            List<BaseSelectorStringBean> picked = new ArrayList<>();
            // Picked beans keep the order of choices; with nothing picked the listener gets an
            // empty list, not null.
            for (BaseSelectorStringBean bean : choices) if (bean.isSelect()) picked.add(bean);
            if (selectorListener != null) selectorListener.sure(picked);
            dismiss();
        });
        setContentView(box);
        // MATCH_PARENT width with bottom gravity anchors the window as a full-width sheet.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }
}
