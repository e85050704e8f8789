/*
 * Gives a binding type for R.layout.activity_login_first with no view fields beyond the root kept
 * by ViewDataBinding. Inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and reach ViewDataBinding with this layout id. ViewDataBinding creates the
 * concrete subclass.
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
 * Data binding base for activity_login_first: a plain text page; it has no views looked up by id.
 * The layout declares no variables.
 */
public abstract class ActivityLoginFirstBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding; there are no fields to set.
   */
  protected ActivityLoginFirstBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLoginFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether inflateInternal adds the view to root.
    return ViewDataBinding.<ActivityLoginFirstBinding>inflateInternal(inflater, R.layout.activity_login_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view gets no parent layout params.
    return ViewDataBinding.<ActivityLoginFirstBinding>inflateInternal(inflater, R.layout.activity_login_first, null, false, component);
  }

  public static ActivityLoginFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_login_first, whose layout id picks the binding
    // class.
    return (ActivityLoginFirstBinding)bind(component, view, R.layout.activity_login_first);
  }
}
