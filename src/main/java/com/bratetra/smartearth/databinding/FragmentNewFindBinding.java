/*
 * Exposes four views of fragment_new_find: a TextView, a LinearLayout, a TabLayout and a
 * ViewPager. The inflate and bind overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). The ones that take a component call inflateInternal or
 * the library bind with R.layout.fragment_new_find.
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
import androidx.viewpager.widget.ViewPager;

import com.bratetra.smartearth.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Data binding base for fragment_new_find: the search box and message button above the tabs and
 * their pager. The layout declares no variables.
 */
public abstract class FragmentNewFindBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivMsg;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * FragmentNewFindBindingImpl hands the views over in this parameter order, which differs from
   * their slot order in its id table.
   */
  protected FragmentNewFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivMsg, LinearLayout llSearchLayout, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsg = ivMsg;
    this.llSearchLayout = llSearchLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentNewFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so any component set through
    // DataBindingUtil.setDefaultComponent applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewFindBinding>inflateInternal(inflater, R.layout.fragment_new_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<FragmentNewFindBinding>inflateInternal(inflater, R.layout.fragment_new_find, null, false, component);
  }

  public static FragmentNewFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewFindBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view, which must be the root of an inflated fragment_new_find
    // layout.
    return (FragmentNewFindBinding)bind(component, view, R.layout.fragment_new_find);
  }
}
