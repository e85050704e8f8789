/*
 * Exposes the four views of activity_account_safety as public final fields, along with the static
 * ways to obtain a binding for that layout. The constructor sets the fields once.
 * ActivityAccountSafetyBindingImpl calls it with views it has pulled out of the layout by id. The
 * inflate and bind overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which pass R.layout.activity_account_safety to ViewDataBinding.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

/**
 * Data binding base for activity_account_safety: the phone number and the set or change password
 * rows. The layout declares no variables.
 */
public abstract class ActivityAccountSafetyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPw;

  @NonNull
  public final TextView tvPhone;

  protected ActivityAccountSafetyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlChangePassword, RelativeLayout rlPhone, RelativeLayout rlPw, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChangePassword = rlChangePassword;
    this.rlPhone = rlPhone;
    this.rlPw = rlPw;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSafetyBinding>inflateInternal(inflater, R.layout.activity_account_safety, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityAccountSafetyBinding>inflateInternal(inflater, R.layout.activity_account_safety, null, false, component);
  }

  public static ActivityAccountSafetyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafetyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from activity_account_safety, because ViewDataBinding looks the
    // binding up by that layout id.
    return (ActivityAccountSafetyBinding)bind(component, view, R.layout.activity_account_safety);
  }
}
