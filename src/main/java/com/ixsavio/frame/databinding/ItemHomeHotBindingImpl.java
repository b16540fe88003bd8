/*
 * Fills the item_home_hot views from a HomeDramaBean. The cover URL goes into rivBg through
 * glideImage, and the video name goes into tvName. The look count, passed through
 * YwtCommonUtils.formatNumber, goes into a text view with no base-class field. The total episode
 * count is inserted into the completed_episodes1 string resource for tvContent. setBean and
 * invalidateAll only set bits in mDirtyFlags and request a rebind, and executeBindings later
 * snapshots and clears the flags under the lock and rewrites all four views together.
 */
package com.ixsavio.frame.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavio.frame.R;

public class ItemHomeHotBindingImpl extends ItemHomeHotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlTop, 5);
        sViewsWithIds.put(R.id.stvShare, 6);
        sViewsWithIds.put(R.id.ivShowState, 7);
    }
    /**
     * The root layout is kept privately because the base class exposes no field for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Receives the formatted look count. It is reachable only here, since the base class has no
     * field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    // 0x1: bean changed, 0x2: full rebind; higher bits record the null branches taken
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each bound view has its layout tag cleared once it is mapped, before the first pass is
        // scheduled.
        this.mboundView2.setTag(null);
        this.rivBg.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which alone passes the 0x3 test, so all four
                // views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts as pending until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, and the value is cast to HomeDramaBean. Other ids return false
        // and leave the binding unchanged.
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
        // Listeners for property 2 are told before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (count 0), so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the shared flags right after copying them lets a concurrent setBean set a
            // new bit and force another pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanTotalNumBlank = null;
        java.lang.String beanTotalNum = null;
        boolean beanCoverUrlNull = false;
        java.lang.String beanVideoName = null;
        java.lang.String beanLookNumFormatNumberBeanLookNum = null;
        java.lang.String beanCoverUrl = null;
        com.ixsavio.frame.ui.home.bean.HomeDramaBean bean = mBean;
        java.lang.String beanLookNum = null;
        boolean beanVideoNameNull = false;
        java.lang.String stringFormatTvContentResourcesGetStringCompletedEpisodes1BeanTotalNumBlank = null;
        java.lang.String beanVideoNameBeanCoverUrlNullBeanVideoNameEmpty = null;
        java.lang.String beanCoverUrlNullBeanVideoNameEmptyBeanCoverUrl = null;
        java.lang.Integer beanTotalNum1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four values stay null; formatNumber then receives null, and
                // the ternaries below give "" for cover and name.
                if (bean != null) {
                    // read bean.totalNum
                    beanTotalNum1 = bean.getTotalNum();
                    // read bean.coverUrl
                    beanCoverUrl = bean.getCoverUrl();
                    // read bean.lookNum
                    beanLookNum = bean.getLookNum();
                    // read bean.videoName
                    beanVideoName = bean.getVideoName();
                }


                // read "" + beanTotalNum
                beanTotalNumBlank = ("" + beanTotalNum1);
                // read bean.coverUrl == null
                beanCoverUrlNull = (beanCoverUrl) == (null);
                // read com.ixsavio.frame.base.utils.YwtCommonUtils.formatNumber(beanLookNum)
                beanLookNumFormatNumberBeanLookNum = com.ixsavio.frame.base.utils.YwtCommonUtils.formatNumber(beanLookNum);
                // read bean.videoName == null
                beanVideoNameNull = (beanVideoName) == (null);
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


                // read tvContent.getResources().getString(R.string.completed_episodes1)
                stringFormatTvContentResourcesGetStringCompletedEpisodes1BeanTotalNumBlank = this.tvContent.getResources().getString(R.string.completed_episodes1);


                // read beanCoverUrl == null ? "" : beanCoverUrl
                beanCoverUrlNullBeanVideoNameEmptyBeanCoverUrl = ((beanCoverUrlNull) ? ("") : (beanCoverUrl));
                // read beanVideoName == null ? "" : beanVideoName
                beanVideoNameBeanCoverUrlNullBeanVideoNameEmpty = ((beanVideoNameNull) ? ("") : (beanVideoName));
        }
        // The argument is built by string concatenation. Example: totalNum 12 becomes "12", which
        // String.format inserts into the resource pattern.
        if ((dirtyFlags & 0x3L) != 0) {
                // read String.format(stringFormatTvContentResourcesGetStringCompletedEpisodes1BeanTotalNumBlank, beanTotalNumBlank)
                beanTotalNum = java.lang.String.format(stringFormatTvContentResourcesGetStringCompletedEpisodes1BeanTotalNumBlank, beanTotalNumBlank);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike cover and name, the formatted look count has no empty-string fallback here;
            // it is whatever formatNumber returns.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanLookNumFormatNumberBeanLookNum);
            com.ixsavio.frame.base.utils.BindingGlideImage.glideImage(this.rivBg, beanCoverUrlNullBeanVideoNameEmptyBeanCoverUrl);
            // tvContent always receives the formatted resource text, built in the step just above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanVideoNameBeanCoverUrlNullBeanVideoNameEmpty);
        }
    }
}
