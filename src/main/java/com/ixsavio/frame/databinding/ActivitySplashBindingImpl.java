/*
 * Implements the splash binding with a single ImageView and no variables. mapBindings fills a
 * two-slot array in which slot 0 is the RelativeLayout root and slot 1 is splashImage, and the
 * private constructor casts those slots into fields. The dirty flag only records whether
 * invalidateAll has requested a pass; executeBindings has no data to write, so it just clears the
 * flag.
 */
package com.ixsavio.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding{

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
        // splashImage takes slot 1 because slot 0 is always the root, which is why mapBindings
        // below is asked for 2 slots.
        sViewsWithIds.put(R.id.splashImage, 1);
    }

    /**
     * 脏标记，-1表示有数据更新
     */
    private long mDirtyFlags;
    /**
     * 外层布局容器
     */
    private final RelativeLayout mboundView0;

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count must be one more than the highest index in sViewsWithIds, or the casts
        // below would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        //mapBindings中最后一个参数是将哪些控件传递出去
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        // The invalidateAll call below replaces this value with 1 before any pass runs.
        mDirtyFlags = -1L;
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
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
        // Schedules executeBindings instead of running it at once, so several invalidations in a
        // row collapse into one pass.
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
            // No views depend on data, so the pass only resets the flag, and hasPendingBindings
            // then returns false.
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
