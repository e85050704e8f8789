/*
 * Gives static entry points for the activity_change_enviroment binding; the data binding library
 * maps that layout to ActivityChangeEnviromentBindingImpl, which extends this class. The overloads
 * lacking a component take DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those hand R.layout.activity_change_enviroment to ViewDataBinding to inflate or wrap
 * the view and cast the binding.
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
 * Data binding base for activity_change_enviroment: a plain text page; it has no views looked up by
 * id. The layout declares no variables.
 */
public abstract class ActivityChangeEnviromentBinding extends ViewDataBinding {
  /**
   * Holds no view fields; ActivityChangeEnviromentBindingImpl passes 0 for _localFieldCount
   * because it observes nothing.
   */
  protected ActivityChangeEnviromentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChangeEnviromentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEnviromentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still gives the new view its layout parameters.
    return ViewDataBinding.<ActivityChangeEnviromentBinding>inflateInternal(inflater, R.layout.activity_change_enviroment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeEnviromentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEnviromentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeEnviromentBinding>inflateInternal(inflater, R.layout.activity_change_enviroment, null, false, component);
  }

  public static ActivityChangeEnviromentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeEnviromentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_change_enviroment, since the binding is
    // looked up by that layout id.
    return (ActivityChangeEnviromentBinding)bind(component, view, R.layout.activity_change_enviroment);
  }
}
