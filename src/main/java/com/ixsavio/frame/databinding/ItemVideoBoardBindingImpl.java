/*
 * Writes one HomeDramaBean into the board item's views. setBean stores the bean, sets dirty bit 0
 * and requests a rebind, while invalidateAll sets bit 1. executeBindings takes and clears the
 * flags under the lock. If either bit is set, it reads the bean's fields, formats them with
 * YwtCommonUtils and a string resource, replaces null strings with empty ones, and writes six
 * views. A null bean yields empty tags, name and cover, and a total count of 0.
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
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.BindingGlideImage;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemVideoBoardBindingImpl extends ItemVideoBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three id-carrying views without bound values are keyed here. Slots 0 to 6,
        // which include the bound views, come from the layout during mapBindings, so 10 slots are
        // requested.
        sViewsWithIds.put(R.id.stv_share, 7);
        sViewsWithIds.put(R.id.rcvViewTab, 8);
        sViewsWithIds.put(R.id.tvBinge, 9);
    }
    // views
    @NonNull
    private final TextView mboundView6;

    public ItemVideoBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemVideoBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, since the bean is a plain variable and not an
        // observable field. The indices must match the slots; for example, rivBg is slot 1, tvName
        // slot 2 and tvTime slot 3.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[8]
            , (RoundedImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ShapeTextView) bindings[4]
            , (ShapeTextView) bindings[5]
            , (ShapeTextView) bindings[7]
            , (ShapeTextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The total-episode view has no id, so it has no public field and is kept privately for
        // the binding pass.
        this.mboundView6 = (TextView) bindings[6];
        // Clears the tags used to locate the bound views, because mapping has already placed them
        // in the array.
        this.mboundView6.setTag(null);
        this.rivBg.setTag(null);
        this.rlItem.setTag(null);
        this.stvLabel.setTag(null);
        this.stvLabel1.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 1 rather than the bean's bit 0. Both fall inside the 0x3 mask checked
                // in executeBindings, so either one causes a full rewrite of all six views.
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
        // 2 is the generated id of the "bean" variable
        if (2 == variableId) {
            setBean((HomeDramaBean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the value was not taken by this
            // binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable HomeDramaBean Bean) {
        // The bean is stored before the flag is raised, so the pass that follows reads the new
        // value. A null bean is accepted.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for property id 2, the bean variable, before scheduling the pass.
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
            // Copies and clears the flags inside the lock. A setBean that arrives during the pass
            // then sets the bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeDramaBean bean = mBean;
        String beanTags = null;
        Integer beanTotalNum = null;
        String beanLookNum = null;
        String beanCoverUrl = null;
        String beanVideoName = null;
        int beanIsComplete = 0;
        boolean beanTagsNull = false;
        boolean beanCoverUrlNull = false;
        boolean beanVideoNameNull = false;
        String showCompleteText = null;
        String totalEpText = null;
        String lookNumText = null;
        String tagsText = null;
        String coverUrlText = null;
        String videoNameText = null;

        // The mask 0x3 covers bit 0 (bean changed) and bit 1 (invalidateAll), so either one makes
        // the pass read the bean.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    beanTags = bean.getTags();
                    beanTotalNum = bean.getTotalNum();
                    beanCoverUrl = bean.getCoverUrl();
                    beanIsComplete = bean.getIsComplete();
                    beanLookNum = bean.getLookNum();
                    beanVideoName = bean.getVideoName();
                }

                beanTagsNull = beanTags == null;
                // safeUnbox turns a null total into 0, so a null bean or a missing count still
                // reaches totalEp as 0 rather than throwing.
                int totalNum = ViewDataBinding.safeUnbox(beanTotalNum);
                beanCoverUrlNull = beanCoverUrl == null;
                showCompleteText = YwtCommonUtils.showComplete(beanIsComplete);
                // Appends the pursuit_men string, loaded through tvTime's resources, to the look
                // count.
                lookNumText = beanLookNum + tvTime.getResources().getString(R.string.pursuit_men);
                beanVideoNameNull = beanVideoName == null;
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 to 0x80 record which null branch each field took. They are set only in
                // the local copy and never reach mDirtyFlags.
                dirtyFlags |= beanTagsNull ? 0x8L : 0x4L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= beanCoverUrlNull ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= beanVideoNameNull ? 0x20L : 0x10L;
            }

            // Formats the episode total after the null checks. For example, a bean with
            // getTotalNum() of 30 passes 30 to totalEp.
            totalEpText = YwtCommonUtils.totalEp(totalNum);
        }
        // null values are shown as empty text
        if ((dirtyFlags & 0x3L) != 0) {
            tagsText = beanTagsNull ? "" : beanTags;
            videoNameText = beanVideoNameNull ? "" : beanVideoName;
            coverUrlText = beanCoverUrlNull ? "" : beanCoverUrl;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six views are written together whenever the bean or invalidate bit is set. No
            // view is updated on its own.
            TextViewBindingAdapter.setText(this.mboundView6, totalEpText);
            // The cover URL arrives as an empty string when the bean has none, so glideImage never
            // receives a null URL from this pass.
            BindingGlideImage.glideImage(this.rivBg, coverUrlText);
            TextViewBindingAdapter.setText(this.stvLabel, tagsText);
            TextViewBindingAdapter.setText(this.stvLabel1, showCompleteText);
            TextViewBindingAdapter.setText(this.tvName, videoNameText);
            TextViewBindingAdapter.setText(this.tvTime, lookNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
