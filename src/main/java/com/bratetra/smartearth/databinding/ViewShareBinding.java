/*
 * Declares the data-binding type for the view_share layout, holding a bottom LinearLayout, a
 * RecyclerView and a cancel TextView, all set once in the constructor. Every static factory ends
 * in a ViewDataBinding library helper keyed by R.layout.view_share. The overloads without a
 * component argument supply DataBindingUtil's default component, while those that take one are
 * marked deprecated.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.smartearth.R;

public abstract class ViewShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * _localFieldCount goes to the superclass; ViewShareBindingImpl passes 0 because the layout
   * observes no fields.
   */
  public ViewShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, RecyclerView recyclerView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This never attaches the view: the parent is null and attachToRoot is false, so the caller
    // must add getRoot() to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_share, null, false, component);
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_share, root, attachToRoot, component);
  }

  public static ViewShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind, which returns the library's binding for
    // this layout. The cast assumes the view was inflated from view_share.
    return (ViewShareBinding)bind(component, view, R.layout.view_share);
  }
}
