/*
 * Typed handle on the fragment_vr_video layout for Android data binding. It exposes the list and
 * the refresh layout as final fields. Its static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the generated subclass for that id. Overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.smartearth.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Data binding base for fragment_vr_video: a refreshable list. The layout declares no variables.
 */
public abstract class FragmentVrVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass watches; the subclass passes 0
   * because the layout has no variables.
   */
  protected FragmentVrVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentVrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root; a non-null root always
    // supplies their layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVrVideoBinding>inflateInternal(inflater, R.layout.fragment_vr_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets layout parameters only once it is added to a
    // container.
    return ViewDataBinding.<FragmentVrVideoBinding>inflateInternal(inflater, R.layout.fragment_vr_video, null, false, component);
  }

  public static FragmentVrVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVrVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_vr_video.
    return (FragmentVrVideoBinding)bind(component, view, R.layout.fragment_vr_video);
  }
}
