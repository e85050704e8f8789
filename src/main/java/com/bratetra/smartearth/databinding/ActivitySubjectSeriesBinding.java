/*
 * Exposes the subject series screen's list and title bar as typed fields. inflate builds a new
 * view tree from activity_subject_series, and bind wraps one that already exists. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on, so each path ends in
 * inflateInternal or the base bind with this layout id.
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

/**
 * Data binding base for activity_subject_series: the series list under the title bar.
 */
public abstract class ActivitySubjectSeriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A binding for the included title bar, created by the subclass from the include's root view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * The subclass supplies the views it found; _localFieldCount is the number of observable fields
   * tracked.
   */
  protected ActivitySubjectSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySubjectSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivitySubjectSeriesBinding>inflateInternal(inflater, R.layout.activity_subject_series, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubjectSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubjectSeriesBinding>inflateInternal(inflater, R.layout.activity_subject_series, null, false, component);
  }

  public static ActivitySubjectSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubjectSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast narrows the result to
    // this type.
    return (ActivitySubjectSeriesBinding)bind(component, view, R.layout.activity_subject_series);
  }
}
