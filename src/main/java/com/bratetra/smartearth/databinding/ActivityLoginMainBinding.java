/*
 * Holds typed references to the login screen's views and provides the static ways to get a binding
 * for R.layout.activity_login_main. Each inflate overload that takes no component fetches
 * DataBindingUtil's default component and passes it to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through ViewDataBinding.bind
 * on an existing tree. The fields are final and are set only by the constructor.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.smartearth.R;

/**
 * Data binding base for activity_login_main: the code and password tabs over the shared login form,
 * and the other login ways. The layout declares no variables.
 */
public abstract class ActivityLoginMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  /**
   * A nested binding for the included verification-code layout, so its own views are reached
   * through it rather than through a bare View.
   */
  @NonNull
  public final ViewVerifiCodeBinding layoutCode;

  @NonNull
  public final LinearLayout llPw;

  @NonNull
  public final LinearLayout llVer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPw;

  @NonNull
  public final TextView tvVer;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View vIndicator1;

  @NonNull
  public final View vIndicator2;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views are stored
   * as given, so a subclass must pass them in this parameter order.
   */
  protected ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, ViewVerifiCodeBinding layoutCode, LinearLayout llPw, LinearLayout llVer,
      RecyclerView rv, TextView tvPw, TextView tvVer, View vIndicator1, View vIndicator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.layoutCode = layoutCode;
    this.llPw = llPw;
    this.llVer = llVer;
    this.rv = rv;
    this.tvPw = tvPw;
    this.tvVer = tvVer;
    this.vIndicator1 = vIndicator1;
    this.vIndicator2 = vIndicator2;
  }

  /**
   * A non-null root lends its layout params to the new tree even when attachToRoot is false.
   */
  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout params until it is added to one.
   */
  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_login_main tree.
   */
  public static ActivityLoginMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because ViewDataBinding.bind returns the base ViewDataBinding type.
   */
  @Deprecated
  public static ActivityLoginMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginMainBinding)bind(component, view, R.layout.activity_login_main);
  }
}
