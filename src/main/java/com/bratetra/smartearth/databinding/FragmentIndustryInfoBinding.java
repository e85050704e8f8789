/*
 * Exposes one field for the industry info screen: the binding of its included refresh layout, not
 * a raw view, so callers reach the included views through that nested binding. The subclass builds
 * the nested binding and passes it in. The inflate and bind overloads all end in ViewDataBinding
 * calls with R.layout.fragment_industry_info and return the result cast to this type. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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
 * Data binding base for fragment_industry_info: a refreshable list. The layout declares no
 * variables.
 */
public abstract class FragmentIndustryInfoBinding extends ViewDataBinding {
  /**
   * Reach the included layout's views through this nested binding rather than through fields on
   * this class.
   */
  @NonNull
  public final RefreshViewLayoutBinding refreshViewLayout;

  /**
   * Receives the nested binding already built; this base does not create it.
   */
  protected FragmentIndustryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshViewLayoutBinding refreshViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshViewLayout = refreshViewLayout;
  }

  @NonNull
  public static FragmentIndustryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndustryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndustryInfoBinding>inflateInternal(inflater, R.layout.fragment_industry_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndustryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndustryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent and so no parent layout parameters.
    return ViewDataBinding.<FragmentIndustryInfoBinding>inflateInternal(inflater, R.layout.fragment_industry_info, null, false, component);
  }

  public static FragmentIndustryInfoBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_industry_info layout, since that layout id selects
    // the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndustryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIndustryInfoBinding)bind(component, view, R.layout.fragment_industry_info);
  }
}
