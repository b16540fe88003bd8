/*
 * Concrete binding for the episode details layout that copies four string values of a
 * VideoDetailTopBean into its views. setBean, or setVariable with id 2, stores the bean, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * then takes and clears the flags under this object's lock and reads tags, describe, coverUrl and
 * videoName. It replaces each null with an empty string and sets three text views and the cover
 * image.
 */
package com.ixsavio.frame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavio.frame.R;

public class DialogEpisodeDetailsBindingImpl extends DialogEpisodeDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 5 to 12 are found by id. Slots 0 to 4 hold the root and the four views that
        // show bean values, which the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewClick, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.tflFlowView, 7);
        sViewsWithIds.put(R.id.tvContent1, 8);
        sViewsWithIds.put(R.id.ivShare, 9);
        sViewsWithIds.put(R.id.ivCollection, 10);
        sViewsWithIds.put(R.id.slPlay, 11);
        sViewsWithIds.put(R.id.tvSubscribe, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogEpisodeDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogEpisodeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching base parameter, for example slot 1 to
        // RoundedImageView for rivBg and slot 12 to TextView for tvSubscribe. The order must track
        // the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[11]
            , (com.ixsavio.widget.flowlayout.TagFlowLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView4 has no public field. It is the text view that receives the bean's describe
        // value.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rivBg.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // This sets bit 0x2 and schedules the first pass, so the views get empty strings even if
        // no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, so a pending 0x1 is dropped. That does
                // not matter, because the 0x3 mask treats both bits alike.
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
        // 2 is the variable id of "bean"
        if (2 == variableId) {
            setBean((com.ixsavio.frame.ui.home.bean.VideoDetailTopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.ixsavio.frame.ui.home.bean.VideoDetailTopBean Bean) {
        // The field is written before the flag, so the scheduled pass reads the new bean.
        // notifyPropertyChanged(2) then tells observers of the bean property.
        this.mBean = Bean;
        synchronized(this) {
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
        // The flags are copied and reset inside the lock. A setBean that lands after the copy
        // therefore sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so all four values in this pass come from the same
        // object.
        com.ixsavio.frame.ui.home.bean.VideoDetailTopBean bean = mBean;

        java.lang.String beanTags = null;
        java.lang.String beanDescribe = null;
        java.lang.String beanCoverUrl = null;
        java.lang.String beanVideoName = null;
        boolean beanTagsEmpty = false;
        boolean beanDescribeEmpty = false;
        boolean beanCoverUrlEmpty = false;
        boolean beanVideoNameEmpty = false;
        java.lang.String beanTagsEmptyTagsBeanTags = null;
        java.lang.String beanDescribeEmptyDescribeBeanDescribe = null;
        java.lang.String beanCoverUrlEmptyCoverUrlBeanCoverUrl = null;
        java.lang.String beanVideoNameEmptyVideoNameBeanVideoName = null;

        // The mask 0x3 matches after setBean (0x1) or invalidateAll (0x2). If neither bit is set,
        // no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all four strings null, so every view gets an empty string
                // below.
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

                // read bean.tags == null
                beanTagsEmpty = (beanTags) == (null);
                // read bean.describe == null
                beanDescribeEmpty = (beanDescribe) == (null);
                // read bean.coverUrl == null
                beanCoverUrlEmpty = (beanCoverUrl) == (null);
                // read bean.videoName == null
                beanVideoNameEmpty = (beanVideoName) == (null);
            // These set bits 0x4 to 0x200 on the local copy only, one pair per field, to record
            // which branch of each null check was taken. mDirtyFlags is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanTagsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanDescribeEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanCoverUrlEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanVideoNameEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: a bean with videoName "Pilot" and describe null gives tvName the text "Pilot"
        // and mboundView4 the text "".
        if ((dirtyFlags & 0x3L) != 0) {

                // read bean.coverUrl == null ? "" : bean.coverUrl
                beanCoverUrlEmptyCoverUrlBeanCoverUrl = ((beanCoverUrlEmpty) ? ("") : (beanCoverUrl));
                // read bean.videoName == null ? "" : bean.videoName
                beanVideoNameEmptyVideoNameBeanVideoName = ((beanVideoNameEmpty) ? ("") : (beanVideoName));
                // read bean.tags == null ? "" : bean.tags
                beanTagsEmptyTagsBeanTags = ((beanTagsEmpty) ? ("") : (beanTags));
                // read bean.describe == null ? "" : bean.describe
                beanDescribeEmptyDescribeBeanDescribe = ((beanDescribeEmpty) ? ("") : (beanDescribe));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanDescribeEmptyDescribeBeanDescribe);
            // The cover URL, or an empty string, goes to the BindingGlideImage.glideImage helper
            // rather than to a text setter.
            com.ixsavio.frame.base.utils.BindingGlideImage.glideImage(this.rivBg, beanCoverUrlEmptyCoverUrlBeanCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanTagsEmptyTagsBeanTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanVideoNameEmptyVideoNameBeanVideoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
