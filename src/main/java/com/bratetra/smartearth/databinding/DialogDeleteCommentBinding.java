/*
 * Declares the views of dialog_delete_comment, namely tip, content, cancel and confirm, and the
 * static methods that produce its binding. The two-argument and three-argument inflate calls pick
 * up DataBindingUtil's default component and forward to the overloads that take a component. Those
 * overloads, like bind, hand R.layout.dialog_delete_comment to the library, which builds the
 * concrete subclass that fills these fields.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

/**
 * Data binding base for dialog_delete_comment: the delete confirmation with its tip, text and
 * buttons. The layout declares no variables.
 */
public abstract class DialogDeleteCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  /**
   * Only subclasses call this, passing the views they found. The count gives how many observable
   * fields they watch.
   */
  protected DialogDeleteCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogDeleteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's installed default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is how the library's mapper picks the concrete binding class.
    return ViewDataBinding.<DialogDeleteCommentBinding>inflateInternal(inflater, R.layout.dialog_delete_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated detached and without parent layout params, so attaching it is up to the
    // caller.
    return ViewDataBinding.<DialogDeleteCommentBinding>inflateInternal(inflater, R.layout.dialog_delete_comment, null, false, component);
  }

  public static DialogDeleteCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the library's result to this type.
    return (DialogDeleteCommentBinding)bind(component, view, R.layout.dialog_delete_comment);
  }
}
