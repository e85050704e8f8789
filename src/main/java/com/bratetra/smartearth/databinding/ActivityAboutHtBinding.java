/*
 * Offers the static ways to get an activity_about_ht binding; the data binding library maps this
 * layout to ActivityAboutHtBindingImpl, which extends this class. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload that takes one. Those hand R.layout.activity_about_ht to ViewDataBinding, which
 * inflates or wraps the view and casts the result to this type.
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
 * Data binding base for activity_about_ht: a plain text page; it has no views looked up by id. The
 * layout declares no variables.
 */
public abstract class ActivityAboutHtBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass passes 0 for _localFieldCount because it
   * observes no fields.
   */
  protected ActivityAboutHtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAboutHtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutHtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout parameters to the inflated
    // view.
    return ViewDataBinding.<ActivityAboutHtBinding>inflateInternal(inflater, R.layout.activity_about_ht, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutHtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutHtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutHtBinding>inflateInternal(inflater, R.layout.activity_about_ht, null, false, component);
  }

  public static ActivityAboutHtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutHtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutHtBinding)bind(component, view, R.layout.activity_about_ht);
  }
}
