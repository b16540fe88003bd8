/*
 * Gives typed access to the eleven views of the dialog_episode_details layout and holds one layout
 * variable, a VideoDetailTopBean. Callers inflate the layout, or bind an existing view, through
 * the static methods and then pass a bean to setBean. The subclass records the bean in mBean and
 * schedules a rebind that writes its values into the views. getBean returns whatever was last set,
 * or null before any call. Overloads without a component use the library's default component.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.home.bean.VideoDetailTopBean;
import com.ixsavio.widget.flowlayout.TagFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogEpisodeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RoundedImageView rivBg;

  @NonNull
  public final ShapeLinearLayout slPlay;

  @NonNull
  public final TagFlowLayout tflFlowView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final View viewClick;

  @Bindable
  protected VideoDetailTopBean mBean;

  /**
   * A subclass must pass the views in this exact parameter order, because each argument is
   * assigned to the field at the same position and all the fields are final afterwards.
   */
  protected DialogEpisodeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivCollection, ImageView ivShare,
      RoundedImageView rivBg, ShapeLinearLayout slPlay, TagFlowLayout tflFlowView, TextView tvContent,
      TextView tvContent1, TextView tvName, TextView tvSubscribe, View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCollection = ivCollection;
    this.ivShare = ivShare;
    this.rivBg = rivBg;
    this.slPlay = slPlay;
    this.tflFlowView = tflFlowView;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvName = tvName;
    this.tvSubscribe = tvSubscribe;
    this.viewClick = viewClick;
  }

  /**
   * An implementation must store the bean in mBean and request a rebind. Null is accepted, and the
   * views then show empty strings.
   */
  public abstract void setBean(@Nullable VideoDetailTopBean Bean);

  @Nullable
  public VideoDetailTopBean getBean() {
    // Returns the stored reference itself, so it reflects the last setBean call.
    return mBean;
  }

  @NonNull
  public static DialogEpisodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEpisodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEpisodeDetailsBinding>inflateInternal(inflater, R.layout.dialog_episode_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEpisodeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEpisodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEpisodeDetailsBinding>inflateInternal(inflater, R.layout.dialog_episode_details, null, false, component);
  }

  public static DialogEpisodeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEpisodeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type for this layout id, and the cast narrows it
    // to this class.
    return (DialogEpisodeDetailsBinding)bind(component, view, R.layout.dialog_episode_details);
  }
}
