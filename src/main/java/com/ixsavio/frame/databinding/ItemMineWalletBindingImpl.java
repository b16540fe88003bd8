/*
 * Fills a wallet record item from a MineWalletBean. It shows the title and the creation time as
 * text, and the amount with a "-" prefix when changeType is 1 or a "+" prefix otherwise. It
 * follows the same flag cycle as the other items: setBean or invalidateAll mark the flags and
 * request a rebind, and executeBindings snapshots and clears them, computes the texts, and writes
 * all three text views whenever bit 0x1 or 0x2 is set. No views are looked up by id, so every
 * referenced view comes from a binding slot.
 */
package com.ixsavio.frame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.math.BigDecimal;

public class ItemMineWalletBindingImpl extends ItemMineWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all four views are reached through binding slots, not ids: slot 0 is the
        // root, 1 the name, 2 the time and 3 the money.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMineWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMineWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags that marked the views for binding are cleared once the references are held.
        this.mboundView0.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-redraw bit, which passes every 0x3 test
                // below.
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
        // Id 2 is the bean; other ids are reported as not handled.
        if (2 == variableId) {
            setBean((com.ixsavio.frame.ui.mine.bean.MineWalletBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.ixsavio.frame.ui.mine.bean.MineWalletBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Taken under the lock that executeBindings uses to swap the flags out.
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
            // The flags are copied and cleared in one step, so a later setBean triggers a fresh
            // pass.
            mDirtyFlags = 0;
        }
        boolean beanGetCreateTimeJavaLangObjectNull6 = false;
        java.lang.String javaLangStringOfBeanGetTitle5 = null;
        // Starts at 0, so a null bean takes the "+" branch.
        int beanGetChangeType = 0;
        java.lang.String beanGetTitle = null;
        java.lang.String beanGetCreateTime = null;
        com.ixsavio.frame.ui.mine.bean.MineWalletBean bean = this.mBean;
        java.lang.String mboundView2EtJavaLangStringValueOfBeangetChangeMoneyTempBeanGetChangeMoney = null;
        boolean beanGetTitleJavaLangObjectNull3 = false;
        java.lang.String beanGetChangeMoneyJavaLangString = null;
        BigDecimal beanGetChangeMoney = null;
        java.lang.String javaLangStringOfBeanGetCreateTime = null;
        boolean beanGetChangeTypeInt10Int3 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the title and time stay null and are shown as empty strings
                // below.
                if (bean != null) {
                    // read bean.title
                    beanGetTitle = bean.getTitle();
                    // read bean.changeType
                    beanGetChangeType = bean.getChangeType();
                    // read bean.changeMoney
                    beanGetChangeMoney = bean.getChangeMoney();
                    // read bean.createTime
                    beanGetCreateTime = bean.getCreateTime();
                }


                // read bean.title == null
                beanGetTitleJavaLangObjectNull3 = (beanGetTitle) == (null);
                // read bean.changeType == 1
                beanGetChangeTypeInt10Int3 = (beanGetChangeType) == (1);
                // read bean.createTime == null
                beanGetCreateTimeJavaLangObjectNull6 = (beanGetCreateTime) == (null);
            // These branch bits, 0x4 to 0x80, only record outcomes; the writes below depend on 0x3
            // alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanGetTitleJavaLangObjectNull3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanGetChangeTypeInt10Int3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanGetCreateTimeJavaLangObjectNull6) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (bean.changeType == 1) ? "-" : "+"
                mboundView2EtJavaLangStringValueOfBeangetChangeMoneyTempBeanGetChangeMoney = ((beanGetChangeTypeInt10Int3) ? ("-") : ("+"));
        }

        // For example, changeType 1 with an amount of 12.50 gives "-12.50", and changeType 2 with
        // the same amount gives "+12.50".
        if ((dirtyFlags & 0x3L) != 0) {

            // read ((bean.changeType == 1) ? "-" : "+") + bean.changeMoney
            beanGetChangeMoneyJavaLangString = (mboundView2EtJavaLangStringValueOfBeangetChangeMoneyTempBeanGetChangeMoney) + (beanGetChangeMoney);
            // read bean.title != null ? bean.title : ""
            javaLangStringOfBeanGetTitle5 = ((beanGetTitleJavaLangObjectNull3) ? ("") : (beanGetTitle));
            // read bean.createTime != null ? bean.createTime : ""
            javaLangStringOfBeanGetCreateTime = ((beanGetCreateTimeJavaLangObjectNull6) ? ("") : (beanGetCreateTime));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text goes through TextViewBindingAdapter.setText, not straight to the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, beanGetChangeMoneyJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, javaLangStringOfBeanGetTitle5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, javaLangStringOfBeanGetCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
