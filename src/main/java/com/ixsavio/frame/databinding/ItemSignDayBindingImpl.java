/*
 * Draws one day of a sign-in row from a SignDayBean. tvMoney shows the money, or an empty string
 * when it is null. A second label shows the sign_today text in main_color when isToday is true, or
 * the bean's time in color_999999 otherwise. setBean and invalidateAll mark the flags and request
 * a rebind. executeBindings reads isToday and money first, and it reads time only when the
 * not-today branch bit 0x4 has been set.
 */
package com.ixsavio.frame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public class ItemSignDayBindingImpl extends ItemSignDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // llItemBg and ivMoney are found by id into slots 3 and 4. The root (0), tvMoney (1) and
        // the day label (2) come from binding slots.
        sViewsWithIds.put(R.id.llItemBg, 3);
        sViewsWithIds.put(R.id.ivMoney, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSignDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSignDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-redraw bit that the 0x3 tests pick up.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the bean; other ids return false.
        if (2 == variableId) {
            setBean((com.ixsavio.frame.ui.bonus.bean.SignDayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.ixsavio.frame.ui.bonus.bean.SignDayBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Set under the same lock that executeBindings uses when it copies and clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsavio.frame.ui.bonus.bean.SignDayBean bean = this.mBean;
        java.lang.String beanGetMoney = null;
        boolean beanIsToday = false;
        java.lang.String tvMoneyTextMBeanMoney3 = null;
        java.lang.String beanGetTime = null;
        boolean beanIsTodayBeanMoneyNull5 = false;
        java.lang.String mboundView2TextMBeanIsTodayBeanMoneyNullwhatSign2 = null;
        int mboundView2TextColorMBeanIsTodayColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves isToday false and money null, so the cell takes the not-today
                // colour and an empty money text.
                if (bean != null) {
                    // read bean.isToday
                    beanIsToday = bean.isToday();
                    // read bean.money
                    beanGetMoney = bean.getMoney();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsToday) {
                        // Today sets 0x88 and not-today sets 0x44. Only 0x4 is read later, where
                        // it gates the getTime call. For example, isToday false gives 0x44, so 0x4
                        // is set and time is read.
                        dirtyFlags |= 0x88L;
                }
                else {
                        dirtyFlags |= 0x44L;
                }
            }
                // read bean.isToday ? @color/main_color : @color/color_999999
                mboundView2TextColorMBeanIsTodayColor = ((beanIsToday) ? (getColorFromResource(mboundView2, R.color.main_color)) : (getColorFromResource(mboundView2, R.color.color_999999)));
                // read bean.money == null
                beanIsTodayBeanMoneyNull5 = (beanGetMoney) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsTodayBeanMoneyNull5) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // bean.time is only needed when the day is not today
        if ((dirtyFlags & 0x4L) != 0) {
                // The bean is checked again because the 0x4 bit does not depend on whether the
                // bean is null.
                if (bean != null) {
                    // read bean.time
                    beanGetTime = bean.getTime();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // read bean.isToday ? @string/sign_today : bean.time
            mboundView2TextMBeanIsTodayBeanMoneyNullwhatSign2 = ((beanIsToday) ? (mboundView2.getResources().getString(R.string.sign_today)) : (beanGetTime));
            // read bean.money == null ? "" : bean.money
            tvMoneyTextMBeanMoney3 = ((beanIsTodayBeanMoneyNull5) ? ("") : (beanGetMoney));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2TextMBeanIsTodayBeanMoneyNullwhatSign2);
            // The colour is set straight on the TextView, not through a binding adapter.
            this.mboundView2.setTextColor(mboundView2TextColorMBeanIsTodayColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, tvMoneyTextMBeanMoney3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
