/*
 * Implements the video screen's binding with no variables. mapBindings fills a three-slot array in
 * which slot 0 is the RelativeLayout root, slot 1 is flVideoConstant and slot 2 is tbvBar, and the
 * private constructor casts those into the parent's fields. Its dirty flag is set by invalidateAll
 * and cleared by executeBindings, both under the instance lock, and hasPendingBindings reports
 * whether the flag is nonzero.
 */
package com.ixsavio.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.widget.ToolBarView;

public class ActivityVideoBindingImpl extends ActivityVideoBinding{

    /**
     * 包含的布局
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * 控件集合
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is reserved for the root layout.
        sViewsWithIds.put(R.id.flVideoConstant, 1);
        sViewsWithIds.put(R.id.tbvBar, 2);
    }

    /**
     * 脏标记，-1表示有数据更新
     */
    private long mDirtyFlags;
    /**
     * 外层布局容器
     */
    private final RelativeLayout mboundView0;

    public ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root plus the two views listed in sViewsWithIds; adding a view id
        // needs a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The parent takes flVideoConstant and then tbvBar, which here also match the slot order 1 and
     * 2.
     */
    private ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        //mapBindings中最后一个参数是将哪些控件传递出去
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ToolBarView) bindings[2]
        );
        mDirtyFlags = -1L;
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // The root's tag is cleared and setRootTag then records this binding on root, so the first
        // invalidateAll schedules a pass on a fully set-up binding.
        invalidateAll();
    }

    /**
     * 刷新数据
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * 是否具有待处理的绑定
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * 执行绑定
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in the layout reads data, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * 字段发生变更
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
