/*
 * Abstract holder for the fragment_topic_list layout, exposing one member: the binding of its
 * included refresh layout. The static factories inflate R.layout.fragment_topic_list or wrap an
 * already inflated view via ViewDataBinding. Overloads without a binding component fetch
 * DataBindingUtil's default component and forward to the deprecated variants, which make the
 * library call.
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

public abstract class FragmentTopicListBinding extends ViewDataBinding {
  @NonNull
  public final RefreshViewLayoutBinding refreshLayout;

  /**
   * Stores the included layout's binding after the superclass records the component, root and
   * local field count; nothing here inflates or looks up views.
   */
  public FragmentTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshViewLayoutBinding refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the tree is returned unattached.
    return ViewDataBinding.<FragmentTopicListBinding>inflateInternal(inflater, R.layout.fragment_topic_list, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTopicListBinding>inflateInternal(inflater, R.layout.fragment_topic_list, root, attachToRoot, bindingComponent);
  }

  public static FragmentTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts to this type after ViewDataBinding binds the given view against fragment_topic_list.
    return (FragmentTopicListBinding)bind(bindingComponent, view, R.layout.fragment_topic_list);
  }
}
