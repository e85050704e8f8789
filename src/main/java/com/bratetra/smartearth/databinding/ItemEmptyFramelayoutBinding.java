/*
 * Typed handle on the item_empty_framelayout layout for Android data binding. It holds no view
 * fields, so its role is to inflate or bind the layout through ViewDataBinding, which creates the
 * generated subclass for this layout id. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
 * Data binding base for item_empty_framelayout: an empty frame; it has no views looked up by id.
 * The layout declares no variables.
 */
public abstract class ItemEmptyFramelayoutBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for the observed-field count.
   */
  protected ItemEmptyFramelayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEmptyFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root; a non-null root always supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyFramelayoutBinding>inflateInternal(inflater, R.layout.item_empty_framelayout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyFramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemEmptyFramelayoutBinding>inflateInternal(inflater, R.layout.item_empty_framelayout, null, false, component);
  }

  public static ItemEmptyFramelayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyFramelayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_empty_framelayout.
    return (ItemEmptyFramelayoutBinding)bind(component, view, R.layout.item_empty_framelayout);
  }
}
