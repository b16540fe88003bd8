/*
 * Gives the customer service screen typed, final references to the 51 id-bearing views of the
 * frag_customer_service layout, including reward tiers, progress markers, countdown labels and two
 * lists. A caller gets an instance from inflate, which creates the view tree, or from bind, which
 * wraps a tree already inflated. Both go through the data binding library, which builds a concrete
 * subclass such as FragCustomerServiceBindingImpl and passes each view, found by id, into this
 * constructor. The fields are assigned once there and carry no other state, so nothing in this
 * class updates a view.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixsavio.CheckView;
import com.ixsavio.base.widget.StatusBarView;
import com.ixsavio.frame.R;

public abstract class FragCustomerServiceBinding extends ViewDataBinding {
  /**
   * Six field families share the suffixes 1, 3, 5 and 10: btnClaim, ivReward, llReward, tvprize,
   * tvProgress and progressDot. Each suffix selects one view from every family, while progressLine
   * is numbered 1 to 4 instead.
   */
  @NonNull
  public final TextView btnClaim1;

  @NonNull
  public final TextView btnClaim10;

  @NonNull
  public final TextView btnClaim3;

  @NonNull
  public final TextView btnClaim5;

  @NonNull
  public final ImageView ivReward1;

  @NonNull
  public final ImageView ivReward10;

  @NonNull
  public final ImageView ivReward3;

  @NonNull
  public final ImageView ivReward5;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ShapeLinearLayout llReward1;

  @NonNull
  public final ShapeLinearLayout llReward10;

  @NonNull
  public final ShapeLinearLayout llReward3;

  @NonNull
  public final ShapeLinearLayout llReward5;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVipTop;

  /**
   * The progressDot and progressLine fields are typed as plain View, so only View methods such as
   * visibility or background apply without a cast.
   */
  @NonNull
  public final View progressDot1;

  @NonNull
  public final View progressDot10;

  @NonNull
  public final View progressDot3;

  @NonNull
  public final View progressDot5;

  @NonNull
  public final View progressLine1;

  @NonNull
  public final View progressLine2;

  @NonNull
  public final View progressLine3;

  @NonNull
  public final View progressLine4;

  /**
   * Neither list gets an adapter or layout manager from the binding; RecyclerView shows no items
   * until the holder sets both.
   */
  @NonNull
  public final RecyclerView rcvTaskView;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final RelativeLayout rlInvitation;

  @NonNull
  public final LinearLayout rlInvitationContent;

  @NonNull
  public final RelativeLayout rlTopSign;

  @NonNull
  public final ConstraintLayout rlTopTip;

  @NonNull
  public final StatusBarView stbView;

  @NonNull
  public final ShapeTextView stvDay;

  @NonNull
  public final ShapeTextView stvHour;

  @NonNull
  public final ShapeTextView stvMinute;

  @NonNull
  public final ShapeTextView stvRule;

  @NonNull
  public final ShapeTextView stvSecond;

  /**
   * The field is typed as the app's own CheckView, so the layout element behind it must be that
   * class or a subclass, or the cast in the subclass constructor fails when the binding is built.
   */
  @NonNull
  public final CheckView switchBt;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGoldCoins;

  @NonNull
  public final ShapeTextView tvInvite;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvProgress10;

  @NonNull
  public final TextView tvProgress3;

  @NonNull
  public final TextView tvProgress5;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvprize1;

  @NonNull
  public final TextView tvprize10;

  @NonNull
  public final TextView tvprize3;

  @NonNull
  public final TextView tvprize5;

  /**
   * Parameters follow the field names sorted as text, not their order in the layout. That is why
   * btnClaim10 sits between btnClaim1 and btnClaim3, and why tvprize1 to tvprize10 come after
   * tvSign, since lowercase sorts after uppercase. A subclass must pass the views in exactly this
   * order, and adding or renaming an id in the layout changes this signature and the subclass's
   * argument list together.
   */
  protected FragCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClaim1, TextView btnClaim10, TextView btnClaim3, TextView btnClaim5,
      ImageView ivReward1, ImageView ivReward10, ImageView ivReward3, ImageView ivReward5,
      ImageView ivRule, ShapeLinearLayout llReward1, ShapeLinearLayout llReward10,
      ShapeLinearLayout llReward3, ShapeLinearLayout llReward5, LinearLayout llTop,
      LinearLayout llVipTop, View progressDot1, View progressDot10, View progressDot3,
      View progressDot5, View progressLine1, View progressLine2, View progressLine3,
      View progressLine4, RecyclerView rcvTaskView, RecyclerView rcvView,
      RelativeLayout rlInvitation, LinearLayout rlInvitationContent, RelativeLayout rlTopSign,
      ConstraintLayout rlTopTip, StatusBarView stbView, ShapeTextView stvDay, ShapeTextView stvHour,
      ShapeTextView stvMinute, ShapeTextView stvRule, ShapeTextView stvSecond, CheckView switchBt,
      TextView tvAllMoney, TextView tvContent, TextView tvDay, TextView tvGoldCoins,
      ShapeTextView tvInvite, TextView tvPerson, TextView tvProgress1, TextView tvProgress10,
      TextView tvProgress3, TextView tvProgress5, TextView tvSign, TextView tvprize1,
      TextView tvprize10, TextView tvprize3, TextView tvprize5) {
    // The base uses _localFieldCount to size its table of observed fields; the subclass passes 0
    // because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClaim1 = btnClaim1;
    this.btnClaim10 = btnClaim10;
    this.btnClaim3 = btnClaim3;
    this.btnClaim5 = btnClaim5;
    this.ivReward1 = ivReward1;
    this.ivReward10 = ivReward10;
    this.ivReward3 = ivReward3;
    this.ivReward5 = ivReward5;
    this.ivRule = ivRule;
    this.llReward1 = llReward1;
    this.llReward10 = llReward10;
    this.llReward3 = llReward3;
    this.llReward5 = llReward5;
    this.llTop = llTop;
    this.llVipTop = llVipTop;
    this.progressDot1 = progressDot1;
    this.progressDot10 = progressDot10;
    this.progressDot3 = progressDot3;
    this.progressDot5 = progressDot5;
    this.progressLine1 = progressLine1;
    this.progressLine2 = progressLine2;
    this.progressLine3 = progressLine3;
    this.progressLine4 = progressLine4;
    this.rcvTaskView = rcvTaskView;
    this.rcvView = rcvView;
    this.rlInvitation = rlInvitation;
    this.rlInvitationContent = rlInvitationContent;
    this.rlTopSign = rlTopSign;
    this.rlTopTip = rlTopTip;
    this.stbView = stbView;
    this.stvDay = stvDay;
    this.stvHour = stvHour;
    this.stvMinute = stvMinute;
    this.stvRule = stvRule;
    this.stvSecond = stvSecond;
    this.switchBt = switchBt;
    this.tvAllMoney = tvAllMoney;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvGoldCoins = tvGoldCoins;
    this.tvInvite = tvInvite;
    this.tvPerson = tvPerson;
    this.tvProgress1 = tvProgress1;
    this.tvProgress10 = tvProgress10;
    this.tvProgress3 = tvProgress3;
    this.tvProgress5 = tvProgress5;
    this.tvSign = tvSign;
    this.tvprize1 = tvprize1;
    this.tvprize10 = tvprize10;
    this.tvprize3 = tvprize3;
    this.tvprize5 = tvprize5;
  }

  @NonNull
  public static FragCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, but the binding's getRoot() is
    // still the layout's own root element, not the parent.
    return ViewDataBinding.<FragCustomerServiceBinding>inflateInternal(inflater, R.layout.frag_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not resolved against a container, and
    // the tree stays detached until the caller adds getRoot().
    return ViewDataBinding.<FragCustomerServiceBinding>inflateInternal(inflater, R.layout.frag_customer_service, null, false, component);
  }

  public static FragCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated frag_customer_service layout; the cast relies on
    // the library choosing the binding class by the layout id given here.
    return (FragCustomerServiceBinding)bind(component, view, R.layout.frag_customer_service);
  }
}
