/*
 * Exposes only the nested binding of the refresh layout included in fragment_nasa_list. Overloads
 * without a component add DataBindingUtil.getDefaultComponent() and forward to the ones that take
 * one. Those call inflateInternal or the library bind with R.layout.fragment_nasa_list.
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
 * Data binding base for fragment_nasa_list: a refreshable list. The layout declares no variables.
 */
public abstract class FragmentNasaListBinding extends ViewDataBinding {
  /**
   * Holds the include's RefreshViewLayoutBinding; FragmentNasaListBindingImpl passes null when the
   * include view is absent.
   */
  @NonNull
  public final RefreshViewLayoutBinding refreshViewLayout;

  protected FragmentNasaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshViewLayoutBinding refreshViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshViewLayout = refreshViewLayout;
  }

  @NonNull
  public static FragmentNasaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNasaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root and the binding is still returned.
    return ViewDataBinding.<FragmentNasaListBinding>inflateInternal(inflater, R.layout.fragment_nasa_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNasaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNasaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNasaListBinding>inflateInternal(inflater, R.layout.fragment_nasa_list, null, false, component);
  }

  public static FragmentNasaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNasaListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view of fragment_nasa_list can be bound; the cast assumes the matching binding
    // class.
    return (FragmentNasaListBinding)bind(component, view, R.layout.fragment_nasa_list);
  }
}
