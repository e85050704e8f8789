/*
 * Typed handle on the fragment_wisdom_class layout for Android data binding. Its one field is the
 * binding of the included refresh view layout, so callers reach the inner views through
 * refreshViewLayout. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which creates the generated subclass. Overloads without a component use DataBindingUtil's
 * default.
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
 * Data binding base for fragment_wisdom_class: a refreshable list. The layout declares no
 * variables.
 */
public abstract class FragmentWisdomClassBinding extends ViewDataBinding {
  @NonNull
  public final RefreshViewLayoutBinding refreshViewLayout;

  protected FragmentWisdomClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshViewLayoutBinding refreshViewLayout) {
    // _localFieldCount counts observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshViewLayout = refreshViewLayout;
  }

  @NonNull
  public static FragmentWisdomClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root; a non-null root always
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWisdomClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWisdomClassBinding>inflateInternal(inflater, R.layout.fragment_wisdom_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWisdomClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWisdomClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets layout parameters only when it is later added to a
    // container.
    return ViewDataBinding.<FragmentWisdomClassBinding>inflateInternal(inflater, R.layout.fragment_wisdom_class, null, false, component);
  }

  public static FragmentWisdomClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWisdomClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_wisdom_class.
    return (FragmentWisdomClassBinding)bind(component, view, R.layout.fragment_wisdom_class);
  }
}
