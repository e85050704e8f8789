/*
 * Exposes the views of activity_edit_info as fields: the avatar image, the nickname and region
 * rows with their text views, and the included title bar. The static inflate and bind methods all
 * lead to ViewDataBinding helpers keyed by R.layout.activity_edit_info. Wherever no component is
 * passed, DataBindingUtil.getDefaultComponent() is used. Each field is fixed at construction, so a
 * subclass supplies all six at once.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

/**
 * Data binding base for activity_edit_info: the avatar, nickname and region rows of the profile.
 * The layout declares no variables.
 */
public abstract class ActivityEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters are in alphabetical order of field name, and they are positional, so a subclass
   * must pass its views in exactly this order.
   */
  protected ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProfile, RelativeLayout rlAddress, RelativeLayout rlName,
      TitleBarBinding titleBar, TextView tvAddress, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.rlAddress = rlAddress;
    this.rlName = rlName;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the overload to call; it fills in the default component for the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, null, false, component);
  }

  public static ActivityEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses a tree that is already inflated; the cast holds only for a view from
    // activity_edit_info.
    return (ActivityEditInfoBinding)bind(component, view, R.layout.activity_edit_info);
  }
}
