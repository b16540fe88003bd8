/*
 * Binds the search-result screen's layout to view fields. The public constructor asks mapBindings
 * to walk the root and fill a seven-slot array, using sViewsWithIds to place each view that has an
 * id. The private constructor then casts those slots into the parent's fields. The layout has no
 * bound variables, so the dirty flag only records whether invalidateAll has asked for a pass that
 * executeBindings has not yet run. Both methods change the flag under the instance lock.
 */
package com.ixsavio.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.base.widget.StatusBarView;
import com.ixsavio.frame.R;
import com.ixsavio.widget.customrecyclerview.CustomRecyclerView;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {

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
        // Each id maps to a fixed slot in the bindings array, and slot 0 is kept for the root
        // LinearLayout, so the highest slot is 6 and mapBindings is asked for 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.llTopSearch, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.tvSearch, 5);
        sViewsWithIds.put(R.id.crvView, 6);
    }

    /**
     * 脏标记，-1表示有数据更新
     */
    private long mDirtyFlags;
    /**
     * 外层布局容器
     */
    private final LinearLayout mboundView0;

    public ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments go to the parent in its parameter order, not slot order: slot 6 (crvView) comes
     * first and slot 1 (titleBar) comes fifth, so reordering either side fails a cast or wires the
     * wrong view.
     */
    private ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        //mapBindings中最后一个参数是将哪些控件传递出去
        super(bindingComponent, root, 0
                , (CustomRecyclerView) bindings[6]
                , (EditText) bindings[4]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (StatusBarView) bindings[1]
                , (TextView) bindings[5]);
        // The invalidateAll call below overwrites this with 1 before any binding pass can run.
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        // The root LinearLayout's tag is cleared, then setRootTag stores this binding on root, and
        // invalidateAll schedules the first pass.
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
            // With no variables there is nothing to write to views, so a pass only clears the
            // flag, and hasPendingBindings returns false until the next invalidateAll.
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
