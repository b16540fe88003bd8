/*
 * Fills one subscription list item from a MineSubscribeBean: the cover image, the video name, the
 * introduction, and a play-count label made of a formatted count followed by a string resource.
 * setBean and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, reads the bean's getters once, turns null
 * text into an empty string and writes the results to the views. The select icon, tag row, flow
 * layout, time and cancel views are found by id and handed to the parent, but nothing here writes
 * to them.
 */
package com.ixsavio.frame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

/**
 * Bit 0x1 means the bean changed and bit 0x2 means a full redraw, so every update step tests
 * dirtyFlags against 0x3 to catch either one.
 */
public class ItemMineSubscribeBindingImpl extends ItemMineSubscribeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 5 to 10 of the bindings array. Slots 0 to 4 are filled by
        // mapBindings from the views the layout marks for binding, and the constructor clears
        // their tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 5);
        sViewsWithIds.put(R.id.ivSelectState2, 6);
        sViewsWithIds.put(R.id.llTags, 7);
        sViewsWithIds.put(R.id.tflFlowView, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.stvCancel, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMineSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 11 slots, for indexes 0 to 10. Any change to the ids above must keep
        // this count and the casts in the private constructor in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMineSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.allen.library.shape.ShapeTextView) bindings[10]
            , (com.ixsavio.widget.flowlayout.TagFlowLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rivBg.setTag(null);
        this.rlItem.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass only starts once every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of ORing into them, because 0x2 alone is
                // enough to pass every 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of binding on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the bean. Any other id returns false to tell the caller it was not handled, and
        // an argument of the wrong type fails on the cast.
        if (2 == variableId) {
            setBean((com.ixsavio.frame.ui.mine.bean.MineSubscribeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.ixsavio.frame.ui.mine.bean.MineSubscribeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Taken under the same lock that executeBindings uses to read and clear the flags, so
            // the bit cannot be lost between them.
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
            // The flags are copied and cleared together. A setBean call made after this point sets
            // them again and leads to another pass.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringOfGetCoverUrlMBeanIntroductions1 = null;
        boolean beanGetVideoNameJavaLangObjectNull3 = false;
        java.lang.String javaLangStringOfGetCoverUrlMBeanVideoName2 = null;
        java.lang.String javaLangStringOfGetCoverUrlMBeanCoverUrl2 = null;
        java.lang.String mboundView2TexttMBeangetLookNum0 = null;
        boolean beanGetCoverUrlJavaLangObjectNull5 = false;
        java.lang.String beanGetLookNum = null;
        java.lang.String beanGetVideoName = null;
        java.lang.String beanGetCoverUrl = null;
        java.lang.String beanGetLookNumJavaLangObjectMBeangetLookNum4 = null;
        // A local copy, so one pass uses a single bean even if setBean runs in the meantime.
        com.ixsavio.frame.ui.mine.bean.MineSubscribeBean mBean = this.mBean;
        java.lang.String beanGetIntroductions = null;
        boolean beanGetIntroductionsJavaLangObjectMBeangetIntroductions6 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all four values stay null. The name, introduction and cover
                // then become empty strings.
                if (mBean != null) {
                    // read bean.coverUrl
                    beanGetCoverUrl = mBean.getCoverUrl();
                    // read bean.lookNum
                    beanGetLookNum = mBean.getLookNum();
                    // read bean.videoName
                    beanGetVideoName = mBean.getVideoName();
                    // read bean.introductions
                    beanGetIntroductions = mBean.getIntroductions();
                }


                // read bean.coverUrl == null
                beanGetCoverUrlJavaLangObjectNull5 = (beanGetCoverUrl) == (null);
                // read com.ixsavio.frame.base.utils.YwtCommonUtils.formatNumber(bean.getLookNum())
                beanGetLookNumJavaLangObjectMBeangetLookNum4 = com.ixsavio.frame.base.utils.YwtCommonUtils.formatNumber(beanGetLookNum);
                // read bean.videoName == null
                beanGetVideoNameJavaLangObjectNull3 = (beanGetVideoName) == (null);
                // read bean.introductions == null
                beanGetIntroductionsJavaLangObjectMBeangetIntroductions6 = (beanGetIntroductions) == (null);
            // Bits 0x4 to 0x80 record which side of each null test was taken. The view writes
            // below only test 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanGetCoverUrlJavaLangObjectNull5) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanGetVideoNameJavaLangObjectNull3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanGetIntroductionsJavaLangObjectMBeangetIntroductions6) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (com.ixsavio.frame.base.utils.YwtCommonUtils.formatNumber(bean.getLookNum())) + (@string/new_play)
                mboundView2TexttMBeangetLookNum0 = (beanGetLookNumJavaLangObjectMBeangetLookNum4) + (mboundView2.getResources().getString(R.string.new_play));
        }

        // For example, a null coverUrl sends "" to glideImage, while a videoName of "Ep 1" is
        // shown unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            // read bean.coverUrl != null ? bean.coverUrl : ""
            javaLangStringOfGetCoverUrlMBeanCoverUrl2 = ((beanGetCoverUrlJavaLangObjectNull5) ? ("") : (beanGetCoverUrl));
            // read bean.videoName != null ? bean.videoName : ""
            javaLangStringOfGetCoverUrlMBeanVideoName2 = ((beanGetVideoNameJavaLangObjectNull3) ? ("") : (beanGetVideoName));
            // read bean.introductions != null ? bean.introductions : ""
            javaLangStringOfGetCoverUrlMBeanIntroductions1 = ((beanGetIntroductionsJavaLangObjectMBeangetIntroductions6) ? ("") : (beanGetIntroductions));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The label is the formatNumber result with the new_play text appended directly, with
            // no separator.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2TexttMBeangetLookNum0);
            com.ixsavio.frame.base.utils.BindingGlideImage.glideImage(this.rivBg, javaLangStringOfGetCoverUrlMBeanCoverUrl2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, javaLangStringOfGetCoverUrlMBeanIntroductions1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, javaLangStringOfGetCoverUrlMBeanVideoName2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
