/*
 * Exposes the travel history screen as two nested bindings: one for an included refresh layout and
 * one for an included title bar. Neither field is a plain view. The static methods inflate
 * R.layout.activity_travel_history through inflateInternal or bind an existing view by that layout
 * id. The overloads without a component supply the default one from DataBindingUtil.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

public abstract class ActivityTravelHistoryBinding extends ViewDataBinding {
  /**
   * Binding of the included refresh layout; the views inside it are reached through this object's
   * own fields.
   */
  @NonNull
  public final RefreshViewLayoutBinding refreshLayout;

  /**
   * Binding of the included title bar layout, reached the same way.
   */
  @NonNull
  public final TitleBarBinding titleBr;

  protected ActivityTravelHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RefreshViewLayoutBinding refreshLayout, TitleBarBinding titleBr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.titleBr = titleBr;
  }

  @NonNull
  public static ActivityTravelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated tree is added to root.
    return ViewDataBinding.<ActivityTravelHistoryBinding>inflateInternal(inflater, R.layout.activity_travel_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTravelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller places the returned root.
    return ViewDataBinding.<ActivityTravelHistoryBinding>inflateInternal(inflater, R.layout.activity_travel_history, null, false, component);
  }

  public static ActivityTravelHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_travel_history.
    return (ActivityTravelHistoryBinding)bind(component, view, R.layout.activity_travel_history);
  }
}
