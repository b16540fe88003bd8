/*
 * Fills a video item layout from a HomeDramaBean. The cover URL goes to a rounded image through
 * BindingGlideImage, and the description and video name go to two text views. setBean or
 * setVariable store the bean and set a dirty bit, invalidateAll sets a second bit, and each of
 * these requests a rebind. executeBindings then takes and clears the bits under the object lock
 * and, if either bit was set, writes all three values to the views. A null text or URL, including
 * every value when the bean itself is null, is shown as an empty string.
 */
package com.ixsavio.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixsavio.frame.base.utils.BindingGlideImage;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemVideoPlayBindingImpl extends ItemVideoPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into four slots. Slot 0 is the root LinearLayout,
        // and slots 1 to 3 are cast in the private constructor to the image, the content text and
        // the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has no case to
        // handle.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The tags that mapBindings used to find the views are cleared once the views are held in
        // fields.
        this.rivBg.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        // Links this binding to the root view so that later bind lookups on that view return it.
        setRootTag(root);
        // Called last, after every view field is set, because the rebind it requests runs
        // executeBindings, which writes to those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending bean bit is replaced by 0x2.
                // executeBindings treats 0x1 and 0x2 alike, so the views are still rewritten from
                // the current mBean.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is recognised. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setBean((HomeDramaBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable HomeDramaBean Bean) {
        // The field is written before the dirty bit is set, so the rebind reads the new bean. Null
        // is accepted and later shows empty texts.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is ignored and never
        // causes a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means a setBean that arrives during
            // the view updates sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringRivBgjavaLangObjectNullItemBeanCoverUrl = null;
        HomeDramaBean Bean = mBean;
        boolean beanDescribeNull = false;
        java.lang.String javaLangStringTvContentjavaLangObjectNullItemBeanDescribe = null;
        boolean beanCoverUrlNull = false;
        boolean beanVideoNameNull = false;
        java.lang.String javaLangStringTvNamejavaLangObjectNullItemBeanVideoName = null;
        java.lang.String beanDescribe = null;
        java.lang.String beanCoverUrl = null;
        java.lang.String beanVideoName = null;

        // 0x3 matches either the bean bit 0x1 or the full-refresh bit 0x2, and both need the same
        // work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three strings stay null, so each null test below is true
                // and every view receives "".
                if (Bean != null) {
                    // read Bean.describe
                    beanDescribe = Bean.getDescribe();
                    // read Bean.coverUrl
                    beanCoverUrl = Bean.getCoverUrl();
                    // read Bean.videoName
                    beanVideoName = Bean.getVideoName();
                }


                // read Bean.describe == null
                beanDescribeNull = (beanDescribe) == (null);
                // read Bean.coverUrl == null
                beanCoverUrlNull = (beanCoverUrl) == (null);
                // read Bean.videoName == null
                beanVideoNameNull = (beanVideoName) == (null);
            // Bits 0x4 to 0x80 are set only in the local copy and record which side of each null
            // check was taken. Later tests mask with 0x3 and ignore them.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanDescribeNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanCoverUrlNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanVideoNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: videoName "Ep 1" with describe and coverUrl null gives tvName "Ep 1", tvContent
        // "" and an empty URL for the image.
        if ((dirtyFlags & 0x3L) != 0) {

            // is Bean.describe == null ? "" : Bean.describe
            javaLangStringTvContentjavaLangObjectNullItemBeanDescribe = ((beanDescribeNull) ? ("") : (beanDescribe));
            // is Bean.coverUrl == null ? "" : Bean.coverUrl
            javaLangStringRivBgjavaLangObjectNullItemBeanCoverUrl = ((beanCoverUrlNull) ? ("") : (beanCoverUrl));
            // is Bean.videoName == null ? "" : Bean.videoName
            javaLangStringTvNamejavaLangObjectNullItemBeanVideoName = ((beanVideoNameNull) ? ("") : (beanVideoName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image gets "" rather than null whenever coverUrl is missing.
            BindingGlideImage.glideImage(this.rivBg, javaLangStringRivBgjavaLangObjectNullItemBeanCoverUrl);
            TextViewBindingAdapter.setText(this.tvContent, javaLangStringTvContentjavaLangObjectNullItemBeanDescribe);
            TextViewBindingAdapter.setText(this.tvName, javaLangStringTvNamejavaLangObjectNullItemBeanVideoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
        flag 2 (0x4L): Bean.videoName == null ? "" : Bean.videoName
        flag 3 (0x8L): Bean.videoName == null ? "" : Bean.videoName
        flag 4 (0x10L): Bean.coverUrl == null ? "" : Bean.coverUrl
        flag 5 (0x20L): Bean.coverUrl == null ? "" : Bean.coverUrl
        flag 6 (0x40L): Bean.describe == null ? "" : Bean.describe
        flag 7 (0x80L): Bean.describe == null ? "" : Bean.describe
    flag mapping end*/
}
