/*
 * Binds a VideoDetailTopBean to the video detail header: cover image, tags label, count text,
 * description and name. mapBindings fills a 17-slot array once, and the static table and the
 * constructor's casts share its indices. setBean, or setVariable with id 2, marks the bean dirty
 * and asks for a rebind. executeBindings then reads the bean, turns null strings into empty ones
 * and pushes the values to the views. The dirty flags are only read and changed while holding this
 * object's lock.
 */
package com.ixsavio.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public class ActivityMainVideoDetailsBindingImpl extends ActivityMainVideoDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 6 to 16. Slots 1 to 5 are found through layout tags
        // instead, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.llTitle, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.rcvViewTab, 10);
        sViewsWithIds.put(R.id.stvLabel1, 11);
        sViewsWithIds.put(R.id.tvEp, 12);
        sViewsWithIds.put(R.id.tvKeepShow, 13);
        sViewsWithIds.put(R.id.ivCollection, 14);
        sViewsWithIds.put(R.id.rcvPlay, 15);
        sViewsWithIds.put(R.id.rcvLeaderboard, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainVideoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, 0 through 16, matching the largest index in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainVideoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.allen.library.shape.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.ixsavio.base.widget.StatusBarView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.allen.library.shape.ShapeTextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags used to find these views, now that the references are held in fields.
        this.mboundView0.setTag(null);
        this.rivTopImg.setTag(null);
        this.stvLabel.setTag(null);
        this.tvPursuit.setTag(null);
        this.tvTip.setTag(null);
        this.tvVideoName.setTag(null);
        setRootTag(root);
        // Sets the all-bit and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for rebinding everything and 0x1 is the bean bit. The 0x3 mask in
                // executeBindings reacts to either one.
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
        // 2 is the bean variable's id. Any other id stores nothing and returns false.
        if (2 == variableId) {
            setBean((com.ixsavio.frame.ui.home.bean.VideoDetailTopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setBean(@Nullable com.ixsavio.frame.ui.home.bean.VideoDetailTopBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to take and reset the flags, so a
            // change made while it runs is not lost.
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
            // Takes a snapshot and resets the flags. A setBean during this pass then sets a fresh
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsavio.frame.ui.home.bean.VideoDetailTopBean bean = mBean;
        java.lang.String beanTags = null;
        java.lang.String beanDescribe = null;
        boolean beanCoverUrlEmptyString1023169 = false;
        java.lang.String beanCoverUrl = null;
        java.lang.String beanVideoName = null;
        java.lang.String stringValueOfBeanLookNum1037601 = null;
        boolean beanDescribeEmptyString997107929 = false;
        boolean beanVideoNameEmptyString1059131224 = false;
        boolean beanTagsEmptyString = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all five values null, and the steps below handle them.
                if (bean != null) {
                    beanTags = bean.getTags();
                    beanDescribe = bean.getDescribe();
                    beanCoverUrl = bean.getCoverUrl();
                    stringValueOfBeanLookNum1037601 = bean.getLookNum();
                    beanVideoName = bean.getVideoName();
                }


                beanTagsEmptyString = (beanTags) == (null);
                beanDescribeEmptyString997107929 = (beanDescribe) == (null);
                beanCoverUrlEmptyString1023169 = (beanCoverUrl) == (null);
                // The count is joined with the pursuit_men string by plain concatenation. For
                // example, a count of "120" becomes "120" followed by that text.
                stringValueOfBeanLookNum1037601 = stringValueOfBeanLookNum1037601 + tvPursuit.getResources().getString(R.string.pursuit_men);
                beanVideoNameEmptyString1059131224 = (beanVideoName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                // Each field records its null or non-null branch in its own bit pair: tags
                // 0x8/0x4, name 0x20/0x10, cover 0x80/0x40, description 0x200/0x100.
                if(beanTagsEmptyString) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanDescribeEmptyString997107929) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanCoverUrlEmptyString1023169) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanVideoNameEmptyString1059131224) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // The views are touched only when the bean bit or the all-bit was set. Null strings are
        // replaced with empty ones so the views get text rather than null.
        if ((dirtyFlags & 0x3L) != 0) {

            if(beanTagsEmptyString) {
                beanTags = "";
            } 
            if(beanDescribeEmptyString997107929) {
                beanDescribe = "";
            } 
            if(beanCoverUrlEmptyString1023169) {
                beanCoverUrl = "";
            } 
            if(beanVideoNameEmptyString1059131224) {
                beanVideoName = "";
            } 
            // The cover address, empty when null, is handed to BindingGlideImage.glideImage
            // together with the rounded image view.
            com.ixsavio.frame.base.utils.BindingGlideImage.glideImage(this.rivTopImg, beanCoverUrl);
            // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvLabel, beanTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPursuit, stringValueOfBeanLookNum1037601);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, beanDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoName, beanVideoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    }
