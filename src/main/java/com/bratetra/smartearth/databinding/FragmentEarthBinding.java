/*
 * Abstract holder for the fragment_earth layout, exposing thirteen typed view references: two
 * FrameLayouts, six ImageViews, two ShadowLayouts and three TextViews. Its static factories either
 * inflate R.layout.fragment_earth or wrap an existing view through ViewDataBinding. Each overload
 * that takes no binding component supplies DataBindingUtil's default one and delegates to its
 * deprecated counterpart, so the deprecated methods carry all the work.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.bratetra.smartearth.R;

public abstract class FragmentEarthBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flWhilyglobel;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivGps;

  @NonNull
  public final ImageView ivNorth;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ShadowLayout slTopic;

  @NonNull
  public final ShadowLayout slTopic2;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTopic1;

  @NonNull
  public final TextView tvTopic2;

  /**
   * Arguments follow the field order, which is alphabetical by field name rather than the order of
   * the layout's id table, so a caller must pass each view in exactly this position. Every field
   * is final and is set once here, after the superclass records the component, root and local
   * field count.
   */
  public FragmentEarthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAvatar, FrameLayout flWhilyglobel, ImageView ivAvatar, ImageView ivFilter,
      ImageView ivGps, ImageView ivNorth, ImageView ivRefresh, ImageView ivSearch,
      ShadowLayout slTopic, ShadowLayout slTopic2, TextView tvSearch, TextView tvTopic1,
      TextView tvTopic2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAvatar = flAvatar;
    this.flWhilyglobel = flWhilyglobel;
    this.ivAvatar = ivAvatar;
    this.ivFilter = ivFilter;
    this.ivGps = ivGps;
    this.ivNorth = ivNorth;
    this.ivRefresh = ivRefresh;
    this.ivSearch = ivSearch;
    this.slTopic = slTopic;
    this.slTopic2 = slTopic2;
    this.tvSearch = tvSearch;
    this.tvTopic1 = tvTopic1;
    this.tvTopic2 = tvTopic2;
  }

  @NonNull
  public static FragmentEarthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent with attachToRoot false returns a detached tree that the caller must
    // add to a container.
    return ViewDataBinding.<FragmentEarthBinding>inflateInternal(inflater, R.layout.fragment_earth, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEarthBinding>inflateInternal(inflater, R.layout.fragment_earth, root, attachToRoot, bindingComponent);
  }

  public static FragmentEarthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEarthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from fragment_earth instead of inflating a new one, and casts
    // the result to this type.
    return (FragmentEarthBinding)bind(bindingComponent, view, R.layout.fragment_earth);
  }
}
