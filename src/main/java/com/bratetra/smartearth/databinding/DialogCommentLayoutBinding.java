/*
 * Declares the typed views of dialog_comment_layout, namely the title, content input, counter and
 * send text, and the factory methods that produce a binding for it. Each inflate overload passes
 * this layout's id to ViewDataBinding.inflateInternal, and each bind overload passes it to the
 * library's bind. The generated subclass fills the fields in its constructor, and nothing here
 * changes them afterwards.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

/**
 * Data binding base for dialog_comment_layout: the comment input with its length and send button.
 * The layout declares no variables.
 */
public abstract class DialogCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, passing the views they located. The count is how many observable
   * fields the subclass tracks.
   */
  protected DialogCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvCount, TextView tvSend, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCount = tvCount;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component, which may be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on untyped, and the library casts it to a DataBindingComponent when
    // it builds the binding.
    return ViewDataBinding.<DialogCommentLayoutBinding>inflateInternal(inflater, R.layout.dialog_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root gets no container layout params and stays
    // detached until the caller adds it.
    return ViewDataBinding.<DialogCommentLayoutBinding>inflateInternal(inflater, R.layout.dialog_comment_layout, null, false, component);
  }

  public static DialogCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from dialog_comment_layout. The library's result is cast
    // down to this base type.
    return (DialogCommentLayoutBinding)bind(component, view, R.layout.dialog_comment_layout);
  }
}
