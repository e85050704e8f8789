/*
 * Holds typed references to the password-reset screen's views, plus the static entry points that
 * produce a binding for R.layout.activity_forget_pass_word. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which call ViewDataBinding
 * with this layout id. The concrete subclass it creates fills these final fields through the
 * protected constructor.
 */
package com.bratetra.smartearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.smartearth.R;

/**
 * Data binding base for activity_forget_pass_word: phone number, country code and verification code
 * of the password reset. The layout declares no variables.
 */
public abstract class ActivityForgetPassWordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCountry;

  /**
   * A nested binding for the included title bar, not a View; the subclass passes null when the
   * include is missing.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final EditText tvPhone;

  /**
   * Subclasses must pass views in this parameter order, which differs from their slot order.
   */
  protected ActivityForgetPassWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCountry, TitleBarBinding titleBar, EditText tvCode,
      TextView tvCountry, TextView tvGet, TextView tvNext, EditText tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCountry = llCountry;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvCountry = tvCountry;
    this.tvGet = tvGet;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityForgetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ActivityForgetPassWordBinding>inflateInternal(inflater, R.layout.activity_forget_pass_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view gets no layout params from a parent.
    return ViewDataBinding.<ActivityForgetPassWordBinding>inflateInternal(inflater, R.layout.activity_forget_pass_word, null, false, component);
  }

  public static ActivityForgetPassWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPassWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_forget_pass_word, whose layout id picks the
    // binding class.
    return (ActivityForgetPassWordBinding)bind(component, view, R.layout.activity_forget_pass_word);
  }
}
