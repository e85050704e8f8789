/*
 * Declares the data-binding base for the fragment_common_info layout, exposing its RecyclerView,
 * root LinearLayout and SmartRefreshLayout as final fields. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with a component, using DataBindingUtil.getDefaultComponent when
 * none is given. The bind overloads obtain the binding for an already inflated view in the same
 * way. FragmentCommonInfoBindingImpl in this package is the concrete subclass.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.smartearth.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCommonInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Unlike the private rootView of the view-binding classes here, this is a public field holding
   * the layout's root LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Called by the subclass with the views it resolved; _localFieldCount is the number of observed
   * fields, 0 in FragmentCommonInfoBindingImpl.
   */
  public FragmentCommonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, LinearLayout rootView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentCommonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly; the non-deprecated ones delegate to
    // them with the default component.
    return ViewDataBinding.<FragmentCommonInfoBinding>inflateInternal(inflater, R.layout.fragment_common_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonInfoBinding>inflateInternal(inflater, R.layout.fragment_common_info, null, false, component);
  }

  public static FragmentCommonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind; the cast assumes the resulting binding is
    // of this type, so the view should have been inflated from fragment_common_info.
    return (FragmentCommonInfoBinding)bind(component, view, R.layout.fragment_common_info);
  }
}
