/*
 * Binds an AuthenticationBean to an editable certification form in both directions. A rebind fills
 * the name, phone and ID EditTexts, the address text and the two ID card images, while three
 * text-change listeners copy what the user types back into the bean. A separate enabled flag
 * switches the four text views on or off together. Setters and bean field changes mark bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes the mask under the lock. The
 * listeners are attached only on a pass carrying the invalidateAll bit.
 */
package com.ixsavio.frame.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.user.BR;
import com.ixsavio.frame.user.R;

public class ActivityCertificationLayoutBindingImpl extends ActivityCertificationLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten ids get fixed slots 1 to 10. The root LinearLayout, which has no id, takes slot 0.
        sViewsWithIds.put(R.id.et_input_name, 1);
        sViewsWithIds.put(R.id.et_input_phone, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.et_input_id_card, 4);
        sViewsWithIds.put(R.id.iv_id_card_front, 5);
        sViewsWithIds.put(R.id.iv_id_card_back, 6);
        sViewsWithIds.put(R.id.ll_agree, 7);
        sViewsWithIds.put(R.id.iv_agree, 8);
        sViewsWithIds.put(R.id.agree, 9);
        sViewsWithIds.put(R.id.but_submit, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Reads the current text as a String and stores it as the real name. With no bean set, the
     * typed value is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener etInputNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputName);
            com.ixsavio.frame.user.bean.AuthenticationBean authenticationBean = mAuthenticationBean;
            if (authenticationBean != null) {
                authenticationBean.setRealName(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the phone field, whose text is stored as the real mobile.
     */
    private androidx.databinding.InverseBindingListener etInputPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputPhone);
            com.ixsavio.frame.user.bean.AuthenticationBean authenticationBean = mAuthenticationBean;
            if (authenticationBean != null) {
                authenticationBean.setRealMobile(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the ID number field, whose text is stored through setIdCard.
     */
    private androidx.databinding.InverseBindingListener etInputIdCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputIdCard);
            com.ixsavio.frame.user.bean.AuthenticationBean authenticationBean = mAuthenticationBean;
            if (authenticationBean != null) {
                authenticationBean.setIdCard(callbackArg_0);
            }
        }
    };

    public ActivityCertificationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots hold the root at 0 and the ten id views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCertificationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow sViewsWithIds; for example, etInputIdCard is slot 4 and butSubmit is
        // slot 10. The 1 reserves the single observed slot, which the bean uses.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.etInputIdCard.setTag(null);
        this.etInputName.setTag(null);
        this.etInputPhone.setTag(null);
        this.ivIdCardBack.setTag(null);
        this.ivIdCardFront.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        // Sets the 0x10 bit, so the first pass fills every view and attaches the three text
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that reaches the listener branch, whose mask is exactly
                // 0x10, so only a full invalidation attaches the listeners again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the three variables return false; a value of the wrong type throws
        // ClassCastException at its cast.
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
        // Registering first moves observation from the previous bean to this one; passing null
        // simply empties slot 0.
        updateRegistration(0, AuthenticationBean);
        this.mAuthenticationBean = AuthenticationBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.authenticationBean);
        super.requestRebind();
    }
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // 0x4 passes only the enabled mask 0x14, because 0x4 & 0x13 and 0x4 & 0x1b are both 0;
            // toggling it leaves texts and images untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    public void setDefaultImage(@Nullable java.lang.Integer DefaultImage) {
        this.mDefaultImage = DefaultImage;
        synchronized(this) {
            // 0x8 & 0x1b is 0x8, so the bean is read again and both images reload with the new
            // placeholder. 0x8 & 0x13 is 0, so the texts are not rewritten.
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
                        // A bean that notifies property changes lands here for every field; bit
                        // 0x1 passes the text and image masks, so the following rebind rewrites
                        // those views from the bean.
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
            // Taking and clearing the mask in one locked step lets bits set during this pass
            // survive for the next one.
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
        boolean safeUnboxEnabled = false;
        int safeUnboxDefaultImage = 0;

        if ((dirtyFlags & 0x1bL) != 0) {
                // Re-registers the bean read at the start of this pass, so the observed slot
                // matches the values being shown.
                updateRegistration(0, authenticationBean);
                if (authenticationBean != null) {
                    authenticationBeanRealName = authenticationBean.getRealName();
                    authenticationBeanRealMobile = authenticationBean.getRealMobile();
                    authenticationBeanIdCard = authenticationBean.getIdCard();
                    authenticationBeanIdCardFront = authenticationBean.getIdCardFront();
                    authenticationBeanIdCardSide = authenticationBean.getIdCardSide();
                    // Example: province "A", city "B" and county null give "A B " with a trailing
                    // space. A null province leaves address null, which empties tvAddress.
                    if (authenticationBean.getProvince() != null) {
                        address = authenticationBean.getProvince() + " " + (authenticationBean.getCity() == null ? "" : authenticationBean.getCity()) + " " + (authenticationBean.getCounty() == null ? "" : authenticationBean.getCounty());
                    }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // A null enabled value unboxes to false, which disables all four text views.
                safeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(mEnabled);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // A null placeholder unboxes to 0 before it is passed to the image loader.
                safeUnboxDefaultImage = androidx.databinding.ViewDataBinding.safeUnbox(mDefaultImage);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // With a null bean all four values stay null, so the fields are emptied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputIdCard, authenticationBeanIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputName, authenticationBeanRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputPhone, authenticationBeanRealMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, address);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Only the three EditTexts and tvAddress are switched; the images and agreement views
            // keep their own state.
            this.etInputIdCard.setEnabled(safeUnboxEnabled);
            this.etInputName.setEnabled(safeUnboxEnabled);
            this.etInputPhone.setEnabled(safeUnboxEnabled);
            this.tvAddress.setEnabled(safeUnboxEnabled);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The side image goes to the back view and the front image to the front view; both
            // calls pass the same true flag and placeholder.
            com.ixsavio.frame.base.utils.BindingGlideImage.glideImage(this.ivIdCardBack, authenticationBeanIdCardSide, true, safeUnboxDefaultImage);
            com.ixsavio.frame.base.utils.BindingGlideImage.glideImage(this.ivIdCardFront, authenticationBeanIdCardFront, true, safeUnboxDefaultImage);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Null before, on and after callbacks leave only the inverse listener, which runs on
            // each text change and copies the new text into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputIdCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputPhoneandroidTextAttrChanged);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x10 before any
     * rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authenticationBean (fields)
        flag 1 (0x2L): authenticationBean
        flag 2 (0x4L): enabled
        flag 3 (0x8L): defaultImage
        flag 4 (0x10L): null
    flag mapping end*/
}
