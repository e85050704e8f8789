/*
 * Exposes a Banner, a CardView, a LinearLayout and the nested binding of the refresh layout
 * included in fragment_recommend. Inflate and bind overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to the forms that take one. Those call inflateInternal or
 * the library bind with R.layout.fragment_recommend.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

import com.youth.banner.Banner;

/**
 * Data binding base for fragment_recommend: the banner card above a refreshable list. The layout
 * declares no variables.
 */
public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cv;

  @NonNull
  public final LinearLayout llBanner;

  /**
   * This is a binding rather than a view; FragmentRecommendBindingImpl passes null when the
   * include is not in the tree.
   */
  @NonNull
  public final RefreshViewLayoutBinding refreshViewLayout;

  /**
   * The subclass supplies the views in this parameter order, along with 0 observed fields.
   */
  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CardView cv, LinearLayout llBanner, RefreshViewLayoutBinding refreshViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cv = cv;
    this.llBanner = llBanner;
    this.refreshViewLayout = refreshViewLayout;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true, and returns
    // the binding for the new tree.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument inflate lands here, with a null parent and no attaching.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  public static FragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_recommend root rather than inflating a new one.
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
