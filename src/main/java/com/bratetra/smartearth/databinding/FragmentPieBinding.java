/*
 * Exposes the single WebView of fragment_pie. Inflate and bind overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the component-taking forms. Those
 * call inflateInternal or the library bind with R.layout.fragment_pie.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

/**
 * Data binding base for fragment_pie: a single web view. The layout declares no variables.
 */
public abstract class FragmentPieBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * FragmentPieBindingImpl passes 0 for _localFieldCount and the view from its slot 1.
   */
  protected FragmentPieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static FragmentPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPieBinding>inflateInternal(inflater, R.layout.fragment_pie, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is returned detached and its layout params are not checked
    // against one.
    return ViewDataBinding.<FragmentPieBinding>inflateInternal(inflater, R.layout.fragment_pie, null, false, component);
  }

  public static FragmentPieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPieBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_pie layout.
    return (FragmentPieBinding)bind(component, view, R.layout.fragment_pie);
  }
}
