/*
 * Password field whose end drawable is an eye icon. Tapping the icon switches the text between
 * masked and plain. The field routes touch, focus and text-change events to itself. Listeners set
 * from outside are stored and only called after its own handling. The icon shows only while the
 * field has focus and is not empty.
 */
package com.ixsavio.frame.base.edittext;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.base.utils.InputCheckUtil;
import com.ixsavio.frame.base.R;

/**
 * 密码输入框，自动接管了焦点监听和触摸监听，在DrawableEnd区域点击可切换密码可见性
 */

public final class PasswordEditText extends RegexEditText
        implements
        View.OnTouchListener,
        View.OnFocusChangeListener,
        TextWatcher {

    /**
     * These hold the listeners passed to the overridden setters. The real View listeners stay
     * pointed at this instance.
     */
    private View.OnFocusChangeListener mFocusChangeListener;
    private View.OnTouchListener mTouchListener;

    /**
     * mVisibleDrawable uses the eye_close image and is shown while the text is masked.
     * mInvisibleDrawable uses eye_open and is shown while the text is plain.
     */
    private Drawable mVisibleDrawable;
    private Drawable mInvisibleDrawable;
    private Drawable mCurrentDrawable;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mVisibleDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.mipmap.eye_close));
        mVisibleDrawable.setBounds(0, 0,
                mVisibleDrawable.getIntrinsicWidth(),
                mVisibleDrawable.getIntrinsicHeight());

        mInvisibleDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.mipmap.eye_open));
        mInvisibleDrawable.setBounds(0, 0,
                mInvisibleDrawable.getIntrinsicWidth(),
                mInvisibleDrawable.getIntrinsicHeight());
        // The field starts in the masked state, matching the password input type added below.
        mCurrentDrawable = mVisibleDrawable;

        // 设置输入类型为密码
        addInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // 设置默认字体
        setTypeface(Typeface.DEFAULT);
        // 设置输入规则为非空字符
        if (getInputRegex() == null) {
            // When no regex came from the parent setup, input is limited to non-whitespace
            // characters.
            setInputRegex("\\S+");
        }
        // 设置最大行数
        setMaxLines(1);
        // 设置 DrawableEnd 为不可见状态
        setDrawableVisible(false);
        // 自动接管触摸监听和焦点监听
        super.setOnTouchListener(this);
        // super is called because the overrides in this class only store the listener and would
        // not attach this instance.
        super.setOnFocusChangeListener(this);
        // 自动接管文本变化监听
        super.addTextChangedListener(this);
        // 设置提示文本
        if (this.getHint() == null) {
            this.setHint(getResources().getString(R.string.password_alarm));
        }
    }

    /**
     * 设置CompoundDrawables
     */
    private void setDrawableVisible(boolean visible) {
        // Returning early avoids re-setting the compound drawables when nothing changes.
        if (mCurrentDrawable.isVisible() == visible) {
            return;
        }
        mCurrentDrawable.setVisible(visible, false);
        Drawable[] drawables = getCompoundDrawablesRelative();

        // Relative index 2 is the end slot. The start, top and bottom drawables are passed back
        // unchanged.
        setCompoundDrawablesRelative(
                drawables[0],
                drawables[1],
                visible ? this.mCurrentDrawable : null,
                drawables[3]);
    }

    /**
     * 刷新DrawableEnd
     */
    private void refreshDrawableStatus() {
        // After a toggle, this puts the new icon into the end slot without touching its visibility
        // flag.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(
                drawables[0],
                drawables[1],
                this.mCurrentDrawable,
                drawables[3]);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        mFocusChangeListener = l;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        mTouchListener = l;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // 只有输入框获得焦点并且长度大于0才显示
        if (hasFocus && getText() != null) {
            // A focused field with text shows the icon. An empty or unfocused field hides it.
            setDrawableVisible(getText().length() > 0);
        } else {
            setDrawableVisible(false);
        }
        // 派发此事件
        if (mFocusChangeListener != null) {
            mFocusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    public boolean checkPassword() {
        // Leading and trailing spaces are dropped before the checks.
        final String password = getText().toString().trim();

        if (TextUtils.isEmpty(password)) {
            // The hint text doubles as the error toast, so a missing hint would fail here.
            ToastUtils.showShort(getHint().toString().trim());
            return false;
        }

        if (!InputCheckUtil.isLetterDigit(password)) {
            ToastUtils.showShort(getHint().toString().trim());
            return false;
        }

        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean isInnerWidth;
        // This is the touch x position in view pixels, not a width.
        int width = (int) event.getX();
        switch (getLayoutDirection()) {
            case LAYOUT_DIRECTION_LTR:
                // Example: with a width of 600, a 48-wide icon and end padding of 20, a hit needs
                // x strictly between 532 and 580.
                isInnerWidth =
                        width > getWidth() - mCurrentDrawable.getIntrinsicWidth() - getPaddingEnd() &&
                                width < getWidth() - getPaddingEnd();
                break;
            case LAYOUT_DIRECTION_RTL:
                // In RTL the end icon sits on the left, so the zone is mirrored past the end
                // padding.
                isInnerWidth =
                        width > getPaddingEnd() &&
                                width < getPaddingEnd() + mCurrentDrawable.getIntrinsicWidth();
                break;
            default:
                isInnerWidth = false;
                break;
        }

        // Every event in the icon zone, including ACTION_DOWN, is consumed. This keeps the
        // matching ACTION_UP coming here, where the toggle runs.
        if (mCurrentDrawable.isVisible() && isInnerWidth) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mCurrentDrawable == mVisibleDrawable) {
                    mCurrentDrawable = mInvisibleDrawable;
                    // HideReturnsTransformationMethod shows the characters as typed, so the text
                    // is now plain.
                    setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    refreshDrawableStatus();
                } else if (mCurrentDrawable == mInvisibleDrawable) {
                    mCurrentDrawable = mVisibleDrawable;
                    setTransformationMethod(PasswordTransformationMethod.getInstance());
                    refreshDrawableStatus();
                }
                // 将光标移到内容末尾
                Editable edit = getText();
                if (edit != null) {
                    // Changing the transformation method can move the cursor, so it is put back at
                    // the end.
                    setSelection(edit.toString().length());
                }
            }
            // 拦截此事件的派发
            return true;
        }
        // 派发此事件
        return mTouchListener != null && mTouchListener.onTouch(v, event);
    }

    public String getPassword() {
        return getText().toString().trim();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Unfocused fields keep the icon hidden even when their text changes.
        if (isFocused()) {
            setDrawableVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
