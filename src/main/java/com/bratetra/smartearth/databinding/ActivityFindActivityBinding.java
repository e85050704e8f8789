/*
 * Holds the two included parts of activity_find_activity, a refresh view and the title bar, each
 * as its own binding, and provides the static entry points that inflate or bind that layout. Every
 * entry point reaches ViewDataBinding through R.layout.activity_find_activity. The overloads with
 * no component pass DataBindingUtil.getDefaultComponent(). Both bindings are stored once by the
 * constructor, so a subclass must build them before calling it.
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

/**
 * Data binding base for activity_find_activity: the refreshable list of activities under the title
 * bar. The layout declares no variables.
 */
public abstract class ActivityFindActivityBinding extends ViewDataBinding {
  @NonNull
  public final RefreshViewLayoutBinding refreshview;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Parameter order is refresh view, then title bar, and the parameters are positional, so a
   * subclass must not swap them.
   */
  protected ActivityFindActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshViewLayoutBinding refreshview, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshview = refreshview;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityFindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The helper chooses the concrete binding class registered for this layout id; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityFindActivityBinding>inflateInternal(inflater, R.layout.activity_find_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back unattached.
    return ViewDataBinding.<ActivityFindActivityBinding>inflateInternal(inflater, R.layout.activity_find_activity, null, false, component);
  }

  public static ActivityFindActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_find_activity tree for the cast to this type to
    // hold.
    return (ActivityFindActivityBinding)bind(component, view, R.layout.activity_find_activity);
  }
}
