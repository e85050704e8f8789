/*
 * Holds the search screen's view references and the static ways to create them for
 * R.layout.activity_search. Inflate overloads without a component use DataBindingUtil's default
 * component and defer to the deprecated ones, which call ViewDataBinding.inflateInternal. bind
 * uses ViewDataBinding.bind on an existing tree. The constructor is the only writer of the final
 * fields.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.smartearth.R;

/**
 * Data binding base for activity_search: the search bar, the history panel and the result list. The
 * layout declares no variables.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSearchHelp;

  /**
   * A nested binding for the included search history layout, not a bare view.
   */
  @NonNull
  public final LayoutSearchHistoryBinding layoutSearchHistory;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * The androidx appcompat SearchView, not the framework android.widget one.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores the views in parameter order; the subclass must pass them in this order, which differs
   * from their slot numbers.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSearchHelp, LayoutSearchHistoryBinding layoutSearchHistory,
      LinearLayout llLeft, RecyclerView rvSearchResult, SearchView searchView, TextView tvCancel,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearchHelp = layoutSearchHelp;
    this.layoutSearchHistory = layoutSearchHistory;
    this.llLeft = llLeft;
    this.rvSearchResult = rvSearchResult;
    this.searchView = searchView;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
  }

  /**
   * A non-null root gives the new tree its layout params even when attachToRoot is false.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * No parent, so the root's layout params stay unset until it is added to one.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_search tree.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because ViewDataBinding.bind returns the base type.
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
