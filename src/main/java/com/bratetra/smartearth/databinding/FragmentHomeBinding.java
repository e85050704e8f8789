/*
 * Exposes the home screen's four id-mapped views as final fields, which the constructor sets once:
 * a TextView, a LinearLayout, a TabLayout and a ViewPager. The subclass finds these views and
 * passes them in. The inflate and bind overloads all route through ViewDataBinding with
 * R.layout.fragment_home, which picks the concrete binding class for that layout and returns it
 * cast to this type. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
 * Data binding base for fragment_home: the search box and message button above the channel tabs and
 * their pager. The layout declares no variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so a caller can set text or click listeners on it directly.
   */
  @NonNull
  public final TextView ivMsg;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The ViewPager that sits below tabLayout; linking the two is left to the code that uses this
   * binding.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive already looked up; the subclass decides which mapped slot feeds each
   * parameter.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivMsg, LinearLayout llSearchLayout, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsg = ivMsg;
    this.llSearchLayout = llSearchLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, the same as a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated view has no parent layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_home layout, because that layout id selects the
    // binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
