/*
 * Fills a viewing-history item from a ViewingHistoryBean. The cover URL goes to rivView via
 * BindingGlideImage, and the description and video name go to tvContent and tvName, with null
 * values shown as "". The serial-number text and play button are located and exposed as fields,
 * but nothing here writes to them. setBean and invalidateAll set dirty bits under the object lock
 * and request a rebind. executeBindings takes and clears those bits and, when 0x1 or 0x2 was set,
 * rewrites the three bound views.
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

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.BindingGlideImage;
import com.ixsavio.frame.ui.mine.bean.ViewingHistoryBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemViewingHistory1BindingImpl extends ItemViewingHistory1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id: tvSerialNumber goes into slot
        // 4 and stvVideoPlay into slot 5 of the mapBindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSerialNumber, 4);
        sViewsWithIds.put(R.id.stvVideoPlay, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemViewingHistory1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root LinearLayout, 1 to 3 are the bound image and texts,
        // and 4 and 5 are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemViewingHistory1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // slot 5 comes before slot 3. A mismatched cast fails with ClassCastException at runtime.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (ShapeTextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Only the tag-located views have their tags cleared, because tvSerialNumber and
        // stvVideoPlay were found by id.
        this.rivView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs after every field is set, since the rebind it requests writes to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits with 0x2 rather than merging them. executeBindings
                // handles 0x1 and 0x2 the same way, so the views are still rebuilt from the
                // current mBean.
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
        // Only id 2 is accepted and other ids return false. A value that is not a
        // ViewingHistoryBean fails the cast.
        if (2 == variableId) {
            setBean((ViewingHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable ViewingHistoryBean Bean) {
        // Stored before the dirty bit so the rebind reads the new bean. A null bean clears all
        // three views to "".
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one synchronized block keeps a concurrent setBean
            // from being lost: its new bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringRivViewjavaLangObjectNullItemBeanCoverUrl = null;
        ViewingHistoryBean Bean = mBean;
        boolean beanDescribeNull = false;
        java.lang.String javaLangStringTvContentjavaLangObjectNullItemBeanDescribe = null;
        boolean beanCoverUrlNull = false;
        boolean beanVideoNameNull = false;
        java.lang.String javaLangStringTvNamejavaLangObjectNullItemBeanVideoName = null;
        java.lang.String beanDescribe = null;
        java.lang.String beanCoverUrl = null;
        java.lang.String beanVideoName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null, so the null tests below are true and
                // each view gets "".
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
            // The higher bits only note which branch was taken. Every later test masks with 0x3
            // and ignores them.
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

        // Example: describe "Plot" with a null videoName gives tvContent "Plot" and tvName "".
        if ((dirtyFlags & 0x3L) != 0) {

            // is Bean.describe == null ? "" : Bean.describe
            javaLangStringTvContentjavaLangObjectNullItemBeanDescribe = ((beanDescribeNull) ? ("") : (beanDescribe));
            // is Bean.coverUrl == null ? "" : Bean.coverUrl
            javaLangStringRivViewjavaLangObjectNullItemBeanCoverUrl = ((beanCoverUrlNull) ? ("") : (beanCoverUrl));
            // is Bean.videoName == null ? "" : Bean.videoName
            javaLangStringTvNamejavaLangObjectNullItemBeanVideoName = ((beanVideoNameNull) ? ("") : (beanVideoName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image receives "" whenever coverUrl is null.
            BindingGlideImage.glideImage(this.rivView, javaLangStringRivViewjavaLangObjectNullItemBeanCoverUrl);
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
