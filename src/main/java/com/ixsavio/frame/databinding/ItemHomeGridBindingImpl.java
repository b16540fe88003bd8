/*
 * Binds one HomeDramaBean to a grid item layout. The bean's cover URL is loaded into rivBg through
 * BindingGlideImage.glideImage, and its video name is shown in tvName; each becomes an empty
 * string when null. setBean sets bit 0x1 and invalidateAll sets bit 0x2, and both only request a
 * rebind. The views change later, in executeBindings, which reads and clears the flags under the
 * object lock. The constructor wires the view array, clears view tags and calls invalidateAll, so
 * one pass is always scheduled even if no bean is ever set.
 */
package com.ixsavio.frame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavio.frame.R;

public class ItemHomeGridBindingImpl extends ItemHomeGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.playNum, 3);
        sViewsWithIds.put(R.id.stvShare, 4);
    }

    // 0x1: bean changed, 0x2: full rebind; higher bits record the null branches taken
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views, the size covering slots 0 to 4 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rivBg.setTag(null);
        this.rlItem.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The pass is only requested here, so a setBean call made right after construction is
        // already visible when it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces pending bits, but 0x2 alone still passes
                // the 0x3 test in executeBindings, so every bound view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, and the value is cast to HomeDramaBean, so another type
        // under that id throws ClassCastException. Any other id changes nothing and returns false.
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
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed fields exist and this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setBean arriving during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanCoverUrlNull = false;
        java.lang.String beanVideoName = null;
        java.lang.String beanCoverUrl = null;
        com.ixsavio.frame.ui.home.bean.HomeDramaBean bean = mBean;
        boolean beanVideoNameNull = false;
        java.lang.String beanVideoNameBeanCoverUrlNullBeanVideoNameEmpty = null;
        java.lang.String beanCoverUrlNullBeanVideoNameEmptyBeanCoverUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, and the ternaries below turn them into
                // "".
                if (bean != null) {
                    // read bean.coverUrl
                    beanCoverUrl = bean.getCoverUrl();
                    // read bean.videoName
                    beanVideoName = bean.getVideoName();
                }


                // read bean.coverUrl == null
                beanCoverUrlNull = (beanCoverUrl) == (null);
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


                // read beanCoverUrl == null ? "" : beanCoverUrl
                beanCoverUrlNullBeanVideoNameEmptyBeanCoverUrl = ((beanCoverUrlNull) ? ("") : (beanCoverUrl));
                // read beanVideoName == null ? "" : beanVideoName
                beanVideoNameBeanCoverUrlNullBeanVideoNameEmpty = ((beanVideoNameNull) ? ("") : (beanVideoName));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written whenever bit 0x1 or 0x2 was set. Example: videoName "Ep" with
            // a null coverUrl gives glideImage(rivBg, "") and tvName text "Ep".
            com.ixsavio.frame.base.utils.BindingGlideImage.glideImage(this.rivBg, beanCoverUrlNullBeanVideoNameEmptyBeanCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanVideoNameBeanCoverUrlNullBeanVideoNameEmpty);
        }
    }
}
