/*
 * Concrete binding for activity_main_video that resolves sixteen views and renders a
 * VideoDetailTopBean into five of them: the cover image, the tag label, the viewer-count line, the
 * description and the title. setBean, or setVariable with the bean's id, stores the bean, raises
 * dirty bit 0x1 and requests a rebind; invalidateAll raises bit 0x2 instead. When either bit is
 * set, executeBindings takes a snapshot of the flags under the lock and clears them. It then reads
 * the bean's fields, replaces null strings with empty ones and pushes the results to the views.
 */
package com.ixsavio.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public class ActivityMainVideoBindingImpl extends ActivityMainVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 16 hold views that have an id and no bound expression. Slots 1 to 5, which
        // have no entry here, hold the five views the bean is written into, and slot 0 is the root
        // RelativeLayout.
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

    public ActivityMainVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots hold the root, the five bound views and the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with sViewsWithIds; for example, ivBack is mapped to 8 and is
        // read from bindings[8].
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
        // The root and the five bound views have their layout tags cleared once resolved, and only
        // then is this binding stored on the root by setRootTag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rivTopImg.setTag(null);
        this.stvLabel.setTag(null);
        this.tvPursuit.setTag(null);
        this.tvTip.setTag(null);
        this.tvVideoName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag. It is assigned rather than OR-ed, but
                // executeBindings tests 0x3, so a full refresh still redoes any pending bean
                // change.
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
        // Id 2 is the id that setBean passes to notifyPropertyChanged; any other id returns false
        // and nothing is stored.
        if (2 == variableId) {
            setBean((com.ixsavio.frame.ui.home.bean.VideoDetailTopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.ixsavio.frame.ui.home.bean.VideoDetailTopBean Bean) {
        // Stores the bean, sets bit 0x1 under the lock, notifies observers of property 2, then
        // schedules executeBindings; a null bean makes the next pass treat every field as null.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false and field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setBean that arrives during
            // this pass raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the bean once into a local, so the whole pass works from one reference even if
        // setBean runs meanwhile.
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

        // Runs when the bean changed (0x1) or a full refresh was requested (0x2); with neither bit
        // set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.tags
                    beanTags = bean.getTags();
                    // read bean.describe
                    beanDescribe = bean.getDescribe();
                    // read bean.coverUrl
                    beanCoverUrl = bean.getCoverUrl();
                    // read bean.lookNum
                    stringValueOfBeanLookNum1037601 = bean.getLookNum();
                    // read bean.videoName
                    beanVideoName = bean.getVideoName();
                }


                // read bean.tags == null
                beanTagsEmptyString = (beanTags) == (null);
                // read bean.describe == null
                beanDescribeEmptyString997107929 = (beanDescribe) == (null);
                // read bean.coverUrl == null
                beanCoverUrlEmptyString1023169 = (beanCoverUrl) == (null);
                // read bean.lookNum followed by the pursuit_men text
                stringValueOfBeanLookNum1037601 = stringValueOfBeanLookNum1037601 + tvPursuit.getResources().getString(R.string.pursuit_men);
                // read bean.videoName == null
                beanVideoNameEmptyString1059131224 = (beanVideoName) == (null);
            // Records the outcome of each null check in the local copy of the flags, using the
            // branch bits from the flag mapping; for example, null tags set 0x8 and non-null tags
            // set 0x4.
            if((dirtyFlags & 0x3L) != 0) {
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

        // Null strings become empty strings before use. For example, a bean with tags null and
        // videoName "Ep" shows an empty label and the title Ep.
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
            // Loads the cover into rivTopImg through BindingGlideImage, passing an empty URL when
            // the bean has none.
            com.ixsavio.frame.base.utils.BindingGlideImage.glideImage(this.rivTopImg, beanCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvLabel, beanTags);
            // The viewer-count line is the look count with the pursuit_men string resource
            // appended, built above from tvPursuit's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPursuit, stringValueOfBeanLookNum1037601);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, beanDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoName, beanVideoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.tags == null ? "" : bean.tags false
        flag 3 (0x8L): bean.tags == null ? "" : bean.tags true
        flag 4 (0x10L): bean.videoName == null ? "" : bean.videoName false
        flag 5 (0x20L): bean.videoName == null ? "" : bean.videoName true
        flag 6 (0x40L): bean.coverUrl == null ? "" : bean.coverUrl false
        flag 7 (0x80L): bean.coverUrl == null ? "" : bean.coverUrl true
        flag 8 (0x100L): bean.describe == null ? "" : bean.describe false
        flag 9 (0x200L): bean.describe == null ? "" : bean.describe true
    flag mapping end*/
}
