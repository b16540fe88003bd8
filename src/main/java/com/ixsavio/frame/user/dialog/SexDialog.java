/*
 * Bottom-anchored dialog that offers three choices, keeps the current one in type and hands it
 * back through setClick. Tapping a choice calls showSelector, which records its code and recolours
 * the three labels. Save reports the code and that choice's visible text, then dismisses; cancel
 * only dismisses. The layout is built in the constructor, and show resizes the window once it is
 * displayed.
 */
package com.ixsavio.frame.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixsavio.base.utils.DensityUtil;
import com.ixsavio.frame.user.R;

public class SexDialog extends Dialog {

    Context mContext;
    /**
     * Called without a null check when save is tapped, so the constructor needs a non-null
     * listener.
     */
    private setClick mClick;
    private TextView tvGril, tvBoy, tvSecrecy, tv_save;
    /**
     * Selected code: 0 for tvSecrecy, 1 for tv_boy, 2 for tv_gril. It starts at 0, so a save with
     * no tap reports 0 with tvSecrecy's text.
     */
    private int type = 0;

    public SexDialog(Context context, setClick click) {
        super(context, R.style.BottomAnimDialogStyle);
        this.mContext = context;
        mClick = click;
        initView();
    }

    public interface setClick {
        void onClickListener(int sex,String txt);
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 获取自定义Dialog布局中的控件
        View view = inflater.inflate(R.layout.dialog_sex, null);
        Window window = getWindow();
        if (window != null) {
            //底部弹出
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Vertical offset from the bottom edge is a 0 dp value converted to pixels.
            lp.y = DensityUtil.getInstance().dip2px(mContext, 0f);
            window.setAttributes(lp);
        }
        tvSecrecy = view.findViewById(R.id.tvSecrecy);
        tvBoy = view.findViewById(R.id.tv_boy);
        tvGril = view.findViewById(R.id.tv_gril);
        tv_save = view.findViewById(R.id.tv_save);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        tvSecrecy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelector(0);
            }
        });

        tvBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelector(1);
            }
        });
        tvGril.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelector(2);
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text follows the same code: 0 sends tvSecrecy's, 1 tvBoy's, any other value
                // tvGril's. The listener runs before dismiss.
                mClick.onClickListener(type,type==0?tvSecrecy.getText().toString():(type==1?tvBoy.getText().toString():tvGril.getText().toString()));
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The root was inflated without a parent, so its own size attributes are dropped, which is
        // why show sets the window width and height.
        setContentView(view);
    }

    /**
     * 展示选择性别
     *
     * @param i
     */
    private void showSelector(int i) {
        type = i;
        // A label gets color_DBDBDB when its code equals i and color_8A8A8A otherwise. For
        // example, i = 1 colours tvBoy DBDBDB and the other two 8A8A8A.
        tvSecrecy.setTextColor(ContextCompat.getColor(getContext(), i == 0 ?
                R.color.color_DBDBDB : R.color.color_8A8A8A));
        tvBoy.setTextColor(ContextCompat.getColor(getContext(), i == 1 ?
                R.color.color_DBDBDB : R.color.color_8A8A8A));
        tvGril.setTextColor(ContextCompat.getColor(getContext(), i == 2 ?
                R.color.color_DBDBDB : R.color.color_8A8A8A));

    }

    @Override
    public void show() {
        // After super.show(), the window is stretched to full width with wrapped height, and the
        // decor view's padding is removed so the content reaches the screen edges.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }

    public void close(View view) {
        dismiss();
    }

}
