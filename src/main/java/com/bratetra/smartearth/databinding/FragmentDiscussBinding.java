/*
 * Abstract holder for the fragment_discuss layout: it keeps typed references to the layout's root
 * LinearLayout and to the binding of its included refresh layout. Its static factories either
 * inflate the layout or wrap a view that is already inflated. Every factory ends in a
 * ViewDataBinding call keyed by R.layout.fragment_discuss, and the overloads that take no
 * component fill in DataBindingUtil's default component before delegating.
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

import com.bratetra.smartearth.R;

public abstract class FragmentDiscussBinding extends ViewDataBinding {
  @NonNull
  public final RefreshViewLayoutBinding refreshViewLayout;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Only stores the two references, after the superclass has recorded the binding component, root
   * view and local field count; the caller passes views it has already looked up.
   */
  public FragmentDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshViewLayoutBinding refreshViewLayout, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshViewLayout = refreshViewLayout;
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDiscussBinding>inflateInternal(inflater, R.layout.fragment_discuss, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDiscussBinding>inflateInternal(inflater, R.layout.fragment_discuss, root, attachToRoot, bindingComponent);
  }

  public static FragmentDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscussBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentDiscussBinding)bind(bindingComponent, view, R.layout.fragment_discuss);
  }
}
