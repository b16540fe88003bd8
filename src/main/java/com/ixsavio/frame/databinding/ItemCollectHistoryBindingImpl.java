/*
 * Concrete binding for item_collect_history that copies a ViewingHistoryBean's cover URL and video
 * name into a RoundedImageView and a TextView. setBean and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the object's lock,
 * and when either bit is set it pushes the bean's values into the views. The constructor collects
 * the views through mapBindings and calls invalidateAll, so the first pass writes the views even
 * when no bean has been set.
 */
package com.ixsavio.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.BR;
import com.ixsavio.frame.R;

public class ItemCollectHistoryBindingImpl extends ItemCollectHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the select-state icon is found by resource id, and it goes to slot 3 of the
        // bindings array. Slots 0 to 2 hold the root, the image and the text, which are located
        // without this table.
        sViewsWithIds.put(R.id.iv_select_state, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCollectHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, one slot per tracked view, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCollectHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings writes the views even with a
        // null bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It is assigned rather than ORed, which also
                // replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean id is accepted; any other id changes nothing and returns false. A value of
        // another type fails the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.ixsavio.frame.ui.mine.bean.ViewingHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.ixsavio.frame.ui.mine.bean.ViewingHistoryBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 records a bean change. ORing keeps a pending 0x2 from an earlier
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bean property are notified before the view update is scheduled.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setBean that arrives during binding
        // therefore sets its bit afresh and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsavio.frame.ui.mine.bean.ViewingHistoryBean bean = mBean;
        java.lang.String beanCoverUrl = null;
        java.lang.String beanVideoName = null;

        // Mask 0x3 covers both bits. For example, after only setBean the flags are 0x1, 0x1 & 0x3
        // = 1, so the getters run; with flags of 0 no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves both strings null, and the next block turns them into "".
                if (bean != null) {
                    beanCoverUrl = bean.getCoverUrl();
                    beanVideoName = bean.getVideoName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null values become "", so glideImage and setText always receive a non-null string,
            // and a missing name replaces any earlier text with empty text.
            com.ixsavio.frame.base.utils.BindingGlideImage.glideImage(this.mboundView1, ((beanCoverUrl) == (null) ? ("") : (beanCoverUrl)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ((beanVideoName) == (null) ? ("") : (beanVideoName)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
