/*
 * Holds the single list of fragment_beautiful_china and provides the inflate and bind entry points
 * for it. Each overload without a component forwards with DataBindingUtil.getDefaultComponent().
 * The deprecated overloads pass R.layout.fragment_beautiful_china to the library's inflateInternal
 * or bind. The list field is final and is supplied by the subclass from its mapped slot 1.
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
 * Data binding base for fragment_beautiful_china: a single list. The layout declares no variables.
 */
public abstract class FragmentBeautifulChinaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  protected FragmentBeautifulChinaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentBeautifulChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new tree is added to it, and the binding
    // is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautifulChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeautifulChinaBinding>inflateInternal(inflater, R.layout.fragment_beautiful_china, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeautifulChinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautifulChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeautifulChinaBinding>inflateInternal(inflater, R.layout.fragment_beautiful_china, null, false, component);
  }

  public static FragmentBeautifulChinaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeautifulChinaBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards the layout id with the view and casts the library's ViewDataBinding result to this
    // type.
    return (FragmentBeautifulChinaBinding)bind(component, view, R.layout.fragment_beautiful_china);
  }
}
