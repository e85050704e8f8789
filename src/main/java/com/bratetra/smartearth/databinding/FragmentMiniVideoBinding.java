/*
 * Exposes the mini video screen's RecyclerView and the SmartRefreshLayout that wraps it as final
 * fields, which the constructor sets from views the subclass finds. The inflate and bind overloads
 * all reach ViewDataBinding with R.layout.fragment_mini_video and return the chosen binding cast
 * to this type. Those without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms.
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
 * Data binding base for fragment_mini_video: a refreshable list. The layout declares no variables.
 */
public abstract class FragmentMiniVideoBinding extends ViewDataBinding {
  /**
   * The list's adapter and layout manager are left to the code that uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Pull-to-refresh and load-more listeners would be attached here by the code that uses this
   * binding.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Both views arrive already looked up; their order here sets which slot the subclass passes for
   * each.
   */
  protected FragmentMiniVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentMiniVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; the view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiniVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMiniVideoBinding>inflateInternal(inflater, R.layout.fragment_mini_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMiniVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null root with attachToRoot false, so the caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiniVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree has no parent layout parameters.
    return ViewDataBinding.<FragmentMiniVideoBinding>inflateInternal(inflater, R.layout.fragment_mini_video, null, false, component);
  }

  public static FragmentMiniVideoBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_mini_video layout, since that layout id selects
    // the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMiniVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMiniVideoBinding)bind(component, view, R.layout.fragment_mini_video);
  }
}
