/*
 * Pushes an AuthenticationBean's name, mobile, ID number and a composed address into four text
 * views, and loads its two ID card images. It tracks what changed in a bitmask so that each rebind
 * touches only the affected views. Setters and bean field changes set bits in mDirtyFlags and
 * request a rebind; executeBindings then takes and clears the mask under the lock and runs only
 * the branches whose mask test passes. The bean is observed through local slot 0, so its property
 * changes arrive through onFieldChange.
 */
package com.ixsavio.frame.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.user.BR;
import com.ixsavio.frame.user.R;

public class ActivityCertificationInfoLayoutBindingImpl extends ActivityCertificationInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views with ids get fixed slots 5 and 6 in the array that mapBindings fills. The
        // id-less views in slots 0 to 4 are located by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_id_card_front, 5);
        sViewsWithIds.put(R.id.iv_id_card_back, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityCertificationInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCertificationInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed slot, which the bean uses at index 0. Slot 6 is the back image
        // and slot 5 the front image, matching sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.ivIdCardBack.setTag(null);
        this.ivIdCardFront.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which is part of both masks (0x13 and 0x1b), so the first executeBindings
        // runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing into it, which also replaces the all-ones
                // start value. 0x10 alone still passes both masks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left from a rebind that has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.authenticationBean == variableId) {
            setAuthenticationBean((com.ixsavio.frame.user.bean.AuthenticationBean) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.defaultImage == variableId) {
            setDefaultImage((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuthenticationBean(@Nullable com.ixsavio.frame.user.bean.AuthenticationBean AuthenticationBean) {
        // Registering before storing moves observation from the old bean to the new one; a null
        // bean just empties the slot.
        updateRegistration(0, AuthenticationBean);
        this.mAuthenticationBean = AuthenticationBean;
        synchronized(this) {
            // Bit 0x2 passes both the text mask 0x13 and the image mask 0x1b, so a new bean
            // refreshes all six views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.authenticationBean);
        super.requestRebind();
    }
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
    }
    public void setDefaultImage(@Nullable java.lang.Integer DefaultImage) {
        this.mDefaultImage = DefaultImage;
        synchronized(this) {
            // 0x8 & 0x13 is 0, so the texts stay as they are, while 0x8 & 0x1b is 0x8, so both
            // images reload with the new placeholder.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.defaultImage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        // Any property change on the observed bean sets bit 0x1, whatever the
                        // fieldId; that bit passes both masks. Returning true lets the library
                        // schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsavio.frame.user.bean.AuthenticationBean authenticationBean = mAuthenticationBean;
        java.lang.String authenticationBeanRealName = null;
        java.lang.String authenticationBeanRealMobile = null;
        java.lang.String authenticationBeanIdCard = null;
        java.lang.String authenticationBeanIdCardFront = null;
        java.lang.String authenticationBeanIdCardSide = null;
        java.lang.String address = null;
        int safeUnboxDefaultImage = 0;

        if ((dirtyFlags & 0x1bL) != 0) {
                // Re-registers the bean read at the start of this pass, so the observed slot
                // matches the instance whose values are shown.
                updateRegistration(0, authenticationBean);
                if (authenticationBean != null) {
                    authenticationBeanRealName = authenticationBean.getRealName();
                    authenticationBeanRealMobile = authenticationBean.getRealMobile();
                    authenticationBeanIdCard = authenticationBean.getIdCard();
                    authenticationBeanIdCardFront = authenticationBean.getIdCardFront();
                    authenticationBeanIdCardSide = authenticationBean.getIdCardSide();
                    // Example: province "A", city null and county "B" give "A  B" with two spaces.
                    // A null province leaves address null, which empties the fourth text view.
                    if (authenticationBean.getProvince() != null) {
                        address = authenticationBean.getProvince() + " " + (authenticationBean.getCity() == null ? "" : authenticationBean.getCity()) + " " + (authenticationBean.getCounty() == null ? "" : authenticationBean.getCounty());
                    }
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // safeUnbox turns a null Integer into 0, and that 0 is passed on as the
                // placeholder value.
                safeUnboxDefaultImage = androidx.databinding.ViewDataBinding.safeUnbox(mDefaultImage);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // With a null bean all four values stay null, so all four texts are emptied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, authenticationBeanRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, authenticationBeanRealMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, authenticationBeanIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, address);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The side image goes to the back view and the front image to the front view; both
            // calls pass the same true flag and placeholder.
            com.ixsavio.frame.base.utils.BindingGlideImage.glideImage(this.ivIdCardBack, authenticationBeanIdCardSide, true, safeUnboxDefaultImage);
            com.ixsavio.frame.base.utils.BindingGlideImage.glideImage(this.ivIdCardFront, authenticationBeanIdCardFront, true, safeUnboxDefaultImage);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it before any rebind
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authenticationBean (fields)
        flag 1 (0x2L): authenticationBean
        flag 3 (0x8L): defaultImage
        flag 4 (0x10L): null
    flag mapping end*/
}
