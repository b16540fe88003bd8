/*
 * Binds one HomeDramaBean into an item view. The constructor maps the layout's views into an
 * 11-slot array, hands most of them to ItemHomeMostNewBinding, keeps the two unnamed TextViews
 * itself, then marks everything dirty. setBean, or setVariable with id 2, stores the bean, sets
 * bit 0x1 in mDirtyFlags and asks for a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears those bits under the object lock. When either bit is set,
 * it reads the bean once and writes the look count, episode text, cover image, description and
 * name. mDirtyFlags is the state shared between setters and the binding pass, and each method
 * touches it only inside synchronized (this).
 */
package com.ixsavio.frame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.BindingGlideImage;
import com.ixsavio.frame.base.utils.YwtCommonUtils;

public class ItemHomeMostNewBindingImpl extends ItemHomeMostNewBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps view ids to slots 6 to 10 of the bindings array for views that have an id but no
     * expression; slots 0 to 5 are the views that get data.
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
     * TextView in slot 2; receives YwtCommonUtils.formatNumber(bean.lookNum). It is kept here
     * because the base class has no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * TextView in slot 5; receives the completed_episodes1 text built from totalNum.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full invalidation. The starting value -1
     * is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * The count 11 is the array size, so it must exceed every slot index used in sViewsWithIds and
     * in the casts below (highest is 10).
     */
    public ItemHomeMostNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemHomeMostNewBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The zero says no observable fields are tracked, which matches onFieldChange always
        // returning false. The casts must follow the base constructor's parameter order; slot 0 is
        // the root ConstraintLayout.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.allen.library.shape.ShapeTextView) bindings[7]
                , (com.ixsavio.widget.flowlayout.TagFlowLayout) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Slots 2 to 5 and 0 to 1 are located through their layout tags; clearing the tags leaves
        // those views with no tag once mapped.
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rivBg.setTag(null);
        this.rlItem.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because executeBindings treats 0x1 and
            // 0x2 alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags, and again after
        // each setBean or invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 2 is accepted; any other id returns false and leaves state unchanged. A non-null
        // object that is not a HomeDramaBean throws ClassCastException in the cast, while null is
        // accepted and clears the bean.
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
     * The field is written before the flag, so the binding pass that sees bit 0x1 also sees the
     * new bean. The rebind is only requested; views change when executeBindings runs, not inside
     * this call.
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
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setBean arriving during this pass sets fresh
        // bits and gets its own pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsavio.frame.ui.home.bean.HomeDramaBean bean = mBean;
        String javaLangStringTotalNum = null;
        String javaLangStringCoverUrlJavaLangObjectNull = null;
        String stringUtilsFormatNumberBeanLookNumJavaLangObjectNull = null;
        String beanDescribeJavaLangObjectNullEmpty = null;
        String formatParamJavaLangStringTotalNum = null;
        String beanVideoNameJavaLangObjectNullEmpty = null;
        java.lang.String beanTagValue = null;
        java.lang.String stringFormatResultLookNum = null;
        java.lang.String beanVideoName = null;
        java.lang.String beanDescribe = null;
        java.lang.Integer beanTotalNum = null;
        boolean beanDescribeJavaLangObjectNull = false;
        java.lang.String beanCoverUrl = null;
        boolean beanDescribeJavaLangObjectNull2 = false;
        java.lang.String beanLookNum = null;
        boolean beanVideoNameJavaLangObjectNull = false;

        // The 0x3 mask tests "bean changed or full invalidation"; with neither bit set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean every value stays null. Description, name and cover then become "",
            // and the episode text is formatted with the string "null".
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
            // read bean.videoName != null
            beanVideoNameJavaLangObjectNull = (beanVideoName) != (null);
            // Each null test also sets one of a pair of extra bits, in the local copy only;
            // mDirtyFlags is not changed by this.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanDescribeJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanDescribeJavaLangObjectNull2) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x20L;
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
            // read (bean.videoName) != (null) ? bean.videoName : ""
            beanVideoNameJavaLangObjectNullEmpty = ((beanVideoNameJavaLangObjectNull) ? (beanVideoName) : (""));


            // read mboundView5.getResources().getString(R.string.completed_episodes1)
            formatParamJavaLangStringTotalNum = mboundView5.getResources().getString(R.string.completed_episodes1);


            // read String.format(mboundView5.getResources().getString(R.string.completed_episodes1), bean.totalNum + "")
            beanTagValue = String.format(formatParamJavaLangStringTotalNum, javaLangStringTotalNum);
        }
        // beanTagValue holds completed_episodes1 formatted with totalNum as text. For example, a
        // totalNum of 12 passes "12", and a null totalNum passes "null".
        if ((dirtyFlags & 0x3L) != 0) {

            // read String.format(mboundView5.getResources().getString(R.string.completed_episodes1), bean.totalNum + "")
            stringFormatResultLookNum = beanTagValue;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The formatNumber result is passed through as is, including for a null lookNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2,
                    stringUtilsFormatNumberBeanLookNumJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5,
                    stringFormatResultLookNum);
            // A null cover URL reaches glideImage as "", never null.
            BindingGlideImage.glideImage(this.rivBg, javaLangStringCoverUrlJavaLangObjectNull);
            // A null description or name is shown as an empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent,
                    beanDescribeJavaLangObjectNullEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName,
                    beanVideoNameJavaLangObjectNullEmpty);
        }
    }
}
