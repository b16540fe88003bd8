/*
 * Binds one HomeDramaBean into the item_home_search views declared by ItemHomeSearchBinding. The
 * constructor maps 11 view slots, passes most to the base class, keeps the two unnamed TextViews,
 * and calls invalidateAll. setBean marks bit 0x1 and requests a rebind; executeBindings clears the
 * flags under the lock and rewrites every bound view when bit 0x1 or 0x2 was set. Beyond the texts
 * and cover image, the description view is hidden with GONE whenever the description is null or
 * empty. mDirtyFlags is the state shared across threads, and each method reads or writes it only
 * while holding this object's lock.
 */
package com.ixsavio.frame.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.BindingGlideImage;
import com.ixsavio.frame.base.utils.YwtCommonUtils;

public class ItemHomeSearchBindingImpl extends ItemHomeSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Slots 6 to 10 are views found by id; slots 0 to 5 are the ones that receive data or are the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 6);
        sViewsWithIds.put(R.id.stvShare, 7);
        sViewsWithIds.put(R.id.ivShowState, 8);
        sViewsWithIds.put(R.id.llTags, 9);
        sViewsWithIds.put(R.id.tflFlowView, 10);
    }

    /**
     * Slot 2; shows the formatNumber result for lookNum.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 5; shows the completed_episodes1 text built from totalNum.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Bit 0x1 means the bean was set and bit 0x2 means a full invalidation. The constructor's
     * invalidateAll replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // The array size 11 must exceed the largest slot index used, which is 10.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemHomeSearchBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Here slot 7 is cast to ImageView, matching the stvShare field type in
        // ItemHomeSearchBinding; changing either alone causes a ClassCastException or a compile
        // error.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (com.ixsavio.widget.flowlayout.TagFlowLayout) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // These views were located by their layout tags; the tags are cleared once the references
        // are held.
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rivBg.setTag(null);
        this.rlItem.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        // Ties this binding to the root so a later bind on that view returns it.
        setRootTag(root);
        // Called after all fields are assigned, so the first pass has every view available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The rebind is scheduled, not run; hasPendingBindings stays true until it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only id 2, returning false for anything else. A wrong object type fails in the
        // cast.
        boolean variableSet = true;
        // 2 is the id of the "bean" variable
        if (2 == variableId) {
            setBean((com.ixsavio.frame.ui.home.bean.HomeDramaBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean first, then raises bit 0x1, so the next executeBindings reads this bean;
     * notifyPropertyChanged(2) informs listeners of the bean property.
     */
    public void setBean(@Nullable com.ixsavio.frame.ui.home.bean.HomeDramaBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist in this binding, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means changes made during this pass raise new
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsavio.frame.ui.home.bean.HomeDramaBean bean = mBean;
        java.lang.Integer beanTotalNum = null;
        java.lang.String beanDescribe = null;
        boolean beanDescribeJavaLangObjectNull = false;
        java.lang.String beanVideoName = null;
        boolean beanDescribeJavaLangObjectNull2 = false;
        java.lang.String beanCoverUrl = null;
        int TVbeanDescribeEmptyVISIBLEGONE = 0;
        java.lang.String beanLookNum = null;
        boolean beanVideoNameJavaLangObjectNull = false;
        boolean beanDescribeJavaLangObjectNullTVbeanDescribeEmptyVISIBLEGONE = false;
        java.lang.String beanTagValue = null;
        java.lang.String javaLangStringTotalNum = null;
        java.lang.String javaLangStringCoverUrlJavaLangObjectNull = null;
        java.lang.String stringUtilsFormatNumberBeanLookNumJavaLangObjectNull = null;
        java.lang.String beanDescribeJavaLangObjectNullEmpty = null;
        java.lang.String beanVideoNameJavaLangObjectNullEmpty = null;
        java.lang.String formatParamJavaLangStringTotalNum = null;

        // Work happens only if bit 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean, each value stays null. Texts and cover become "", the description
            // is hidden because TextUtils.isEmpty(null) is true, and the episode text is formatted
            // with "null".
            if (bean != null) {
                // read bean.describe
                beanDescribe = bean.getDescribe();
                // read bean.totalNum
                beanTotalNum = bean.getTotalNum();
                // read bean.coverUrl
                beanCoverUrl = bean.getCoverUrl();
                // read bean.lookNum
                beanLookNum = bean.getLookNum();
                // read bean.videoName
                beanVideoName = bean.getVideoName();
            }


            // read bean.describe != null
            beanDescribeJavaLangObjectNull = (beanDescribe) != (null);
            // read bean.coverUrl != null
            beanDescribeJavaLangObjectNull2 = (beanCoverUrl) != (null);
            // read TextUtils.isEmpty(bean.describe)
            boolean beanDescribeJavaLangObjectNull3TVbeanDescribeEmptyVISIBLEGONE = TextUtils.isEmpty(beanDescribe);
            // read bean.videoName != null
            beanVideoNameJavaLangObjectNull = (beanVideoName) != (null);
            // Each test records its outcome in an extra bit of the local copy only; mDirtyFlags
            // already holds zero from the snapshot.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanDescribeJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanDescribeJavaLangObjectNull2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanVideoNameJavaLangObjectNull) {
                    dirtyFlags |= 0x4L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read (bean.describe) != (null) ? bean.describe : ""
            beanDescribeJavaLangObjectNullEmpty = ((beanDescribeJavaLangObjectNull) ? (beanDescribe) : (""));
            // read bean.totalNum + ""
            javaLangStringTotalNum = ("" + beanTotalNum);
            // read (bean.coverUrl) != (null) ? bean.coverUrl : ""
            javaLangStringCoverUrlJavaLangObjectNull = ((beanDescribeJavaLangObjectNull2) ? (beanCoverUrl) : (""));
            // read YwtCommonUtils.formatNumber(bean.lookNum)
            stringUtilsFormatNumberBeanLookNumJavaLangObjectNull = YwtCommonUtils.formatNumber(beanLookNum);
            // read !TextUtils.isEmpty(bean.describe)
            beanDescribeJavaLangObjectNullTVbeanDescribeEmptyVISIBLEGONE = !beanDescribeJavaLangObjectNull3TVbeanDescribeEmptyVISIBLEGONE;
            // A description of "" is not null, so its text is set to "", but isEmpty makes it
            // GONE. A description such as "abc" is shown with VISIBLE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanDescribeJavaLangObjectNullTVbeanDescribeEmptyVISIBLEGONE) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read !TextUtils.isEmpty(bean.describe) ? View.VISIBLE : View.GONE
            TVbeanDescribeEmptyVISIBLEGONE = ((beanDescribeJavaLangObjectNullTVbeanDescribeEmptyVISIBLEGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (bean.videoName) != (null) ? bean.videoName : ""
            beanVideoNameJavaLangObjectNullEmpty = ((beanVideoNameJavaLangObjectNull) ? (beanVideoName) : (""));


            // read mboundView5.getResources().getString(R.string.completed_episodes1)
            formatParamJavaLangStringTotalNum = mboundView5.getResources().getString(R.string.completed_episodes1);


            // read String.format(mboundView5.getResources().getString(R.string.completed_episodes1), bean.totalNum + "")
            beanTagValue = String.format(formatParamJavaLangStringTotalNum, javaLangStringTotalNum);
        }
        // Writes every bound view in one step, so a partial update is never shown.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2,
                    stringUtilsFormatNumberBeanLookNumJavaLangObjectNull);
            // For example, a totalNum of 3 is formatted into completed_episodes1 as the text "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5,
                    beanTagValue);
            // A null cover URL arrives at glideImage as "".
            BindingGlideImage.glideImage(this.rivBg, javaLangStringCoverUrlJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent,
                    beanDescribeJavaLangObjectNullEmpty);
            // Visibility is set after the text, and both depend on the same description, so the
            // text and its visibility always come from one bean.
            this.tvContent.setVisibility(TVbeanDescribeEmptyVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName,
                    beanVideoNameJavaLangObjectNullEmpty);
        }
    }
}
