/*
 * Compound view showing a VIP badge: a background image and a text label, both inflated from
 * level_view into this LinearLayout.
 */
package com.ixsavio.frame.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavio.base.imageload.ImageLoader;

public class LevelView extends LinearLayout {
    ImageView bg;
    TextView level;

    /**
     * The size is applied in scaled pixels, so it follows the user's font-size setting.
     */
    public void setTextSize(float textSize){
        level.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
    }


    /**
     * A blank url sets the ic_vip_no image directly. Otherwise the remote image is loaded with
     * ic_vip_no passed as its default. The label reads "VIP " followed by value, so "3" gives "VIP
     * 3".
     */
    public void setLevelInfo(String url, String value){
        if(!TextUtils.isEmpty(url)){
            ImageLoader.loadNetImage(getContext(), url, R.mipmap.ic_vip_no,bg);
        }else{
            bg.setImageResource(R.mipmap.ic_vip_no);
        }

        level.setText("VIP "+value);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the returned view is this layout itself, and findViewById
        // searches its newly added children.
        View view = LayoutInflater.from(context).inflate(R.layout.level_view, this, true);
        bg = view.findViewById(R.id.c_level_bg);
        level = view.findViewById(R.id.c_level);
    }
}
