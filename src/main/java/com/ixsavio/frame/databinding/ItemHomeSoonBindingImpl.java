/*
 * Binds one HomeDramaBean into the item_home_soon views: the cover image, the name, and a
 * subscription line made of the formatted subscribeNum, a space, and the subscribe_num string. The
 * constructor maps seven view slots, hands them to ItemHomeSoonBinding, and calls invalidateAll.
 * setBean then sets bit 0x1 and requests a rebind. executeBindings takes and clears mDirtyFlags
 * under the lock and rewrites the three bound views when bit 0x1 or 0x2 was set. Views reached
 * only by id, such as rlTop, ivSubscribe and tvTime, are never written here.
 */
package com.ixsavio.frame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.YwtCommonUtils;

public class ItemHomeSoonBindingImpl extends ItemHomeSoonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Slots 4 to 6 are views found by id and not bound to data; slots 0 to 3 are the root and the
     * bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 4);
        sViewsWithIds.put(R.id.ivSubscribe, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
    }

    /**
     * Bit 0x1 means the bean was set and bit 0x2 means a full invalidation; the starting value -1
     * is replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeSoonBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // The array size 7 must exceed the highest slot index, which is 6.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemHomeSoonBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Zero observable fields, consistent with onFieldChange returning false. The casts follow
        // the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        // The bound views were located by their layout tags; the tags are cleared once the views
        // are held in fields.
        this.rivBg.setTag(null);
        this.rlItem.setTag(null);
        this.subscribeNum.setTag(null);
        this.tvName.setTag(null);
        // Associates this binding with the root so bind on the same view finds it.
        setRootTag(root);
        // Runs after the super call has assigned every view field, so the first pass can reach
        // them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The rebind is scheduled; the views are written later by executeBindings.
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
        // Only id 2 is handled; any other id returns false. A value of the wrong type throws in
        // the cast.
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
     * The bean is assigned before bit 0x1 is raised, so the pass that sees the bit reads the new
     * bean.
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
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a concurrent setBean is picked
        // up by a following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsavio.frame.ui.home.bean.HomeDramaBean bean = mBean;
        java.lang.String beanSubscribeNum = null;
        java.lang.String beanCoverUrl = null;
        boolean beanCoverUrlJavaLangObjectNull = false;
        java.lang.String beanVideoName = null;
        java.lang.String beanVideoNameJavaLangObjectNullEmpty = null;
        java.lang.String stringUtilsFormatNumberBeanSubscribeNumJavaLangObjectNullBeanSubscribeNumresourcesGetStringRsubscribe_numBeanSubscribeNumjavaLangStringSubscribing = null;
        boolean beanVideoNameJavaLangObjectNull = false;
        java.lang.String stringUtilsFormatNumberBeanSubscribeNumJavaLangObjectNull = null;
        java.lang.String beanCoverUrlJavaLangObjectNullEmpty = null;


        // Skips all work unless bit 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean, subscribeNum is null and is still passed to formatNumber; name and
            // cover fall back to "".
            if (bean != null) {
                // read bean.subscribeNum
                beanSubscribeNum = bean.getSubscribeNum();
                // read bean.coverUrl
                beanCoverUrl = bean.getCoverUrl();
                // read bean.videoName
                beanVideoName = bean.getVideoName();
            }
            // read YwtCommonUtils.formatNumber(beanSubscribeNum)
            stringUtilsFormatNumberBeanSubscribeNumJavaLangObjectNull = YwtCommonUtils.formatNumber(beanSubscribeNum);


            // read beanCoverUrl != null
            beanCoverUrlJavaLangObjectNull = (beanCoverUrl) != (null);
            // read beanVideoName != null
            beanVideoNameJavaLangObjectNull = (beanVideoName) != (null);
            // Null tests record their branch in extra bits of the local copy only.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanCoverUrlJavaLangObjectNull) {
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

            // read YwtCommonUtils.formatNumber(bean.subscribeNum) + " " + subscribeNum.getResources().getString(R.string.subscribe_num)
            stringUtilsFormatNumberBeanSubscribeNumJavaLangObjectNullBeanSubscribeNumresourcesGetStringRsubscribe_numBeanSubscribeNumjavaLangStringSubscribing =
                    (stringUtilsFormatNumberBeanSubscribeNumJavaLangObjectNull)
                    + (" ")
                    + (subscribeNum.getResources().getString(R.string.subscribe_num));
            // read (beanCoverUrl) != (null) ? beanCoverUrl : ""
            beanCoverUrlJavaLangObjectNullEmpty = ((beanCoverUrlJavaLangObjectNull) ? (beanCoverUrl) : (""));
            // read (beanVideoName) != (null) ? beanVideoName : ""
            beanVideoNameJavaLangObjectNullEmpty = ((beanVideoNameJavaLangObjectNull) ? (beanVideoName) : (""));
        }
        // For example, if formatNumber returns "12", the subscribeNum view shows "12", a space,
        // then the subscribe_num string.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover URL is never null here; a missing one is passed to glideImage as "".
            com.ixsavio.frame.base.utils.BindingGlideImage.glideImage(this.rivBg,
                    beanCoverUrlJavaLangObjectNullEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeNum,
                    stringUtilsFormatNumberBeanSubscribeNumJavaLangObjectNullBeanSubscribeNumresourcesGetStringRsubscribe_numBeanSubscribeNumjavaLangStringSubscribing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName,
                    beanVideoNameJavaLangObjectNullEmpty);
        }
    }
}
