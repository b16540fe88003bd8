/*
 * Binds a VideoDetailTopBean to the video-detail layout. mapBindings fills fifteen slots: slot 0
 * is the root, slots 1 to 4 are the cover image, name, episode count and view-count text that
 * receive bean data, and slots 5 to 14 are the views in sViewsWithIds. Two dirty bits drive
 * updates: setBean sets 0x1 and invalidateAll sets 0x2. setBean and invalidateAll each call
 * requestRebind, and executeBindings takes and clears the flags under the lock, then writes bean
 * values into the four data views when either bit was set.
 */
package com.ixsavio.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allen.library.shape.ShapeLinearLayout;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.BindingGlideImage;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.base.widges.CustomDrawableTextView;
import com.ixsavio.frame.ui.home.bean.VideoDetailTopBean;
import com.ixsavio.widget.ExpandableTextView;
import com.ixsavio.widget.ToolBarView;
import com.ixsavio.widget.customrecyclerview.CustomRecyclerView;
import com.ixsavio.widget.flowlayout.TagFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActivityVideoDetailsBindingImpl extends ActivityVideoDetailsBinding{

    /**
     * 包含的布局
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * 控件集合
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes start at 5 because slots 0 to 4 are read directly by the constructor for the
        // root and the four views that show bean data.
        sViewsWithIds.put(R.id.tbvBar, 5);
        sViewsWithIds.put(R.id.tflFlowView, 6);
        sViewsWithIds.put(R.id.tvExpandable, 7);
        sViewsWithIds.put(R.id.tvPerformerTitle, 8);
        sViewsWithIds.put(R.id.rcvPlay, 9);
        sViewsWithIds.put(R.id.tvBottom, 10);
        sViewsWithIds.put(R.id.rcvLeaderboard, 11);
        sViewsWithIds.put(R.id.ivShare, 12);
        sViewsWithIds.put(R.id.ivCollection, 13);
        sViewsWithIds.put(R.id.slPlay, 14);
    }

    /**
     * 脏标记，-1表示有数据更新
     */
    private long mDirtyFlags;
    /**
     * 外层布局容器
     */
    private final LinearLayout mboundView0;
    /**
     * 观看次数
     */
    private final TextView mboundView4;

    public ActivityVideoDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots cover indexes 0 through 14, the highest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Slots go to the parent in its parameter order, so the casts jump around, for example slot 13
     * (ivCollection) first and slot 1 (rivTopImg) fifth.
     */
    private ActivityVideoDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        //mapBindings中最后一个参数是将哪些控件传递出去
        super(bindingComponent, root, 0
                , (ImageView) bindings[13]
                , (ImageView) bindings[12]
                , (CustomRecyclerView) bindings[11]
                , (CustomRecyclerView) bindings[9]
                , (RoundedImageView) bindings[1]
                , (ShapeLinearLayout) bindings[14]
                , (ToolBarView) bindings[5]
                , (TagFlowLayout) bindings[6]
                , (CustomDrawableTextView) bindings[10]
                , (TextView) bindings[3]
                , (ExpandableTextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
        );
        // The invalidateAll call below replaces this with the 0x2 bit alone before the first pass.
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // The view-count TextView has no public field, so it is kept privately as the only extra
        // data view.
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        // Clears the tags on the views that receive data, then setRootTag records this binding on
        // root.
        rivTopImg.setTag(null);
        tvDramaSeries.setTag(null);
        tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 刷新数据
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh; executeBindings treats it the same as the 0x1 bit from
            // setBean, because both fall inside the 0x3 mask.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * 是否具有待处理的绑定
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 2 is reported back as not set, so callers can tell that this binding
        // ignored the value.
        boolean variableSet = true;
        // 2 为 bean 变量的 id
        if (2 == variableId) {
            // The cast throws ClassCastException if a non-bean object is passed under id 2.
            setBean((com.ixsavio.frame.ui.home.bean.VideoDetailTopBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(VideoDetailTopBean Bean) {
        // The bean is stored before the flag is raised, so the pass that requestRebind schedules
        // reads the new bean.
        this.mBean = Bean;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, then requestRebind schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * 执行绑定
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a setBean arriving during this pass
        // raises a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mBean once, so every value below comes from the same bean even if setBean runs
        // meanwhile.
        VideoDetailTopBean bean = mBean;
        //标志位dirtyFlags按位与上0x3L的值
        long dirtyFlagsAnd = dirtyFlags & 0x3L;
        // These defaults apply when bean is null. The total count becomes 0, giving "0", and the
        // cover URL and name stay null until the null checks below turn them into empty strings.
        String beanCoverUrl = null;
        String beanLookNumBeanGetTotalNum = null;
        boolean beanCoverUrlNull = false;
        int beanTotalNum = 0;
        String videoNum = "";
        boolean videoNoName = false;
        String beanVideoName = null;
        String beanLookNum = null;
        String beanGetTotalNum = null;

        if (dirtyFlagsAnd != 0) {
            if (bean != null) {
                // Example: totalNum 12, coverUrl null and videoName "Demo" give beanGetTotalNum
                // "12", a cover URL of "" and a name of "Demo".
                beanTotalNum = bean.getTotalNum();
                beanCoverUrl = bean.getCoverUrl();
                beanLookNumBeanGetTotalNum = bean.getLookNum();
                beanVideoName = bean.getVideoName();
            }
            beanGetTotalNum = "" + beanTotalNum;
            beanCoverUrlNull = beanCoverUrl == null;
            // The raw look count is passed to formatNumber even when it is null, so that method
            // decides what a missing count displays.
            beanLookNum = YwtCommonUtils.formatNumber(beanLookNumBeanGetTotalNum);
            videoNoName = beanVideoName == null;

            if (dirtyFlagsAnd != 0) {
                //按位或，有1则出1
                dirtyFlags |= beanCoverUrlNull ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Records likewise whether the name was null (0x8) or present (0x4).
                dirtyFlags |= videoNoName ? 0x8L : 0x4L;
            }
            // Reads the format string through tvDramaSeries's resources and inserts the count
            // text, for example "12", into R.string.completed_episodes1.
            videoNum = String.format(tvDramaSeries.getResources().getString(R.string.completed_episodes1), beanGetTotalNum);
        }
        //标志位dirtyFlags按位与上0x3L的值
        long dirtyFlagsAndTask = dirtyFlags & 0x3L;
        String videoName = null;
        if (dirtyFlagsAndTask != 0) {
            // A null URL or name becomes an empty string, so Glide and setText never receive null
            // from these two values.
            beanCoverUrl = beanCoverUrlNull ? "" : beanCoverUrl;
            videoName = videoNoName ? "" : beanVideoName;
        }
        if (dirtyFlagsAndTask != 0L) {
            // All four views update together only when bit 0x1 or 0x2 was set; otherwise the views
            // keep their previous contents.
            TextViewBindingAdapter.setText(this.mboundView4, beanLookNum);
            BindingGlideImage.glideImage(this.rivTopImg, beanCoverUrl);
            TextViewBindingAdapter.setText(this.tvDramaSeries, videoNum);
            TextViewBindingAdapter.setText(this.tvName, videoName);
        }
    }

    /**
     * 字段发生变更
     * @param localFieldId 本地字段id
     * @param object 对象
     * @param fieldId 字段id
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the bean do not trigger a rebind;
        // only setBean or invalidateAll does.
        return false;
    }
}
