/*
 * Builds the frag_customer_service binding by finding all of its views in one pass. The static
 * table maps each view id to a slot, mapBindings walks the inflated tree and fills a 52-slot
 * array, and the private constructor casts chosen slots into the base fields. The layout has no
 * variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear one dirty bit without touching any view.
 */
package com.ixsavio.frame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public class FragCustomerServiceBindingImpl extends FragCustomerServiceBinding {

    /**
     * A null sIncludes means no included layouts with their own bindings are recorded, so
     * mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 51 in listing order, and slot 0 is left for the root, which is found by
        // its tag. A slot number here must match the bindings index used in the constructor, or a
        // view lands in the wrong field or its cast fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llVipTop, 1);
        sViewsWithIds.put(R.id.rlTopSign, 2);
        sViewsWithIds.put(R.id.tvAllMoney, 3);
        sViewsWithIds.put(R.id.tvGoldCoins, 4);
        sViewsWithIds.put(R.id.rlTopTip, 5);
        sViewsWithIds.put(R.id.tvDay, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        // The layout id switch_bt differs from the field name switchBt; the field is matched
        // through slot 8, not by name.
        sViewsWithIds.put(R.id.switch_bt, 8);
        sViewsWithIds.put(R.id.rcvView, 9);
        sViewsWithIds.put(R.id.tvSign, 10);
        sViewsWithIds.put(R.id.rlInvitation, 11);
        sViewsWithIds.put(R.id.ivRule, 12);
        sViewsWithIds.put(R.id.rlInvitationContent, 13);
        sViewsWithIds.put(R.id.stvDay, 14);
        sViewsWithIds.put(R.id.stvHour, 15);
        sViewsWithIds.put(R.id.stvMinute, 16);
        sViewsWithIds.put(R.id.stvSecond, 17);
        sViewsWithIds.put(R.id.tvPerson, 18);
        sViewsWithIds.put(R.id.llReward1, 19);
        sViewsWithIds.put(R.id.ivReward1, 20);
        sViewsWithIds.put(R.id.btnClaim1, 21);
        sViewsWithIds.put(R.id.llReward3, 22);
        sViewsWithIds.put(R.id.ivReward3, 23);
        sViewsWithIds.put(R.id.btnClaim3, 24);
        sViewsWithIds.put(R.id.llReward5, 25);
        sViewsWithIds.put(R.id.ivReward5, 26);
        sViewsWithIds.put(R.id.btnClaim5, 27);
        sViewsWithIds.put(R.id.llReward10, 28);
        sViewsWithIds.put(R.id.ivReward10, 29);
        sViewsWithIds.put(R.id.btnClaim10, 30);
        sViewsWithIds.put(R.id.tvprize1, 31);
        sViewsWithIds.put(R.id.tvprize3, 32);
        sViewsWithIds.put(R.id.tvprize5, 33);
        sViewsWithIds.put(R.id.tvprize10, 34);
        sViewsWithIds.put(R.id.progressLine1, 35);
        sViewsWithIds.put(R.id.progressLine2, 36);
        sViewsWithIds.put(R.id.progressLine3, 37);
        sViewsWithIds.put(R.id.progressLine4, 38);
        sViewsWithIds.put(R.id.progressDot1, 39);
        sViewsWithIds.put(R.id.progressDot3, 40);
        sViewsWithIds.put(R.id.progressDot5, 41);
        sViewsWithIds.put(R.id.progressDot10, 42);
        sViewsWithIds.put(R.id.tvProgress1, 43);
        sViewsWithIds.put(R.id.tvProgress3, 44);
        sViewsWithIds.put(R.id.tvProgress5, 45);
        sViewsWithIds.put(R.id.tvProgress10, 46);
        sViewsWithIds.put(R.id.tvInvite, 47);
        sViewsWithIds.put(R.id.rcvTaskView, 48);
        sViewsWithIds.put(R.id.llTop, 49);
        sViewsWithIds.put(R.id.stbView, 50);
        sViewsWithIds.put(R.id.stvRule, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragCustomerServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 52 is the 51 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragCustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot to fit the base's name-sorted parameter order. For example,
        // the first parameter, btnClaim1, takes slot 21 because R.id.btnClaim1 maps to 21 above,
        // and the second, btnClaim10, takes slot 30. Each cast throws at construction if the
        // element at that slot is not of the listed type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[19]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[28]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[22]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.ixsavio.base.widget.StatusBarView) bindings[50]
            , (com.allen.library.shape.ShapeTextView) bindings[14]
            , (com.allen.library.shape.ShapeTextView) bindings[15]
            , (com.allen.library.shape.ShapeTextView) bindings[16]
            , (com.allen.library.shape.ShapeTextView) bindings[51]
            , (com.allen.library.shape.ShapeTextView) bindings[17]
            , (com.ixsavio.CheckView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.allen.library.shape.ShapeTextView) bindings[47]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root; setRootTag then stores this
        // binding on the root so a later lookup by view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialization has already set every dirty bit; invalidateAll narrows them to bit
        // 1 and schedules a rebind that runs executeBindings to clear it.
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
            // True from construction or the last invalidateAll until executeBindings runs; with
            // nothing to bind, that pass only resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is answered true and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change ever marks this binding dirty; with a local
        // field count of 0, nothing is observed anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Runs under the same lock as invalidateAll and hasPendingBindings, so flag writes and
            // reads from different threads stay consistent.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
