/*
 * Fills a viewing-history row from a ViewingHistoryBean. The cover URL goes into rivBg through
 * BindingGlideImage, and videoName and introductions go into tvName and tvContent with null shown
 * as "". lookNum passes through YwtCommonUtils.formatNumber into tvLookNum, and totalNum is
 * inserted into the completed_episodes1 string resource for tvDramaNum. setBean and invalidateAll
 * set dirty bits under the object lock and request a rebind. executeBindings takes and clears the
 * bits and, when 0x1 or 0x2 is present, recomputes and writes all five views. Six more views are
 * only located by id and handed to the base class.
 */
package com.ixsavio.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allen.library.shape.ShapeLinearLayout;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.BindingGlideImage;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.ui.mine.bean.ViewingHistoryBean;
import com.ixsavio.widget.flowlayout.TagFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemViewingHistoryBindingImpl extends ItemViewingHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-located views take slots 6 to 11, after the root and the five bound views in
        // slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 6);
        sViewsWithIds.put(R.id.ivSelectState, 7);
        sViewsWithIds.put(R.id.llTags, 8);
        sViewsWithIds.put(R.id.tflFlowView, 9);
        sViewsWithIds.put(R.id.tvShowNum, 10);
        sViewsWithIds.put(R.id.slPlay, 11);
    }
    // views
    @NonNull
    private final TextView tvLookNum;

    public ItemViewingHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: 0 is the root ConstraintLayout, then 1 rivBg, 2 tvLookNum, 3
        // tvName, 4 tvContent and 5 tvDramaNum; 6 to 11 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemViewingHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order, and a mismatch
        // fails at runtime.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (RoundedImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (ShapeLinearLayout) bindings[11]
            , (TagFlowLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            );
        this.rivBg.setTag(null);
        this.rlItem.setTag(null);
        this.tvContent.setTag(null);
        this.tvDramaNum.setTag(null);
        // tvLookNum, from slot 2, is bound but has no field in the base class, so only this
        // subclass holds it.
        this.tvLookNum = (TextView) bindings[2];
        this.tvLookNum.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs last, because the rebind it requests writes to the views assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. Because 0x1 and 0x2 are handled alike, all
                // five views are still recomputed.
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
        // Stored before the dirty bit so the rebind reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change notifications never trigger a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step keeps a setBean made during the
            // update for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringRivBgjavaLangObjectNullItemBeanCoverUrl = null;
        ViewingHistoryBean Bean = mBean;
        boolean beanCoverUrlNull = false;
        int beanTotalNum = 0;
        java.lang.String javaLangStringTvLookNumComIxsavioBaseUtilsYwtCommonUtilsFormatNumberItemBeanLookNum = null;
        java.lang.String javaLangStringTvDramaNumGetResourcesGetStringComIxsavioFrameRStringCompleted_episodes1ItemBeanTotalNum = null;
        java.lang.String beanCoverUrl = null;
        java.lang.String javaLangStringItemBeanTotalNum = null;
        boolean beanVideoNameNull = false;
        java.lang.String javaLangStringTvNamejavaLangObjectNullItemBeanVideoName = null;
        java.lang.String javaLangStringTvContentjavaLangObjectNullItemBeanIntroductions = null;
        java.lang.String beanLookNum = null;
        java.lang.String beanVideoName = null;
        boolean beanIntroductionsNull = false;
        java.lang.String beanIntroductions = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // On a null bean, totalNum keeps its default 0 and the four strings stay null. For
                // example, totalNum 12 becomes "12" before formatting, and a null bean yields "0".
                if (Bean != null) {
                    // read Bean.totalNum
                    beanTotalNum = Bean.getTotalNum();
                    // read Bean.coverUrl
                    beanCoverUrl = Bean.getCoverUrl();
                    // read Bean.lookNum
                    beanLookNum = Bean.getLookNum();
                    // read Bean.videoName
                    beanVideoName = Bean.getVideoName();
                    // read Bean.introductions
                    beanIntroductions = Bean.getIntroductions();
                }
                // read ("") + (Bean.totalNum)
                javaLangStringItemBeanTotalNum = ("") + (beanTotalNum);


                // read Bean.coverUrl == null
                beanCoverUrlNull = (beanCoverUrl) == (null);
                // The higher bits only record which branch each null check took. Later tests mask
                // with 0x3 and ignore them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanCoverUrlNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read YwtCommonUtils.formatNumber(Bean.lookNum)
                javaLangStringTvLookNumComIxsavioBaseUtilsYwtCommonUtilsFormatNumberItemBeanLookNum = YwtCommonUtils.formatNumber(beanLookNum);
                // read Bean.videoName == null
                beanVideoNameNull = (beanVideoName) == (null);
                // read Bean.introductions == null
                beanIntroductionsNull = (beanIntroductions) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanVideoNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // A null introductions value leads to tvContent showing "" below.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIntroductionsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read String.format(tvDramaNum.getResources().getString(R.string.completed_episodes1), javaLangStringItemBeanTotalNum)
                javaLangStringTvDramaNumGetResourcesGetStringComIxsavioFrameRStringCompleted_episodes1ItemBeanTotalNum = java.lang.String.format(tvDramaNum.getResources().getString(R.string.completed_episodes1), javaLangStringItemBeanTotalNum);
        }

        // Example: videoName "A" with null introductions and coverUrl gives tvName "A", tvContent
        // "" and an empty URL for rivBg.
        if ((dirtyFlags & 0x3L) != 0) {

            // is Bean.coverUrl == null ? "" : Bean.coverUrl
            javaLangStringRivBgjavaLangObjectNullItemBeanCoverUrl = ((beanCoverUrlNull) ? ("") : (beanCoverUrl));
            // is Bean.videoName == null ? "" : Bean.videoName
            javaLangStringTvNamejavaLangObjectNullItemBeanVideoName = ((beanVideoNameNull) ? ("") : (beanVideoName));
            // is Bean.introductions == null ? "" : Bean.introductions
            javaLangStringTvContentjavaLangObjectNullItemBeanIntroductions = ((beanIntroductionsNull) ? ("") : (beanIntroductions));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the other texts, tvLookNum gets formatNumber's result with no ""
            // substitution, so a null lookNum or a null bean passes null to formatNumber.
            TextViewBindingAdapter.setText(this.tvLookNum, javaLangStringTvLookNumComIxsavioBaseUtilsYwtCommonUtilsFormatNumberItemBeanLookNum);
            BindingGlideImage.glideImage(this.rivBg, javaLangStringRivBgjavaLangObjectNullItemBeanCoverUrl);
            TextViewBindingAdapter.setText(this.tvContent, javaLangStringTvContentjavaLangObjectNullItemBeanIntroductions);
            // The text comes from String.format over completed_episodes1, read through
            // tvDramaNum's resources, with totalNum as a string such as "12".
            TextViewBindingAdapter.setText(this.tvDramaNum, javaLangStringTvDramaNumGetResourcesGetStringComIxsavioFrameRStringCompleted_episodes1ItemBeanTotalNum);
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
        flag 4 (0x10L): Bean.introductions == null ? "" : Bean.introductions
        flag 5 (0x20L): Bean.introductions == null ? "" : Bean.introductions
        flag 6 (0x40L): Bean.coverUrl == null ? "" : Bean.coverUrl
        flag 7 (0x80L): Bean.coverUrl == null ? "" : Bean.coverUrl
    flag mapping end*/
}
