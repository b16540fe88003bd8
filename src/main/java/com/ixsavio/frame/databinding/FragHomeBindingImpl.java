/*
 * Binds the home screen layout's 33 id-tagged views into the typed fields of FragHomeBinding, and
 * keeps a dirty flag whose pass has no work to apply. The static table turns each view id into a
 * slot of an object array. The public constructor has mapBindings fill that array from the
 * inflated tree, and the private one casts each slot to its view type and hands them to the
 * superclass. After construction, invalidateAll marks the binding dirty and schedules a rebind;
 * executeBindings only clears the flag, since no variables or expressions are bound.
 */
package com.ixsavio.frame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavio.frame.R;

public class FragHomeBindingImpl extends FragHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids take slots 1 to 33. For example, R.id.banner
        // maps to 4 and comes back as bindings[4], the first Banner passed to the superclass.
        // Adding a view needs a new slot here, a larger array size below and a matching cast in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.nsvView, 2);
        sViewsWithIds.put(R.id.rlTopBanner, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.llTopSearch, 5);
        sViewsWithIds.put(R.id.ivVoice1, 6);
        sViewsWithIds.put(R.id.ivSearch1, 7);
        sViewsWithIds.put(R.id.rlNotify, 8);
        sViewsWithIds.put(R.id.ivNotify, 9);
        sViewsWithIds.put(R.id.tvSystemNum, 10);
        sViewsWithIds.put(R.id.bannerPromotiona, 11);
        sViewsWithIds.put(R.id.llBottom, 12);
        sViewsWithIds.put(R.id.tvHot, 13);
        sViewsWithIds.put(R.id.rcvViewHot, 14);
        sViewsWithIds.put(R.id.rlHotContainer, 15);
        sViewsWithIds.put(R.id.tvUpNew, 16);
        sViewsWithIds.put(R.id.rcvViewSoon, 17);
        sViewsWithIds.put(R.id.tvUpRecommend, 18);
        sViewsWithIds.put(R.id.rcvViewMost, 19);
        sViewsWithIds.put(R.id.tvShowContent, 20);
        sViewsWithIds.put(R.id.titleBar, 21);
        sViewsWithIds.put(R.id.rlTop, 22);
        sViewsWithIds.put(R.id.ivVoice2, 23);
        sViewsWithIds.put(R.id.ivSearch2, 24);
        sViewsWithIds.put(R.id.rlNotify2, 25);
        sViewsWithIds.put(R.id.ivNotify2, 26);
        sViewsWithIds.put(R.id.tvSystemNum1, 27);
        sViewsWithIds.put(R.id.srlVideoBottom, 28);
        sViewsWithIds.put(R.id.rivImg, 29);
        sViewsWithIds.put(R.id.tvName, 30);
        sViewsWithIds.put(R.id.tvCurNum, 31);
        sViewsWithIds.put(R.id.stvContinuePlay, 32);
        sViewsWithIds.put(R.id.ivClose, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 34 covers the root in slot 0 plus the 33 mapped ids, and must stay one more
        // than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the parameter order of the FragHomeBinding constructor, not slot
        // order. A wrong index compiles, then either throws ClassCastException or silently wires a
        // same-typed view into the wrong field. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[4]
            , (com.youth.banner.Banner) bindings[11]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[28]
            , (com.allen.library.shape.ShapeTextView) bindings[32]
            , (com.ixsavio.base.widget.StatusBarView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (com.ixsavio.frame.base.widges.CustomDrawableTextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (com.ixsavio.frame.base.widges.CustomDrawableTextView) bindings[16]
            , (com.ixsavio.frame.base.widges.CustomDrawableTextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag and then storing this binding with setRootTag lets the binding
        // be found again from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is stored, so any id is reported as set and its value is ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flags is the whole pass, after which
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
