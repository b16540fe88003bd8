/*
 * Holds direct references to the views of the claim-reward dialog layout,
 * R.layout.dialog_claim_reward. You get such a holder either by inflating that layout or by
 * binding a view that is already inflated. Each inflate and bind path ends in ViewDataBinding,
 * which builds the concrete subclass and hands the views it found to the protected constructor.
 * Callers then read the public final view fields, for example to attach click handlers to ivClose
 * or tvOk.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public abstract class DialogClaimRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivShowBg;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvNoSubscribe;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTopTip;

  /**
   * Receives the views the subclass has already located. The fields are final, so they are set
   * only here and never change for the life of the binding.
   */
  protected DialogClaimRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivImg,
      ImageView ivShowBg,
      LinearLayout llCenter,
      TextView tvNoSubscribe,
      TextView tvOk,
      TextView tvTopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivShowBg = ivShowBg;
    this.llCenter = llCenter;
    this.tvNoSubscribe = tvNoSubscribe;
    this.tvOk = tvOk;
    this.tvTopTip = tvTopTip;
  }

  @NonNull
  public static DialogClaimRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClaimRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClaimRewardBinding>inflateInternal(inflater, R.layout.dialog_claim_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClaimRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClaimRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // gets no layout params from a parent.
    return ViewDataBinding.<DialogClaimRewardBinding>inflateInternal(inflater, R.layout.dialog_claim_reward, null, false, component);
  }

  public static DialogClaimRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClaimRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogClaimRewardBinding)bind(component, view, R.layout.dialog_claim_reward);
  }
}
