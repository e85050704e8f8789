/*
 * Gives the find_project_top frame as a final field, along with the inflate and bind entry points
 * that create the binding. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.find_project_top to the library. FindProjectTopBindingImpl passes the layout's root
 * itself as the frame, so rootView and the binding's root are the same view.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

/**
 * Data binding base for find_project_top: the frame that the top row of the find page is added to.
 * The layout declares no variables.
 */
public abstract class FindProjectTopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * rootView is final and assigned once, so a binding never switches to another frame.
   */
  protected FindProjectTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  @NonNull
  public static FindProjectTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindProjectTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FindProjectTopBinding>inflateInternal(inflater, R.layout.find_project_top, root, attachToRoot, component);
  }

  @NonNull
  public static FindProjectTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindProjectTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attach false: the frame comes back detached for the caller to add.
    return ViewDataBinding.<FindProjectTopBinding>inflateInternal(inflater, R.layout.find_project_top, null, false, component);
  }

  public static FindProjectTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindProjectTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FindProjectTopBinding)bind(component, view, R.layout.find_project_top);
  }
}
