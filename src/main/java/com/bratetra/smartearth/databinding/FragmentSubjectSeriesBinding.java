/*
 * Abstract holder for the fragment_subject_series layout, whose only exposed member is the binding
 * of an included refresh layout. Its static factories inflate R.layout.fragment_subject_series or
 * wrap an existing view through ViewDataBinding. Each overload that takes no binding component
 * supplies DataBindingUtil's default and delegates to its deprecated counterpart.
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

public abstract class FragmentSubjectSeriesBinding extends ViewDataBinding {
  @NonNull
  public final RefreshViewLayoutBinding refreshLayout;

  /**
   * The included layout arrives already wrapped in its own RefreshViewLayoutBinding. This
   * constructor only records it, after the superclass stores the component, root and local field
   * count.
   */
  public FragmentSubjectSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshViewLayoutBinding refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentSubjectSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubjectSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<FragmentSubjectSeriesBinding>inflateInternal(inflater, R.layout.fragment_subject_series, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSubjectSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubjectSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSubjectSeriesBinding>inflateInternal(inflater, R.layout.fragment_subject_series, root, attachToRoot, bindingComponent);
  }

  public static FragmentSubjectSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubjectSeriesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentSubjectSeriesBinding)bind(bindingComponent, view, R.layout.fragment_subject_series);
  }
}
