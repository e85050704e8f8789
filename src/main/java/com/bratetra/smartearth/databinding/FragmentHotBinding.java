/*
 * Abstract holder for the fragment_hot layout. It exposes the binding of an included header layout
 * plus typed references to an ImageView, two LinearLayouts, a RecyclerView, a NestedScrollView,
 * two TextViews and a plain View. Its factories either inflate R.layout.fragment_hot or wrap an
 * existing view through ViewDataBinding. The overloads without a binding component pass
 * DataBindingUtil's default component on to the deprecated ones, which do the work.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.smartearth.R;

public abstract class FragmentHotBinding extends ViewDataBinding {
  @NonNull
  public final HeaderHotBinding header;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This is the NestedScrollView with id rootView, not the top view of the layout;
   * FragmentHotBindingImpl holds the layout's root separately.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View v;

  /**
   * Parameters are in alphabetical field order, and header arrives as an already built binding for
   * the included layout rather than as a view.
   */
  public FragmentHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderHotBinding header, ImageView ivAvatar, LinearLayout llSearch,
      LinearLayout llSearchLayout, RecyclerView recyclerview, NestedScrollView rootView,
      TextView tvProjectName, TextView tvSearch, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivAvatar = ivAvatar;
    this.llSearch = llSearch;
    this.llSearchLayout = llSearchLayout;
    this.recyclerview = recyclerview;
    this.rootView = rootView;
    this.tvProjectName = tvProjectName;
    this.tvSearch = tvSearch;
    this.v = v;
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<FragmentHotBinding>inflateInternal(inflater, R.layout.fragment_hot, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentHotBinding>inflateInternal(inflater, R.layout.fragment_hot, root, attachToRoot, bindingComponent);
  }

  public static FragmentHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from fragment_hot and casts the result to this type.
    return (FragmentHotBinding)bind(bindingComponent, view, R.layout.fragment_hot);
  }
}
