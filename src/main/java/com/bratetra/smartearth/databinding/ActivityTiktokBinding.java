/*
 * Holds the typed reference to the list view of the tiktok layout and offers factory methods that
 * inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.activity_tiktok. The overloads without a component argument pass the default component
 * from DataBindingUtil. bind looks up the binding for an existing view by the same layout id.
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

public abstract class ActivityTiktokBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTiktok;

  /**
   * The implementing subclass resolves the RecyclerView and passes it in, and the local field
   * count goes to the base class.
   */
  protected ActivityTiktokBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTiktok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTiktok = rvTiktok;
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTiktokBinding>inflateInternal(inflater, R.layout.activity_tiktok, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityTiktokBinding>inflateInternal(inflater, R.layout.activity_tiktok, null, false, component);
  }

  public static ActivityTiktokBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTiktokBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is resolved from the layout id, so the cast relies on the view having been
    // inflated from activity_tiktok.
    return (ActivityTiktokBinding)bind(component, view, R.layout.activity_tiktok);
  }
}
