/*
 * Exposes the sign-in page's title bar and list as typed fields. inflate builds a new tree from
 * auth_layout, and bind wraps an existing one. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, so each path ends in inflateInternal or the base bind
 * with this layout id.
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
 * Data binding base for auth_layout: the title bar and the other login ways of the one-tap sign-in
 * page. The layout declares no variables.
 */
public abstract class AuthLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * A binding for the included title bar, built by the subclass from the include's root view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  protected AuthLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static AuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<AuthLayoutBinding>inflateInternal(inflater, R.layout.auth_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree stays detached and its root gets no container layout
    // parameters.
    return ViewDataBinding.<AuthLayoutBinding>inflateInternal(inflater, R.layout.auth_layout, null, false, component);
  }

  public static AuthLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, and the cast narrows it to this type.
    return (AuthLayoutBinding)bind(component, view, R.layout.auth_layout);
  }
}
