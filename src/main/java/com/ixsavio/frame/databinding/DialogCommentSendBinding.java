/*
 * Gives typed access to the views of R.layout.dialog_comment_send: an EditText, edComment, and a
 * TextView, tvSend. Every inflate and bind overload ends in ViewDataBinding. That call creates the
 * concrete subclass, locates both views and passes them to the protected constructor, so callers
 * read the public fields instead of searching the view tree.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public abstract class DialogCommentSendBinding extends ViewDataBinding {
  @NonNull
  public final EditText edComment;

  @NonNull
  public final TextView tvSend;

  /**
   * The fields are final and are set once here, from views the subclass has already found.
   */
  protected DialogCommentSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edComment,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edComment = edComment;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DialogCommentSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload below is the only place
    // that names the layout for this parent-aware path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentSendBinding>inflateInternal(inflater, R.layout.dialog_comment_send, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root comes back unattached and the caller
    // has to place it itself.
    return ViewDataBinding.<DialogCommentSendBinding>inflateInternal(inflater, R.layout.dialog_comment_send, null, false, component);
  }

  public static DialogCommentSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommentSendBinding)bind(component, view, R.layout.dialog_comment_send);
  }
}
