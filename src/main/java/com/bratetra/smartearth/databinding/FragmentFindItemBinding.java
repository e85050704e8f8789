/*
 * Exposes the fragment_find_item list as a final field and gives the inflate and bind methods that
 * produce the binding. Each overload that omits a component adds
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. Those deprecated
 * overloads pass R.layout.fragment_find_item to the library. The constructor is protected, so
 * instances come from a subclass that locates the list.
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
 * Data binding base for fragment_find_item: the list that the find and home rows fill. The layout
 * declares no variables.
 */
public abstract class FragmentFindItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The list is stored once and is final, so a binding keeps the same RecyclerView for its
   * lifetime.
   */
  protected FragmentFindItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentFindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindItemBinding>inflateInternal(inflater, R.layout.fragment_find_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the returned root.
    return ViewDataBinding.<FragmentFindItemBinding>inflateInternal(inflater, R.layout.fragment_find_item, null, false, component);
  }

  public static FragmentFindItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result, chosen by the layout id, to this type.
    return (FragmentFindItemBinding)bind(component, view, R.layout.fragment_find_item);
  }
}
