/*
 * Exposes the message screen's tab strip, title bar and pager, along with the static ways to get
 * them for R.layout.activity_message. Inflate overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated ones, which call
 * ViewDataBinding.inflateInternal. bind goes through ViewDataBinding.bind. The fields are final
 * and are filled only by the constructor.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.smartearth.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Data binding base for activity_message: the message tabs and their pager. The layout declares no
 * variables.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding for the included title bar, so its own views are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * The androidx ViewPager; nothing in this type links it to the TabLayout.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the three views exactly as given, so the subclass must pass them in this parameter
   * order.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleBarBinding titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * A non-null root lends its layout params to the new tree even when attachToRoot is false.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout params until it is added to one.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_message tree.
   */
  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because ViewDataBinding.bind returns the base type.
   */
  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
