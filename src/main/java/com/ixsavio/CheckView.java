/*
 * Image view that acts as a checkbox, showing one of two drawables for the checked and unchecked
 * states. XML attributes set both images, the initial state and whether a click toggles it;
 * callers can also set or flip the state in code.
 */
package com.ixsavio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixsavio.widget.R;

public class CheckView extends AppCompatImageView {

    /**
     * Drawable resource ids for the two states, falling back to ic_check and ic_check_no when the
     * attributes are absent.
     */
    private int checkImg;
    private int unCheckImg;
    private boolean isAuto;
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }


    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        intView(context, attrs);
    }

    public CheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        intView(context, attrs);
    }

    /**
     * Reads the attributes, recycles the array, shows the initial state and adds a click toggle
     * only when isAuto is true, its default.
     */
    private void intView(Context context, AttributeSet attrs){
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CheckView);

        checkImg = typedArray.getResourceId(R.styleable.CheckView_check_check_img, R.mipmap.ic_check);
        unCheckImg = typedArray.getResourceId(R.styleable.CheckView_check_uncCheck_img, R.mipmap.ic_check_no);
        isAuto = typedArray.getBoolean(R.styleable.CheckView_check_isAuto,true);
        isCheck = typedArray.getBoolean(R.styleable.CheckView_check_isCheck,false);
        typedArray.recycle();


        setScaleType(ScaleType.CENTER_CROP);
        switchover(isCheck);
        if (isAuto) {
            this
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flips the state and redraws; no listener is notified of the change.
                            isCheck = !isCheck;
                            switchImg();
                        }
                    });
        }
    }


    /**
     * Toggles from code regardless of isAuto.
     */
    public void switchover(){
        isCheck = !isCheck;
        switchImg();
    }

    public void switchover(boolean  isCheck){
        this.isCheck =isCheck;
        switchImg();
    }


    private void switchImg(){
        // Nothing is drawn while either resource id is -1.
        if(checkImg == -1||unCheckImg==-1) return;
        this.setImageResource(isCheck?checkImg:unCheckImg);
    }
}
