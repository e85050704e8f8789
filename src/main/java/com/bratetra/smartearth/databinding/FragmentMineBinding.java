/*
 * Exposes the single RecyclerView of the mine screen as a final field, which the constructor sets
 * from the view the subclass finds. The inflate and bind overloads all route through
 * ViewDataBinding with R.layout.fragment_mine. That helper picks the concrete binding class for
 * that layout and returns it cast to this type. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Data binding base for fragment_mine: a single list. The layout declares no variables.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * The list's adapter and layout manager are left to the code that uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The RecyclerView is already looked up by the subclass before it reaches this constructor.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Lacking a parent, the inflated view gets no parent layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_mine layout, because that layout id selects the
    // binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
