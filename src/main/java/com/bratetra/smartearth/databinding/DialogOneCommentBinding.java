/*
 * Declares the views of dialog_one_comment and the static methods that inflate or bind that
 * layout. Alongside plain views, namely profile image, name, time, content, count and back and
 * delete texts, it exposes a RecyclerView inside a SmartRefreshLayout and a nested binding for an
 * included layout. All paths reach inflateInternal or bind with R.layout.dialog_one_comment, and
 * the concrete subclass the library builds fills the ten final fields once in its constructor.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.smartearth.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Data binding base for dialog_one_comment: one comment above the list of its replies and the reply
 * entry. The layout declares no variables.
 */
public abstract class DialogOneCommentBinding extends ViewDataBinding {
  /**
   * A binding of its own for an included layout. Its views are reached through this object, not as
   * fields here.
   */
  @NonNull
  public final BottomCommentBinding comment;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Subclasses pass the included binding along with the plain views, and all ten are stored once
   * and never reassigned.
   */
  protected DialogOneCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomCommentBinding comment, TextView ivBack, TextView ivDelete, ImageView ivProfile,
      RecyclerView rv, SmartRefreshLayout smartRefreshLayout, TextView tvContent, TextView tvCount,
      TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivProfile = ivProfile;
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static DialogOneCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build, including the one for the
    // included layout.
    return ViewDataBinding.<DialogOneCommentBinding>inflateInternal(inflater, R.layout.dialog_one_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOneCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout params, so the caller places the root.
    return ViewDataBinding.<DialogOneCommentBinding>inflateInternal(inflater, R.layout.dialog_one_comment, null, false, component);
  }

  public static DialogOneCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_one_comment and casts the library's result to this
    // type.
    return (DialogOneCommentBinding)bind(component, view, R.layout.dialog_one_comment);
  }
}
