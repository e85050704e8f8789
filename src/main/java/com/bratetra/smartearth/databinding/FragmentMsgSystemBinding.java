/*
 * Exposes the nested binding of fragment_msg_system's included refresh layout and offers the ways
 * to obtain it. Each inflate overload ends in inflateInternal with R.layout.fragment_msg_system,
 * and each bind ends in the component-taking bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Data binding base for fragment_msg_system: a refreshable list. The layout declares no variables.
 */
public abstract class FragmentMsgSystemBinding extends ViewDataBinding {
  /**
   * This is a binding of the included layout rather than a view; FragmentMsgSystemBindingImpl
   * passes null here when the include is not found.
   */
  @NonNull
  public final RefreshViewLayoutBinding layoutMain;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentMsgSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshViewLayoutBinding layoutMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
  }

  @NonNull
  public static FragmentMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgSystemBinding>inflateInternal(inflater, R.layout.fragment_msg_system, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<FragmentMsgSystemBinding>inflateInternal(inflater, R.layout.fragment_msg_system, null, false, component);
  }

  public static FragmentMsgSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_msg_system layout for the cast to hold.
    return (FragmentMsgSystemBinding)bind(component, view, R.layout.fragment_msg_system);
  }
}
