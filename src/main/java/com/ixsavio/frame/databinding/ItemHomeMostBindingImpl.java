/*
 * Fills the item_home_most views from a HomeDramaBean. The cover URL is loaded into rivBg through
 * glideImage, tags go into stvLabel, the description into tvContent, and the video name into
 * tvName, each becoming "" when null. setBean sets bit 0x1 and invalidateAll sets bit 0x2, and
 * each requests a rebind. executeBindings then copies and clears the flags under the lock and
 * rewrites all four views in one pass. The constructor maps nine views, clears their tags and
 * schedules the first pass.
 */
package com.ixsavio.frame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavio.frame.R;

public class ItemHomeMostBindingImpl extends ItemHomeMostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llTags, 5);
        sViewsWithIds.put(R.id.rcvViewTab, 6);
        sViewsWithIds.put(R.id.tvCompleteState, 7);
        sViewsWithIds.put(R.id.stvPlay, 8);
    }

    // 0x1: bean changed, 0x2: full rebind; higher bits record the null branches taken
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeMostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 views, one for each slot 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeMostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.allen.library.shape.ShapeTextView) bindings[4]
            , (com.allen.library.shape.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rivBg.setTag(null);
        this.rlItem.setTag(null);
        this.stvLabel.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The pass is only scheduled, so a bean set right after construction is used by the first
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces pending bits and alone passes the 0x3 test, so the next pass writes
                // every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also reports pending work until the first pass clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled and is cast to HomeDramaBean. Any other id returns false with no
        // change.
        if (2 == variableId) {
            setBean((com.ixsavio.frame.ui.home.bean.HomeDramaBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.ixsavio.frame.ui.home.bean.HomeDramaBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 2 listeners are notified before the rebind request.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock keeps a setBean made during the pass from being
            // lost, because its bit lands in the cleared field.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanDescribeNull = false;
        boolean beanCoverUrlNull = false;
        java.lang.String beanVideoName = null;
        java.lang.String beanCoverUrl = null;
        boolean beanTagsNull = false;
        com.ixsavio.frame.ui.home.bean.HomeDramaBean bean = mBean;
        boolean beanVideoNameNull = false;
        java.lang.String beanTagsOrEmpty = null;
        java.lang.String beanDescribeOrEmpty = null;
        java.lang.String beanVideoNameBeanCoverUrlNullBeanVideoNameEmpty = null;
        java.lang.String beanCoverUrlNullBeanVideoNameEmptyBeanCoverUrl = null;
        java.lang.String beanDescribe = null;
        java.lang.String beanTags = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all four strings null, so each becomes "" below.
                if (bean != null) {
                    // read bean.tags
                    beanTags = bean.getTags();
                    // read bean.describe
                    beanDescribe = bean.getDescribe();
                    // read bean.coverUrl
                    beanCoverUrl = bean.getCoverUrl();
                    // read bean.videoName
                    beanVideoName = bean.getVideoName();
                }


                // read (bean.tags) == (null)
                beanTagsNull = (beanTags) == (null);
                // read (bean.describe) == (null)
                beanDescribeNull = (beanDescribe) == (null);
                // read (bean.coverUrl) == (null)
                beanCoverUrlNull = (beanCoverUrl) == (null);
                // read (bean.videoName) == (null)
                beanVideoNameNull = (beanVideoName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanTagsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanDescribeNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanCoverUrlNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanVideoNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (beanTags) == (null) ? "" : beanTags
                beanTagsOrEmpty = ((beanTagsNull) ? ("") : (beanTags));
                // read (beanDescribe) == (null) ? "" : beanDescribe
                beanDescribeOrEmpty = ((beanDescribeNull) ? ("") : (beanDescribe));
                // read beanCoverUrl == null ? "" : beanCoverUrl
                beanCoverUrlNullBeanVideoNameEmptyBeanCoverUrl = ((beanCoverUrlNull) ? ("") : (beanCoverUrl));
                // read beanVideoName == null ? "" : beanVideoName
                beanVideoNameBeanCoverUrlNullBeanVideoNameEmpty = ((beanVideoNameNull) ? ("") : (beanVideoName));
        }

        // All four views are written together whenever bit 0x1 or 0x2 was set in the snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixsavio.frame.base.utils.BindingGlideImage.glideImage(this.rivBg, beanCoverUrlNullBeanVideoNameEmptyBeanCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvLabel, beanTagsOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanDescribeOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanVideoNameBeanCoverUrlNullBeanVideoNameEmpty);
        }
    }
}
