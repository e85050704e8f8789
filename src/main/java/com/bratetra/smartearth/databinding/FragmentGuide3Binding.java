/*
 * Gives entry points for the third guide page's binding. Each inflate and bind overload ends in a
 * ViewDataBinding helper given R.layout.fragment_guide_3. That helper picks the concrete binding
 * class for that layout and casts the result to this type. The overloads that take no component
 * use DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants.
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
 * Data binding base for fragment_guide_3: the last guide page; it has no views looked up by id. The
 * layout declares no variables.
 */
public abstract class FragmentGuide3Binding extends ViewDataBinding {
  /**
   * Needs no view arguments because this base has no id-mapped fields.
   */
  protected FragmentGuide3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; the view joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuide3Binding>inflateInternal(inflater, R.layout.fragment_guide_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view has no parent layout parameters yet.
    return ViewDataBinding.<FragmentGuide3Binding>inflateInternal(inflater, R.layout.fragment_guide_3, null, false, component);
  }

  public static FragmentGuide3Binding bind(@NonNull View view) {
    // The view should be the root of a fragment_guide_3 layout, because that layout id selects the
    // binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuide3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuide3Binding)bind(component, view, R.layout.fragment_guide_3);
  }
}
