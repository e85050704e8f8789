/*
 * Exposes the comment list dialog's views as typed fields: a header count and close control, the
 * refreshable list, and the comment entry below. inflate builds a new tree from
 * dialog_all_comment_list, and bind wraps an existing one. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, so each path ends in inflateInternal or the base bind
 * with this layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.smartearth.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Data binding base for dialog_all_comment_list: the header, the refreshable comment list and the
 * comment entry. The layout declares no variables.
 */
public abstract class DialogAllCommentListBinding extends ViewDataBinding {
  /**
   * A view binding for the included bottom_comment layout, giving access to its entry field and
   * buttons.
   */
  @NonNull
  public final BottomCommentBinding comment;

  /**
   * Declared as TextView, so the layout's iv_close view must be a TextView for the subclass cast
   * to succeed.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCount;

  /**
   * _localFieldCount is the number of observable fields tracked; the subclass passes zero.
   */
  protected DialogAllCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomCommentBinding comment, TextView ivClose, RecyclerView rv,
      SmartRefreshLayout smartRefreshLayout, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.ivClose = ivClose;
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCount = tvCount;
  }

  @NonNull
  public static DialogAllCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<DialogAllCommentListBinding>inflateInternal(inflater, R.layout.dialog_all_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAllCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAllCommentListBinding>inflateInternal(inflater, R.layout.dialog_all_comment_list, null, false, component);
  }

  public static DialogAllCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAllCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, and the cast narrows it to this type.
    return (DialogAllCommentListBinding)bind(component, view, R.layout.dialog_all_comment_list);
  }
}
