/*
 * Declares the view references and the one bindable variable of the settings layout, and leaves
 * the variable's setter to a subclass. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id. The overloads without a component argument supply
 * DataBindingUtil's default component. The constructor stores the views the caller has already
 * resolved, and getLoginBean reads back whatever the subclass setter last stored.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;
import com.bratetra.smartearth.bean.login.LoginBean;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlChangeEnviro;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlNotifi;

  @NonNull
  public final RelativeLayout rlVer;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvNotifi;

  @NonNull
  public final TextView tvVer;

  /**
   * Backing value for getLoginBean. The shown code writes it only in the subclass's setLoginBean,
   * so it stays null until that runs.
   */
  @Bindable
  protected LoginBean mLoginBean;

  /**
   * Passes _localFieldCount to ViewDataBinding unchanged and stores each view argument as given,
   * with no lookup of its own. Many parameters share a type, so arguments passed in the wrong
   * order would still compile.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5,
      RelativeLayout rlAccount, RelativeLayout rlAddress, RelativeLayout rlCache,
      RelativeLayout rlChangeEnviro, RelativeLayout rlEdit, RelativeLayout rlNotifi,
      RelativeLayout rlVer, Switch switchBtn, TitleBarBinding titleBar, TextView tvAddress,
      TextView tvCache, TextView tvLoginOut, TextView tvNotifi, TextView tvVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.rlAccount = rlAccount;
    this.rlAddress = rlAddress;
    this.rlCache = rlCache;
    this.rlChangeEnviro = rlChangeEnviro;
    this.rlEdit = rlEdit;
    this.rlNotifi = rlNotifi;
    this.rlVer = rlVer;
    this.switchBtn = switchBtn;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCache = tvCache;
    this.tvLoginOut = tvLoginOut;
    this.tvNotifi = tvNotifi;
    this.tvVer = tvVer;
  }

  /**
   * The implementation stores the bean and schedules a rebind, and binding reads it to decide
   * which rows are shown.
   */
  public abstract void setLoginBean(@Nullable LoginBean loginBean);

  @Nullable
  public LoginBean getLoginBean() {
    return mLoginBean;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the settings layout into root, attaching it when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding library which binding to create for view. The result is
    // cast, so view must come from the settings layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
